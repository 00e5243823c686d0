/*
 * Defines the closed set of events a payroll early-pay flow can emit: presses that carry a URL to
 * open, requests to launch a bank or card flow with its details, and argument-free UI signals.
 * Because the class is sealed, a `when` over these events can be exhaustive with no else branch.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.configvars.earlypay.EarlyPayConfigVarsImpl
import com.ralvorio.ddupgrade.payroll.models.LinkedAccount
import com.ralvorio.ddupgrade.payroll.models.ManualBank

sealed class PayrollEarlyPayEvent {
    /**
     * When no URL is passed, the default constructs a new EarlyPayConfigVarsImpl for that one
     * event and reads the URL from it; the next two events follow the same pattern.
     */
    data class SwitchScreenAccountTermsPressed(val url: String = EarlyPayConfigVarsImpl().leadBankAccountAgreementsUrl) : PayrollEarlyPayEvent()
    data class SwitchScreenTransferAuthorizationPressed(val url: String = EarlyPayConfigVarsImpl().leadBankFundsTransferAuthorizationUrl) : PayrollEarlyPayEvent()
    data class SwitchScreenPrivacyPolicyPressed(val url: String = EarlyPayConfigVarsImpl().leadBankPrivacyAndTermsUrl) : PayrollEarlyPayEvent()

    /**
     * Unlike the switch-screen events, this one has no default, so the caller must supply the URL.
     */
    data class FeeSelectionScreenLegalUrlPressed(val url: String) : PayrollEarlyPayEvent()

    /**
     * Carries the selected account so the launched flow receives its details.
     */
    data class LaunchLinkedBankModuleFlow(val linkedBankDetails: LinkedAccount) : PayrollEarlyPayEvent()
    data class LaunchManualBankModuleFlow(val manualBankDetails: ManualBank) : PayrollEarlyPayEvent()
    /**
     * As a data object, each event from here down is a single shared instance, so equality checks
     * need no fields.
     */
    data object LaunchDebitCardFlow : PayrollEarlyPayEvent()
    data object LaunchEarlyPayOnboarding : PayrollEarlyPayEvent()

    data object PayrollLeaveSetup : PayrollEarlyPayEvent()
    data object PayrollAccountLinkedAndSwitched : PayrollEarlyPayEvent()

    data object ModalPrimaryButtonPressed : PayrollEarlyPayEvent()
    data object ModalSecondaryButtonPressed : PayrollEarlyPayEvent()
    data object ModalDismissed : PayrollEarlyPayEvent()
    data object ShowLoading : PayrollEarlyPayEvent()
    data object HideLoading : PayrollEarlyPayEvent()
    data object HowItWorksButtonPressed : PayrollEarlyPayEvent()
    data object SecondaryButtonPressed : PayrollEarlyPayEvent()
    data object PrimaryButtonPressed : PayrollEarlyPayEvent()
    data object OnExitButtonPressed : PayrollEarlyPayEvent()
    data object ExitFlow : PayrollEarlyPayEvent()
    data object ViewDisclosuresButtonPressed : PayrollEarlyPayEvent()
    data object DownloadIosClicked : PayrollEarlyPayEvent()
    data object DownloadAndroidClicked : PayrollEarlyPayEvent()
}
