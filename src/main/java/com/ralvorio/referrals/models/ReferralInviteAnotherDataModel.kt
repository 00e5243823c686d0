/*
 * Supplies the four strings of the send-another-invite prompt, each read from dynamic content
 * through a Configurable delegate keyed by its second argument.
 */
package com.ralvorio.referrals.models

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object ReferralInviteAnotherDataModel {

    /**
     * Every read goes through the delegate, so the shown English text is only the default.
     */
    val title: String by Configurable("Invite sent", "com_referrals_sendAnotherReferralTitle", ConfigurationSourceType.DynamicContent)

    val message: String by Configurable("Nice work! Want to send another?", "com_referrals_sendAnotherReferralMessage", ConfigurationSourceType.DynamicContent)

    val primaryButton: String by Configurable("Invite more", "com_referrals_sendAnotherReferralPrimaryCTATitle", ConfigurationSourceType.DynamicContent)

    val secondaryButton: String by Configurable("Maybe Later", "com_referrals_sendAnotherReferralSecondaryCTATitle", ConfigurationSourceType.DynamicContent)
}
