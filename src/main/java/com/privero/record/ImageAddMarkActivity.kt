package com.privero.record

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.luck.picture.lib.tools.ToastUtils
import com.tool.ffmpeglib.AVEditor
import com.privero.record.main.PictureResultActivity
import com.privero.record.sticker.BubbleInputDialog
import com.privero.record.sticker.BubbleTextView

import java.io.File
import java.io.FileInputStream

/**
 * 图片加水印: works like AddMarkActivity but for a still image. The result is a PNG opened in
 * PictureResultActivity.
 */
class ImageAddMarkActivity : ToolActivity() {

    private var mBubbleInputDialog: BubbleInputDialog? = null
    private var mImageWidth = 0
    private var mImageHeight = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_add_mark)
        initTopBar("图片加水印")
        mVideoEntity = pickedVideo()

        mBubbleInputDialog = BubbleInputDialog(this)
        mBubbleInputDialog?.setCompleteCallBack { view, inputText ->
            (view as BubbleTextView).setText(inputText, Color.parseColor("#FFFFFF"))
        }

        // Only the bounds are read, not the pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileInputStream(mVideoEntity!!.videoPath).use { BitmapFactory.decodeStream(it, null, options) }
        mImageWidth = options.outWidth
        mImageHeight = options.outHeight
        Glide.with(this).load(File(mVideoEntity!!.videoPath)).into(findViewById<ImageView>(R.id.iv_image))

        // The view keeps the picture's aspect, so its width spans the whole image width, which the
        // single scale in addMark relies on.
        fitInContainer(findViewById<ImageView>(R.id.iv_image), mImageWidth, mImageHeight)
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
        // The image view shows the whole picture, so one factor turns preview pixels into image
        // pixels, for the mark's size as for its place.
        val image = findViewById<ImageView>(R.id.iv_image)
        // A 2000-pixel-wide image in a 500-pixel-wide view gives scale 4, so a 50-pixel bubble
        // becomes a 200-pixel mark.
        val scale = mImageWidth.toFloat() / image.width
        val markPath = AddMarkActivity.saveMark(bubble, scale, File(cacheDir, "mark.png"))
        // Measured from the image view's left and top edges. With scale 4, a bubble 20 pixels in
        // lands at x 80.
        val x = ((bubble.x - image.x) * scale).toInt()
        val y = ((bubble.y - image.y) * scale).toInt()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.png"
        val result = Intent(this, PictureResultActivity::class.java)
        result.putExtra(PictureResultActivity.IMG_PATH, outPath)
        // An image has no duration, so no progress is reported; the dialog shows until done.
        AVEditor.addMark(mVideoEntity!!.videoPath, outPath, markPath, x, y, editCallback("添加成功", result))
    }
}
