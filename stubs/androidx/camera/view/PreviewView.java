/* Stand-in for CameraX's PreviewView (androidx.camera, not served by the registry; a camera is a device): an empty view that shows no frames. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private final SurfaceProvider surfaceProvider = new SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public interface SurfaceProvider {
    }
}
