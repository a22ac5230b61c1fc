/*
 * Shows the stored history records in a list and keeps that list in step with deletions. When its
 * view is created it opens the record store, loads every record into a HistoryAdapter and shows an
 * empty-state image if none came back. While the view exists it is registered on the default
 * EventBus, so each RefreshEvent reloads all records into the same adapter on the main thread and
 * updates the empty image again.
 */
package com.privero.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.privero.record.model.CacheFile
import com.privero.record.model.CacheFileDao
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : Fragment() {
    var adapter: HistoryAdapter? = null
    /**
     * Created in onViewCreated and null before then, so the refresh handler reaches it only
     * through safe calls.
     */
    var cacheFileDao: CacheFileDao? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent?) {
        // Reloads the whole table rather than dropping one row, so a delete made through a
        // separate store instance still shows up here.
        if (adapter != null) adapter!!.refreshData(cacheFileDao?.queryForAll())
        // The image is hidden only when the adapter holds at least one record; a null list or zero
        // records both leave it visible.
        requireView().findViewById<ImageView>(R.id.iv_empty).visibility = if (adapter?.data != null && adapter!!.data!!.size > 0) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with each view and unregistered in onDestroyView, so a rebuilt view gets
        // refresh events again.
        EventBus.getDefault().register(this)
        val bar = requireView().findViewById<QMUITopBar>(R.id.top_bar)
        bar.setTitle("历史记录")
        //历史列表
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.history_list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        cacheFileDao = CacheFileDao(requireContext())
        val data = cacheFileDao!!.queryForAll()
        adapter = HistoryAdapter(data)
        requireView().findViewById<RecyclerView>(R.id.history_list).adapter = adapter
        requireView().findViewById<ImageView>(R.id.iv_empty).visibility = if (adapter?.data != null && adapter!!.data!!.size > 0) View.GONE else View.VISIBLE
    }

}
