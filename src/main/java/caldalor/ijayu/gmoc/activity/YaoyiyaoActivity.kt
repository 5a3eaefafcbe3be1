/*
 * Shows a randomly drawn entry from a stored topic's content list, picked when the device is
 * shaken. initViews loads the topic by the "id" extra and its contents through LitePal, then
 * registers this screen for accelerometer readings. A strong enough reading sets the shared
 * volatile shaking flag, plays a sound, vibrates and starts a worker thread. That thread posts
 * random picks to the result text every 30 ms on the UI thread. The update whose count passes 100
 * clears the flag, which ends the worker, and shows the final pick through ShareHelper; onDestroy
 * also clears the flag.
 */
package caldalor.ijayu.gmoc.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import caldalor.ijayu.gmoc.ViewIds
import caldalor.ijayu.gmoc.ad.BaseActivity
import caldalor.ijayu.gmoc.entity.ZhutiContent
import caldalor.ijayu.gmoc.entity.ZhutiEntity
import caldalor.ijayu.gmoc.view.ShareHelper

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

import java.util.Random

import maheita.hmtou.zbmygq.R

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class YaoyiyaoActivity : BaseActivity(), SensorEventListener {

    private lateinit var zhutiEntity: ZhutiEntity
    private lateinit var contentList: MutableList<ZhutiContent>
    private lateinit var sensorManager: SensorManager
    /**
     * Written on the UI thread and read by the worker thread, hence volatile; while set it also
     * blocks new shakes from starting another draw.
     */
    @Volatile
    private var shaking = false

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onNoOpClicked(v: View) {
        // no operation
    }

    private fun onEditClicked(v: View) {
        EditZhutiActivity.companion.start(
            mActivity,
            zhutiEntity.id
        )
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_yaoyiyao
    }

    override fun initViews() {
        findViewCached<ImageView>(ViewIds.backButton)!!.setOnClickListener(this::onBackClicked)
        // Takes the first match, so the "id" extra must name a stored row; 0 is used when the
        // extra is missing.
        zhutiEntity = LitePal.where(
            "id=?",
            intent.getLongExtra("id", 0L).toString()
        ).find(
            ZhutiEntity::class.java
        )[0]
        findViewCached<TextView>(ViewIds.titleText)!!.text = zhutiEntity.title
        // Contents are linked by the topic's sysId, not by the id used in the lookup above.
        contentList = LitePal.where(
            "ztSysId=?",
            zhutiEntity.sysId.toString()
        ).find(
            ZhutiContent::class.java
        )
        findViewCached<ImageView>(ViewIds.shakeImage)!!.setOnClickListener(this::onNoOpClicked)
        findViewCached<QMUIAlphaImageButton>(ViewIds.editButton)!!.setOnClickListener(this::onEditClicked)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Readings from this registration arrive in onSensorChanged until onDestroy unregisters
        // the listener.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        showAds(findViewCached<FrameLayout>(ViewIds.adContainer)!!, findViewCached<FrameLayout>(ViewIds.bannerContainer)!!)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager.unregisterListener(this)
        // Ends runShakeLoop, whose posted updates no longer run once the screen is gone.
        shaking = false
    }

    private fun runShakeLoop() {
        var i = 0
        while (shaking) {
            findViewCached<TextView>(ViewIds.resultText)!!.post { updateRandomText(i) }
            i++
            Thread.sleep(30L)
        }
    }

    private fun updateRandomText(count: Int) {
        // Updates still queued after the loop stopped would change the shown result and show it again.
        if (!shaking) return
        val t = findViewCached<TextView>(ViewIds.resultText)!!
        val r = Random()
        // nextInt needs a positive bound, so contentList must hold at least one entry when a shake
        // starts.
        t.text = contentList[r.nextInt(contentList.size)].content
        // At one post per 30 ms sleep, the count passes 100 after about 101 sleeps, roughly three
        // seconds of spinning text.
        if (count > 100) {
            shaking = false
            ShareHelper.showResult(mActivity, zhutiEntity.title, t.text.toString())
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val type = sensorEvent!!.sensor.type
        val values = sensorEvent.values
        if (type != Sensor.TYPE_ACCELEROMETER) return
        // Ignores readings while a draw is running, so one shake starts only one worker.
        if (shaking) return
        // acceleration threshold on any axis that counts as a shake
        val threshold = 14
        // A device at rest reads about 9.8 on one axis, below the threshold of 14. Readings of (3,
        // 15, 9) pass because 15 exceeds 14 on one axis, while (10, 10, 10) is dropped.
        if (Math.abs(values[0]) <= threshold && Math.abs(values[1]) <= threshold &&
            Math.abs(values[2]) <= threshold
        ) return
        shaking = true
        playShakeSound()
        vibrateDevice()
        // The loop sleeps between posts, so it runs off the UI thread and hands each change back
        // through post.
        Thread {
            runShakeLoop()
        }.start()
    }

    private fun playShakeSound() {
        val mediaPlayer: MediaPlayer = MediaPlayer.create(mActivity, R.raw.shake_sound)
        // Frees each player once its sound finishes, since every shake creates a new one.
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun vibrateDevice() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)
    }

    private val viewCache: MutableMap<Int, View?> =
        mutableMapOf<Int, View?>()

    // Looks up a view by id, caching it once found.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findViewCached(id: Int): T? {
        // Views found as null are not stored, so a later call looks them up again.
        return viewCache.getOrElse(id) {
            findViewById<T>(id).also {
                if (it != null) {
                    viewCache[id] = it
                }
            }
        } as T?
    }

    companion object {
        /**
         * Puts the topic id under the same "id" key that initViews reads.
         */
        fun start(context: Context, id: Long) {
            context.startActivity<YaoyiyaoActivity>("id" to id)
        }
    }
}
