// Stand-in for BigImageViewPager's image preview (cc.shinichi.library.ImagePreview), written for
// this app: a full-screen Dialog holding one ImageView loaded with Glide, closed by a tap.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImagePreview {
    private Activity activity;
    private String url;

    public static ImagePreview getInstance() {
        // A new object on every call, where the library hands back one shared instance.
        return new ImagePreview();
    }

    public ImagePreview setContext(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ImagePreview setImage(String url) {
        this.url = url;
        return this;
    }

    /** One of the library's flags (its use does not show which); this stand-in needs none. */
    public ImagePreview M(boolean flag) {
        return this;
    }

    /** One of the library's flags (its use does not show which); this stand-in needs none. */
    public ImagePreview N(boolean flag) {
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Glide.with(activity).load(url).into(image);
        dialog.show();
    }
}
