/*
 * Gathers layout view ids from the app's R.id class into one holder of int constants, so screens
 * in this package can look views up by these names. Each field copies the matching R.id value, and
 * every field name matches its R.id name. The class holds no state and cannot be created.
 */
package caldalor.ijayu.gmoc;

import maheita.hmtou.zbmygq.R;

/**
 * The view ids that the Kotlin-style screens look up with findViewById.
 */
public final class ViewIds {
    public static final int adContainer = R.id.adContainer;
    public static final int backButton = R.id.backButton;
    public static final int backImage = R.id.backImage;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int btnSave = R.id.btnSave;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int btn_countdown = R.id.btn_countdown;
    public static final int btn_play = R.id.btn_play;
    public static final int btn_random = R.id.btn_random;
    public static final int countdown_view = R.id.countdown_view;
    public static final int editButton = R.id.editButton;
    public static final int etContent = R.id.etContent;
    public static final int etTitle = R.id.etTitle;
    public static final int firstAdContainer = R.id.firstAdContainer;
    public static final int fl_time_signature = R.id.fl_time_signature;
    public static final int metronome_view = R.id.metronome_view;
    public static final int resultText = R.id.resultText;
    public static final int rgType = R.id.rgType;
    public static final int rv_beats = R.id.rv_beats;
    public static final int secondAdContainer = R.id.secondAdContainer;
    public static final int shakeImage = R.id.shakeImage;
    public static final int spinButton = R.id.spinButton;
    public static final int titleText = R.id.titleText;
    public static final int topBar = R.id.topBar;
    /**
     * topBar and top_bar are two separate ids, as are tv_bpm and tv_bpm1, so a lookup only finds a
     * view when the name matches the one its layout declares.
     */
    public static final int top_bar = R.id.top_bar;
    public static final int tv_bpm = R.id.tv_bpm;
    public static final int tv_bpm1 = R.id.tv_bpm1;
    public static final int tv_time_signature = R.id.tv_time_signature;
    public static final int wheel_view1 = R.id.wheel_view1;
    public static final int wheel_view2 = R.id.wheel_view2;

    /**
     * Private so the holder is never created and only its constants are used.
     */
    private ViewIds() {
    }
}
