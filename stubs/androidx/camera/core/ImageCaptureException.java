/* Stand-in for CameraX's ImageCaptureException (androidx.camera, not served by the registry; a camera is a device). */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Takes no error code, unlike CameraX's constructor, which requires one.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
