/* Stand-in for CameraX's CameraSelector (androidx.camera, not served by the registry; a camera is a device). */
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Filters no lens, unlike CameraX, where this picks the front camera.
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
