/*
 * Binds one history record to a list row and wires up its gestures. setData fills in the path and
 * time text, loads a thumbnail from the file on disk with Glide, and sets both listeners again for
 * that record. A long press asks for confirmation, deletes the record through a fresh store
 * instance and posts a RefreshEvent so the history list reloads. A tap opens the file in the image
 * viewer or the video player, depending on its type.
 */
package com.privero.record

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.privero.record.main.PictureResultActivity
import com.privero.record.model.CacheFile
import com.privero.record.model.CacheFileDao
import org.greenrobot.eventbus.EventBus
import java.io.File

class HistoryHolder(var view: View) : RecyclerView.ViewHolder(view) {
    fun setData(file: CacheFile?) {
        view.findViewById<TextView>(R.id.tv_file_name).text = file?.filePath
        view.findViewById<TextView>(R.id.tv_time).text = file?.time
        Glide.with(view).load(File(file?.filePath!!)).into(view.findViewById<ImageView>(R.id.iv_cover))
        view.setOnLongClickListener {
            val builder = QMUIDialog.MessageDialogBuilder(it.context)
            builder.setMessage( "是否删除这条记录？")
            builder.addAction("取消") { dialog, index -> dialog.dismiss() }
            builder.addAction("删除") { dialog, index ->
                val cacheFileDao = CacheFileDao(it.context)
                cacheFileDao.delete(file)
                // The list is not told which row went away; it reloads everything when this event
                // arrives.
                EventBus.getDefault().post(RefreshEvent())
                dialog.dismiss()
            }
            builder.create().show()
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
        view.setOnClickListener { view ->
            val filePath = file?.filePath
            // A record can outlive its file; when the file is gone only a toast is shown and
            // nothing is opened.
            if (!File(filePath!!).exists()) {
                ToastUtils.s(view.context, "缓存文件背删除")
                return@setOnClickListener
            }
            // Type 0 opens the image viewer and type 1 the video player; any other type does
            // nothing on tap.
            if (file != null && file.type == 0) {
                run {
                    val intent = Intent(view.context, PictureResultActivity::class.java)
                    intent.putExtra("data:image_path", file.filePath)
                    intent.putExtra("from",1)
                    view.context.startActivity(intent)
                }
            }
            if (file != null && file.type == 1) {
                run {
                    val intent = Intent(view.context, VideoPlayActivity::class.java)
                    intent.putExtra("videoPath", file.filePath)
                    intent.putExtra("isExternalPreviewVideo", true)
                    intent.putExtra("from", 1)
                    view.context.startActivity(intent)
                }
            }
        }
    }

}
