package com.seldevio.ldm.event

/**
 * 事件类型
 **/
enum class EventCode {
    /**
     * A new constant breaks exhaustive when expressions over EventCode until it is handled.
     */
    UPDATE_CITY,// 修改城市名
    UPDATE_LOCATION,// 更新定位
    REFRESH_HOME,// 刷新 首页 前端页面
    REFRESH_NOTE,// 刷新 笔记 前端页面
    HOME_TOP,// 首页置顶
    REFRESH_INSURANCE_PRODUCT,// 刷新 保险产品 列表
}
