/*
 * Collects the server base address, extra hosts paired with short domain names, the expired-login
 * response code and message, and the web page addresses the app opens. Page addresses are string
 * templates built on a few base hosts when the companion is initialised, so changing URL_VMS_HOME
 * or URL_IMG_BASE moves every address built on it. Some entries are prefixes that need a value
 * appended, and one is a String.format pattern.
 */
package com.seldevio.ldm.api

class URLConstant {

    companion object {

        // 基础域名
        private const val BASE_URL_DEBUG = "https://api.service.example/api/vms-user/"
        private const val BASE_URL_RELEASE = "https://api.service.example/api/vms-user/"
        /**
         * Only this base address is public, and both hosts above stay private.
         */
        val BASE_URL = BASE_URL_RELEASE

        // 授权登陆相关域名
        private const val IS_TEST_SERVER = false
        val HTTP_OAUTH = "https://oauth.service.example/"
        /**
         * Short name paired with HTTP_OAUTH, in the same host-and-name pattern as the TPA pairs
         * below.
         */
        const val DOMAIN_OAUTH = "oauth"

        // 第三方理赔(TPA)相关域名, requested with the Domain-Name header tpa-rs / tpa-bj
        val HTTP_TPA_RS = "https://tpa-rs.service.example/"
        const val DOMAIN_TPA_RS = "tpa-rs"
        val HTTP_TPA_BJ = "https://tpa-bj.service.example/"
        const val DOMAIN_TPA_BJ = "tpa-bj"

        // 是否登录失效
        const val RESP_INVALID_ACCESS = 401
        /**
         * Goes with the 401 (HTTP Unauthorized) code above, and the text tells the user the login
         * expired and to sign in again.
         */
        const val RESP_INVALID_ACCESS_MSG = "登录过期，请重新登录"

        // URL
        val URL_VMS_HOME: String = "https://h5.service.example"
        /**
         * Ends in #, so anything appended, as in URL_WBS_HOME, lands in the fragment of the
         * address.
         */
        val URL_WBS: String = "https://portal.service.example/#"

        val URL_CITY = "$URL_VMS_HOME/city"               // 首页-城市
        val URL_SEARCH = "$URL_VMS_HOME/search"           // 首页-搜索
        val URL_ARTICLE = "$URL_VMS_HOME/article"         // 首页-文章列表
        val URL_RURAL_ARTICLE = "$URL_VMS_HOME/ruralArticle"     // 宝地广场-乡村文章
        val URL_MY_FAVOR = "$URL_VMS_HOME/myFavor"        // 消息界面-我的收藏
        val URL_GROUP_CHAT = "$URL_VMS_HOME/groupChat"        // 消息界面-村落群
        val URL_MESSAGE = "$URL_VMS_HOME/message"         // 消息界面-消息
        val URL_MESSAGE_BOX = "$URL_VMS_HOME/messageBox"      // 消息收件箱
        /**
         * Ends in id=, so the caller appends the article id, and appending 42 gives
         * articleDetail?id=42.
         */
        val URL_ARTICLE_DETAIL = "$URL_VMS_HOME/articleDetail?id="    // 文章详情, 后缀ID
        val URL_IDCHECK = "$URL_VMS_HOME/idCheck?card_no="     // 实名验证, 后缀档案编号
        val URL_REGISTER = "$URL_VMS_HOME/register"       // 注册
        val URL_FORGET_PASSWORD = "$URL_VMS_HOME/forgetPhonePassword"    // 手机验证码忘记旧密码之手机验证码
        val URL_CHANGE_PASSWORD = "$URL_VMS_HOME/changePassword"       // 旧密码之修改密码
        val URL_SET_PASSWORD = "$URL_VMS_HOME/setPassword"          // 新密码之设置密码
        val URL_CHANGE_PHONE = "$URL_VMS_HOME/changePhone"          // 更换手机号

        val URL_CARD = "$URL_VMS_HOME/cardList"         // 卡片列表
        /**
         * Same page as URL_CARD, with add=1 added as a query value.
         */
        val URL_CARD_ADD = "$URL_VMS_HOME/cardList?add=1" // 添加卡片列表
        val URL_CARD_SETTING = "$URL_VMS_HOME/cardSetting" // 绑定卡设置
        val URL_CONSUME = "$URL_VMS_HOME/consume"//消费记录页面
        val URL_SLIP_RECORD = "$URL_VMS_HOME/slipRecord"//消费详情页面，后缀为记录ID
        val URL_PHOTO_CLAIMS_RECORD = "$URL_VMS_HOME/photoClaimsRecord"//照片理赔申诉记录列表页面
        val URL_MY_SLIP = "$URL_VMS_HOME/mySlip"//消费扫码小票
        val URL_ABOUT = "$URL_VMS_HOME/about"//功能详情-关于我们
        val URL_STORE = "$URL_VMS_HOME/store"//地图-商家列表
        val URL_CODE = "$URL_VMS_HOME/code" // 云码
        val URL_CS_CHAT = "$URL_VMS_HOME/csChat" // 在线客服
        /**
         * Filled with String.format: the product id, then its title.
         */
        val URL_INSURANCE_PRODUCT_DETAIL = "$URL_VMS_HOME/insuranceProductDetail?id=%d&title=%s" // 保险产品详情
        val URL_PHOTO_CLAIMS = "$URL_VMS_HOME/photoClaims"//意外神马理赔
        val URL_MORE = "$URL_VMS_HOME/more" // 小乖乖开通状态（去开通 跳转到 更多）
        val URL_TRANSFER_OP2 = "$URL_VMS_HOME/transfer?code=OP2"//第三方跳转-原价（去开通 跳转到 第三方）
        /**
         * The url value is percent-encoded, %3A for a colon and %2F for a slash, so it stays one
         * query value.
         */
        val URL_TRANSFER_SYSM = "$URL_VMS_HOME/transfer?code=SYSM&url=https%3A%2F%2Fshop.service.example" // 第三方跳转-原价（去开通 跳转到 第三方）

        val URL_PLAZA ="$URL_VMS_HOME/plaza"    //农游广场
        val URL_AGREEMENT_PRIVACY ="$URL_VMS_HOME/static/protocol/agreementNprivacy.html"  //隐私和协议弹窗保温(app第一次启动)
        val URL_USER_PROTOCOL = "$URL_VMS_HOME/static/protocol/user_protocol.html" // 用户使用协议
        val URL_PRIVACY = "$URL_VMS_HOME/static/protocol/privacy.html" // 隐私和协议

        /**
         * Ends in ?event= straight after the host, so an appended event value becomes that query
         * value.
         */
        val URL_EVENT = "$URL_VMS_HOME?event="          // 云码事件跳转地址

        /**
         * From here on, addresses stand alone rather than being built on URL_VMS_HOME.
         */
        val URL_OH = "https://local.service.example" // 当地

        val URL_IPS = "https://market.service.example/#/consult?shopId=836"     //农商

        val URL_MED = "https://www.baidu.com/"                 //爱医链  待定URL

        /**
         * Uses the custom vmsmp scheme instead of https.
         */
        val URL_LIVE = "vmsmp://pages/live/live" //直播

        val URL_IMG_BASE = "https://images.service.example" // 图床
        val URL_IMG_HOME_BOTTOM = "$URL_IMG_BASE/ad_recommend/bg_home_bottom.png" // 首页底部图片

        val URL_WBS_HOME = "$URL_WBS/home"
    }
}
