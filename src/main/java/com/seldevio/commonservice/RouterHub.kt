/*
 * Holds route path strings as compile-time constants. Each path is a group segment followed by a
 * name, and the app_vms paths are templates on APP_VMS, so renaming that group moves all of them.
 */
package com.seldevio.commonservice

class RouterHub {

    companion object {

        /**
         * 基础服务配置
         */
        const val PATH = "path"
        const val GROUP_COMMON = "/common"

        /**
         * 农旅公共
         */

        const val APP_VMS = "/app_vms"
        /**
         * Resolves to /app_vms/LoginActivity, and the paths down to APP_VMS_USER_INFO follow the
         * same pattern.
         */
        const val APP_VMS_LOGIN = "$APP_VMS/LoginActivity"
        const val APP_VMS_MAIN = "$APP_VMS/MainActivity"
        const val APP_VMS_MENU = "$APP_VMS/MenuActivity"
        const val APP_VMS_WEB = "$APP_VMS/WebActivity"
        const val APP_VMS_VILLAGE = "$APP_VMS/VillageActivity"
        const val APP_VMS_SCHEDULE_POST = "$APP_VMS/SchedulePostActivity"
        const val APP_VMS_HOMETOWN = "$APP_VMS/HometownActivity"
        const val APP_VMS_TOPIC = "$APP_VMS/TopicActivity"
        const val APP_VMS_PERSONAL = "$APP_VMS/PersonalActivity"
        const val APP_VMS_HEALTH_CALENDAR = "$APP_VMS/HealthCalendarActivity"
        const val APP_VMS_TOPIC_DETAIL = "$APP_VMS/TopicDetailActivity"
        const val APP_VMS_NOTE_DETAIL = "$APP_VMS/NoteDetailActivity"
        const val APP_VMS_NOTE_POST = "$APP_VMS/NotePostActivity"
        const val APP_VMS_SETTING = "$APP_VMS/SettingActivity"
        /**
         * These two end in data names, not Activity names, but share the same group.
         */
        const val APP_VMS_APP_INFO = "$APP_VMS/Data_App_Info"
        const val APP_VMS_USER_INFO = "$APP_VMS/Data_UserInfo"
    }

}
