/*
 * Wraps one row for a multi-type list adapter. The itemType passed to the constructor is stored
 * once and returned through MultiItemEntity.itemType. The banner list stays null unless a caller
 * sets it.
 */
package com.seldevio.ldm.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserCenterMultiEntity(itemType: Int) : MultiItemEntity {
    companion object {
        /**
         * 头部
         */
        const val TYPE_HEADER = 0

        /**
         * Banner
         */
        const val TYPE_BANNER = 2

        /**
         * 功能栏
         */
        const val TYPE_MENU = 3

        /**
         * 功能栏2
         */
        const val TYPE_MENU_2 = 5

        /**
         * 底部
         */
        const val TYPE_FOOTER = 4

        /**
         * 订单
         */
        const val TYPE_ORDER = 1
    }

    var banner: List<RecommendBaseEntity>? = null

    private var mItemType = 0

    init {
        mItemType = itemType
    }

    /**
     * This value is read-only after construction. The TYPE_ constants are not checked, so any Int
     * passes through unchanged.
     */
    override val itemType: Int
        get() = mItemType
}
