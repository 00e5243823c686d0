/*
 * Exposes one phone-number hint flag, read through a Configurable delegate with default false and
 * a dynamic-content configuration key.
 */
package com.ralvorio.onboarding.enterphonenumber

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object EnterPhoneNumberDataModel {
    private val phoneNumberHintConfig = Configurable<Boolean>(
        false,
        "account_creation_phone_number_hint",
        ConfigurationSourceType.DynamicContent
    )
    val isPhoneNumberHintEnabled: Boolean by phoneNumberHintConfig
}
