package com.ralvorio.tools.subscription

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object SubscriptionsConfigVars {

    /**
     * Every value below reads dynamic content, except the feature flag, which reads an A/B test.
     */
    private val source = ConfigurationSourceType.DynamicContent

    /** (string) Transactional SMS subscription group ID */
    val transactionalSMSSubscriptionGroupId: String by Configurable(
        "05ff1ae9-1595-47b0-ba48-9531623c457e",
        "transactional_notifications_subscription_group_id",
        source,
    )

    /** (string) Marketing SMS subscription group ID */
    val marketingSMSSubscriptionGroupId: String by Configurable(
        "55bd06b4-9398-4169-a44e-7a793d55f9b1",
        "marketing_notifications_subscription_group_id",
        source,
    )

    /** Enables or disables the SMS compliance subscription group feature */
    val isSmsComplianceSubscriptionGroupFeatureEnabled: Boolean by Configurable(
        { true },
        "enabled",
        ConfigurationSourceType.ABTesting(
            "sms-compliance-subscription-group",
            true
        )
    )

    /** (string) SMS sign-up disclosure copy */
    val smsDisclosure: String by Configurable(
        "Sign me up for Brightwage product/feature/marketing updates via automated SMS at this number." +
                " Standard msg & data rates may apply.",
        "enter_phone_number_receive_sms_disclosure",
        source,
    )

    /** (string) Privacy policy disclosure */
    val editPhoneNumberTos: String by Configurable(
        "How we protect your privacy: Privacy Policy.",
        "enter_phone_number_privacy_policy_disclosure",
        source,
    )

    /** (string) Privacy policy link title */
    val editPhoneNumberTosLink: String by Configurable(
        "Privacy Policy",
        "enter_phone_number_privacy_policy_placeholder",
        source,
    )
}
