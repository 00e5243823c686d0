/*
 * Holds the feedback screen's configurable texts and a feature flag. Each value is a Configurable
 * delegate built from three arguments: a built-in default, a lookup key and the DynamicContent
 * source type. The titles, subtitles and link text default to fixed English strings. The flag's
 * Boolean default makes that property a Boolean rather than a String.
 */
package com.ralvorio.support.zendesk.feedback

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object FeedbackConfigVars {
    val feedbackTitle by Configurable(
        "Great to hear from you",
        "feedback_title",
        ConfigurationSourceType.DynamicContent
    )

    val feedbackSubtitle by Configurable(
        "Note that we won't reply to this message, so please contact our customer service if you need our help.",
        "feedback_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default "customer service" also appears word for word inside both subtitle defaults.
     */
    val feedbackCsLinkText by Configurable(
        "customer service",
        "feedback_cs_link_text",
        ConfigurationSourceType.DynamicContent
    )

    val feedbackConfirmationTitle by Configurable(
        "Thanks for your feedback!",
        "feedback_confirmation_title",
        ConfigurationSourceType.DynamicContent
    )

    val feedbackConfirmationSubtitle by Configurable(
        "Our product and engineering team will take your input and might reach out to collect more information and context. Note we won’t reply to this message, so please contact our customer service if you need our help.",
        "feedback_confirmation_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Defaults to false, so the flag stays off unless the configured value sets it.
     */
    val feedbackV2Enabled by Configurable(
        false,
        "feedback_v2_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
