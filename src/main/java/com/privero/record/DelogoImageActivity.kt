package com.privero.record

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tool.ffmpeglib.AVEditor
import com.tool.ffmpeglib.callback.ExecuteCallback
import com.tool.ffmpeglib.entity.LogMessage
import com.tool.ffmpeglib.entity.VideoEntity
import com.privero.record.ad.AdSdk
import com.privero.record.main.PictureResultActivity

import java.io.File
import java.io.FileInputStream

class DelogoImageActivity : BaseActivity(), TTAdNative.RewardVideoAdListener {

    private var mVideoEntity: VideoEntity? = null // 图片 (videoPath is the image's path)
    private var mImageWidth = 0
    private var mImageHeight = 0
    private var selectPos = 0
    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delogo_image)
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("图片去水印")
        title = "图片去水印"
        mVideoEntity = getVideoEntity()

        // Only the bounds are read, not the pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        FileInputStream(mVideoEntity!!.videoPath).use { BitmapFactory.decodeStream(it, null, options) }
        mImageWidth = options.outWidth
        mImageHeight = options.outHeight
        Glide.with(this).load(File(mVideoEntity!!.videoPath)).into(findViewById<ImageView>(R.id.iv_image))

        selectCorner(selectPos)

        // The corners in reading order: top left 0, top right 1, bottom left 2, bottom right 3.
        findViewById<LinearLayout>(R.id.item_left_top).setOnClickListener {
            selectCorner(0)
        }
        findViewById<LinearLayout>(R.id.item_right_top).setOnClickListener {
            selectCorner(1)
        }
        findViewById<LinearLayout>(R.id.item_left_bottom).setOnClickListener {
            selectCorner(2)
        }
        findViewById<LinearLayout>(R.id.item_right_bottom).setOnClickListener {
            selectCorner(3)
        }
    }

    /**
     * Resets all four corners to the unselected look, then highlights only the one at pos.
     */
    private fun selectCorner(pos: Int) {
        val icons = arrayOf(R.id.iv_corner1, R.id.iv_corner2, R.id.iv_corner3, R.id.iv_corner4)
        val labels = arrayOf(R.id.tv_corner1, R.id.tv_corner2, R.id.tv_corner3, R.id.tv_corner4)
        for (i in icons.indices) {
            findViewById<ImageView>(icons[i]).setImageResource(if (i == pos) R.drawable.re11 else R.drawable.re1)
            findViewById<TextView>(labels[i]).setTextColor(Color.parseColor(if (i == pos) "#EA1F1F" else "#666666"))
        }
        selectPos = pos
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

    fun delogo(view: View) {
        if (adShowCnt % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            adShowCnt++
            AdSdk.getInstance().showReward(this, true)
        }
        // The same box as on a video: a quarter of the width, an eighth of the height, off the
        // edges by DelogoActivity.MARGIN pixels.
        val w = mImageWidth / 4
        val h = mImageHeight / 8
        val x = if (selectPos % 2 == 0) DelogoActivity.MARGIN else mImageWidth - w - DelogoActivity.MARGIN
        val y = if (selectPos < 2) DelogoActivity.MARGIN else mImageHeight - h - DelogoActivity.MARGIN
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.png"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        // An image has no duration, so no progress is reported; the dialog shows until done.
        AVEditor.delogo(mVideoEntity!!.videoPath, outPath, x, y, w, h, object : ExecuteCallback {
            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
            }

            override fun onSuccess(executionId: Long) {
                Handler().postDelayed({
                    if (dialog != null) dialog.dismiss()
                    ToastUtils.s(this@DelogoImageActivity, "去除成功")
                    val intent = Intent(this@DelogoImageActivity, PictureResultActivity::class.java)
                    intent.putExtra(PictureResultActivity.IMG_PATH, outPath)
                    startActivity(intent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                if (dialog != null) {
                    dialog.dismiss()
                    ToastUtils.s(this@DelogoImageActivity, error)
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

    override fun onError(code: Int, message: String?) {
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this@DelogoImageActivity)
    }
}
