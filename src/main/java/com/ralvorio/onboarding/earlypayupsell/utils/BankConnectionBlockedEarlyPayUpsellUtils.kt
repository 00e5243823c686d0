/*
 * Turns each upsell option offered when a bank connection is blocked into its on-screen text,
 * taking both button labels and descriptions from the given config vars rather than hardcoded
 * strings.
 */
package com.ralvorio.onboarding.earlypayupsell.utils

import com.ralvorio.configvars.earlypay.EarlyPayUpsellConfigVars
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellOptions

object BankConnectionBlockedEarlyPayUpsellUtils {
    /**
     * Returns the subtitle text for the option; the when has no else branch, so a new option fails
     * to compile until it is mapped here.
     */
    fun mapButtonTypeToDescription(
        buttonType: BankConnectionBlockedEarlyPayUpsellOptions,
        earlyPayUpsellConfigVars: EarlyPayUpsellConfigVars
    ): String = when (buttonType) {
        BankConnectionBlockedEarlyPayUpsellOptions.OpenNewCheckingAccount -> earlyPayUpsellConfigVars.earlyPayUpsellOpenCheckingSubtitle
        BankConnectionBlockedEarlyPayUpsellOptions.LinkDifferentBankAccount -> earlyPayUpsellConfigVars.earlyPayUpsellLinkBankSubtitle
        BankConnectionBlockedEarlyPayUpsellOptions.TryEarlyPay -> earlyPayUpsellConfigVars.earlyPayUpsellEarlyPaySubtitle
    }

    /**
     * Returns the button title, matching the option cases of mapButtonTypeToDescription so each
     * button's label and description come from one config object.
     */
    fun mapButtonTypeToLabel(
        buttonType: BankConnectionBlockedEarlyPayUpsellOptions,
        earlyPayUpsellConfigVars: EarlyPayUpsellConfigVars
    ): String = when (buttonType) {
        BankConnectionBlockedEarlyPayUpsellOptions.OpenNewCheckingAccount -> earlyPayUpsellConfigVars.earlyPayUpsellOpenCheckingTitle
        BankConnectionBlockedEarlyPayUpsellOptions.LinkDifferentBankAccount -> earlyPayUpsellConfigVars.earlyPayUpsellLinkBankTitle
        BankConnectionBlockedEarlyPayUpsellOptions.TryEarlyPay -> earlyPayUpsellConfigVars.earlyPayUpsellTitle
    }
}
