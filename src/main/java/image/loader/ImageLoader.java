package image.loader;

import android.graphics.Bitmap;

/** Loads the images of ads. */
public class ImageLoader {
    /** Hears a load: a message for the URL, or its bitmap. */
    public interface LoadListener {
        void O0O0O0O(String url, String message);

        void o0o0ooo(String url, Bitmap bitmap);
    }
}
