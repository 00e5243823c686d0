/*
 * The deep-link entry point sources, each with the raw string used in remote and cached configs.
 */
package com.ralvorio.deeplink.entry.point.migration

enum class EntryPointSource(val rawValue: String) {
    APP_DELEGATE_OPEN_URL("app_delegate_open_url"),
    APP_DELEGATE_CONTINUE_ACTIVITY("app_delegate_continue_activity"),
    BRAZE_PUSH("braze_push"),
    BRAZE_IN_APP_MESSAGE("braze_in_app_message"),
    BRAZE_CONTENT_CARD("braze_content_card"),
    NOTIFICATION_CENTER("notification_center");

    companion object {
        /**
         * Uses an exact, case-sensitive match. An unknown string returns null, so callers can drop
         * it with mapNotNull.
         */
        fun fromRawValue(value: String): EntryPointSource? = entries.firstOrNull { it.rawValue == value }
    }
}
