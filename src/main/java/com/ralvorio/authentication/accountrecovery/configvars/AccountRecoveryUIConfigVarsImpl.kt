/*
 * Supplies the user-facing text for the account recovery flow's screens, option rows and modals.
 * Each property is a delegated String backed by a Configurable built from an English literal, a
 * key string and the DynamicContent source type. Because of Kotlin delegation, every read goes
 * through that delegate's getValue rather than a stored field. Properties are grouped by screen or
 * modal. Several share the same literal but have separate keys, so each can be changed on its own.
 */
package com.ralvorio.authentication.accountrecovery.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * Implements AccountRecoveryUIConfigVars, so callers holding the interface get these delegated
 * values; the class keeps no other state.
 */
class AccountRecoveryUIConfigVarsImpl : AccountRecoveryUIConfigVars {

    // region - Landing Screen
    override val landingScreenTitle: String by Configurable(
        "We found an existing account",
        "cia_barc_landing_screen_title",
        DynamicContent
    )
    /**
     * Opens with the same sentence as nonRecoverableScreenSubTitle, but the two keys are separate,
     * so changing one leaves the other as it is.
     */
    override val landingScreenSubTitle: String by Configurable(
        "There is an existing account linked to that bank account.",
        "cia_barc_landing_screen_sub_title",
        DynamicContent
    )
    override val landingScreenPrimaryButton: String by Configurable(
        "Continue with existing account",
        "cia_barc_landing_screen_primary_button",
        DynamicContent
    )
    override val landingScreenSecondaryButton: String by Configurable(
        "Other options",
        "cia_barc_landing_screen_secondary_button",
        DynamicContent
    )

    // endregion - Landing Screen

    // region - Non-Recoverable Screen

    override val nonRecoverableScreenTitle: String by Configurable(
        "We found an existing account",
        "cia_barc_non_recoverable_screen_title",
        DynamicContent
    )
    /**
     * The "\n" and string concatenation form one value that shows as two lines, the first
     * identical to the landing subtitle.
     */
    override val nonRecoverableScreenSubTitle: String by Configurable(
        "There is an existing account linked to that bank account.\n" +
                "Bank accounts cannot be shared between multiple RalvoRio accounts.",
        "cia_barc_non_recoverable_screen_sub_title",
        DynamicContent
    )
    override val nonRecoverableScreenPrimaryButton: String by Configurable(
        "Try with a different bank account",
        "cia_barc_non_recoverable_screen_primary_button",
        DynamicContent
    )
    /**
     * The text "Contact support" also appears in contactSupportOptionTitle and
     * contactSupportModalPrimaryButton, each under its own key.
     */
    override val nonRecoverableScreenSecondaryButton: String by Configurable(
        "Contact support",
        "cia_barc_non_recoverable_screen_secondary_button",
        DynamicContent
    )

    // endregion - Non-Recoverable Screen

    // region - Not My Account Screen

    override val notMyAccountScreenTitle: String by Configurable(
        "Account not yours?",
        "cia_barc_not_my_account_screen_title",
        DynamicContent
    )
    /**
     * The not-my-account screen defines only a title and a single primary button, with no subtitle
     * or secondary button property.
     */
    override val notMyAccountScreenPrimaryButton: String by Configurable(
        "Continue",
        "cia_barc_not_my_account_screen_primary_button",
        DynamicContent
    )

    // endregion - Not My Account Screen

    // region - Different Account Option
    override val differentAccountOptionTitle: String by Configurable(
        "Connect a different bank account",
        "cia_barc_different_account_option_title",
        DynamicContent
    )
    /**
     * Goes with differentAccountOptionTitle above; the two make up one option entry.
     */
    override val differentAccountOptionDescription: String by Configurable(
        "Link a different bank account that receives your paycheck.",
        "cia_barc_different_account_option_description",
        DynamicContent
    )
    // endregion - Different Account Option

    // region - Contact Support Option
    override val contactSupportOptionTitle: String by Configurable(
        "Contact support",
        "cia_barc_contact_support_option_title",
        DynamicContent
    )
    /**
     * Goes with contactSupportOptionTitle as the text of the same option.
     */
    override val contactSupportOptionDescription: String by Configurable(
        "If this is the account you use or a joint account, please contact support.",
        "cia_barc_contact_support_option_description",
        DynamicContent
    )
    // endregion - Contact Support Option

    // region - Generic Error Modal
    override val genericErrorModalTitle: String by Configurable(
        "Something went wrong",
        "cia_barc_generic_error_modal_title",
        DynamicContent
    )
    /**
     * Body text for the generic error modal, shown between its title and its "Try again" button.
     */
    override val genericErrorModalMessage: String by Configurable(
        "Please try again later",
        "cia_barc_generic_error_modal_message",
        DynamicContent
    )
    override val genericErrorModalPrimaryButton: String by Configurable(
        "Try again",
        "cia_barc_generic_error_modal_primary_button",
        DynamicContent
    )
    // endregion - Generic Error Modal

    // region - Contact Support Modal
    override val contactSupportModalTitle: String by Configurable(
        "Something went wrong",
        "cia_barc_contact_support_modal_title",
        DynamicContent
    )
    /**
     * The contact support modal has the same default title as the generic error modal but its own
     * key, so by default only this message and the button tell the two apart.
     */
    override val contactSupportModalMessage: String by Configurable(
        "We are unable to recover your account at this time",
        "cia_barc_contact_support_modal_message",
        DynamicContent
    )
    override val contactSupportModalPrimaryButton: String by Configurable(
        "Contact support",
        "cia_barc_contact_support_modal_primary_button",
        DynamicContent
    )
    // endregion - Contact Support Modal

    companion object
}
