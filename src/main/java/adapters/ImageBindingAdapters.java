package adapters;

import android.widget.ImageView;

/**
 * Binding adapter for the images of the bound layouts.
 */
public class ImageBindingAdapters {

    /**
     * Shows the drawable resource res in view; 0 clears it.
     */
    public static void loadImage(ImageView view, int res) {
        view.setImageResource(res);
    }
}
