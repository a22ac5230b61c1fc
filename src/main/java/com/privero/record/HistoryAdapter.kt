/*
 * Binds a nullable list of CacheFile entries to item_history rows through HistoryHolder. A null
 * list shows no rows, and refreshData swaps in a new list reference and redraws every row.
 */
package com.privero.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privero.record.model.CacheFile

class HistoryAdapter(var list: List<CacheFile>?) : RecyclerView.Adapter<HistoryHolder>() {


    /**
     * Returns the same reference as list, with no copy.
     */
    val data: List<CacheFile>?
        get() = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val listItem: View = layoutInflater.inflate(R.layout.item_history, parent,  false)
        return HistoryHolder(listItem)
    }

    fun refreshData(newList: List<CacheFile>?){
        list = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        // getItemCount is 0 for a null list, so binding only happens while list is set.
        holder.setData(list!!.get(position))
    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

}
