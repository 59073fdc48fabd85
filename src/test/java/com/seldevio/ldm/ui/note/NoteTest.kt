/*
 * Robolectric tests of the note features: posting a note with photos and a topic, the village feed
 * and its paging, topic detail, the topic square and the hometown list. signIn runs before each
 * test and sets the seed token, a fixed location and the storage and camera permissions. The
 * private helpers find lists by id, read the data of BaseQuickAdapter lists, click a row or a view
 * inside it, and answer the photo picker without any gallery. Each posted note is checked both on
 * screen and in the backend's notes data, whose first entry is the newest note.
 */
package com.seldevio.ldm.ui.note

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.seldevio.commonres.ui.dialog.SelectPhotoDialog
import com.seldevio.ldm.R
import com.seldevio.ldm.TestBackend
import com.seldevio.ldm.TestBackend.nextStartedActivity
import com.seldevio.ldm.TestBackend.waitUntil
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.model.entity.Topic
import com.seldevio.ldm.ui.hometown.HometownActivity
import com.seldevio.ldm.ui.topic.TopicActivity
import com.seldevio.ldm.ui.topic.TopicDetailActivity
import com.seldevio.ldm.ui.village.VillageActivity
import com.seldevio.ldm.util.CacheUtils
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NoteTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.server
        CacheUtils.token = TestBackend.TOKEN
        // The district code of this location is what a posted note carries as district_code. Its
        // city is what the detail screen's location line shows.
        CacheUtils.appLocation = AppLocation(null, "青山省", "910000", "云溪市", "910100", "东湖区", "910102")
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
    }

    /**
     * Looks up a RecyclerView by id on the activity; callers assume that the id exists in the
     * current layout.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * This cast is unchecked, so every list passed here must use a BaseQuickAdapter or the call
     * throws ClassCastException.
     */
    private fun RecyclerView.data() = (adapter as BaseQuickAdapter<*, *>).data

    /**
     * A child of 0 means the whole row, and any other value is treated as a view id inside the
     * row. The row must already be laid out, or the !! fails.
     */
    private fun RecyclerView.click(index: Int, child: Int = 0) {
        val row = findViewHolderForAdapterPosition(index)!!.itemView
        (if (child == 0) row else row.findViewById<View>(child)).performClick()
    }

    /**
     * Sets the field's text directly in place of typing into it.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** The note list of the village's visible tab. */
    private fun feed(village: FragmentActivity): RecyclerView = village.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<NoteListFragment>().first { it.isResumed }.requireView().findViewById(R.id.list)

    /**
     * Index 0 of the backend's notes array is the most recent note, which is the one a test has
     * just posted.
     */
    private fun newestNote() = TestBackend.server.data("notes").asJsonArray[0] as JsonObject

    /**
     * A null topic still goes in as the "topic" extra, which gives a post screen with no topic
     * picked.
     */
    private fun post(topic: Topic? = null) = Robolectric.buildActivity(
        NotePostActivity::class.java, Intent(app, NotePostActivity::class.java).putExtra("topic", topic)
    ).setup().get()

    private fun pickPhotos(post: FragmentActivity, vararg names: String) {
        // The last cell of the picture list is the add cell; after two photos are picked the list
        // holds three entries. Clicking that cell opens the photo source dialog.
        post.list(R.id.rv_pic).click(post.list(R.id.rv_pic).data().size - 1)
        waitUntil { post.supportFragmentManager.fragments.any { it is SelectPhotoDialog } }
        // single() requires exactly one dialog; its album entry starts the picker whose intent is
        // answered below.
        post.supportFragmentManager.fragments.filterIsInstance<SelectPhotoDialog>().single()
            .requireView().findViewById<View>(R.id.menu_album).performClick()
        // Each picked photo is a real three-byte file in the cache dir, used as both its path and
        // its compressPath.
        val picked = names.map { name ->
            val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            LocalMedia().apply { path = file.path; compressPath = file.path }
        }
        // Delivers RESULT_OK and the media list to the picker intent that was just started, as if
        // the user had picked these files.
        shadowOf(post).receiveResult(nextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(picked)))
    }

    @Test
    fun aNoteWithPicturesAndATopicIsPostedThenShownInTheFeedAndItsDetail() {
        val post = post(Topic("说说家乡的一道菜", 1, null, 10, 100, "家乡的味道"))
        // The topic passed in shows as one pick, so the counter reads 1/3 and the selected list
        // holds only its title.
        assertEquals("1/3", post.findViewById<TextView>(R.id.tv_topic_add).text)
        assertEquals(listOf("家乡的味道"), post.list(R.id.rv_topic_select).data().map { (it as Topic).title })
        post.type(R.id.et_title, "河边的早市")
        post.type(R.id.et_content, "早上六点就热闹起来")
        pickPhotos(post, "a.jpg", "b.jpg")
        assertEquals(3, post.list(R.id.rv_pic).data().size)

        post.findViewById<View>(R.id.btn_submit).performClick()
        // Posting completes asynchronously, so the test waits for the post screen to finish before
        // reading the toast and the backend.
        waitUntil { post.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val note = newestNote()
        assertEquals("河边的早市", note["title"].asString)
        assertEquals("910102", note["district_code"].asString)
        assertEquals(2, note["photos"].asJsonArray.size())
        // The saved note's img_src is the same value as its first photo.
        assertEquals(note["photos"].asJsonArray[0], note["img_src"])

        // A fresh VillageActivity loads its feed from the backend, which now holds the new note at
        // the top.
        val village = Robolectric.buildActivity(VillageActivity::class.java).setup().get()
        val feed = feed(village)
        waitUntil { feed.data().isNotEmpty() }
        feed.click(0)
        val open = nextStartedActivity()
        // Clicking the feed row starts NoteDetailActivity with the saved note's id as its extra.
        assertEquals(note["id"].asInt, open.getIntExtra(NoteDetailActivity.EXTRA_NOTE_ID, 0))

        // The intent that the feed started is reused to build the detail screen.
        val detail = Robolectric.buildActivity(NoteDetailActivity::class.java, open).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "河边的早市" }
        assertEquals("早上六点就热闹起来", detail.findViewById<TextView>(R.id.tv_content).text)
        // The location line joins the cached city, a separator and the first ten characters of
        // created_at.
        assertEquals("发布于云溪市·" + note["created_at"].asString.substring(0, 10),
            detail.findViewById<TextView>(R.id.tv_location_time).text)
        val banner = detail.findViewById<Banner<*, *>>(R.id.banner_view)
        // realCount is the banner's count of its own items: two, one for each posted photo.
        assertEquals(2, banner.realCount)
        // the banner's own loop may be mid-scroll, when a tap on a page is not taken: tap again until it is
        var preview: Intent? = null
        // Each poll clicks the first visible page and stops as soon as an activity start is
        // pending; nextStartedActivity consumes that start, so preview keeps it.
        waitUntil {
            (banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)?.performClick()
            preview = shadowOf(app).nextStartedActivity
            preview != null
        }
        assertEquals(PictureExternalPreviewActivity::class.java.name, preview!!.component!!.className)
    }

    @Test
    fun aTopicShowsItsNoteCountAndJoiningOpensPostWithIt() {
        val topic = Topic("记录地里的变化", 2, null, 17, 153, "田间四季")
        val intent = Intent(app, TopicDetailActivity::class.java).putExtra(TopicDetailActivity.EXTRA_TOPIC, topic)
        val detail = Robolectric.buildActivity(TopicDetailActivity::class.java, intent).setup().get()
        // The expected count is taken from the backend's notes that have topic_id 2, so it follows
        // whatever the seed data holds.
        val count = TestBackend.server.data("notes").asJsonArray.count { it.asJsonObject["topic_id"]?.asInt == 2 }
        waitUntil { detail.findViewById<TextView>(R.id.tv_topic_note_count).text == "${count}条笔记" }
        val tabs = detail.findViewById<CommonTabLayout>(R.id.tabs)
        // No tab title may be white, whether or not its tab is selected.
        assertTrue((0 until tabs.tabCount).none { tabs.getTitleView(it).currentTextColor == Color.WHITE })

        detail.findViewById<View>(R.id.btn_add).performClick()
        val join = nextStartedActivity()
        assertEquals(NotePostActivity::class.java.name, join.component!!.className)
        // The topic reaches the post screen under the "topic" key and equals the topic this detail
        // screen was opened with.
        assertEquals(topic, join.getParcelableExtra<Topic>("topic"))
    }

    @Test
    fun titleAndContentAreRequiredAndANoteWithoutPicturesPosts() {
        val post = post()
        post.findViewById<View>(R.id.btn_submit).performClick()
        // The required-field checks answer at once, so the toast is read right after each click
        // without a wait.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        post.type(R.id.et_title, "只有文字")
        post.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        post.type(R.id.et_content, "今天没带相机")
        post.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { post.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertEquals("只有文字", newestNote()["title"].asString)
        // A note posted without pictures is stored with an empty photos array.
        assertEquals(0, newestNote()["photos"].asJsonArray.size())
    }

    @Test
    fun theFeedLoadsTheSecondPage() {
        val village = Robolectric.buildActivity(VillageActivity::class.java).setup().get()
        val feed = feed(village)
        // Ten or more rows mean the first page has arrived. Scrolling to the last item then brings
        // the next page, for twenty or more rows.
        waitUntil { feed.data().size >= 10 }
        assertTrue(village.findViewById<View>(R.id.viewPager).height > 0)
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        waitUntil { feed.data().size >= 20 }
        val ids = feed.data().map { (it as com.seldevio.ldm.model.entity.Note).id }
        // The second page must not repeat any note already loaded.
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun aTopicPickedFromTheSquareComesBackToPostOnce() {
        val post = post()
        post.findViewById<View>(R.id.tv_topic_add).performClick()
        val ask = nextStartedActivity()
        assertEquals(TopicActivity::class.java.name, ask.component!!.className)

        val square = Robolectric.buildActivity(TopicActivity::class.java, ask).setup().get()
        // The square's list holds six topics once it has loaded.
        waitUntil { square.list(R.id.recyclerView).data().size == 6 }
        square.list(R.id.recyclerView).click(1)
        // Picking a row finishes the square at once, with its result intent set.
        assertTrue(square.isFinishing)
        val answer = shadowOf(square).resultIntent
        // The same answer is delivered twice, and the checks below show that the post screen still
        // holds that topic only once.
        repeat(2) { shadowOf(post).receiveResult(ask, Activity.RESULT_OK, answer) }

        assertEquals("1/3", post.findViewById<TextView>(R.id.tv_topic_add).text)
        assertEquals(listOf("田间四季"), post.list(R.id.rv_topic_select).data().map { (it as Topic).title })

        // a refresh that brings no list empties the square: a row still on screen picks nothing
        val again = Robolectric.buildActivity(TopicActivity::class.java, ask).setup().get()
        waitUntil { again.list(R.id.recyclerView).data().size == 6 }
        // This row view is taken before renderListTopic runs, so the click below lands on a view
        // from the earlier list.
        val stale = again.list(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        again.renderListTopic(null, true)
        stale.performClick()
        assertFalse(again.isFinishing)
    }

    @Test
    fun aDistrictAddedAsHometownCanBeMadeTheDefault() {
        val home = Robolectric.buildActivity(HometownActivity::class.java).setup().get()
        val hometowns = home.list(R.id.rv_hometown)
        waitUntil { hometowns.data().isNotEmpty() }
        // The count before adding lets the wait below look for exactly one more row.
        val before = hometowns.data().size

        // Tapping the district field opens the search panel, and its list then fills with three
        // districts.
        home.findViewById<View>(R.id.tv_district).performClick()
        val districts = home.list(R.id.rv_search_location)
        waitUntil { districts.data().size == 3 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_search_location).visibility)
        addHometown(home, "南坪县")
        waitUntil { hometowns.data().size == before + 1 }
        // Adding a hometown hides the search panel again.
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_search_location).visibility)

        // Tapping the row of the added hometown makes it the default.
        hometowns.click(hometowns.data().indexOfFirst { (it as com.seldevio.ldm.model.entity.Hometown).district == "南坪县" })
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        assertEquals("南坪县", CacheUtils.appLocation!!.district)
        // The cached location now holds the chosen district, its code and its city.
        assertEquals("910121", CacheUtils.appLocation!!.districtCode)
        assertEquals("云溪市", CacheUtils.appLocation!!.city)
        val saved = TestBackend.server.data("hometowns").asJsonArray.single { it.asJsonObject["district"].asString == "南坪县" }
        // The backend marks that single hometown with default_flag 1.
        assertEquals(1, saved.asJsonObject["default_flag"].asInt)
    }

    @Test
    fun aNewUsersFirstHometownShowsInTheListOnceAdded() {
        // A new user starts without hometowns, so this test checks the first row's title instead
        // of a change in size.
        CacheUtils.token = TestBackend.newUserToken("13700000021")
        val home = Robolectric.buildActivity(HometownActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tv_district).performClick()
        waitUntil { home.list(R.id.rv_search_location).data().size == 3 }
        addHometown(home, "西岭区")
        // A lambda, so each poll looks up row 0 again; the title ends with the district that was
        // just added.
        val first = { home.list(R.id.rv_hometown).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title) }
        waitUntil { first()?.text?.endsWith("西岭区") == true }
    }

    private fun addHometown(home: Activity, district: String) {
        val districts = home.list(R.id.rv_search_location)
        // The district row is found by its text, and the add button inside that row is clicked,
        // not the row itself.
        districts.click(districts.data().indexOfFirst { (it as com.seldevio.ldm.model.entity.Region).text == district }, R.id.btn_add_hometown)
    }
}
