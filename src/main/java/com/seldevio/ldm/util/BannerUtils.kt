/*
 * Fills a carousel with RecommendBaseEntity images in one call. The same call also sets the
 * banner's looping, indicator, lifecycle binding and click routing.
 */
package com.seldevio.ldm.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.seldevio.commonsdk.ext.loadImage
import com.seldevio.commonsdk.ext.loadRoundImage
import com.seldevio.ldm.R
import com.seldevio.ldm.model.entity.RecommendBaseEntity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

object BannerUtils {
    /**
     * radius comes before the required loopTime, so callers that omit it must pass the later
     * arguments by name.
     */
    fun renderBanner(
        context: Context,
        banner: Banner<RecommendBaseEntity, BannerImageAdapter<RecommendBaseEntity>>?,
        radius: Int = 0,
        loopTime: Long?,
        bannerList: List<RecommendBaseEntity>?
    ) {
        // A null banner or an empty list returns early and leaves the banner exactly as it was,
        // with no adapter set.
        if (banner == null) {
            return
        }

        if (bannerList.isNullOrEmpty()) {
            return
        }

        banner.setAdapter(object : BannerImageAdapter<RecommendBaseEntity>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: RecommendBaseEntity?,
                position: Int,
                size: Int
            ) {
                // A radius of 0, the default, loads a plain image; any other value is passed as
                // the corner radius; both cases fall back to hh_ic_def_pic.
                if (radius == 0) {
                    holder?.imageView?.loadImage(
                        data?.img,
                        R.drawable.hh_ic_def_pic
                    ) //普通图

                } else {
                    holder?.imageView?.loadRoundImage(
                        data?.img,
                        radius,
                        R.drawable.hh_ic_def_pic
                    ) //圆角图
                }

            }
        })
        // A null loopTime keeps the banner's own interval.
        if (loopTime != null) {
            banner.setLoopTime(loopTime)
        }
        // Only a FragmentActivity is registered as lifecycle owner; with any other context the
        // banner is not bound to a lifecycle.
        if (context is FragmentActivity) {
            banner.addBannerLifecycleObserver(context)
        }
        banner.setIndicator(CircleIndicator(context))
        // A tap hands the tapped item's title and url to VmsRouter.open.
        banner.setOnBannerListener { data, position ->
            if (data != null) {
                VmsRouter.open(context, data.title, data.url)
            }
        }
    }
}
