/* Stand-in for CameraX's Preview (androidx.camera, not served by the registry; a camera is a device): it shows no frames. */
package androidx.camera.core;

import androidx.camera.view.PreviewView;

public final class Preview extends UseCase {
    private PreviewView.SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(PreviewView.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
