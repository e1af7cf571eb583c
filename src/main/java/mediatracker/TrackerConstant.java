/*
 * Holds ImageUtils, one shared decoder that reads a picture file twice: first for its size only,
 * then for pixels at a power-of-two scale that keeps the longer side at or under 512.
 */
package mediatracker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class TrackerConstant {
    /** Decodes pictures small enough for a notification. */
    public static class ImageUtils {
        private static final ImageUtils INSTANCE = new ImageUtils();
        private static final int MAX_SIDE = 512;

        public static ImageUtils getInstance() {
            return INSTANCE;
        }

        public Bitmap decodeBitmap(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // Doubles the sample until the longer side fits, using integer division: a 3000x2000
            // photo goes 3000, 1500, 750, 375, so the sample is 8 and the bitmap about 375x250.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
