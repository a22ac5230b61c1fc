/*
 * Previews an image whose path comes in the IMG_PATH extra, records it as a cached file unless the
 * caller passed a "from" extra, and saves it to the gallery on request. Saving shows an
 * interstitial ad, inserts the image into MediaStore and asks the media scanner to index the file.
 * The activity also acts as an express-ad listener: when ads arrive, it renders the first one and
 * shows it once rendering succeeds.
 */
package com.privero.record.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.privero.record.BaseActivity
import com.privero.record.R
import com.privero.record.RefreshEvent
import com.privero.record.ad.AdSdk
import com.privero.record.model.CacheFile
import com.privero.record.model.CacheFileDao

import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class PictureResultActivity : BaseActivity(), TTAdNative.NativeExpressAdListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_result)
        val leftBackBtn = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        leftBackBtn.setImageResource(R.drawable.back)
        leftBackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("图片预览")
        // The same path feeds the preview, the cache record and both gallery steps below.
        val imagePath = intent.getStringExtra(IMG_PATH)
        Glide.with(this).load(File(imagePath)).into(findViewById<ImageView>(R.id.result_cover))
        cacheData(imagePath)
        findViewById<TextView>(R.id.btn_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The ad and the success toast come before the insert, so the toast appears even
                // if the insert then fails.
                AdSdk.getInstance().showInterAd(this@PictureResultActivity, true)
                ToastUtils.s(this@PictureResultActivity, "保存成功请在相册查看")

                // insertImage copies the file into the image store under its file name; a missing
                // file only prints a stack trace and the scan broadcast still goes out.
                try {
                    MediaStore.Images.Media.insertImage(
                        contentResolver, imagePath,
                        File(imagePath).name, null
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

                // The scan broadcast makes gallery apps index the original file path as well.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(File(imagePath))
                intent.data = uri
                sendBroadcast(intent)
            }
        })
    }

    private fun cacheData(path: String) {
        // A missing "from" extra gives -1, so only screens that pass a non-negative "from" skip
        // recording; a path opened again from the cache list is not stored twice.
        val from = intent.getIntExtra("from", -1)
        if (from < 0) {
            val file = CacheFile()
            file.filePath = path
            // Records are stamped with local time in a form like 2000-01-31 13:05:09; type 0 marks
            // the record as an image, and the RefreshEvent lets list screens reload.
            file.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            file.type = 0
            val cacheFileDao = CacheFileDao(this)
            cacheFileDao.add(file)
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // A null or empty list is ignored; from a non-empty list only the first ad is used.
        if (ads != null && ads.size > 0) {
            val ad = ads[0]
            ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                // The ad is shown only after rendering succeeds; render() starts that process, and
                // a failed render shows nothing.
                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    ad.showInteractionExpressAd(this@PictureResultActivity)
                }

                override fun onAdClicked(view: View, type: Int) {
                }

                override fun onAdShow(view: View, type: Int) {
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                }

                override fun onAdDismiss() {
                }
            })
            ad.render()
        }
    }

    companion object {
        /**
         * Intent extra key under which callers must pass the absolute image path.
         */
        const val IMG_PATH = "data:image_path"
    }

}
