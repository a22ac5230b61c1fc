package com.privero.record

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tool.ffmpeglib.AVEditor
import com.tool.ffmpeglib.callback.ExecuteCallback
import com.tool.ffmpeglib.entity.LogMessage
import com.tool.ffmpeglib.entity.VideoEntity
import com.privero.record.ad.AdSdk
import com.privero.record.main.PictureResultActivity
import com.privero.record.sticker.BubbleInputDialog
import com.privero.record.sticker.BubbleTextView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ImageAddMarkActivity : BaseActivity(), TTAdNative.RewardVideoAdListener {

    private var mBubbleInputDialog: BubbleInputDialog? = null
    private var mVideoEntity: VideoEntity? = null // 图片 (videoPath is the image's path)
    private var mImageWidth = 0
    private var mImageHeight = 0
    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_add_mark)
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("图片加水印")
        title = "图片加水印"
        mVideoEntity = getVideoEntity()

        mBubbleInputDialog = BubbleInputDialog(this)
        mBubbleInputDialog?.setCompleteCallBack { view, inputText ->
            (view as (BubbleTextView)).setText(inputText, Color.parseColor("#FFFFFF"))
        }

        // Only the bounds are read, not the pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileInputStream(mVideoEntity!!.videoPath).use { BitmapFactory.decodeStream(it, null, options) }
        mImageWidth = options.outWidth
        mImageHeight = options.outHeight
        Glide.with(this).load(File(mVideoEntity!!.videoPath)).into(findViewById<ImageView>(R.id.iv_image))

        changeImageSize(mImageWidth, mImageHeight)
    }

    private fun getVideoEntity(): VideoEntity? {
        var videoEntity: VideoEntity? = null
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val videoEntities = bundle.getParcelableArrayList<VideoEntity>(VideoListsActivity.VIDEO_ENTITY)
                if (videoEntities != null)
                    videoEntity = videoEntities[0]
            }
        }
        return videoEntity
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
        if (adShowCnt % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            adShowCnt++
            AdSdk.getInstance().showReward(this, true)
        }
        // The image view shows the whole picture, so one factor turns preview pixels into image
        // pixels, for the mark's size as for its place.
        val image = findViewById<ImageView>(R.id.iv_image)
        val scale = mImageWidth.toFloat() / image.width
        val markPath = saveMark(bubble, scale)
        val x = ((bubble.x - image.x) * scale).toInt()
        val y = ((bubble.y - image.y) * scale).toInt()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.png"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        // An image has no duration, so no progress is reported; the dialog shows until done.
        AVEditor.addMark(mVideoEntity!!.videoPath, outPath, markPath, x, y, object : ExecuteCallback {
            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
            }

            override fun onSuccess(executionId: Long) {
                Handler().postDelayed({
                    if (dialog != null) dialog.dismiss()
                    ToastUtils.s(this@ImageAddMarkActivity, "添加成功")
                    val intent = Intent(this@ImageAddMarkActivity, PictureResultActivity::class.java)
                    intent.putExtra(PictureResultActivity.IMG_PATH, outPath)
                    startActivity(intent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                if (dialog != null) {
                    dialog.dismiss()
                    ToastUtils.s(this@ImageAddMarkActivity, error)
                }
            }

            override fun onCancel(executionId: Long) {
                if (dialog != null) dialog.dismiss()
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.e("onFFmpegExecution", logMessage.toString())
            }
        })
    }

    /**
     * Draws the bubble, enlarged by scale, into a transparent PNG in the cache folder.
     */
    private fun saveMark(bubble: View, scale: Float): String {
        val bitmap = Bitmap.createBitmap((bubble.width * scale).toInt(), (bubble.height * scale).toInt(),
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        bubble.draw(canvas)
        val file = File(cacheDir, "mark.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun changeImageSize(imageWidth: Int, imageHeight: Int) {
        // Posted: the container is measured only after the first layout pass.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val height = findViewById<ConstraintLayout>(R.id.surface_container).height
            val screenWidth = ScreenUtils.getScreenWidth(this)
            // The larger ratio fits the image inside both bounds with its aspect kept.
            val max1 = imageHeight.toFloat() / height
            val max2 = imageWidth.toFloat() / screenWidth
            val max = Math.max(max1, max2)
            val params = findViewById<ImageView>(R.id.iv_image).layoutParams
            val params1 = params as ConstraintLayout.LayoutParams
            params1.width = ((imageWidth / max).toInt())
            params1.height = ((imageHeight / max).toInt())
            params1.verticalBias = 0.5f
            params1.horizontalBias = 0.5f
            findViewById<ImageView>(R.id.iv_image).layoutParams = params1
        }
    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this@ImageAddMarkActivity)
    }
}
