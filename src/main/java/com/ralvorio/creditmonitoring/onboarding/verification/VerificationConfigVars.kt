/*
 * Holds the on-screen text and the on/off switch for the identity verification step. Each value is
 * a read-only property delegated to Configurable, which takes a default value, a remote key and
 * the DynamicContent source.
 */
package com.ralvorio.creditmonitoring.onboarding.verification

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class VerificationConfigVars {

    /**
     * The string literal is the default text, and the key names the remote value that can replace
     * it.
     */
    val verificationTitle by Configurable(
        "Verify your identity",
        "credit_monitoring_id_verification_title",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * This has its own _retry key, so the retry heading can be set apart from verificationTitle.
     */
    val verificationTitleRetry by Configurable(
        "Let's try verifying your identity again",
        "credit_monitoring_id_verification_title_retry",
        ConfigurationSourceType.DynamicContent,
    )

    val verificationSubtitle by Configurable(
        "Almost done. Please select the correct answer to these security questions:",
        "credit_monitoring_id_verification_subtitle",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Unlike verificationSubtitle, this has no "Almost done." lead-in.
     */
    val verificationSubtitleRetry by Configurable(
        "Please select the correct answer to these security questions:",
        "credit_monitoring_id_verification_subtitle_retry",
        ConfigurationSourceType.DynamicContent,
    )

    val verificationCtaText by Configurable(
        "Verify identity",
        "credit_monitoring_id_verification_cta_text",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Whether the identity verification step is offered at all (remote config, off by default).
     */
    val enabled: Boolean by Configurable(
        false,
        "credit_monitoring_id_verification_enabled",
        ConfigurationSourceType.DynamicContent,
    )
}
