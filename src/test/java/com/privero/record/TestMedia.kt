package com.privero.record

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tool.ffmpeglib.entity.VideoEntity
import com.tool.ffmpeglib.util.VideoUitls
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test media made with ffmpeg, and waiting for work that reports on the main looper. */
object TestMedia {

    /**
     * ffmpeg's testsrc pattern: 4 s at 10 fps gives 40 frames of 320x240. extra goes between the
     * input and the output options.
     */
    fun video(name: String, seconds: Int = 4, extra: List<String> = emptyList()): File {
        val file = File("target/media/$name").absoluteFile
        file.parentFile!!.mkdirs()
        ffmpeg(listOf("-f", "lavfi", "-i", "testsrc=duration=$seconds:size=320x240:rate=10") + extra +
                listOf("-c:v", "mpeg4", "-q:v", "2", file.path))
        return file
    }

    fun ffmpeg(args: List<String>) {
        // -y overwrites, so a rerun reuses the same name. inheritIO puts ffmpeg's errors into the
        // test output. ffmpeg must be on the PATH.
        val code = ProcessBuilder(listOf("ffmpeg", "-y", "-v", "error") + args).inheritIO().start().waitFor()
        check(code == 0) { "ffmpeg $args failed" }
    }

    /** The intent that Home gives a tool screen: the picked video under VIDEO_ENTITY. */
    fun toolIntent(context: Context, screen: Class<*>, file: File): Intent {
        // The duration is the one the app's own VideoUitls reads.
        val entity = VideoEntity(1, file.name, file.path, VideoUitls.getVideoInfo(file.path).duration, file.length(), true)
        return Intent(context, screen).putParcelableArrayListExtra(VideoListsActivity.VIDEO_ENTITY, arrayListOf(entity))
    }

    fun <T : BaseActivity> start(screen: Class<T>, file: File): T =
        Robolectric.buildActivity(screen, toolIntent(RuntimeEnvironment.getApplication(), screen, file)).setup().get()

    /** The path (under key) of the result screen that the activity opened. */
    fun resultPath(activity: BaseActivity, key: String = "videoPath"): String {
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so started activities without the
        // key are discarded while waiting.
        waitFor { next = shadowOf(activity).nextStartedActivity; next?.hasExtra(key) == true }
        return next!!.getStringExtra(key)!!
    }

    /** A finger moved across the view from (fromX, fromY) to (toX, toY). */
    fun drag(view: View, fromX: Float, toX: Float, fromY: Float = 10f, toY: Float = 10f) {
        val time = SystemClock.uptimeMillis()
        // One down, one move and one up share a single downTime. The single move jumps straight to
        // the target.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, toX, toY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, toX, toY, 0))
    }

    /** Runs the main looper, its clock moving on, until done() or a minute has passed. */
    fun waitFor(done: () -> Boolean) {
        // The limit is in real time. Each round sleeps 20 ms but moves the looper 50 ms, so looper
        // time runs about 2.5 times faster.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** PictureSelector's ToastUtils drops a toast that comes within 1.5 s (real time) of the last one. */
    fun toastGap() = Thread.sleep(1500)

    fun durationMs(path: String) = VideoUitls.getVideoInfo(path).duration

    /** Clicks the view showing this text, as a user would. */
    fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.text.toString() == text } ?: error("no view with text $text")
        view.performClick()
    }

    /**
     * Depth-first, parent before children. Returns the first match, or null when nothing matches.
     */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        }
        return null
    }
}
