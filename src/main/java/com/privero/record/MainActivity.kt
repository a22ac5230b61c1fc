/*
 * Hosts four tab fragments behind a bottom navigation bar and drives screen recording through the
 * MediaProjectionHelper singleton. A recording starts in one of two ways: after an accepted
 * capture permission result, which first runs a three-second countdown, or at once on a
 * StartRecordEvent from EventBus. Both paths show a floating view with an elapsed-seconds counter
 * and start the recorder. On success they store the file through CacheFileDao and relaunch this
 * activity with a "file" extra, which onNewIntent turns into a VideoPlayActivity launch. The
 * countdown and counter subscriptions and the float view live in fields that resetFlow and
 * onDestroy clean up.
 */
package com.privero.record

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.umeng.commonsdk.UMConfigure
import com.privero.record.ad.AdSdk
import com.privero.record.main.HomeFragment
import com.privero.record.main.MineFragment
import com.privero.record.main.SkillFragment
import com.privero.record.model.CacheFile
import com.privero.record.model.CacheFileDao
import com.privero.record.recoder.NotificationHelper
import com.privero.record.recoder.interfaces.MediaProjectionNotificationEngine
import com.privero.record.recoder.interfaces.MediaRecorderCallback
import com.privero.record.recoder.service.MediaProjectionService
import com.privero.record.recoder.utils.MediaProjectionHelper
import com.yy.floatserver.FloatClient
import com.yy.floatserver.FloatHelper
import com.yy.floatserver.IFloatPermissionCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity also receives native express ad callbacks, but only a successful load with at least
 * one ad has any effect.
 */
