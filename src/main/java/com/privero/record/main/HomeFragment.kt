/*
 * Builds the home screen: it inflates the main layout, adds one SkillView per skillData entry,
 * shows a banner ad and wires each tile to a tool. Most tool tiles follow the same path.
 * PictureSelector opens a single-item gallery, each picked LocalMedia is copied into a
 * VideoEntity, and the list goes into a Bundle under VideoListsActivity.VIDEO_ENTITY before the
 * matching activity starts. The record tile first asks for storage permissions through
 * RxPermissions. It then either records or starts the MediaProjectionHelper service. The merge and
 * "more" tiles skip the picker, and several handlers cast the host to MainActivity, so the
 * fragment must live inside that activity.
 */
package com.privero.record.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tool.ffmpeglib.entity.VideoEntity
import com.privero.record.AddMarkActivity
import com.privero.record.ClipActivity
import com.privero.record.CompressActivity
import com.privero.record.CropActivity
import com.privero.record.DelogoActivity
import com.privero.record.DelogoImageActivity
import com.privero.record.FilterActivity
import com.privero.record.FormatActivity
import com.privero.record.GifActivity
import com.privero.record.ImageAddMarkActivity
import com.privero.record.MainActivity
import com.privero.record.MultiReverseActivity
import com.privero.record.R
import com.privero.record.ReverseVideoActivity
import com.privero.record.SpecSkillVideoActivity
import com.privero.record.SpeedVideoActivity
import com.privero.record.VideoListsActivity
import com.privero.record.ad.AdSdk
import com.privero.record.model.skillData
import com.privero.record.recoder.utils.MediaProjectionHelper
import com.privero.record.utils.GlideEngine
import com.privero.record.widget.SkillView
import com.luck.picture.lib.tools.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

/**
 * Holds no fields of its own, so every picker callback rebuilds its list from scratch. The record
 * and "more" handlers call `activity as MainActivity`, which throws ClassCastException if another
 * activity hosts this fragment.
 */
class HomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; passing true would give the view a parent twice and fail when the
        // fragment is added.
        return inflater.inflate(R.layout.fragment_main,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化技能
        skillData.forEach {
            // activity!! throws if the fragment is not attached; onViewCreated runs while
            // attached, so this holds here. Each view creation inflates an empty skill_ll, so
            // re-creating the view does not duplicate entries. They appear in the order of
            // skillData.
            val skillView = SkillView(activity!!)
            // Each SkillView gets exactly one skillData element, so the number of rows equals
            // skillData's size; an empty skillData leaves skill_ll empty.
            skillView.setData(it)
            requireView().findViewById<LinearLayout>(R.id.skill_ll)
                .addView(skillView)
        }
        //录制
        requireView().findViewById<ImageView>(R.id.iv_top1).setOnClickListener(object :
            View.OnClickListener {
            // The Disposable returned by subscribe is dropped, which is what this suppression
            // silences; the subscription is not tied to the fragment's lifecycle.
            @SuppressLint("CheckResult")
            override fun onClick(v: View?) {
                // RxPermissions is created per click and bound to this fragment, so the permission
                // dialog result comes back through this fragment rather than the activity.
                val rxPermissions = RxPermissions(this@HomeFragment) // where this is an Activity or Fragment instance
                // With several permissions, request emits a single Boolean that is true only when
                // all of them are granted; if either storage permission is denied the else branch
                // runs.
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(t: Boolean?) {
                            // RxJava 3 never emits null, so the !! only satisfies the nullable
                            // Java signature of accept.
                            if (t!!){
                                // The storage permissions are granted at this point. isGrant
                                // decides whether recording can start straight away or whether
                                // MediaProjectionHelper has to start its service first. The same
                                // grant value is passed on to that service.
                                val grant = (activity as MainActivity).isGrant
                                // isGrant is read fresh on every click from MainActivity, so a
                                // change made there after the previous tap is picked up without
                                // reinitialising this fragment.
                                if (grant) {
                                    (activity as MainActivity).startRecord()
                                } else {
                                    // In this branch grant is always false, so the service always
                                    // receives false from this call site.
                                    MediaProjectionHelper.getInstance().startService(activity,grant)
                                }
                            }else{
                                // A denial only shows a toast asking for storage permission;
                                // nothing is retried, and the user has to tap the record tile
                                // again to get a new request.
                                ToastUtils.s(activity,"请允许获取存储权限")
                            }
                        }
                    })
            }
        })
        //裁剪视频
        requireView().findViewById<ImageView>(R.id.iv_top2).setOnClickListener(object :
            View.OnClickListener {
            // The top crop tile calls clipVideo, which opens ClipActivity, while item6 below calls
            // cropVideo, which opens CropActivity; the two tiles lead to different screens.
            override fun onClick(v: View?) {
                clipVideo()
            }
        })
        //广告
        AdSdk.getInstance().showBanner(activity, requireView().findViewById(R.id.ad_container),true)
        //视频转GIF
        requireView().findViewById<ImageView>(R.id.item1).setOnClickListener(object :
            View.OnClickListener {
            // Each tile handler only calls a private helper; the picker configuration and target
            // activity live in that helper.
            override fun onClick(v: View?) {
                toGif()
            }
        })
        //视频压缩
        requireView().findViewById<ImageView>(R.id.item2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                compressVideo()
            }
        })
        //视频滤镜
        requireView().findViewById<ImageView>(R.id.item3).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                filterVideo()
            }
        })
        //视频拼接
        requireView().findViewById<ImageView>(R.id.item4).setOnClickListener(object :
            View.OnClickListener {
            // mergeVideo opens its screen directly, without the gallery, so no video list is
            // passed for this tile.
            override fun onClick(v: View?) {
                mergeVideo()
            }
        })
        //视频加速
        requireView().findViewById<ImageView>(R.id.item5).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                speedVideo()
            }
        })
        //视频剪切
        requireView().findViewById<ImageView>(R.id.item6).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                cropVideo()
            }
        })
        //更多
        requireView().findViewById<TextView>(R.id.tv_more).setOnClickListener(object :
            View.OnClickListener {
            // Switches the host's tab to index 1 instead of opening an activity; it depends on
            // MainActivity defining that index.
            override fun onClick(v: View?) {
                (activity as MainActivity).selectTab(1)
            }
        })
        //视频多次倒置
        requireView().findViewById<LinearLayout>(R.id.tool1).setOnClickListener(object :
            View.OnClickListener {
            // multiReverse follows the same pick-one-video path as the other tools, ending in
            // MultiReverseActivity.
            override fun onClick(v: View?) {
                multiReverse()
            }
        })
        //格式转换
        requireView().findViewById<LinearLayout>(R.id.tool2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                formatVideo()
            }
        })
        //视频倒序
        requireView().findViewById<LinearLayout>(R.id.tool3).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                reverseVideo()
            }
        })
        //技能添加
        requireView().findViewById<LinearLayout>(R.id.tool4).setOnClickListener(object :
            View.OnClickListener {
            // The tool4 tile is the only caller of addSkill and always passes type 0.
            override fun onClick(v: View?) {
                addSkill(0)
            }
        })
    }

    /**
     * Works like the other video pickers but also puts i under "data:skill_type" next to the video
     * list, so SpecSkillVideoActivity gets both the chosen skill type and the clip.
     */
    private fun addSkill(i: Int){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1)
            .videoMinSecond(3)
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Closing the gallery without picking does nothing; no activity starts and no
                // message is shown.
                override fun onCancel() {

                }

                // maxSelectNum(1) normally limits result to one element, but the loop copes with
                // any size. An empty result would still start the activity with an empty list.
                override fun onResult(result: MutableList<LocalMedia>) {
                    // VideoEntity is built from id, file name, real path, duration and size of
                    // each picked item. The id is narrowed from Long to Int, so an id of
                    // 2147483648 becomes -2147483648.
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    // The extras key must match what SpecSkillVideoActivity reads; the type and
                    // the list travel in the same Bundle so they arrive together.
                    val bundle = Bundle()
                    bundle.putInt("data:skill_type",i)
                    // The key constant comes from VideoListsActivity, so every receiving screen
                    // has to read its list through that same constant.
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY,list)
                    startActivity(Intent(activity, SpecSkillVideoActivity::class.java).apply {
                        putExtras(bundle)
                    })
                }

            })
    }

    //视频加速
    private fun speedVideo() {
        // videoMinSecond(3) keeps clips shorter than three seconds out of the picker, and
        // isPreviewVideo(false) turns off playback inside the gallery before selection.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Converts the picked item into a VideoEntity list exactly as addSkill does, minus
                // the skill type, then opens SpeedVideoActivity.
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            SpeedVideoActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                // Cancelling the picker leaves the home screen unchanged.
                override fun onCancel() {}
            })
    }

    //格式转换
    private fun formatVideo() {
        // Same pick-and-forward flow as speedVideo; only the target, FormatActivity, differs.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            FormatActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //视频转GIF
    private fun toGif() {
        // Same single-video flow; the picked clip is forwarded to GifActivity under the shared
        // key.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            GifActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //视频压缩
    private fun compressVideo() {
        // Same single-video flow; the picked clip is forwarded to CompressActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            CompressActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }


    //视频多次倒置
    private fun multiReverse() {
        // Same single-video flow; the picked clip is forwarded to MultiReverseActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            MultiReverseActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //视频滤镜
    private fun filterVideo() {
        // Same single-video flow; the picked clip is forwarded to FilterActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            FilterActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //视频倒序
    private fun reverseVideo() {
        // Same single-video flow; the picked clip is forwarded to ReverseVideoActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    for (media in result) {
                        list.add(
                            VideoEntity(
                                media.id.toInt(),
                                media.fileName,
                                media.realPath,
                                media.duration,
                                media.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            ReverseVideoActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //视频裁剪
    private fun cropVideo() {
        // Uses result.forEach instead of a for loop, but the mapping into VideoEntity is the same
        // as in the other helpers; the target is CropActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    result.forEach {
                        list.add(
                            VideoEntity(
                                it.id.toInt(),
                                it.fileName,
                                it.realPath,
                                it.duration,
                                it.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            CropActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //选择图片
    private fun delogoImage() {
        // Opens the gallery for images rather than videos. The picked items still pass through
        // VideoEntity and VIDEO_ENTITY, so DelogoImageActivity receives them the same way a video
        // screen would.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Image items reuse the same six VideoEntity arguments as videos, including
                    // duration and size.
                    val list = ArrayList<VideoEntity>()
                    result.forEach {
                        list.add(
                            VideoEntity(
                                it.id.toInt(),
                                it.fileName,
                                it.realPath,
                                it.duration,
                                it.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            DelogoImageActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {
                }
            })
    }

    //视频水印去除
    private fun delogo() {
        // Same single-video flow as the other tools, forwarding the clip to DelogoActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    result.forEach {
                        list.add(
                            VideoEntity(
                                it.id.toInt(),
                                it.fileName,
                                it.realPath,
                                it.duration,
                                it.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            DelogoActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //选择图片
    private fun addImageMark() {
        // Image picker without the video-only options; the selection is wrapped in VideoEntity and
        // sent to ImageAddMarkActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1) //最大选择数量
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    result.forEach {
                        list.add(
                            VideoEntity(
                                it.id.toInt(),
                                it.fileName,
                                it.realPath,
                                it.duration,
                                it.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            ImageAddMarkActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {
                }
            })
    }

    //选择视频
    private fun addVideoMark() {
        // Same single-video flow with the three-second minimum, forwarding the clip to
        // AddMarkActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    result.forEach {
                        list.add(
                            VideoEntity(
                                it.id.toInt(),
                                it.fileName,
                                it.realPath,
                                it.duration,
                                it.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            AddMarkActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

    //视频拼接
    private fun mergeVideo() {
        // Starts the merge screen with no extras; unlike the other tools it uses context instead
        // of activity, and both refer to the host while the fragment is attached.
        startActivity(
            Intent(
                context,
                MergeVideoActivity::class.java
            )
        )
    }

    //视频裁剪
    private fun clipVideo() {
        // Used by the top crop tile. It matches cropVideo in every option but sends the clip to
        // ClipActivity instead of CropActivity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1) //最大选择数量
            .videoMinSecond(3) //最小选择的时长
            .isPreviewVideo(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The same VideoEntity mapping as the other video helpers, so ClipActivity
                // receives the list under the same shared key.
                override fun onResult(result: MutableList<LocalMedia>) {
                    val list = ArrayList<VideoEntity>()
                    result.forEach {
                        list.add(
                            VideoEntity(
                                it.id.toInt(),
                                it.fileName,
                                it.realPath,
                                it.duration,
                                it.size,
                                true
                            )
                        )
                    }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(VideoListsActivity.VIDEO_ENTITY, list)
                    startActivity(
                        Intent(
                            activity,
                            ClipActivity::class.java
                        ).apply { putExtras(bundle) })
                }

                override fun onCancel() {}
            })
    }

}
