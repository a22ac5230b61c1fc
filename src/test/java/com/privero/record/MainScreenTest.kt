/*
 * Robolectric tests that drive the main screen through its bottom tabs and Home entries. Most
 * checks look only at the intent each action starts; WebPage, About and Feedback are built from
 * those intents. Before each test the history table is emptied through the same CacheFileDao the
 * app reads, and saved() adds rows so the History tab has known content. idle() runs queued
 * main-looper work after tab changes and dialog clicks, so fragment and list updates have happened
 * before each check.
 */
package com.privero.record

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.privero.record.main.HomeFragment
import com.privero.record.main.MergeVideoActivity
import com.privero.record.main.MineFragment
import com.privero.record.main.PictureResultActivity
import com.privero.record.main.SkillFragment
import com.privero.record.model.CacheFile
import com.privero.record.model.CacheFileDao
import com.privero.record.model.skillData
import com.privero.record.utils.UrlConst
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tool.ffmpeglib.entity.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The test application, shared by the activity and the DAO, so rows added here are the ones
     * the app's history lists.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val dao = CacheFileDao(app)

    @Before
    fun emptyHistory() {
        // Each test starts from an empty table. Rows left over from another test would change the
        // row positions and counts.
        dao.queryForAll().forEach { dao.delete(it) }
    }

    /**
     * setup() creates, starts, resumes and shows the activity, so its fragments have views.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Selects a bottom-navigation item, runs the queued work, and returns the view of the one
     * visible fragment of that class. single() fails the test if none match or more than one does.
     */
    private fun tab(activity: MainActivity, item: Int, fragment: Class<out Fragment>): View {
        activity.findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = item
        idle()
        return activity.supportFragmentManager.fragments.single { fragment.isInstance(it) && it.isVisible }.requireView()
    }

    /**
     * nextStartedActivity removes and returns the oldest start not yet read, so successive calls
     * see starts in order. It returns null when none remain.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun assertWebPage(intent: Intent, title: String, link: String) {
        assertEquals(WebPage::class.java.name, intent.component!!.className)
        assertEquals(title, intent.getStringExtra("data:title"))
        assertEquals(link, intent.getStringExtra("data:link"))
    }

    /**
     * A RecyclerView creates child rows only after it is measured and laid out. The exact
     * 1080x1920 size lays out the rows that fit, and in an unscrolled list child index matches
     * adapter position.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(position)
    }

    /**
     * Adds one history row with a fixed time. The History tab opens type 0 as a picture and type 1
     * as a video, as historyOpensRowsByTypeAndLongPressDeletes checks.
     */
    private fun saved(path: String, type: Int) = dao.add(CacheFile().apply {
        filePath = path
        time = "2026-01-01 10:00:00"
        this.type = type
    })

    @Test
    fun tabsSkillCardsAndSkillRowsOpenTheirPages() {
        val activity = launch()
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment }.requireView()
        val cards = home.findViewById<android.widget.LinearLayout>(R.id.skill_ll)
        assertEquals(skillData.size, cards.childCount)
        cards.getChildAt(1).performClick()
        assertWebPage(started(activity), skillData[1].title, skillData[1].link)

        // "More" switches to the Skills tab, which lists every skill; a row opens its page.
        home.findViewById<View>(R.id.tv_more).performClick()
        idle()
        assertEquals(R.id.menu2, activity.findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId)
        val skills = activity.supportFragmentManager.fragments.single { it is SkillFragment && it.isVisible }.requireView()
        val list = skills.findViewById<RecyclerView>(R.id.skill_list)
        assertEquals(skillData.size, list.adapter!!.itemCount)
        row(list, 2).performClick()
        val page = started(activity)
        assertWebPage(page, skillData[2].title, skillData[2].link)

        // WebPage built from the captured intent loads the link into its WebView and shows the
        // title in its top bar.
        val web = Robolectric.buildActivity(WebPage::class.java, page).setup().get()
        assertEquals(skillData[2].link, shadowOf(web.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(skillData[2].title, web.findViewById<QMUITopBar>(R.id.top_bar).title)

        // With the table emptied, History shows its empty image. Mine shows the app name.
        assertEquals(View.VISIBLE, tab(activity, R.id.menu3, HistoryFragment::class.java).findViewById<View>(R.id.iv_empty).visibility)
        assertEquals("屏幕录制王", tab(activity, R.id.menu4, MineFragment::class.java).findViewById<TextView>(R.id.tv_app_name).text)
    }

    @Test
    fun everyHomeEntryStartsItsScreenWithThePickedVideo() {
        val video = TestMedia.video("home.mp4")
        // Built from a real generated video, so path, duration and size all agree with the file.
        val media = LocalMedia().apply {
            id = 7L
            fileName = video.name
            realPath = video.path
            duration = TestMedia.durationMs(video.path)
            size = video.length()
        }
        val activity = launch()
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment }.requireView()
        val entries = listOf(
            R.id.iv_top2 to ClipActivity::class.java, R.id.item1 to GifActivity::class.java,
            R.id.item2 to CompressActivity::class.java, R.id.item3 to FilterActivity::class.java,
            R.id.item5 to SpeedVideoActivity::class.java, R.id.item6 to CropActivity::class.java,
            R.id.tool1 to MultiReverseActivity::class.java, R.id.tool2 to FormatActivity::class.java,
            R.id.tool3 to ReverseVideoActivity::class.java, R.id.tool4 to SpecSkillVideoActivity::class.java)
        for ((id, screen) in entries) {
            // The picker ignores taps less than 800 ms (wall clock) apart.
            Thread.sleep(810)
            home.findViewById<View>(id).performClick()
            assertTrue(started(activity).component!!.className.startsWith("com.luck.picture.lib.PictureSelector"))
            // The user's part in the picker's own screen: one video picked.
            PictureSelectionConfig.listener.onResult(listOf(media))
            val intent = started(activity)
            assertEquals(screen.name, intent.component!!.className)
            val picked = intent.getParcelableArrayListExtra<VideoEntity>(VideoListsActivity.VIDEO_ENTITY)!!.single()
            assertEquals(video.path, picked.videoPath)
            // The special-skill entry also passes skill type 0. The default of -1 makes a missing
            // extra fail the check.
            if (id == R.id.tool4) assertEquals(0, intent.getIntExtra("data:skill_type", -1))
        }
        // Merge starts MergeVideoActivity directly, with no picker in between.
        home.findViewById<View>(R.id.item4).performClick()
        assertEquals(MergeVideoActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun historyOpensRowsByTypeAndLongPressDeletes() {
        val video = TestMedia.video("history.mp4")
        val picture = File("target/media/history.png").absoluteFile
        // ffmpeg's lavfi testsrc source renders a single 64x64 test-pattern frame into the PNG.
        TestMedia.ffmpeg(listOf("-f", "lavfi", "-i", "testsrc=size=64x64", "-frames:v", "1", picture.path))
        saved(picture.path, 0)
        saved(video.path, 1)
        val activity = launch()
        var history = tab(activity, R.id.menu3, HistoryFragment::class.java)
        var list = history.findViewById<RecyclerView>(R.id.history_list)
        // Rows show the full path as the file name. The picture, saved first, is row 0.
        assertEquals(picture.path, row(list, 0).findViewById<TextView>(R.id.tv_file_name).text)

        row(list, 0).performClick()
        var intent = started(activity)
        assertEquals(PictureResultActivity::class.java.name, intent.component!!.className)
        assertEquals(picture.path, intent.getStringExtra("data:image_path"))
        row(list, 1).performClick()
        intent = started(activity)
        assertEquals(VideoPlayActivity::class.java.name, intent.component!!.className)
        assertEquals(video.path, intent.getStringExtra("videoPath"))

        // A rebuilt view (the fragment detached and attached again) still follows deletions.
        val fragment = activity.supportFragmentManager.fragments.single { it is HistoryFragment }
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        history = fragment.requireView()
        list = history.findViewById(R.id.history_list)
        // Each pass deletes the current first row, leaving 1 and then 0 rows in the adapter.
        for (left in listOf(1, 0)) {
            row(list, 0).performLongClick()
            TestMedia.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
            idle()
            assertEquals(left, list.adapter!!.itemCount)
        }
        // Deleting removes only the history entry; the video file stays on disk.
        assertTrue(File(video.path).exists())
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.iv_empty).visibility)
    }

    @Test
    fun cleanCacheEmptiesTheTableAndHistory() {
        // These paths need not exist; only the table rows matter.
        saved("sdcard/aveditor/a.mp4", 1)
        saved("sdcard/aveditor/b.mp4", 1)
        val activity = launch()
        val history = tab(activity, R.id.menu3, HistoryFragment::class.java)
        assertEquals(2, history.findViewById<RecyclerView>(R.id.history_list).adapter!!.itemCount)

        tab(activity, R.id.menu4, MineFragment::class.java).findViewById<View>(R.id.item_clean).performClick()
        assertEquals(0, dao.queryForAll().size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, history.findViewById<RecyclerView>(R.id.history_list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.iv_empty).visibility)
    }

    @Test
    fun mineOpensAboutFeedbackShareAndPrivacy() {
        val activity = launch()
        val mine = tab(activity, R.id.menu4, MineFragment::class.java)

        mine.findViewById<View>(R.id.item_about).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, started(activity)).setup().get()
        assertEquals("版本号：1.0", about.findViewById<TextView>(R.id.tv_version).text)

        mine.findViewById<View>(R.id.item_feedback).performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started(activity)).setup().get()
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(feedback).nextStartedActivity)
        assertFalse(feedback.isFinishing)
        feedback.findViewById<EditText>(R.id.et_content).setText("导出更快一些")
        feedback.findViewById<View>(R.id.btn_submit).performClick()
        val sent = started(feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("导出更快一些", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)

        mine.findViewById<View>(R.id.item_share).performClick()
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // Only the started intent is checked: the privacy address is never fetched.
        mine.findViewById<View>(R.id.item_privacy).performClick()
        assertWebPage(started(activity), "隐私与政策", UrlConst.getAppPrivacy())
    }

    @Test
    fun backAsksBeforeExiting() {
        val activity = launch()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        TestMedia.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "退出")
        assertTrue(activity.isFinishing)
    }
}
