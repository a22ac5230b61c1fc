/*
 * Shows a list of VideoEntity rows with formatted duration, file size, a selection mark and a
 * Glide preview of the video path. Row taps go to a single listener that the host registers with
 * setOnItemClickListener.
 */
package com.privero.record.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tool.ffmpeglib.entity.VideoEntity
import com.tool.ffmpeglib.util.VideoUitls
import com.privero.record.R
import com.privero.record.utils.TimeUtil

class VideoListsAdapter(data: MutableList<VideoEntity>?) :
    BaseQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.adapter_video_lists, data) {

    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
        // The selection mark follows isSelect, so a changed selection shows only after the row is
        // bound again.
        holder.setText(R.id.tv_duration, TimeUtil.format(item.videoDuration))
            .setVisible(R.id.iv_select, item.isSelect)
            .setText(R.id.tv_size, VideoUitls.getSize(item.videoSize));
        Glide.with(context).load(item.videoPath).into(
            holder.getView<ImageView>(R.id.iv));

        // adapterPosition is read when the tap happens, not at bind time, so it reflects later
        // moves; the tap does nothing while no listener is set.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(holder.adapterPosition, item)
        }
    }

    /**
     * Only one listener is held; each call to setOnItemClickListener replaces the earlier one.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * 点击
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, videoEntity: VideoEntity)
    }

    /**
     * 点击
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

}
