/*
 * Shows the user's saved hometowns, their footprints and a paged list of notes for the selected
 * region. Each load goes through the view model, which reports back through the public render and
 * success methods; those methods refill the backing lists and hand them to the adapters. Tapping a
 * hometown writes its region into the cached location, posts UPDATE_CITY, saves it as the default
 * and reloads notes for it. The three region code fields are the shared state that every note
 * request reads. The render methods use the adapters that initData creates, so those adapters must
 * exist before any result arrives.
 */
package com.seldevio.ldm.ui.hometown

import com.alibaba.android.arouter.facade.annotation.Route
import com.seldevio.commonservice.RouterHub
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.seldevio.commonres.util.RvUtils
import com.seldevio.commonres.util.SpacesItemDecoration
import com.seldevio.commonres.util.ViewUtils
import com.seldevio.commonsdk.router.Nav
import com.seldevio.ldm.R
import com.seldevio.ldm.api.URLConstant
import com.seldevio.ldm.databinding.ActivityHometownBinding
import com.seldevio.ldm.event.EventCode
import com.seldevio.ldm.event.EventMessage
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.model.entity.Footprint
import com.seldevio.ldm.model.entity.Hometown
import com.seldevio.ldm.model.entity.Note
import com.seldevio.ldm.model.entity.Region
import com.seldevio.ldm.ui.base.BaseAppActivity
import com.seldevio.ldm.ui.note.NoteAdapter
import com.seldevio.ldm.ui.note.NoteDetailActivity
import com.seldevio.ldm.util.CacheUtils
import com.seldevio.ldm.util.HorizontalScrollBarDecoration
import com.seldevio.ldm.util.VmsRouter
import com.seldevio.mvvm.event.EventBusManager
import com.seldevio.mvvm.util.CommonUtils
import com.seldevio.mvvm.widget.clicks

/****
 * 我的家乡
 */
@Route(path = RouterHub.APP_VMS_HOMETOWN)
class HometownActivity : BaseAppActivity<HometownViewModel, ActivityHometownBinding>() {

  /**
   * Assigned in the init list methods; the render callbacks and click handlers use them
   * afterwards.
   */
  private lateinit var hometownAdapter: HometownAdapter
  private lateinit var searchLocationAdapter: SearchLocationAdapter
  private lateinit var footprintAdapter: FootprintAdapter
  private lateinit var noteAdapter: NoteAdapter

  /**
   * Backing lists given to the adapters; each render method clears and refills its list before
   * calling setList.
   */
  private val mSearchLocationList: MutableList<Region> = ArrayList()
  private val mHometownList: MutableList<Hometown> = ArrayList()
  private val mFootprintList: MutableList<Footprint> = ArrayList()
  private val mNoteList: MutableList<Note> = ArrayList()

  /**
   * Region filter for every note request. Set from the cached location when hometowns render, and
   * from the tapped hometown in updateTagState. Any of them may be null.
   */
  private var provinceCode: String? = null
  private var cityCode: String? = null
  private var districtCode: String? = null

  override fun initView() {
    // Pull-to-refresh reloads only hometowns and footprints; notes reload when a non-null hometown
    // result renders.
    vb.refreshLayout.setOnRefreshListener {
      loadHometownData()
      loadFootprintData()
    }

    // Load-more appends the next page of notes for the current region codes.
    vb.refreshLayout.setOnLoadMoreListener {
      loadNoteData(false)
    }
    loadHometownData()
    loadFootprintData()
  }

  override fun initClick() {
    vb.tvLocation.clicks {
      VmsRouter.openWeb(mContext, URLConstant.URL_CITY)
    }
    vb.tvDistrict.clicks {
      loadSearchLocationData()
    }
  }

  override fun initData() {
    initLocationData()
    initSearchLocationList()
    initHometownList()
    initFootprintList()
    initNoteList()

  }

  /**
   * Shows the cached city and hides the district search panel. It runs again on UPDATE_CITY.
   */
  private fun initLocationData() {
    vb.tvLocation.text = CacheUtils.appLocation?.city
    ViewUtils.gone(vb.llSearchLocation)
  }
  private fun initHometownList() {
    // Snaps the horizontal list so it comes to rest on one item.
    PagerSnapHelper().attachToRecyclerView(vb.rvHometown)
    hometownAdapter = HometownAdapter(mHometownList)
    vb.rvHometown.adapter = hometownAdapter
    hometownAdapter.setOnItemClickListener { _, _, position ->
      updateTagState(position)
    }
    RvUtils.setEmptyTextView(vb.rvHometown, hometownAdapter, "暂无记录，选择你的家乡吧~")
  }

