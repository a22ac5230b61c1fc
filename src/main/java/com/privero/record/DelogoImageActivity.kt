/*
 * Removes a logo from a picked image. onCreate reads only the image's pixel size, shows the image
 * with Glide and sets up DelogoCorners. delogo sizes the corner box from that pixel size, writes a
 * timestamped PNG and opens PictureResultActivity with its path once AVEditor reports success.
 */
package com.privero.record

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.tool.ffmpeglib.AVEditor
import com.privero.record.main.PictureResultActivity

import java.io.File
import java.io.FileInputStream

class DelogoImageActivity : ToolActivity() {

    private var mImageWidth = 0
    private var mImageHeight = 0
    private lateinit var mCorners: DelogoCorners
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delogo_image)
        initTopBar("图片去水印")
        mVideoEntity = pickedVideo()

        // Only the bounds are read, not the pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileInputStream(mVideoEntity!!.videoPath).use { BitmapFactory.decodeStream(it, null, options) }
        // The box is sized from the file's real pixel size, not from the preview's, so the
        // preview's scaling has no effect on it.
        mImageWidth = options.outWidth
        mImageHeight = options.outHeight
        Glide.with(this).load(File(mVideoEntity!!.videoPath)).into(findViewById<ImageView>(R.id.iv_image))

        mCorners = DelogoCorners(this)
    }

    fun delogo(view: View) {
        showRewardAd()
        // For example, a 1080x1920 image with the bottom-right corner chosen gives w 270, h 240, x
        // 800 and y 1670.
        val (x, y, w, h) = mCorners.box(mImageWidth, mImageHeight)
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.png"
        val result = Intent(this, PictureResultActivity::class.java)
        result.putExtra(PictureResultActivity.IMG_PATH, outPath)
        // An image has no duration, so no progress is reported; the dialog shows until done.
        AVEditor.delogo(mVideoEntity!!.videoPath, outPath, x, y, w, h, editCallback("去除成功", result))
    }
}
