/*
 * Runs a metronome screen that plays a low and a high tone on a main-thread handler loop and
 * lights the current beat in a grid. The play button's selected state is the shared on/off flag:
 * starting sets it, and each tick checks it before doing anything, so clearing it ends the loop at
 * the next tick. The BPM field is clamped and pushed through a LiveData whose observer turns it
 * into the delay between ticks. A time-signature dialog stages beat values and copies them into
 * the settings only on confirm. A 3-second count-in can be toggled and is persisted in SpUtils.
 */
package caldalor.ijayu.gmoc.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import caldalor.ijayu.gmoc.ViewIds
import caldalor.ijayu.gmoc.ad.BaseActivity
import caldalor.ijayu.gmoc.init.SpUtils
import caldalor.ijayu.gmoc.view.CountdownView

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import metronome.lib.core.adapter.BeatAdapter
import metronome.lib.core.model.MetronomeSettings

import maheita.hmtou.zbmygq.R

import java.util.Random

import musical.instruments.lib.view.MetronomeView

@SuppressLint("SetTextI18n")
class MetronomeActivity : BaseActivity() {
    /**
     * Built on first use by showTimeDialog and reused after that.
     */
    private lateinit var timeDialog: Dialog
    private lateinit var metronomeAdapter: BeatAdapter
    private lateinit var spUtils: SpUtils
    private var countdown = 0
    private var soundPool: SoundPool? = null
    private var progress: Int = 0
    private val spName = "sp_camear"
    private val settings = MetronomeSettings(120, 4, 4)
    private val bpmLiveData = MutableLiveData<MetronomeSettings>()
    private val countdownKey = "camera_count_down"
    private var highToneId = -1
    private var lowToneId = -1
    /**
     * Staging values set by the wheels while the dialog is open; settings only receives them when
     * confirm is pressed.
     */
    private var beats = 4
    private var beatUnit = 4
    /**
     * Index of the beat the next tick will highlight and sound, counting from 0.
     */
    private var beatIndex = 1
    /**
     * Milliseconds between ticks; 500 is what the observer's formula gives for 120 bpm.
     */
    private var tickInterval = 500L
    private val tickHandler = TickHandler()

    override fun getLayoutId(): Int = R.layout.activity_musical_metronome

    /**
     * Each message handles one beat, then posts tickRunnable after tickInterval, and that runnable
     * sends the next message, so the loop keeps itself going.
     */
    private inner class TickHandler : Handler(Looper.getMainLooper()) {

        private val tickRunnable = Runnable { sendEmptyMessage(0) }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // When the play button has been deselected, nothing is rescheduled, so the loop ends
            // here.
            if (findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected){
                metronomeAdapter.setHighlightIndex(beatIndex)
                // Integer division sets the step: with 4 beats the progress goes 25, 50, 75, then
                // 100 wraps to 0; with 3 beats it goes 33, 66, 99, then 132 wraps to 0.
                progress += 100 / settings.beats
                if (progress >= 100) progress = 0
                findViewById<MetronomeView>(ViewIds.metronome_view).setProgress(progress)
                // The last index plays the low tone and wraps to 0. With 4 beats after a start,
                // the ticks light 0, 1, 2 and 3, playing high, high, high and then low.
                beatIndex = if (beatIndex >= settings.beats - 1) {
                    soundPool?.play(lowToneId, 1f, 1f, 0, 0, 1f)
                    0
                } else {
                    soundPool?.play(highToneId, 1f, 1f, 0, 0, 1f)
                    beatIndex + 1
                }
                scheduleTick()
            } else  progress = 0
        }

