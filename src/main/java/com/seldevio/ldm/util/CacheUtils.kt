/*
 * Keeps app settings and session data in one MMKV store with ID "app", through typed encode and
 * decode helpers. Each property reads or writes its own key on every access, so nothing is held in
 * memory. Objects such as the user, the location and the recently browsed menus are stored as JSON
 * strings and parsed again on each get. Setting user also writes token, so the two change
 * together. If the store is null, writes do nothing and most reads give null, false or zero.
 */
package com.seldevio.ldm.util

import com.seldevio.commonsdk.util.GsonUtils
import com.seldevio.ldm.model.entity.AppLocation
import com.seldevio.ldm.model.entity.AppMenu
import com.seldevio.ldm.model.entity.User
import com.tencent.mmkv.MMKV

object CacheUtils {

    var mmkv: MMKV? = MMKV.mmkvWithID(MM_ID_APP)

    fun encode(key: String, value: Any?) {
        // Only the listed types are written; a null value or any other type matches no branch and
        // writes nothing, leaving any earlier entry in place.
        when (value) {
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is String -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
        }
    }


    /**
     * Returns null only when the store itself is null, and the Boolean properties turn that into
     * false.
     */
    fun decodeBoolean(key: String): Boolean? {
        return mmkv?.decodeBool(key)
    }

    fun decodeInt(key: String): Int {
        return mmkv?.decodeInt(key) ?: 0
    }

    fun decodeLong(key: String): Long {
        return mmkv?.decodeLong(key) ?: 0
    }

    fun decodeFloat(key: String): Float {
        return mmkv?.decodeFloat(key) ?: 0.0f
    }

    fun decodeDouble(key: String): Double {
        return mmkv?.decodeDouble(key) ?: 0.0
    }

    fun decodeString(key: String): String? {
        return mmkv?.decodeString(key)
    }

    fun removeKey(key: String) {
        mmkv?.apply {
            removeValueForKey(key)
        }
    }


    fun clearAll() {
        mmkv?.clearAll()
    }

    private const val MM_ID_APP = "app"
    private const val KEY_APP_AGREE = "key_app_agree"
    private const val KEY_USER = "key_user"
    private const val KEY_TOKEN = "key_token"
    private const val KEY_LOCATION = "key_location"
    private const val KEY_PROTOCOL_VERSION_CODE = "key_protocol_version_code"
    private const val KEY_SERVICE_TEL = "key_service_tel"
    private const val KEY_WECHAT_CODE = "key_wechat_code"    //服务号二维码
    private const val KEY_GT_CLIENT_ID = "gt_client_id"    //个推 clientID
    private const val KEY_BROWSE_APP_MENU = "key_browse_app_menu"    //最近浏览-首页快捷业务
    private const val KEY_BROWSE_APP_MENU_OPEN = "key_browse_app_menu_open" //默认不弹出快捷业务窗口

    //是否同意隐私协议
    var appAgree: Boolean
        get() = decodeBoolean(KEY_APP_AGREE) ?: false
        set(value) {
            encode(KEY_APP_AGREE, value)
        }

    //快捷业务-最近浏览
    var browseAppMenuOpen: Boolean
        get() = decodeBoolean(KEY_BROWSE_APP_MENU_OPEN) ?: false
        set(value) {
            encode(KEY_BROWSE_APP_MENU_OPEN, value)
        }

    /**
     * @param appMenu
     * @param delete 删除
     * */
    fun setBrowseAppMenu(appMenu: AppMenu, delete: Boolean = false) {
        // Reads the already deduplicated list, inserts the new entry at index 0 (or removes it
        // when delete is set) and stores the whole list back. The MORE entry is never recorded.
        // Stored [B, A] plus A gives [A, B, A], which the next read reduces to [A, B], so the
        // latest visit wins.
        val appMenuList = getBrowseAppMenu()
        if (appMenu.code == "MORE") return
        if (delete) {
            appMenuList.remove(appMenu)
        } else {
            appMenuList.add(0, appMenu)
        }
        encode(KEY_BROWSE_APP_MENU, GsonUtils.toJson(appMenuList))
    }


    //最近浏览，按 code 去重
    fun getBrowseAppMenu(): MutableList<AppMenu> {
        val json = decodeString(KEY_BROWSE_APP_MENU)
        // Missing or blank JSON yields a new empty list, which callers may modify.
        if (json.isNullOrBlank()) return mutableListOf()

        val list = GsonUtils.fromJsonToMutableList(json, AppMenu::class.java)
        val tempList = mutableListOf<AppMenu?>()
        // Keys on code alone: the first entry for each code is kept and later ones are dropped,
        // and entries with a null code collapse to one.
        val hashSet = HashSet<List<String?>>()
        list.forEach { appMenu ->
            if (hashSet.add(listOf(appMenu.code))) {
                tempList.add(appMenu)
            }
        }
        return tempList.filterNotNull().toMutableList()
    }

    //用户信息
    var user: User?
        get() {
            val json = decodeString(KEY_USER)
            return if (json.isNullOrEmpty()) null else GsonUtils.fromJson(json, User::class.java)
        }
        set(value) {
            // A null user writes an empty token and an empty user string, and the getter reads the
            // empty string back as null.
            if (value == null) {
                token = ""
                encode(KEY_USER, "")
            } else {
                // The token is taken from the user, so setting user always overwrites token too.
                token = value.accessToken
                encode(KEY_USER, GsonUtils.toJson(value))
            }
        }

    //用户token
    var token: String?
        get() = decodeString(KEY_TOKEN)
        set(value) {
            encode(KEY_TOKEN, value)
        }


    //最后一次使用的协议版本号
    var protocolVersionCode: Long?
        get() = decodeLong(KEY_PROTOCOL_VERSION_CODE)
        set(value) {
            // A null value writes nothing (see encode), and the getter returns 0 when nothing is
            // stored.
            encode(KEY_PROTOCOL_VERSION_CODE, value)
        }


    var appLocation: AppLocation?
        get() {
            val json = decodeString(KEY_LOCATION)
            if (json.isNullOrEmpty()) return null
            return GsonUtils.fromJson(
                json,
                AppLocation::class.java
            )
        }
        set(value) {
            // Null is stored as an empty string, which the getter treats as no location.
            if (value == null) {
                encode(KEY_LOCATION, "")
            } else {
                encode(KEY_LOCATION, GsonUtils.toJson(value))
            }
        }


    /**
     * The built-in number is returned only when the store holds no string for this key.
     */
    var serviceTel: String?
        get() = decodeString(KEY_SERVICE_TEL) ?: "400-555-0100"
        set(value) {
            encode(KEY_SERVICE_TEL, value)
        }

    //服务号二维码
    var wechatCode: String?
        get() = decodeString(KEY_WECHAT_CODE)
        set(value) {
            encode(KEY_WECHAT_CODE, value)
        }

    //个推 clientID
    var gtClientId: String?
        get() = decodeString(KEY_GT_CLIENT_ID)
        set(value) {
            encode(KEY_GT_CLIENT_ID, value)
        }


}
