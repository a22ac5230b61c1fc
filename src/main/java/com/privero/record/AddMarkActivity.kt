package com.privero.record

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceView
import android.view.View

import com.luck.picture.lib.tools.ToastUtils
import com.tool.ffmpeglib.AVEditor
import com.privero.record.sticker.BubbleInputDialog
import com.privero.record.sticker.BubbleTextView

import java.io.File
import java.io.FileOutputStream

/**
 * 视频加水印: the white text bubble, placed over the preview, is drawn into every frame at the same
 * place and at the same size relative to the picture.
 */
class AddMarkActivity : VideoEditActivity() {

    private var mBubbleInputDialog: BubbleInputDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_add_mark, "视频加水印")
        mVideoEntity = pickedVideo()

        mBubbleInputDialog = BubbleInputDialog(this)
        mBubbleInputDialog?.setCompleteCallBack { view, inputText ->
            (view as BubbleTextView).setText(inputText, Color.parseColor("#FFFFFF"))
        }

        showVideo()
    }

    /**
     * Asks for the mark's text; the bubble (at the picture's top left until dragged) shows it.
     */
    fun addText(view: View) {
        mBubbleInputDialog?.setBubbleTextView(findViewById(R.id.bubble_text))
        mBubbleInputDialog?.show()
    }

    fun addMark(view: View) {
        val bubble = findViewById<BubbleTextView>(R.id.bubble_text)
        if (bubble.text.isEmpty()) {
            ToastUtils.s(this, "请先添加文字")
            return
        }
        showRewardAd()
        // The surface shows the whole frame, so one factor turns preview pixels into video pixels,
        // for the mark's size as for its place.
        val surface = findViewById<SurfaceView>(R.id.surface)
        // A 1080-pixel-wide video in a 540-pixel-wide surface gives scale 2, so a bubble 100
        // pixels wide becomes a 200-pixel mark.
        val scale = mVideoInfo!!.videoWidth.toFloat() / surface.width
        val markPath = saveMark(bubble, scale, File(cacheDir, "mark.png"))
        // Both x values are measured in their parent, so the subtraction gives the bubble's offset
        // from the picture's left edge. With scale 2, 30 pixels in becomes x 60.
        val x = ((bubble.x - surface.x) * scale).toInt()
        val y = ((bubble.y - surface.y) * scale).toInt()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        AVEditor.addMark(mVideoEntity!!.videoPath, outPath, markPath, x, y,
            editCallback("添加成功", playIntent(outPath)))
    }

    companion object {
        /**
         * Draws the bubble, enlarged by scale, into a transparent PNG at file (mark.png in the
         * cache folder), for the video and image mark screens.
         */
        fun saveMark(bubble: View, scale: Float, file: File): String {
            val bitmap = Bitmap.createBitmap((bubble.width * scale).toInt(), (bubble.height * scale).toInt(),
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Scaling the canvas lets the bubble draw itself at its preview size while filling the
            // larger bitmap.
            canvas.scale(scale, scale)
            bubble.draw(canvas)
            // PNG is lossless and keeps the alpha channel, so the area around the text stays
            // transparent over the video.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.absolutePath
        }
    }
}
