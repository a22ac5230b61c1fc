/*
 * Robolectric tests that start each editing screen on a generated video, press its action button,
 * and check the output file for duration, size, colour, frame order and sound. Frames are scaled
 * to 32x24 raw pixels in an ffmpeg process, so comparisons work on small arrays whatever the video
 * size. merge() answers MergeVideoActivity's pick request through Robolectric's result handling
 * instead of a real picker screen.
 */
package com.privero.record

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.privero.record.TestMedia.clickText
import com.privero.record.TestMedia.drag
import com.privero.record.TestMedia.durationMs
import com.privero.record.TestMedia.resultPath
import com.privero.record.TestMedia.start
import com.privero.record.TestMedia.toolIntent
import com.privero.record.TestMedia.video
import com.privero.record.TestMedia.waitFor
import com.privero.record.main.MergeVideoActivity
import com.privero.record.widget.RangeSlider
import com.tool.ffmpeglib.entity.VideoEntity
import com.tool.ffmpeglib.util.VideoUitls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The clip, crop, filter, speed, reverse and merge screens, each from its start to its output. */
@RunWith(RobolectricTestRunner::class)
class NewToolScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /** One frame, 32x24, as raw bytes of pixelFormat; the last frame with fromEnd. */
    private fun frame(path: String, pixelFormat: String, fromEnd: Boolean = false): ByteArray =
        ProcessBuilder(listOf("ffmpeg", "-v", "error") + (if (fromEnd) listOf("-sseof", "-0.1") else listOf()) +
                listOf("-i", path, "-frames:v", "1", "-vf", "scale=32:24,format=$pixelFormat", "-f", "rawvideo", "-"))
            .start().inputStream.readBytes()

    /**
     * Sum of absolute byte differences, with bytes read unsigned.
     */
    private fun distance(a: ByteArray, b: ByteArray) = a.indices.sumOf { Math.abs((a[it].toInt() and 255) - (b[it].toInt() and 255)) }

    @Test
    fun clipKeepsTheChosenRange() {
        val activity = start(ClipActivity::class.java, video("clip.mp4"))
        waitFor { activity.findViewById<RecyclerView>(R.id.video_thumbnails).adapter!!.itemCount > 0 }
        val slider = activity.findViewById<RangeSlider>(R.id.range_seek_bar)
        // Moves the left thumb from the start to a quarter and the right from the end to three
        // quarters. From the 4 s video this keeps about 2 s, within 300 ms.
        drag(slider, 0f, slider.width * 0.25f)
        drag(slider, slider.width.toFloat(), slider.width * 0.75f)
        clickText(activity.window.decorView, "剪辑")
        assertEquals(2000.0, durationMs(resultPath(activity)).toDouble(), 300.0)
    }

    @Test
    fun cropKeepsTheLargestCentredAreaOfTheAspect() {
        val activity = start(CropActivity::class.java, video("crop.mp4"))
        // 16:9 from 320x240 keeps the full width: 320*9/16 = 180, which fits within 240.
        clickText(activity.window.decorView, "16:9")
        clickText(activity.window.decorView, "裁剪")
        val info = VideoUitls.getVideoInfo(resultPath(activity))
        assertEquals(320 to 180, info.videoWidth to info.videoHeight)
    }

    @Test
    fun blackWhiteFilterLeavesNoColour() {
        val input = video("filter.mp4")
        val activity = start(FilterActivity::class.java, input)
        activity.findViewById<android.view.View>(R.id.item_black_white).performClick()
        clickText(activity.window.decorView, "添加滤镜")
        // The input must have colour, and every pixel of the output's first frame must have R, G
        // and B within 2 of each other.
        assertTrue(!grey(frame(input.path, "rgb24")) && grey(frame(resultPath(activity), "rgb24")))
    }

    /**
     * Steps through RGB triples. The tolerance of 2 leaves room for small differences from
     * encoding.
     */
    private fun grey(rgb: ByteArray) = (rgb.indices step 3).all {
        val (r, g, b) = listOf(rgb[it], rgb[it + 1], rgb[it + 2]).map { c -> c.toInt() and 255 }
        Math.abs(r - g) <= 2 && Math.abs(g - b) <= 2
    }

    @Test
    fun doubleSpeedHalvesPictureAndSound() {
        // sine=duration=4 adds a 4 s tone. Speed item 3 must turn 4 s into about 2 s, and the
        // output must keep an audio track.
        val input = video("speed.mp4", extra = listOf("-f", "lavfi", "-i", "sine=duration=4"))
        val activity = start(SpeedVideoActivity::class.java, input)
        activity.findViewById<android.view.View>(R.id.item_speed3).performClick()
        clickText(activity.window.decorView, "变速")
        val output = resultPath(activity)
        assertEquals(2000.0, durationMs(output).toDouble(), 300.0)
        assertTrue(VideoUitls.hasAudio(output))
    }

    @Test
    fun reverseStartsWithTheLastFrame() {
        val input = video("reverse.mp4")
        val activity = start(ReverseVideoActivity::class.java, input)
        clickText(activity.window.decorView, "倒序")
        val first = frame(resultPath(activity), "gray")
        // The output's first frame must be at least ten times closer to the input's last frame
        // than to its first.
        assertTrue(distance(first, frame(input.path, "gray", fromEnd = true)) * 10 < distance(first, frame(input.path, "gray")))
    }

    /**
     * Built from the file itself, so path, duration and size agree.
     */
    private fun entity(file: File) =
        VideoEntity(1, file.name, file.path, durationMs(file.path), file.length(), true)

    /** MergeVideoActivity as Home starts it, with VideoListsActivity answering with these videos. */
    private fun merge(vararg files: File): MergeVideoActivity {
        val activity = Robolectric.buildActivity(MergeVideoActivity::class.java, Intent(context, MergeVideoActivity::class.java)).setup().get()
        // The activity asks for videos with a result request on create. receiveResult answers it
        // as if VideoListsActivity returned RESULT_OK with these entities.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoListsActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(VideoListsActivity.VIDEO_ENTITY, ArrayList(files.map { entity(it) })))
        return activity
    }

    @Test
    fun mergeJoinsThePickedVideosWithSoundAtTheFirstsSize() {
        val sound = listOf("-f", "lavfi", "-i", "sine=duration=4", "-shortest")
        // A 4 s 320x240 clip and a 2 s clip scaled to 160x120, both with sound. -shortest cuts the
        // tone to the picture's length.
        val activity = merge(video("merge1.mp4", extra = sound), video("merge2.mp4", 2, sound + listOf("-vf", "scale=160:120")))
        clickText(activity.window.decorView, "拼接")
        val output = resultPath(activity)
        val info = VideoUitls.getVideoInfo(output)
        assertEquals(6000.0, info.duration.toDouble(), 300.0)
        // The output keeps the first video's 320x240, so the smaller second clip is brought to
        // that size.
        assertEquals(320 to 240, info.videoWidth to info.videoHeight)
        assertTrue(VideoUitls.hasAudio(output))
    }

    @Test
    fun mergeOfOneVideoOnlyAsksForMore() {
        val activity = merge(video("merge_one.mp4"))
        TestMedia.toastGap()
        clickText(activity.window.decorView, "拼接")
        assertEquals("请至少选择两个视频", ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Drains every started intent. None may be the player, so no merge result was shown.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.none { it == VideoPlayActivity::class.java.name })
    }
}
