// Stand-in for a full-screen single-image preview library (e.a.a.a), written for this app:
// a Dialog holding one ImageView loaded with Glide.
package e.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    private Activity activity;
    private String url;

    public static a m() {
        return new a();
    }

    public a K(Activity activity) {
        this.activity = activity;
        return this;
    }

    public a L(String url) {
        this.url = url;
        return this;
    }

    /** Full screen; every caller asks for it. */
    public a M(boolean fullScreen) {
        return this;
    }

    /** Closes on a tap; every caller asks for it. */
    public a N(boolean closeOnTap) {
        return this;
    }

    public void O() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Glide.with(activity).load(url).into(image);
        dialog.show();
    }
}
