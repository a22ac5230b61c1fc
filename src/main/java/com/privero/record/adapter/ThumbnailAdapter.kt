/*
 * Shows one video frame per row, taken at a time that grows with the row's layout position, so row
 * n shows the frame n seconds into its file. Glide decodes each frame and caches the decoded
 * result.
 */
package com.privero.record.adapter

import android.media.MediaMetadataRetriever
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privero.record.R

import java.io.File
import java.util.concurrent.TimeUnit

class ThumbnailAdapter(data: MutableList<File>?) :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.adapter_thumbnail, data) {
    /**
     * Seconds between the frames of neighbouring rows; convert multiplies it by the layout
     * position.
     */
    private val FRAME_INTERVAL_TIME_S = 1
    override fun convert(holder: BaseViewHolder, item: File) {
        // Glide takes the frame time in microseconds: position 3 gives 3 × 1 s = 3,000,000 µs, and
        // position 0 takes the first frame.
        val options = RequestOptions.frameOf(
            TimeUnit.SECONDS.toMicros(
                (holder.getLayoutPosition() * FRAME_INTERVAL_TIME_S).toLong()
            )
        )
        // OPTION_CLOSEST asks for the frame nearest the requested time rather than the nearest
        // sync frame, so neighbouring rows can differ even between key frames.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.dontTransform()
        Glide.with(context).load(item)
                .apply(options).into(holder.getView<ImageView>(R.id.video_thumb))
    }

}
