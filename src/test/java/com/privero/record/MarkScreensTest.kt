/*
 * Runs the delogo and text-mark screens on a video and on a 320x240 PNG generated by ffmpeg, then
 * presses their buttons. Each output is compared with its input by cropping both first frames to
 * grey pixels in an ffmpeg process. A region counts as changed when the mean grey difference is
 * above 5, and as kept when it is below 3.
 */
package com.privero.record

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.privero.record.TestMedia.clickText
import com.privero.record.TestMedia.ffmpeg
import com.privero.record.TestMedia.resultPath
import com.privero.record.TestMedia.video
import com.privero.record.main.PictureResultActivity
import com.tool.ffmpeglib.util.VideoUitls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.math.abs

/** Delogo and text marks on a video and on an image, each from Home's intent through its button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the mark is drawn into a real PNG
class MarkScreensTest {

    /**
     * A one-frame 320x240 ffmpeg test pattern, the size both helpers check every output against.
     */
    private fun image(name: String) = File("target/media/$name").absoluteFile.also {
        it.parentFile!!.mkdirs()
        ffmpeg(listOf("-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1", it.path))
    }

    /**
     * Idles the main looper after starting, so queued setup work has run before any clicks.
     */
    private fun <T : BaseActivity> start(screen: Class<T>, file: File) =
        TestMedia.start(screen, file).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun size(path: String) = VideoUitls.getVideoInfo(path).let { "${it.videoWidth}x${it.videoHeight}" }

    /** Mean grey-level difference of the two files' first frames within crop "w:h:x:y". */
    private fun diff(a: String, b: String, crop: String): Double {
        fun grey(path: String) = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "crop=$crop,format=gray",
            "-frames:v", "1", "-f", "rawvideo", "-").start().inputStream.readBytes()
        val x = grey(a)
        val y = grey(b)
        return x.indices.sumOf { abs((x[it].toInt() and 255) - (y[it].toInt() and 255)) }.toDouble() / x.size
    }

    private fun delogo(screen: Class<out BaseActivity>, input: File, key: String) {
        val activity = start(screen, input)
        activity.findViewById<LinearLayout>(R.id.item_right_bottom).performClick()
        clickText(activity.window.decorView, "去除水印")
        val output = resultPath(activity, key)
        assertEquals("320x240", size(output))
        // The bottom-right box (80x30, 10 px off the edges) is filled in; the top-left corner stays.
        assertTrue(diff(input.path, output, "80:30:230:200") > 5)
        // The changed box sits at 230,200, which is 320-80-10 by 240-30-10. The control box at
        // 10,10 is far from it.
        assertTrue(diff(input.path, output, "80:30:10:10") < 3)
    }

    @Test
    fun delogoFillsInTheChosenCornerOfAVideo() = delogo(DelogoActivity::class.java, video("delogo.mp4"), "videoPath")

    @Test
    fun delogoFillsInTheChosenCornerOfAnImage() =
        delogo(DelogoImageActivity::class.java, image("delogo.png"), PictureResultActivity.IMG_PATH)

    private fun mark(screen: Class<out BaseActivity>, input: File, preview: Int, key: String) {
        val activity = start(screen, input)
        clickText(activity.window.decorView, "添加文字")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_bubble_input).setText("MARK")
        clickText(dialog.window!!.decorView, "完成")
        shadowOf(Looper.getMainLooper()).idle()
        // Drag the bubble from the picture's top left by 150 x 120 preview pixels.
        val bubble = activity.findViewById<View>(R.id.bubble_text)
        TestMedia.drag(bubble, 5f, 155f, 5f, 125f)
        clickText(activity.window.decorView, "添加水印")
        val output = resultPath(activity, key)
        assertEquals("320x240", size(output))
        // Preview pixels are scaled to file pixels by 320 over the preview width. A 640-wide
        // preview gives s = 0.5, so the 150,120 drag lands at 75,60 in the output.
        val s = 320f / activity.findViewById<View>(preview).width
        val box = "${(bubble.width * s).toInt()}:${(bubble.height * s).toInt()}:${(150 * s).toInt()}:${(120 * s).toInt()}"
        assertTrue(diff(input.path, output, box) > 5)
        // The top-left 140x110 area, where the bubble started, must be unchanged, so the mark
        // follows the drag rather than the starting position.
        assertTrue(diff(input.path, output, "140:110:0:0") < 3)
    }

    @Test
    fun textMarkLandsWhereTheBubbleWasDraggedOnAVideo() =
        mark(AddMarkActivity::class.java, video("mark.mp4"), R.id.surface, "videoPath")

    @Test
    fun textMarkLandsWhereTheBubbleWasDraggedOnAnImage() =
        mark(ImageAddMarkActivity::class.java, image("mark.png"), R.id.iv_image, PictureResultActivity.IMG_PATH)
}
