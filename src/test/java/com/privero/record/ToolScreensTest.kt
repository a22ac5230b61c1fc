/*
 * Runs each tool screen on a short test video made by ffmpeg. Each screen starts from the same
 * intent Home would send, its action text is tapped, and resultPath() waits for the result screen
 * it opens to read the output path. Outputs are judged by size, duration within a tolerance,
 * container name and first-frame brightness, all measured with ffmpeg tools. Error paths are read
 * from toasts, with toastGap() first so an earlier toast does not swallow the new one.
 */
package com.privero.record

import android.widget.LinearLayout
import com.privero.record.TestMedia.clickText
import com.privero.record.TestMedia.drag
import com.privero.record.TestMedia.durationMs
import com.privero.record.TestMedia.resultPath
import com.privero.record.TestMedia.start
import com.privero.record.TestMedia.toolIntent
import com.privero.record.TestMedia.video
import com.privero.record.TestMedia.waitFor
import com.privero.record.main.PictureResultActivity
import com.privero.record.model.CacheFileDao
import com.privero.record.widget.RangeSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException

/** The given tool screens, each from Home's intent through its button to its output. */
@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun compressMakesASmallerPlayableVideo() {
        val input = video("compress.mp4")
        val activity = start(CompressActivity::class.java, input)
        clickText(activity.window.decorView, "压缩")
        val output = File(resultPath(activity))
        // The output must be smaller than the input but not empty.
        assertTrue(output.length() in 1 until input.length())
        // video() makes 4 s clips, so compression must keep about 4000 ms, within 300 ms either
        // way.
        assertEquals(durationMs(input.path).toDouble(), durationMs(output.path).toDouble(), 300.0)
    }

    @Test
    fun compressOfAMissingFileShowsTheError() {
        // Nothing in these tests writes none.mp4, so compressing it has to fail.
        val activity = start(CompressActivity::class.java, File("target/media/none.mp4").absoluteFile)
        TestMedia.toastGap()
        clickText(activity.window.decorView, "压缩")
        // Compression reports on the main looper, so the looper is run until a toast appears.
        waitFor { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No such file"))
    }

    @Test
    fun compressPreviewOfAFileThePlayerCannotOpenShowsTheError() {
        val input = video("unplayable.mp4")
        val activity = start(CompressActivity::class.java, input)
        TestMedia.toastGap()
        // The system's part: the platform player can't prepare this file, and the preview's surface is ready.
        ShadowMediaPlayer.addException(DataSource.toDataSource(input.path), IOException("Prepare failed.: status=0x1"))
        // Calls the SurfaceHolder callback directly with a 320x240 surface; that is where the
        // preview prepares its player and meets the registered exception.
        activity.surfaceChanged(activity.findViewById<android.view.SurfaceView>(R.id.surface).holder, 0, 320, 240)
        // The toast is the exception's toString: class name, a colon, then the message.
        assertEquals("java.io.IOException: Prepare failed.: status=0x1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun formatWritesTheTappedContainer() {
        val activity = start(FormatActivity::class.java, video("format.mp4"))
        // item_format4 must select the container that gives a .mkv path and Matroska content, as
        // checked below.
        activity.findViewById<LinearLayout>(R.id.item_format4).performClick()
        clickText(activity.window.decorView, "转换")
        val output = resultPath(activity)
        assertTrue(output.endsWith(".mkv"))
        // ffprobe prints only the format name, which for Matroska files contains "matroska".
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", output)
            .start().inputStream.bufferedReader().readText()
        assertTrue(probe, probe.contains("matroska"))
    }

    @Test
    fun gifOfTheChosenRangeIsShownAndRecorded() {
        val activity = start(GifActivity::class.java, video("gif.mp4"))
        // Thumbnails load asynchronously; waiting for them means the screen has read the video
        // before the slider is dragged.
        waitFor { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.video_thumbnails).adapter!!.itemCount > 0 }
        val slider = activity.findViewById<RangeSlider>(R.id.range_seek_bar)
        // About 30% and 80% of 4 s: the screen starts at whole second 1 and keeps 2 whole seconds.
        drag(slider, 0f, slider.width * 0.30f)
        // Starting at the right edge moves the end thumb, as the first drag from the left edge
        // moved the start thumb.
        drag(slider, slider.width.toFloat(), slider.width * 0.80f)
        // The first tap only asks for the reward ad; the second makes the GIF.
        clickText(activity.window.decorView, "生成GIF")
        clickText(activity.window.decorView, "生成GIF")
        val gif = resultPath(activity, PictureResultActivity.IMG_PATH)
        // The GIF must last the two whole seconds kept, 2000 ms within 300.
        assertEquals(2000.0, durationMs(gif).toDouble(), 300.0)

        // The result screen is built by hand from the path the tool sent, and building it must add
        // the history row.
        val result = Robolectric.buildActivity(PictureResultActivity::class.java,
            android.content.Intent(context, PictureResultActivity::class.java).putExtra(PictureResultActivity.IMG_PATH, gif)).setup().get()
        val row = CacheFileDao(result).queryForAll().last()
        assertEquals(gif, row.filePath)
        // type 0 marks an image, where a recording's row has type 1.
        assertEquals(0, row.type)

        // The ad comes back every third tap: the third makes a GIF, the fourth only asks for the ad.
        clickText(activity.window.decorView, "生成GIF")
        // Consumes the third GIF's result so the fourth tap is judged on its own.
        resultPath(activity, PictureResultActivity.IMG_PATH)
        clickText(activity.window.decorView, "生成GIF")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The ad loader posts its no-ad error on the main looper; after idling, the latest dialog
        // must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun multiReverseRepeatsForwardAndBackward() {
        val input = video("multi.mp4")
        val activity = start(MultiReverseActivity::class.java, input)
        // item_sharp must select the option that makes the output four times the input's length.
        activity.findViewById<LinearLayout>(R.id.item_sharp).performClick()
        clickText(activity.window.decorView, "生成反转视频")
        // Position 1: forward and backward, twice.
        assertEquals(durationMs(input.path) * 4.0, durationMs(resultPath(activity)).toDouble(), 500.0)
    }

    @Test
    fun fadeInEffectMakesTheVideo() {
        val input = video("effect.mp4")
        // SKILL_TYPE 0 is the effect whose fade-in the brightness check below confirms.
        val intent = toolIntent(context, SpecSkillVideoActivity::class.java, input).putExtra(SpecSkillVideoActivity.SKILL_TYPE, 0)
        val activity = Robolectric.buildActivity(SpecSkillVideoActivity::class.java, intent).setup().get()
        // btn_reverse is the button that runs the chosen effect on this screen.
        activity.findViewById<android.widget.Button>(R.id.btn_reverse).performClick()
        val output = resultPath(activity)
        assertEquals(durationMs(input.path).toDouble(), durationMs(output).toDouble(), 300.0)
        // Faded in: the first frame is black where the input's is bright.
        assertTrue(firstFrameBrightness(output) < 30 && firstFrameBrightness(input.path) > 60)
    }

    /**
     * Scales the first frame to one gray pixel and reads its byte, the frame's mean brightness;
     * "and 0xff" turns the signed byte into 0 to 255, so a byte of -56 reads as 200.
     */
    private fun firstFrameBrightness(path: String): Int =
        ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "scale=1:1,format=gray", "-frames:v", "1", "-f", "rawvideo", "-")
            .start().inputStream.readBytes()[0].toInt() and 0xff
}
