/*
 * App-wide constants: service hotline, WeChat ids, an RSA public key for encrypting request
 * parameters, notification channel defaults, the web user-agent marker, page size and push message
 * type strings.
 */
package com.seldevio.ldm.constant

object AppConstants {

    // 服务热线
    const val SERVICE_TEL = "400-000-0000"

    //微信AppId
    const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

    //小程序 原始ID
    const val WX_MP_ORIGINAL_ID = "WX_MP_ORIGINAL_ID_PLACEHOLDER"

    /**
     * RSA公钥，用于参数的RSA加密
     */
    const val RSA_PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCvFjz7Y9JMwQHcfO8JrcPmxyvhqQ/KIZZJirsJGcE5vXYB6TkLcaoY8scTZgoQnFgVGHiPcVsZWzqbDNJB0RNs0gaupiRmz+n3aDSTdHtR9AsCzJ6zXtvC23GImEvwEiGfj2eYec0CPWizEo841kd8ewsrrrwVQkaKXCJWf44WQwIDAQAB"

    //系统通知渠道,ID、名称、描述
    const val NOTIFICATION_CHANNEL_ID_DEFAULT: String = "default"
    /**
     * Channel name and description use the same text; Android shows both to users in the app's
     * notification settings, so changing them changes what users see.
     */
    const val NOTIFICATION_CHANNEL_NAME_DEFAULT: String = "推送通知"
    const val NOTIFICATION_CHANNEL_DESC_DEFAULT: String = "推送通知"

    /**
     * WEB头中有标识为移动端的字符串
     */
    const val WEB_UA_APP_VMS = "vmsApp Android/"
    //分享
    const val SHARE = "SHARE"

    //分页大小
    const val PER_SIZE = 10


    /**
     * 消息推送类型，默认（文本）
     * Text('text'), // 文本
     * URL('url'), // 网页链接
     * App('app'), // App内页面
     */
    object IPushType {
        //文本
        const val TEXT = "text"

        //网页链接
        const val URL = "url"

        //App内页面
        const val APP = "app"
    }
}
