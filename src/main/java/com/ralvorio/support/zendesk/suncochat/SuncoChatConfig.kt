package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Settings of the Sunshine Conversations chat. Values are looked up by their key strings; chatEnabled
 * is set once the chat SDK has been initialized.
 */
object SuncoChatConfig {

    @Volatile
    var chatEnabled: Boolean = false

    val isChatConnectivityLogEnabled by Configurable(
        false,
        "sunco_chat_connectivity_log_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val isRemoveMenuOverrideKillSwitchEnabled by Configurable(
        false,
        "sunco_remove_menu_override_kill_switch_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /** Empty keeps the message text of the chat-unavailable modal. */
    val chatUnavailableModalMessageConfig by Configurable(
        "",
        "sunco_chat_unavailable_modal_message",
        ConfigurationSourceType.DynamicContent
    )

    val chatAgentProfileIconPathConfig by Configurable(
        "",
        "sunco_chat_agent_profile_icon_path",
        ConfigurationSourceType.DynamicContent
    )

    val chatIconUrlConfig by Configurable(
        "",
        "sunco_chat_icon_url",
        ConfigurationSourceType.DynamicContent
    )
}