        fun scheduleTick() {
            postDelayed(tickRunnable, tickInterval)
        }

    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.top_bar).setTitle("节拍器")
        findViewById<QMUITopBarLayout>(ViewIds.top_bar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<FrameLayout>(ViewIds.fl_time_signature).setOnClickListener { showTimeDialog() }
        metronomeAdapter = BeatAdapter()
        // The grid has four columns, so up to 16 beats fill four rows.
        findViewById<RecyclerView>(ViewIds.rv_beats).layoutManager = GridLayoutManager(mActivity, 4)
        (findViewById<RecyclerView>(ViewIds.rv_beats).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        findViewById<RecyclerView>(ViewIds.rv_beats).adapter = metronomeAdapter
        spUtils = SpUtils(mContext, spName)

        findViewById<QMUIAlphaImageButton>(ViewIds.btn_random).setOnClickListener {
            // nextInt(380) + 20 yields 20 to 399. Setting the text fires the TextWatcher below,
            // which updates settings and the tick interval.
            val bpm = Random().nextInt(400 - 20) + 20
            findViewById<EditText>(ViewIds.tv_bpm1).setText("$bpm")
            // Deselecting the button stops the running loop at its next tick.
            findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected = false
            findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).setImageResource(R.mipmap.ic_metronome_start)
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).setOnClickListener {
            if (findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected) {
                findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected = false
                findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).setImageResource(R.mipmap.ic_metronome_start)
            } else requestStart()
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.btn_countdown).setOnClickListener {
            toggleCountdown()
            findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected = false
            findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).setImageResource(R.mipmap.ic_metronome_start)
        }
        // Called when the count-in ends; it restores the BPM label that onLayoutReady hid and
        // starts ticking.
        findViewById<CountdownView>(ViewIds.countdown_view).setListener {
            findViewById<TextView>(ViewIds.tv_bpm).visibility = View.VISIBLE
            startMetronome()
        }
        findViewById<EditText>(ViewIds.tv_bpm1).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val bpm = s.toString()
                if (bpm.isNotEmpty()) {
                    // Keeps bpm within 20 to 400, so "450" becomes 400 and "5" becomes 20. An
                    // empty field also yields 20.
                    settings.bpm = if (bpm.toInt() > 400) 400 else if (bpm.toInt() < 20) 20 else bpm.toInt()
                } else settings.bpm = 20
                // The observer in initViews turns this value into tickInterval.
                bpmLiveData.setValue(settings)
                findViewById<TextView>(ViewIds.tv_bpm).text = "${settings.bpm}"
            }

        })
        soundPool = SoundPool.Builder().setMaxStreams(10).setAudioAttributes(AudioAttributes.Builder().setUsage(
            AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).build()
        // If soundPool is null, the id stays -1.
        highToneId = soundPool?.load(mActivity, R.raw.tone1, 0) ?: -1
        lowToneId = soundPool?.load(mActivity, R.raw.tone1_1, 0) ?: -1
        bpmLiveData.observe(this) {
            // 60 / bpm seconds, in milliseconds: 120 bpm gives 500 ms, 400 bpm gives 150 ms and 20
            // bpm gives 3000 ms.
            tickInterval = (60f / it.bpm * 1000).toLong()
        }
        // Only 0 and 3 are ever stored, and the count-in view shows its number only when the saved
        // value is 3.
        countdown = spUtils.getInt(countdownKey, countdown)
        if (countdown == 3) findViewById<CountdownView>(ViewIds.countdown_view).setSecond("$countdown")
    }

    private fun showTimeDialog() {
        // Building the dialog once keeps the wheel listeners and button handlers from being
        // attached again on each open.
        if (!::timeDialog.isInitialized) {
            timeDialog = Dialog(mActivity, R.style.CustomDialog)
            timeDialog.setContentView(R.layout.musical_dialog_metronome)
            val beatCounts: MutableList<String> = ArrayList()
            for (i in 1..16)
                beatCounts.add("$i")
            timeDialog.findViewById<WheelView>(ViewIds.wheel_view1).setData(beatCounts)
            timeDialog.findViewById<WheelView>(ViewIds.wheel_view1).setDefaultValue("4")
            val beatUnits: MutableList<String> = ArrayList()
            beatUnits.add("1"); beatUnits.add("2"); beatUnits.add("4"); beatUnits.add("8")
            timeDialog.findViewById<WheelView>(ViewIds.wheel_view2).setData(beatUnits)
            timeDialog.findViewById<WheelView>(ViewIds.wheel_view2).setDefaultValue("4")
            val listener = object : OnWheelChangedListener {
                override fun onWheelLoopFinished(wheelView: WheelView) {}
                override fun onWheelScrollStateChanged(wheelView: WheelView, i: Int) {}
                override fun onWheelScrolled(wheelView: WheelView, i: Int) {}
                // Either wheel changing re-reads both wheels, so beats and beatUnit always match
                // the two current selections.
                override fun onWheelSelected(wheelView: WheelView, i: Int) {
                    beats = timeDialog.findViewById<WheelView>(ViewIds.wheel_view1).getCurrentItem<String>().toInt()
                    beatUnit = timeDialog.findViewById<WheelView>(ViewIds.wheel_view2).getCurrentItem<String>().toInt()
                }
            }
            timeDialog.findViewById<WheelView>(ViewIds.wheel_view1).setOnWheelChangedListener(listener)
            timeDialog.findViewById<WheelView>(ViewIds.wheel_view2).setOnWheelChangedListener(listener)
            timeDialog.findViewById<QMUIAlphaImageButton>(ViewIds.btn_cancel).setOnClickListener { timeDialog.dismiss() }
            // Applies the staged values, resizes the beat grid and updates the time-signature
            // label. Cancel only dismisses, so settings stays as it was.
            timeDialog.findViewById<QMUIAlphaImageButton>(ViewIds.btn_confirm).setOnClickListener {
                settings.beats = beats
                settings.beatUnit = beatUnit
                metronomeAdapter.setBeatCount(settings.beats)
                findViewById<TextView>(ViewIds.tv_time_signature).text = "${settings.beats}/${settings.beatUnit}"
                timeDialog.dismiss()
            }
        }
        if (!timeDialog.isShowing) timeDialog.show()
    }

    private fun startMetronome() {
        findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected = true
        // This check always passes, because the line above has just set isSelected.
        if (findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).isSelected) {
            findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).setImageResource(R.mipmap.ic_metronome_pause)
            beatIndex = 0
            metronomeAdapter.setHighlightIndex(beatIndex)
            // The first beat sounds right away with the low tone. The first scheduled tick follows
            // one tickInterval later and highlights index 0 again.
            soundPool?.play(lowToneId, 1f, 1f, 0, 0, 1f)
            // 开始节拍器
            tickHandler.removeMessages(0)
            tickHandler.scheduleTick()
        }
    }

    /**
     * Both the play button and the layout callback go through onLayoutReady, so a count-in runs
     * whichever way playback starts.
     */
    private fun requestStart() = onLayoutReady()

    private fun toggleCountdown() {
        if (countdown == 0) {
            countdown = 3
            findViewById<CountdownView>(ViewIds.countdown_view).setSecond("3")
        } else {
            countdown = 0
            findViewById<CountdownView>(ViewIds.countdown_view).setSecond("")
        }
        // The choice is saved so initViews can restore it next time.
        spUtils.put(countdownKey, countdown)
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        // Posting to the button defers the start until after its pending layout pass. A nonzero
        // countdown hands off to CountdownView, whose listener starts the metronome.
        findViewById<QMUIAlphaImageButton>(ViewIds.btn_play).post {
            if (countdown> 0) {
                findViewById<TextView>(ViewIds.tv_bpm).visibility = View.GONE
                findViewById<CountdownView>(ViewIds.countdown_view).start(countdown)
            } else {
                startMetronome()
                findViewById<TextView>(ViewIds.tv_bpm).visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks would otherwise reschedule themselves forever after the screen is gone.
        tickHandler.removeCallbacksAndMessages(null)
        // Setting soundPool to null afterwards makes any later tick's play call a no-op through
        // the safe call.
        soundPool?.apply {
            autoPause()
            unload(highToneId)
            release()
            soundPool = null
            highToneId = -1
        }
    }
}