  /**
   * Does nothing when the tapped item is already the default. Otherwise it keeps a single default,
   * copies the item's region into the cached location and broadcasts UPDATE_CITY. It then saves
   * the default on the server and restarts the note list with that region's codes.
   */
  private fun updateTagState(position: Int) {
    if (mHometownList.isNotEmpty()) {
      if (mHometownList[position].defaultFlag == 1) {
        return
      }
      resetTag()
      mHometownList[position].defaultFlag = 1
      val t: Hometown = mHometownList[position]
      val appLocation: AppLocation? = CacheUtils.appLocation
      appLocation?.province = t.province
      appLocation?.provinceCode = t.provinceCode

      appLocation?.city = t.city
      appLocation?.cityCode = t.cityCode

      appLocation?.district = t.district
      appLocation?.districtCode = t.districtCode
      CacheUtils.appLocation = appLocation
      EventBusManager.post(EventMessage(EventCode.UPDATE_CITY))
      hometownAdapter.notifyDataSetChanged()
      vm.defaultHometown(t.id)
      provinceCode = t.provinceCode
      cityCode = t.cityCode
      districtCode = t.districtCode
       loadNoteData(true)
    }
  }

  /**
   * Clears every flag so that only the tapped item is marked afterwards.
   */
  private fun resetTag() {
    for (h in mHometownList) {
      h.defaultFlag = 0
    }
  }


  private fun initSearchLocationList() {
    CommonUtils.configRecyclerView(vb.rvSearchLocation, LinearLayoutManager(mContext))
    searchLocationAdapter = SearchLocationAdapter(mSearchLocationList)
    vb.rvSearchLocation.adapter = searchLocationAdapter
    // Adding from the search panel takes the province and city from the cached location and the
    // district from the tapped region, using its text as the name and its id as the code.
    searchLocationAdapter.setOnItemChildClickListener { _, view, position ->
      val t = searchLocationAdapter.getItem(position)
      if (view.id == R.id.btn_add_hometown) {
        val appLocation = CacheUtils.appLocation

        val hometown = Footprint()
        hometown.province = appLocation?.province
        hometown.provinceCode = appLocation?.provinceCode
        hometown.city = appLocation?.city
        hometown.cityCode = appLocation?.cityCode
        hometown.district = t.text
        hometown.districtCode = t.id
        vm.addHometown(hometown)
      }
    }
  }

  private fun initFootprintList() {
    PagerSnapHelper().attachToRecyclerView(vb.rvFootprint)
    footprintAdapter = FootprintAdapter(mFootprintList)
    vb.rvFootprint.adapter = footprintAdapter
    // A footprint already carries its region, so it is passed as is.
    footprintAdapter.setOnItemChildClickListener { _, view, position ->
      val t = footprintAdapter.getItem(position)
      if (view.id == R.id.btn_add_hometown) {
        vm.addHometown(t)
      }
    }
    RvUtils.setEmptyTextView(vb.rvFootprint, footprintAdapter, "该出发了，最好的人生，永远在路上~")
  }

  private fun initNoteList() {
    // Notes are laid out in two vertical staggered columns with 12 spacing between items.
    val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    CommonUtils.configRecyclerView(vb.rvNote, manager)
    val decoration = SpacesItemDecoration(12)
    vb.rvNote.addItemDecoration(decoration)

    noteAdapter = NoteAdapter(mNoteList)
    vb.rvNote.adapter = noteAdapter
    // A note without an id opens nothing.
    noteAdapter.setOnItemClickListener { _, _, position ->
      val note = noteAdapter.getItem(position)
      val id = note.id
      if (id != null) {
        val bundle = Bundle()
        bundle.putInt(NoteDetailActivity.EXTRA_NOTE_ID, id)
        Nav.setPath("/app_vms/NoteDetailActivity")
          .setBundle(bundle)
          .go(mContext)
      }
    }
    RvUtils.setEmptyView(vb.rvNote, noteAdapter, "试试切换家乡查看更多精选笔记哦~")

  }


  /**
   * True restarts the list; false asks for the next page. Null codes are passed through as they
   * are.
   */
  private fun loadNoteData(isRefresh: Boolean) {
    vm.listNote(isRefresh, provinceCode, cityCode, districtCode)
  }

  private fun loadHometownData() {
    vm.listHometown()
  }

  private fun loadFootprintData() {
    vm.listFootprint()
  }

  /**
   * Asks for the districts of the cached city, which fill the search panel.
   */
  private fun loadSearchLocationData() {
    vm.listDistrict(CacheUtils.appLocation?.city, CacheUtils.appLocation?.cityCode)
  }

