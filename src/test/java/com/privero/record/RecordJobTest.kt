/*
 * Drives screen recording end to end under Robolectric, with the test playing the system: it
 * grants storage and overlay permissions, binds the MediaProjectionService it created, and answers
 * the capture request with a projection binder. Each test launches MainActivity through launch().
 * startCountdown() then clicks Home's record button, accepts the capture request and waits until
 * the countdown shows 3. The MediaProjectionHelper singleton holds recording state across the
 * activity, the service and the float window. stopService() after each test stops that service so
 * the next test starts without it.
 */
package com.privero.record

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privero.record.model.CacheFileDao
import com.privero.record.recoder.service.MediaProjectionService
import com.privero.record.recoder.utils.MediaProjectionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Recording from Home's button, the system's parts (permissions, service binding, capture consent) played by the test. */
@RunWith(RobolectricTestRunner::class)
class RecordJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created with the test instance; init registers its binder so that any bindService call for
     * MediaProjectionService connects to this service.
     */
    private val service = Robolectric.buildService(MediaProjectionService::class.java).create()

    /**
     * Runs before any test method, so the binding is in place before MainActivity asks for the
     * service.
     */
    init {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaProjectionService::class.java), service.get().onBind(null))
    }

    /**
     * The helper is a singleton that outlives each test, so its service is stopped on the app
     * context after every test.
     */
    @After
    fun stopService() = MediaProjectionHelper.getInstance().stopService(app)

    /**
     * Moves the paused main looper's clock forward by millis and runs what falls due; idleFor(0)
     * runs only tasks already due.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Home's record button and the capture consent, up to the countdown's first tick. */
    private fun startCountdown(activity: MainActivity) {
        // iv_top1 is Home's record button; the capture request it leads to is started only once
        // the looper idles.
        activity.findViewById<View>(R.id.iv_top1).performClick()
        idleFor(0)
        val request = shadowOf(activity).nextStartedActivityForResult
        // Confirms the started activity is the capture request by the request code it carries.
        assertEquals(10086, request.requestCode)
        // An accepted capture result needs a binder under the platform's projection extra key; any
        // Binder serves.
        val consent = Intent().putExtras(Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder())
        })
        // Hands RESULT_OK and the consent to the activity's onActivityResult, as the system would
        // after the user accepts.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, consent)
        // The countdown and the float window's seconds tick in real time.
        TestMedia.waitFor { activity.findViewById<TextView>(R.id.tv_timer).text == "3" }
    }

    /** MainActivity with storage and the overlay allowed. */
    private fun launch(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun recordFromHomeSavesAndPlaysTheVideo() {
        val controller = launch()
        val activity = controller.get()
        // menu3 shows the history list, so rows can be counted before anything is recorded.
        activity.findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu3
        idleFor(0)
        val history = activity.findViewById<RecyclerView>(R.id.history_list)
        // Counted rather than assumed zero, since the database keeps rows that earlier tests
        // added.
        val rowsBefore = history.adapter!!.itemCount

        startCountdown(activity)
        val countdown = activity.findViewById<TextView>(R.id.tv_timer)
        // Recording only begins once the countdown ends, and by then the countdown view must be
        // hidden.
        TestMedia.waitFor { MediaProjectionHelper.getInstance().isRecording }
        assertEquals(View.GONE, countdown.visibility)
        // mTimer is the float window's seconds view; waiting for 2s lets the recorder run before
        // it is stopped.
        TestMedia.waitFor { activity.mTimer!!.text == "2s" }

        // iv_stop lives in the float window, not the activity's layout, so it is found from
        // mTimer's root view.
        activity.mTimer!!.rootView.findViewById<View>(R.id.iv_stop).performClick()
        idleFor(0)
        assertFalse(MediaProjectionHelper.getInstance().isRecording)
        // The newest row must be this recording; type 1 marks a video, where the GIF test's row
        // has type 0.
        val row = CacheFileDao(app).queryForAll().last()
        assertEquals(1, row.type)
        assertTrue(File(row.filePath).exists())
        // The open history list must grow by one without the tab being reselected.
        assertEquals(rowsBefore + 1, history.adapter!!.itemCount)

        // MainActivity comes back from the stop button and with the file; only the file opens the player.
        generateSequence { shadowOf(activity).nextStartedActivity }
            .filter { it.component?.className == MainActivity::class.java.name }.toList()
            .forEach { controller.newIntent(it) }
        // Gives the re-delivered intents 300 ms to act before the started activities are read.
        idleFor(300)
        // Drains every activity started since, which must be the player alone.
        val players = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(listOf(VideoPlayActivity::class.java.name), players.map { it.component!!.className })
        assertEquals(row.filePath, players.single().getStringExtra("videoPath"))
    }

    @Test
    fun closingDuringTheCountdownStopsItAndLeavesTheBus() {
        val controller = launch()
        val activity = controller.get()
        startCountdown(activity)
        // Destroying mid-countdown must dispose the countdown's subscription and unregister from
        // EventBus, so nothing keeps ticking into a destroyed activity.
        controller.destroy()
        assertTrue(activity.disposable!!.isDisposed)
        assertFalse(EventBus.getDefault().isRegistered(activity))
    }

    @Test
    fun notificationStartWithoutCaptureConsentFails() {
        val activity = launch().get()
        // Waits out the toast gap so an earlier toast cannot suppress the one asserted below.
        TestMedia.toastGap()
        // The notification's start button: type 2 reaches MainActivity.startRecordNow, which cannot record yet.
        service.withIntent(Intent(app, MediaProjectionService::class.java).putExtra("type", 2)).startCommand(0, 1)
        idleFor(0)
        assertFalse(MediaProjectionHelper.getInstance().isRecording)
        // The toast text that the failed start must show.
        assertEquals("请先允许录屏权限", ShadowToast.getTextOfLatestToast())
        // No float window is left counting.
        assertTrue(activity.timeDispose!!.isDisposed)
        assertFalse(activity.mTimer!!.isAttachedToWindow)
    }
}
