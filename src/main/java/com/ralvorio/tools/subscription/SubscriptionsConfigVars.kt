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
        defaultValue = "05ff1ae9-1595-47b0-ba48-9531623c457e",
        firebaseKey = "transactional_notifications_subscription_group_id",
        sourceType = source,
    )

    /** (string) Marketing SMS subscription group ID */
    val marketingSMSSubscriptionGroupId: String by Configurable(
        defaultValue = "55bd06b4-9398-4169-a44e-7a793d55f9b1",
        firebaseKey = "marketing_notifications_subscription_group_id",
        sourceType = source,
    )

    /** Enables or disables the SMS compliance subscription group feature */
    val isSmsComplianceSubscriptionGroupFeatureEnabled: Boolean by Configurable(
        defaultValueProvider = { true },
        firebaseKey = "enabled",
        sourceType = ConfigurationSourceType.ABTesting(
            key = "sms-compliance-subscription-group",
            default = true
        )
    )

    /** (string) SMS sign-up disclosure copy */
    val smsDisclosure: String by Configurable(
        defaultValue = "Sign me up for Brightwage product/feature/marketing updates via automated SMS at this number." +
                " Standard msg & data rates may apply.",
        firebaseKey = "enter_phone_number_receive_sms_disclosure",
        sourceType = source,
    )

    /** (string) Privacy policy disclosure */
    val editPhoneNumberTos: String by Configurable(
        defaultValue = "How we protect your privacy: Privacy Policy.",
        firebaseKey = "enter_phone_number_privacy_policy_disclosure",
        sourceType = source,
    )

    /** (string) Privacy policy link title */
    val editPhoneNumberTosLink: String by Configurable(
        defaultValue = "Privacy Policy",
        firebaseKey = "enter_phone_number_privacy_policy_placeholder",
        sourceType = source,
    )
}
