/*
 * Both methods join the title and the text with a full-width colon. The share button in showResult
 * dismisses the dialog and then calls share, so sharing from the dialog sends the same string as a
 * direct share.
 */
package caldalor.ijayu.gmoc.view;

import android.app.Activity;

import caldalor.ijayu.gmoc.fragment.SetFragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Shares a theme's result as text through the system chooser, or shows it in a dialog first.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** Offers "title：text" as plain text to any app that takes it. */
    public static void share(Activity activity, String title, String text) {
        SetFragment.shareText(activity, title + "：" + text);
    }

    /** Shows the result under the theme title, with 分享 and 确定. */
    public static void showResult(Activity activity, String title, String text) {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(title)
                .setMessage(text)
                .addAction("分享", (dialog, index) -> {
                    // The dialog is closed before the chooser is requested, so it does not stay
                    // behind it.
                    dialog.dismiss();
                    share(activity, title, text);
                })
                .addAction("确定", (dialog, index) -> dialog.dismiss())
                .show();
    }
}
