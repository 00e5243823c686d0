/*
 * Exposes the blocked cash-out message's title, body, button labels, emphasized and link copy, and
 * link target as string properties. Each property is backed by a Configurable delegate that is
 * given default text, a configuration key and the DynamicContent source type.
 */
package com.ralvorio.cashout.bankewa

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutBlockedMessageConfigVars {
    /**
     * The default title contains a {FIRST_NAME} token, and nothing in this class replaces it.
     */
    val bankedEWATitle: String by Configurable(
            "Sorry {FIRST_NAME}, we are no longer able to provide services to customers in Connecticut",
            "bankedEWA_title",
            ConfigurationSourceType.DynamicContent
        )

    /**
     * The body default is written with \\n, so the Kotlin string holds a backslash followed by n
     * rather than a newline.
     */
    val bankedEWABody: String by Configurable(
            "A new Connecticut law eliminates our ability to offer Earned Wage Access across the state. As a result, Cash Out will no longer be available starting January 1st.\\n\\nWe are disappointed by this decision. Every day, hundreds of thousands of customers, like you, use Acme to access their hard-earned pay. Let your voice be heard by letting your elected officials know you'd like to keep Acme in CT.\\n\\nProtect Earned Wage Access\\n\\nThank you for your support.\\n\\nReceived this message, but not from Connecticut? Please contact us asap through our 24/7 Live Chat to update your details and maintain your service.",
            "bankedEWA_body",
            ConfigurationSourceType.DynamicContent
        )

    /**
     * The primary and secondary labels are for the screen's two buttons, which default to
     * returning home and to customer support.
     */
    val bankedEWAPrimaryCTA: String by Configurable(
            "Return home",
            "bankedEWA_primaryCTA",
            ConfigurationSourceType.DynamicContent
        )

    val bankedEWASecondaryCTA: String by Configurable(
            "Customer support",
            "bankedEWA_secondaryCTA",
            ConfigurationSourceType.DynamicContent
        )


    /**
     * The emphasized copy and the link copy repeat sentences from the body default, so a renderer
     * can find those spans in the body. Keep them word-for-word in sync when editing the body.
     */
    val bankedEWABodyEmphasizedCopy: String by Configurable(
            "As a result, Cash Out will no longer be available starting January 1st.",
            "bankedEWA_body_emphasizedCopy",
            ConfigurationSourceType.DynamicContent
        )

    val bankedEWABodyLinkCopy: String by Configurable(
            "Protect Earned Wage Access",
            "bankedEWA_body_linkCopy",
            ConfigurationSourceType.DynamicContent
        )

    /**
     * Holds the address that the link-copy span points to.
     */
    val bankedEWABodyLinkUrl: String by Configurable(
            "https://advocacy.example/Acme/Campaigns/109340/Respond",
            "bankedEWA_body_linkUrl",
            ConfigurationSourceType.DynamicContent
        )


}
