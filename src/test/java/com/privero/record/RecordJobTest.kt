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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Recording from Home's button, the system's parts (permissions, service binding, capture consent) played by the test. */
@RunWith(RobolectricTestRunner::class)
class RecordJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.buildService(MediaProjectionService::class.java).create()

    init {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaProjectionService::class.java), service.get().onBind(null))
    }

    @After
    fun stopService() = MediaProjectionHelper.getInstance().stopService(app)

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun recordFromHomeSavesAndPlaysTheVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu3
        idleFor(0)
        val history = activity.findViewById<RecyclerView>(R.id.history_list)
        val rowsBefore = history.adapter!!.itemCount

        activity.findViewById<View>(R.id.iv_top1).performClick()
        idleFor(0)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10086, request.requestCode)
        val consent = Intent().putExtras(Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder())
        })
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, consent)

        val countdown = activity.findViewById<TextView>(R.id.tv_timer)
        // The countdown and the float window's seconds tick in real time.
        TestMedia.waitFor { countdown.text == "3" }
        TestMedia.waitFor { MediaProjectionHelper.getInstance().isRecording }
        assertEquals(View.GONE, countdown.visibility)
        TestMedia.waitFor { activity.mTimer!!.text == "2s" }

        activity.mTimer!!.rootView.findViewById<View>(R.id.iv_stop).performClick()
        idleFor(0)
        assertFalse(MediaProjectionHelper.getInstance().isRecording)
        val row = CacheFileDao(app).queryForAll().last()
        assertEquals(1, row.type)
        assertTrue(File(row.filePath).exists())
        assertEquals(rowsBefore + 1, history.adapter!!.itemCount)

        // MainActivity comes back with the file and opens it in the player.
        val back = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.hasExtra("file") }
        controller.newIntent(back)
        idleFor(300)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, player.component!!.className)
        assertEquals(row.filePath, player.getStringExtra("videoPath"))
    }

    @Test
    fun notificationStartWithoutCaptureConsentFails() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestMedia.toastGap()
        // The notification's start button: type 2 reaches MainActivity.startRecordNow, which cannot record yet.
        service.withIntent(Intent(app, MediaProjectionService::class.java).putExtra("type", 2)).startCommand(0, 1)
        idleFor(0)
        assertFalse(MediaProjectionHelper.getInstance().isRecording)
        assertEquals("请先允许录屏权限", ShadowToast.getTextOfLatestToast())
    }
}