class MainActivity : BaseActivity(), TTAdNative.NativeExpressAdListener {
    /**
     * Index order is the tab position used by setFragmentPosition: 0 Home, 1 Skill, 2 History, 3
     * Mine.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Position of the fragment currently shown, hidden on the next switch; starting at 0 means the
     * first call hides and then shows the same Home fragment.
     */
    private var lastIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Registration is needed for onMessageEvent to receive StartRecordEvent; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        initBottomNavigation()
        initData()
        // The notification engine is set here, before any recording can start, so the helper has
        // it whenever it asks for a notification.
        initNotification()
        // Fills mTimer and ivStop, which showFlow and resetFlow rely on; before this runs they are
        // null and those methods skip them.
        initFloatMenu()
        // Analytics is initialised only when AdSdk reports ads as open for this context.
        if (AdSdk.getInstance().isAdOpen(this)) {
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                "huawei屏幕录制王",
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
        }
    }


    /**
     * Null until initFloatMenu builds it, which is why every use checks for null first.
     */
    private var floatHelper: FloatHelper? = null

    private fun initFloatMenu() {
        val view: View = View.inflate(this, R.layout.float_view, null)
        mTimer = view.findViewById<TextView>(R.id.timer)
        ivStop = view.findViewById<ImageView>(R.id.iv_stop)
        floatHelper =
            FloatClient.Builder().with(this)
                .addView(view)
                .enableDefaultPermissionDialog(true)
                .setClickTarget(MainActivity::class.java)
                .addPermissionCallback(object : IFloatPermissionCallback {
                    // A denied result asks for the overlay permission again; a granted result does
                    // nothing.
                    override fun onPermissionResult(b: Boolean) {
                        if (!b) {
                            if (floatHelper != null) floatHelper!!.requestPermission()
                        }
                    }
                })
                .build()
        // Stops the recorder and brings MainActivity forward with no "file" extra, so onNewIntent
        // does not open the player for this intent.
        ivStop?.setOnClickListener {
            MediaProjectionHelper.getInstance().stopMediaRecorder()
            startActivity(Intent(App.getApp(), MainActivity::class.java))
        }
    }


    /**
     * Request code 10086 (MediaProjectionHelper.REQUEST_CODE) is the screen-capture permission
     * result; only an accepted result creates the virtual display and then starts the countdown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MediaProjectionHelper.REQUEST_CODE && resultCode == RESULT_OK) {
            // Records that the permission was accepted at least once; nothing in this class sets
            // it back to false.
            isGrant = true
            MediaProjectionHelper.getInstance()
                .createVirtualDisplay(requestCode, resultCode, data, true, true)
            // The countdown begins only after the virtual display has been created from the
            // permission result.
            startRecord()
        }
    }

    /**
     * Elapsed-seconds subscription created by showFlow; disposed in resetFlow and onDestroy.
     */
    var timeDispose: Disposable? = null
    fun startRecord() {
        // A second start while recording shows a toast and returns, so no countdown begins.
        if (MediaProjectionHelper.getInstance().isRecording) {
            ToastUtils.s(this, "正在录制中请结束后重新打开")
            return
        }
        // Countdown length in seconds. Interval emits 0, 1, 2, 3 at 1 s, 2 s, 3 s and 4 s, giving
        // residue 3, 2, 1, 0. The view is blank for the first second, then shows "3", "2", "1",
        // "0", and recording starts at the fourth second.
        val duration = 3
        findViewById<TextView>(R.id.tv_timer).text = ""
        findViewById<TextView>(R.id.tv_timer).visibility = View.VISIBLE
        // Kept in a field so the subscriber can dispose itself when residue reaches 0, and
        // onDestroy can cancel a countdown still running.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            //创建一个被观察者
            .observeOn(
                AndroidSchedulers.mainThread()
            ) //指定订阅方的线程（main线程），就是观察者的工作线程
            .subscribe(Consumer { times ->
                val residue = duration - times
                if (residue >= 0) {
                    findViewById<TextView>(R.id.tv_timer).text = "" + residue
                }
                //最后一秒时取消订阅
                if (residue <= 0) {
                    // Runs once, because disposing below stops further ticks. The steps go in
                    // order: hide the countdown, move the task back, show the float counter, then
                    // start the recorder.
                    findViewById<TextView>(R.id.tv_timer).visibility = View.GONE
                    moveTaskToBack(false)
                    disposable?.dispose()
                    showFlow()
                    MediaProjectionHelper.getInstance().startMediaRecorder(object : MediaRecorderCallback() {
                            override fun onSuccess(file: File) {
                                super.onSuccess(file)
                                // Clears the "recording" description that is set just after
                                // startMediaRecorder is called.
                                MediaProjectionHelper.getInstance().updateDesc("")
                                // The file is saved and the float view reset before this activity
                                // is started again with the file path for onNewIntent to play.
                                saveFile(file)
                                resetFlow()
                                val intent =
                                    Intent(this@MainActivity, MainActivity::class.java)
                                intent.putExtra("file", file.absolutePath)
                                startActivity(intent)
                            }

                            override fun onFail(reason: String) {
                                super.onFail(reason)
                                // Stops the elapsed-seconds counter and hides the float view
                                // shown by showFlow when recording cannot start or ends in failure.
                                resetFlow()
                                ToastUtils.s(this@MainActivity, reason)
                            }
                        })
                    // Set after startMediaRecorder returns and cleared again in onSuccess.
                    MediaProjectionHelper.getInstance().updateDesc("录屏中...")
                }
            })
    }

    /**
     * Counter text inside the float view; null until initFloatMenu runs.
     */
    var mTimer: TextView? = null
    /**
     * Each step is skipped when its field is null, so this can run before initFloatMenu or when no
     * counter was started; it also hides the float view.
     */
    internal fun resetFlow() {
        if (timeDispose != null) {
            timeDispose!!.dispose()
        }
        if (mTimer != null) {
            mTimer!!.text = ""
        }
        if (floatHelper != null) {
            floatHelper!!.dismiss()
        }
    }

    /**
     * Same recording flow as the end of startRecord but with no countdown; here the task moves to
     * the back only after the recorder has been asked to start.
     */
    private fun startRecordNow() {
        if (MediaProjectionHelper.getInstance().isRecording) {
            ToastUtils.s(this, "正在录制中请结束后重新打开")
            return
        }
        showFlow()
        MediaProjectionHelper.getInstance().startMediaRecorder(object : MediaRecorderCallback() {
                override fun onSuccess(file: File) {
                    super.onSuccess(file)
                    MediaProjectionHelper.getInstance().updateDesc("")
                    saveFile(file)
                    resetFlow()
                    val intent =
                        Intent(this@MainActivity, MainActivity::class.java)
                    intent.putExtra("file", file.absolutePath)
                    startActivity(intent)
                }

                override fun onFail(reason: String) {
                    super.onFail(reason)
                    resetFlow()
                    ToastUtils.s(this@MainActivity, reason)
                }
            })
        MediaProjectionHelper.getInstance().updateDesc("录屏中...")
        moveTaskToBack(false)
    }

    /**
     * The posted delay gives the activity 200 ms after coming back before launching the player;
     * an intent without a "file" extra only brings the activity forward.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Both a null intent and a missing extra give null, and either way the player is not
        // opened.
        val filePath = intent?.getStringExtra("file")
        if (filePath != null) {
            // The no-argument Handler posts to the current thread's looper, here the main thread,
            // so starting the activity inside the lambda runs on the UI thread.
            Handler().postDelayed(
                {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            VideoPlayActivity::class.java
                        ).apply {
                            putExtra("videoPath", filePath)
                            putExtra("isExternalPreviewVideo", true)
                        })
                },
                200
            )
        }
    }
    private var ivStop: ImageView? = null
    /**
     * Countdown subscription from startRecord, disposed by its own last tick or by onDestroy.
     */
    var disposable: Disposable? = null

    /**
     * Shows the float view and counts whole seconds since this call. The emitted value is ignored
     * and a local counter is used instead: after 1 s the view reads "1s", after 5 s it reads "5s".
     */
    internal fun showFlow() {
        if (floatHelper != null) {
            floatHelper!!.show()
        }
        // Local to each call, so every new recording counts up from 0 again.
        var time = 0
        timeDispose = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { times ->
                time++
                if (mTimer != null) {
                    mTimer!!.text = "" + time + "s"
                }
            }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so startRecordNow can touch views and
     * show the float window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StartRecordEvent) {
        startRecordNow()
    }

    /**
     * The record keeps the absolute path, the save time formatted as year-month-day
     * hour:minute:second in the device's default locale and time zone, and type 1. RefreshEvent is
     * posted only after the DAO add call returns.
     */
    internal fun saveFile(file: File) {
        val cacheFile = CacheFile()
        cacheFile.filePath = file.absolutePath
        cacheFile.time =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        cacheFile.type =
            1
        CacheFileDao(this).add(cacheFile)
        EventBus.getDefault().post(RefreshEvent())
    }

    /**
     * Removes any fragments the manager already holds, for example ones restored after recreation,
     * so that only the new instances in mFragments get shown.
     */
    private fun initData() {
        if (supportFragmentManager.fragments.size > 0) {
            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
        mFragments.clear()
        mFragments.add(HomeFragment())
        mFragments.add(SkillFragment())
        mFragments.add(HistoryFragment())
        mFragments.add(MineFragment())
        // The Home tab is shown first.
        setFragmentPosition(0)
    }

    /**
     * The request code comes from the current time in milliseconds cut to Int, so each call gets
     * its own PendingIntent instead of updating an earlier one.
     */
    private fun  getHomeIntent(): PendingIntent? {
        val homeIntent = Intent(App.getApp(), MainActivity::class.java)
        return PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            homeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    /**
     * The type extra tells MediaProjectionService which button was pressed. Adding type to the
     * time-based request code keeps pause and start apart even within one millisecond: if the time
     * gives X, pause uses X+1 and start uses X+2.
     */
    private fun getServicePendingIntent(type: Int): PendingIntent? {
        val serviceIntent = Intent(App.getApp(), MediaProjectionService::class.java)
        serviceIntent.putExtra("type", type)
        // PendingIntent.getForegroundService exists only from API 26 (O); older releases use
        // getService.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this,
                System.currentTimeMillis()
                    .toInt() + type,
                serviceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                this,
                System.currentTimeMillis().toInt() + type,
                serviceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
    /**
     * A single RemoteViews instance, reused by every notification the engine builds.
     */
    var remoteView: RemoteViews? = null
    private fun initNotification() {
        remoteView = RemoteViews(
            packageName,
            R.layout.remote_layout
        )
        remoteView?.setOnClickPendingIntent(
            R.id.remote_home,
            getHomeIntent()
        );
        //暂停
        remoteView?.setOnClickPendingIntent(R.id.remote_pause, getServicePendingIntent(1));
        //开始
        remoteView?.setOnClickPendingIntent(R.id.remote_start, getServicePendingIntent(2));
        // The helper calls getNotification whenever it needs one, and each call builds a new
        // notification from NotificationHelper's builder with the custom layout.
        MediaProjectionHelper.getInstance().setNotificationEngine(object : MediaProjectionNotificationEngine() {
                override fun getNotification(): Notification? {
                    return NotificationHelper.getInstance().createSystem()
                        .setCustomContentView(remoteView).build()
                }
            })
    }

    /**
     * Super is not called, so back never finishes the activity directly; leaving happens only
     * through the dialog's exit action.
     */
    override fun onBackPressed() {
        showInterstitialAdWhenExit()
    }

    private fun showInterstitialAdWhenExit() {
        // The interstitial ad is requested before the confirmation dialog is built; the dialog
        // shows either way.
        AdSdk.getInstance().showInterAd(this@MainActivity, true)
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setMessage("是否要退出当前应用？")
            .addAction(
                QMUIDialogAction("取消", object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog?, index: Int) {
                        dialog?.dismiss()
                    }
                })
            )
            .addAction(
                QMUIDialogAction("退出", object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog?, index: Int) {
                        dialog?.dismiss()
                        // Finishes the activity, running the exit transition where the platform
                        // supports it.
                        ActivityCompat.finishAfterTransition(this@MainActivity)
                    }
                })
            )
        builder.create().show()
    }


    private fun initBottomNavigation() {
        // 切换底部导航栏时不显示动画
        findViewById<BottomNavigationView>(R.id.nav_bar).labelVisibilityMode =
            LABEL_VISIBILITY_LABELED
        // Maps menu1 to menu4 onto positions 0 to 3. Returning true marks the item as selected,
        // even for an id that matches none of them and causes no switch.
        findViewById<BottomNavigationView>(R.id.nav_bar).setOnNavigationItemSelectedListener(
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                when (item.getItemId()) {
                    R.id.menu1 -> {
                        setFragmentPosition(0)
                    }
                    R.id.menu2 -> {
                        setFragmentPosition(1)
                    }
                    R.id.menu3 -> {
                        setFragmentPosition(2)
                    }
                    R.id.menu4 -> {
                        setFragmentPosition(3)
                    }
                }
                true
            })
    }

    /**
     * Example, switching from 0 to 2: Home is hidden, History is added on its first visit, then
     * shown. Both changes go out in one transaction.
     */
    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val currentFragment = mFragments[position]
        val lastFragment = mFragments[lastIndex]
        lastIndex = position
        // 切换Fragment
        ft.hide(lastFragment)
        if (!currentFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(currentFragment).commit()
            ft.add(R.id.fragment_content, currentFragment)
        }
        ft.show(currentFragment)
        // Allowing state loss avoids an exception when a tab switch happens after the state has
        // been saved.
        ft.commitAllowingStateLoss()
    }
    var isGrant = false

    /**
     * Selecting the item fires the navigation listener, which calls setFragmentPosition. Only
     * positions 0 to 2 are mapped; 3 or any other value is ignored.
     */
    fun setPos(position: Int) {
        when (position) {
            0 -> {
                findViewById<BottomNavigationView>(R.id.nav_bar).setSelectedItemId(R.id.menu1)
            }
            1 -> {
                findViewById<BottomNavigationView>(R.id.nav_bar).setSelectedItemId(R.id.menu2)
            }
            2 -> {
                findViewById<BottomNavigationView>(R.id.nav_bar).setSelectedItemId(R.id.menu3)
            }
        }
    }

    /**
     * Stops the media projection service, the countdown and the float counter along with the
     * activity, and leaves the event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
        timeDispose?.dispose()
        MediaProjectionHelper.getInstance().stopService(this@MainActivity)
    }

    /**
     * Ad load errors are ignored.
     */
    override fun onError(code: Int, message: String?) {

    }

    /**
     * A null list returns at once and an empty list does nothing. Only the first ad is used, and
     * it is shown as an interaction ad once rendering succeeds.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads == null) {
            return
        }
        if (ads.size > 0) {
            val ad = ads[0]
            ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                override fun onAdDismiss() {

                }

                override fun onAdShow(view: View?, type: Int) {

                }

                override fun onAdClicked(view: View?, type: Int) {

                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {

                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    ad.showInteractionExpressAd(this@MainActivity)
                }
            })
            ad.render() // 调用render开始渲染广告
        }
    }

    /**
     * Same mapping as setPos: positions 0 to 2 select a tab through the listener, and any other
     * value does nothing.
     */
    fun selectTab(position: Int) {
        when (position) {
            0 -> {
                findViewById<BottomNavigationView>(R.id.nav_bar).setSelectedItemId(R.id.menu1)
            }
            1 -> {
                findViewById<BottomNavigationView>(R.id.nav_bar).setSelectedItemId(R.id.menu2)
            }
            2 -> {
                findViewById<BottomNavigationView>(R.id.nav_bar).setSelectedItemId(R.id.menu3)
            }
        }
    }
}
