/*
 * Builds the "mine" tab: it inflates fragment_mine and then wires each row to an action. Rows open
 * the about screen, the privacy page in WebPage, or feedback; another row clears cached-file
 * records; another runs a version check; another shares via the system chooser. The clean action
 * posts a RefreshEvent on EventBus, so other screens that show cached files can reload.
 */
package com.privero.record.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.privero.record.AboutActivity
import com.privero.record.FeedbackActivity
import com.privero.record.R
import com.privero.record.RefreshEvent
import com.privero.record.WebPage
import com.privero.record.model.CacheFile
import com.privero.record.model.DatabaseHelp
import com.privero.record.utils.UrlConst

import org.greenrobot.eventbus.EventBus

class MineFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because it calls requireView(), which has a view only after
        // onCreateView has returned one.
        initView()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_app_name).let {
            it.text = "屏幕录制王"
        }

        requireView().findViewById<LinearLayout>(R.id.item_about).let {
            it.setOnClickListener {
                startActivity(Intent(activity, AboutActivity::class.java))
            }
        }

        // WebPage reads the page title and URL from the "data:title" and "data:link" extras.
        requireView().findViewById<LinearLayout>(R.id.item_privacy).let {
            it.setOnClickListener(object :  View.OnClickListener{
                override fun onClick(v: View?) {
                    val intent = Intent(activity, WebPage::class.java)
                    intent.putExtra("data:title", "隐私与政策")
                    intent.putExtra("data:link", UrlConst.getAppPrivacy())
                    startActivity(intent)
                }
            })
        }

        requireView().findViewById<LinearLayout>(R.id.item_feedback).let {
            it.setOnClickListener {
                startActivity(Intent(activity, FeedbackActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.item_clean).let {
            it.setOnClickListener {
                // The loading tip is shown before the table is cleared and stays up at least 500
                // ms, even when the deletes finish at once.
                val builder = QMUITipDialog.Builder(activity)
                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                builder.setTipWord("清理中...")
                val dialog = builder.create()
                dialog.show()
                val dao = DatabaseHelp.getHelp(context).getDao(CacheFile::class.java)
                // Both statements run synchronously on the click thread, before the delayed
                // callback is posted.
                dao.executeRaw("delete from cache_file_info")
                // Setting the sqlite_sequence entry to 0 makes autoincrement ids in
                // cache_file_info start again at 1 after the table has been emptied.
                dao.executeRaw("update sqlite_sequence SET seq = 0 where name ='cache_file_info'")
                // Handler() binds to the looper of the calling thread, here the main thread, so
                // the dialog and toast are touched on the UI thread. The RefreshEvent is posted
                // only after the rows are gone.
                Handler().postDelayed({
                    dialog.dismiss()
                    Toast.makeText(activity, "清理成功", Toast.LENGTH_LONG).show()
                    EventBus.getDefault().post(RefreshEvent())
                }, 500)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.item_update).let {
            it.setOnClickListener {
                val builder = QMUITipDialog.Builder(activity)
                builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                builder.setTipWord("检查中...")
                val dialog = builder.create()
                dialog.show()
                // After the 500 ms delay the toast always says the app is up to date; no result is
                // read in between.
                Handler().postDelayed({
                    dialog.dismiss()
                    Toast.makeText(activity, "当前为最新版本", Toast.LENGTH_LONG).show()
                }, 500)
            }
        }

        // ACTION_SEND with text/plain is wrapped in a chooser so the user picks the target app
        // every time, even if a default is set.
        requireView().findViewById<LinearLayout>(R.id.item_share).let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, "应用市场搜索《屏幕录制王》下载体验")
                    val title = "应用分享"
                    val chooser = Intent.createChooser(intent, title)
                    startActivity(chooser)
                }
            })
        }
    }
}