  /**
   * 结束下拉刷新或上拉加载
   *
   * @param isClearData 是否为下拉刷新
   */
  private fun endLoadNoteList(isClearData: Boolean) {
    // Ends the gesture that started the request, so the refresh or load-more indicator stops.
    if (isClearData) {
      vb.refreshLayout.finishRefresh()
    } else {
      vb.refreshLayout.finishLoadMore()
    }

  }

  // 渲染家乡数据
  fun renderListHometown(t: List<Hometown>?) {
    // A null result empties the list and does not reload notes. A non-null one, even an empty one,
    // takes the region from the cached location and restarts the notes.
    mHometownList.clear()
    // GridLayoutManager needs a span count of at least 1, so a null or empty response still gets a
    // valid one-row layout.
    var size = 1
    if (t != null) {
      mHometownList.addAll(t)
      size = maxOf(1, mHometownList.size)
      val appLocation: AppLocation? = CacheUtils.appLocation
      provinceCode = appLocation?.provinceCode
      cityCode = appLocation?.cityCode
      districtCode = appLocation?.districtCode
      loadNoteData(true)
    }
    hometownAdapter.setList(mHometownList)
    // The span count is the number of horizontal rows. For example, 3 hometowns give 3 rows, while
    // 8 hometowns add a scroll bar decoration and are capped at 5 rows.
    if(size > 5){
      vb.rvHometown.addItemDecoration(HorizontalScrollBarDecoration())
      size = 5
    }
    val manager = GridLayoutManager(mContext, size, GridLayoutManager.HORIZONTAL, false)
    CommonUtils.configRecyclerView(vb.rvHometown, manager)
    // The empty text is enabled only after the first result, so it does not show while loading.
    hometownAdapter.isUseEmpty = true
  }

  // 渲染足迹数据
  fun renderListFootprint(t: List<Footprint>?) {
    // Same sizing as hometowns: at most 5 rows, with a scroll bar past that. Footprints do not
    // affect notes.
    mFootprintList.clear()
    var size = 1
    if (t != null) {
      mFootprintList.addAll(t)
      size = maxOf(1, mFootprintList.size)
    }
    footprintAdapter.setList(mFootprintList)
    if(size > 5){
      vb.rvFootprint.addItemDecoration(HorizontalScrollBarDecoration())
      size = 5
    }
    val manager = GridLayoutManager(mContext, size, GridLayoutManager.HORIZONTAL, false)
    CommonUtils.configRecyclerView(vb.rvFootprint, manager)
    footprintAdapter.isUseEmpty = true
  }

  // 渲染区县数据
  fun renderListDistrict(t: List<Region>?) {
    mSearchLocationList.clear()
    // Only a non-null result opens the search panel and updates its adapter.
    t?.apply {
      ViewUtils.show(vb.llSearchLocation)
      mSearchLocationList.addAll(t)
      searchLocationAdapter.setList(mSearchLocationList)
    }
  }

  // 渲染笔记数据
  fun renderListNote(t: List<Note>?, isClearData: Boolean) {
    // The indicator is stopped first, even when the result is null. A refresh replaces the notes
    // and load-more appends, so 20 notes plus a page of 20 gives 40.
    endLoadNoteList(isClearData)
    if (isClearData) {
      mNoteList.clear()
    }
    t?.apply {
      mNoteList.addAll(t)
    }
    noteAdapter.setList(mNoteList)
    noteAdapter.isUseEmpty = true
  }

  // 数据已全部加载
  fun hasLoadedAllList() {
    // Stops further load-more until the next refresh restarts the list.
    vb.refreshLayout.finishLoadMoreWithNoMoreData()
  }

  //添加家乡成功
  fun onAddHometownSuccess() {
    showMessage("添加成功")
    // Closes the panel and reloads hometowns, and that reload restarts the notes.
    ViewUtils.gone(vb.llSearchLocation)
    loadHometownData()
  }

  // 设置默认家乡成功
  fun onDefaultHometownSuccess() {
    showMessage("设置成功")
  }

  override fun handleEvent(msg: EventMessage) {
    super.handleEvent(msg)
    when (msg.code) {
      // This event also arrives from updateTagState here, and it refreshes the city label.
      EventCode.UPDATE_CITY -> {
        initLocationData()
      }
      else -> {
      }
    }
  }

  override fun onBackPressed() {
    // Back closes an open search panel first, without leaving the screen.
    if (vb.llSearchLocation.visibility == View.VISIBLE) {
      ViewUtils.gone(vb.llSearchLocation)
      return
    }
    super.onBackPressed()
  }

  override fun initName(): String {
    return "我的家乡"
  }

  companion object {

  }


}
