/*
 * Binds a list of TimeLineModel items to timeline rows, each made of a TimelineView marker with
 * its connecting lines plus date and title text. The row's view type comes from its position among
 * all items. Line styling from the shared TimelineAttributes is applied once, when each view
 * holder is created. On every bind, the marker drawable is chosen from the item's status and the
 * date and message texts are filled in.
 */
package com.seldevio.ldm.ui.calendar

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.vipulasri.timelineview.TimelineView
import com.seldevio.commonres.util.VectorDrawableUtils
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.TimeLineModel
import com.seldevio.ldm.model.entity.TimelineAttributes
import com.seldevio.mvvm.util.Logg

class TimeLineAdapter(data: MutableList<TimeLineModel>, private var mAttributes: TimelineAttributes) :
    BaseQuickAdapter<TimeLineModel, BaseViewHolder>(R.layout.item_timeline, data) {

    override fun getDefItemViewType(position: Int): Int {
        // The library derives the type from position and total count, so first, last, middle and
        // single rows can draw their line ends differently.
        return TimelineView.getTimeLineViewType(position, getDefItemCount())
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val mTimelineView: TimelineView = viewHolder.getView(R.id.timeline)
        Logg.e("vT="+viewType)
        // initLine is called with the view type before the other line settings, and the line
        // colours below take the same type.
        mTimelineView.initLine(viewType)
        mTimelineView.setMarkerSize(mAttributes.markerSize)
        mTimelineView.setMarkerColor(mAttributes.markerColor)
        mTimelineView.setMarkerInCenter(mAttributes.markerInCenter)
        mTimelineView.markerPaddingLeft = mAttributes.markerLeftPadding
        mTimelineView.markerPaddingTop = mAttributes.markerTopPadding
        mTimelineView.markerPaddingRight = mAttributes.markerRightPadding
        mTimelineView.markerPaddingBottom = mAttributes.markerBottomPadding
        mTimelineView.linePadding = mAttributes.linePadding
        mTimelineView.lineWidth = mAttributes.lineWidth
        mTimelineView.setStartLineColor(mAttributes.startLineColor, viewType)
        mTimelineView.setEndLineColor(mAttributes.endLineColor, viewType)
        mTimelineView.setLineStyle(mAttributes.lineStyle)
        mTimelineView.setLineStyleDashLength(mAttributes.lineDashWidth)
        mTimelineView.setLineStyleDashGap(mAttributes.lineDashGap)
    }

    override fun convert(holder: BaseViewHolder, item: TimeLineModel) {
        val mTimelineView = holder.getView<TimelineView>(R.id.timeline)

        // Status 0 gets the inactive marker and 1 the active marker, both tinted with markerColor;
        // any other value falls back to the plain marker.
        when (item.status) {
            0 -> mTimelineView.setMarker(
                VectorDrawableUtils.getDrawable(holder.itemView.context, R.drawable.ic_marker_inactive,
                    mAttributes.markerColor)
            )
            1 -> mTimelineView.setMarker(
                VectorDrawableUtils.getDrawable(holder.itemView.context, R.drawable.ic_marker_active,
                    mAttributes.markerColor)
            )
            else -> mTimelineView.setMarker(
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker), mAttributes.markerColor
            )
        }

        holder.setText(R.id.text_timeline_date, item.date)
        // An empty date hides the date view, so the row shows only the title.
        holder.setGone(R.id.text_timeline_date, item.date.isEmpty())
        holder.setText(R.id.text_timeline_title, item.message)
    }
}
