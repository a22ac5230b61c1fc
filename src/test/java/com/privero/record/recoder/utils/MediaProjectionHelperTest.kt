/*
 * Exercises the MediaProjectionHelper singleton against a MediaProjectionService bound through
 * Robolectric, with a plain FragmentActivity in place of MainActivity. setUp binds the service,
 * gives the helper a notification engine and starts the service. acceptCapture() answers the
 * capture request as the system would. The recording tests then start and stop the recorder and
 * read how it ended from a Result callback. The notification's buttons are driven as startCommand
 * intents with a type extra, and StartListener counts the StartRecordEvent that type 2 posts on
 * EventBus.
 */
package com.privero.record.recoder.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.privero.record.StartRecordEvent
import com.privero.record.recoder.NotificationHelper
import com.privero.record.recoder.interfaces.MediaProjectionNotificationEngine
import com.privero.record.recoder.interfaces.MediaRecorderCallback
import com.privero.record.recoder.service.MediaProjectionService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaProjectionHelperTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same instance in every test, which is why tearDown must stop its service.
     */
    private val helper = MediaProjectionHelper.getInstance()
    private lateinit var service: ServiceController<MediaProjectionService>
    private lateinit var activity: FragmentActivity

    /** Remembers how a recording ended. */
    private class Result : MediaRecorderCallback() {
        var file: File? = null
        var reason: String? = null
        /**
         * onSuccess receives the finished file and onFail a reason; the tests check only that the
         * reason is set.
         */
        override fun onSuccess(file: File) { this.file = file }
        override fun onFail(reason: String) { this.reason = reason }
    }

    class StartListener {
        var events = 0
        @Subscribe fun onEvent(event: StartRecordEvent) { events++ }
    }

    @Before
    fun setUp() {
        // Android's part: the bound service is created and its binder handed to the connection.
        service = Robolectric.buildService(MediaProjectionService::class.java).create()
        // Registered before startService so that the helper's bind connects to this service's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaProjectionService::class.java), service.get().onBind(null))
        // MainActivity's engine, without its custom view.
        helper.setNotificationEngine(object : MediaProjectionNotificationEngine() {
            // A system-style notification, so the service has one to show when it goes foreground.
            override fun getNotification(): Notification? =
                NotificationHelper.getInstance().createSystem().build()
        })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        helper.startService(activity, false)
        // Idling lets the binding connect and the capture request start, which acceptCapture then
        // reads.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // Stops the service so the singleton starts the next test without a running recording.
        helper.stopService(app)
    }

    /** Android's part: the user accepts the capture request; the result carries a projection token. */
    private fun acceptCapture() {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10086, request.requestCode)
        val manager = app.getSystemService(MediaProjectionManager::class.java)!!
        // The request must be the platform's own screen-capture intent.
        assertEquals(manager.createScreenCaptureIntent().component, request.intent.component)
        val data = Intent().putExtras(Bundle().apply {
            putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder())
        })
        // The result goes to the helper directly, with no activity's onActivityResult in between.
        helper.createVirtualDisplay(request.requestCode, Activity.RESULT_OK, data, true, true)
    }

    @Test
    fun recordsTheScreenToAnMp4() {
        acceptCapture()
        // Accepting capture must turn the service foreground with the media-projection type, which
        // recent Android versions require before capturing the screen.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION,
            service.get().foregroundServiceType)

        val result = Result()
        helper.startMediaRecorder(result)
        assertTrue(helper.isRecording)
        // updateDesc must rewrite the text of the one notification shown.
        helper.updateDesc("录屏中...")
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("录屏中...", shown.extras.getCharSequence(Notification.EXTRA_TEXT))
        helper.stopMediaRecorder()

        assertFalse(helper.isRecording)
        val file = result.file!!
        // A relative path: record_ followed by digits and .mp4, under sdcard/aveditor/record.
        assertTrue(file.path, file.path.matches(Regex("sdcard/aveditor/record/record_\\d+\\.mp4")))
        assertTrue(file.exists())
    }

    @Test
    fun notificationPauseEndsRecordingAndStartPostsEvent() {
        acceptCapture()
        val result = Result()
        helper.startMediaRecorder(result)

        // type 1 is the notification's pause; it must end the recording through onFail.
        service.withIntent(Intent(app, MediaProjectionService::class.java).putExtra("type", 1))
            .startCommand(0, 1)
        assertNotNull(result.reason)
        assertFalse(helper.isRecording)

        val listener = StartListener()
        EventBus.getDefault().register(listener)
        // type 2 is the start button; registering only around this call counts just its post.
        service.withIntent(Intent(app, MediaProjectionService::class.java).putExtra("type", 2))
            .startCommand(0, 2)
        EventBus.getDefault().unregister(listener)
        assertEquals(1, listener.events)
    }

    @Test
    fun recordingFailsBeforeCapturePermission() {
        val result = Result()
        // With no accepted capture there is no projection, so the start must report a failure at
        // once and leave isRecording false.
        helper.startMediaRecorder(result)
        assertNotNull(result.reason)
        assertFalse(helper.isRecording)
    }
}
