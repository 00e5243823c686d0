/*
 * Defines the closed set of onboarding steps, each a Step pairing the fragment to display with a
 * string id. Since the interface is sealed, a when expression over OnboardingStep without an else
 * branch must name every variant, so adding a variant breaks compilation until each such when
 * handles it.
 */
package com.ralvorio.onboarding.controller

import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.onboarding.accountmerge.AccountVerificationFragment
import com.ralvorio.onboarding.bankfinaldecision.BankEducationFragment
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityFragment
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragment
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpFragment
import com.ralvorio.stepcontroller.Step
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment

/**
 * Each variant is a data class, so equals and hashCode compare both the fragment and the id.
 */
sealed interface OnboardingStep : Step {
    /**
     * Fragment equality is by identity, so two steps with the same id but different fragment
     * instances are unequal.
     */
    data class UserDetailsPhoneSignUp(
        val fragment: UserDetailsPhoneSignUpFragment,
        val id: String
    ) : OnboardingStep

    data class CashOutMotivator(
        val fragment: SignUpMotivatorFragment,
        val id: String
    ) : OnboardingStep

    data class BankExplain(
        val fragment: BankExplainFragment,
        val id: String
    ) : OnboardingStep

    /**
     * Accepts any Fragment subclass, unlike variants typed to one fragment class, which the
     * compiler enforces.
     */
    data class EmployerSelectionIntro(val fragment: Fragment, val id: String) :
        OnboardingStep

    data class BrowseEmployer(val fragment: BrowseEmployerFragment, val id: String) :
        OnboardingStep

    data class ChooseEarningMethod(val fragment: Fragment, val id: String) :
        OnboardingStep

    /**
     * Also accepts any Fragment, as ChooseEarningMethod does.
     */
    data class CashOutLinkMotivatorIntro(
        val fragment: Fragment,
        val id: String
    ) : OnboardingStep

    data class OnboardDebitCardInput(
        val fragment: OnboardDebitCardInputFragment,
        val id: String
    ) : OnboardingStep

    data class BankChooseAccount(
        val fragment: FragBankChooseAccount,
        val id: String
    ) : OnboardingStep

    data class BankEducation(val fragment: BankEducationFragment, val id: String) : OnboardingStep

    data class BankEligibility(val fragment: BankEligibilityFragment, val id: String) : OnboardingStep

    data class AccountVerification(val fragment: AccountVerificationFragment, val id: String) : OnboardingStep
}
