/*
 * Help-center settings read through Configurable delegates from dynamic content, each with a
 * fallback default when no value is supplied. The banner flag is derived from the two banner
 * strings on every read rather than stored.
 */
package com.landemex.zendesk.helpcenterv2.datamodel

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object HelpCenterDataModel : BaseDataModel() {
    val bannerTitle: String by Configurable(
        "",
        "cxc_banner_title",
        ConfigurationSourceType.DynamicContent
    )

    val bannerMessage: String by Configurable(
        "",
        "cxc_banner_message",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * True when either string has text, so a blank title with message "Outage" still shows the
     * banner.
     */
    val showBanner: Boolean get() = bannerTitle.isNotNullOrBlank() || bannerMessage.isNotNullOrBlank()

    val contactUsButtonTextChat: String by Configurable(
        "Chat with Us",
        "cxc_chat_contact_button",
        ConfigurationSourceType.DynamicContent
    )

    val contactUsButtonTextCreateTicket: String by Configurable(
        "Leave a Message",
        "cxc_contact_createTicketButton",
        ConfigurationSourceType.DynamicContent
    )

    var defaultLiveChatEnabled = true

    /**
     * The default is read from defaultLiveChatEnabled once, when the object initializes, so later
     * writes to that var do not change this fallback.
     */
    val liveChatEnabled: Boolean by Configurable(
        defaultLiveChatEnabled,
        "cxc_liveAgent_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val useZopimChatFragmentWorkaround: Boolean by Configurable(
        false,
        "cxc_zopimChatFragment_workaround",
        ConfigurationSourceType.DynamicContent
    )
}
