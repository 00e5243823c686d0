/*
 * Maps the class of the screen where the help button was pressed to a referring-screen value and
 * logs one help-pressed analytics event for it. There are two public lookups, one keyed by
 * fragment class and one by activity class. Each matches the exact class in a when, calls the
 * private track helper on a hit, and returns a Boolean saying whether a mapping was found. No
 * state is kept between calls. The lookups can be called in any order, and a caller that runs both
 * for one press logs two events if both match.
 */
package com.landemex.zendesk.helpcenterv2.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.landemex.features.cashouttip.cashout.ui.CashoutFragment
import com.landemex.features.cashouttip.cashoutconfirmation.CashOutConfirmationFragment
import com.landemex.features.cashouttip.createpifmessage.CreatePifMessageFragment
import com.landemex.features.cashouttip.tip.ui.TipFragment
import com.landemex.features.funnel.signup.RemoteWorkWaitlistFragment
import com.landemex.features.workemailverification.ui.WorkEmailReceiveFailedFragment
import com.landemex.features.workemailverification.ui.WorkEmailSentFragment
import com.landemex.features.workemailverification.ui.WorkEmailSubmitFragment
import com.landemex.savings.SavingsActivity
import com.landemex.savings.onboarding.SavingsOnboardingActivity
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedHelpButtonParameters
import com.landemex.ui.activities.earnings.supplementalinfo.EarningsSupplementalInfoActivity
import com.landemex.ui.fragments.FragMilitaryDialog
import com.landemex.ui.fragments.FragMilitaryDialogContinued
import com.landemex.ui.fragments.FragMilitarySetEts
import com.landemex.ui.fragments.FragMilitarySetSuccess
import com.landemex.ui.fragments.FragVouchEmployer
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlerts
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlertsFunnel
import com.landemex.ui.fragments.bank.FragBankLogin
import com.landemex.ui.fragments.bank.chooseaccount.FragBankChooseAccount
import com.landemex.ui.fragments.funnel.FragBrowseEmployer
import com.landemex.ui.fragments.funnel.FragLightningSpeedIntroFunnel
import com.landemex.ui.fragments.history.FragHistoryDebitDetails
import com.landemex.ui.fragments.history.FragHistoryItemDetails
import com.landemex.ui.fragments.home.FragHome
import com.landemex.ui.fragments.landing.pin.FragLoginPin
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedEnterCard
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntro
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntroWithBalanceShield
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillTipScreen
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillTipWheelScreen
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingSlideshow
import com.landemex.ui.fragments.medicalbilling.FragTipCelebrationScreen
import com.landemex.ui.fragments.payrollconfirmation.FragPayrollConfirmationNeeded
import com.landemex.ui.fragments.rewardCashBack.FragRewardAboutSlideshow
import com.landemex.ui.fragments.rewardCashBack.FragRewardsCashBackHome
import com.landemex.ui.fragments.risk.FragApproveIncreaseMax
import com.landemex.ui.fragments.risk.FragApproveIncreaseMaxConfirmation
import com.landemex.ui.fragments.risk.FragRequestIncreaseMax
import kotlin.reflect.KClass

/**
 * Has no fields, so results depend only on the class passed in, and one instance can be reused for
 * every screen.
 */
class TrackUserPressedHelp {

    // Returns true when the fragment maps to a known referring screen and the event was logged.
    fun trackHelpPressedByFragmentClassType(fragmentCls: KClass<out Fragment>): Boolean {
        // Matching uses KClass equality, so only the exact runtime class counts. A subclass of
        // FragHome, for example, does not match the FragHome branch and falls to else, which
        // returns false and logs nothing. Each fragment class appears in exactly one branch, so at
        // most one event is logged per call.
        when (fragmentCls) {
            FragBalanceShieldAlertsFunnel::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.BalanceShieldRegistration)
            }
            FragBalanceShieldAlerts::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.BalanceShieldAlerts)
            }
            FragHome::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.Home)
            }
            FragMedicalBillingSlideshow::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MedicalBillsOnboarding)
            }
            FragTipCelebrationScreen::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MedicalBillsTipConfirmation)
            }
            FragVouchEmployer::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.VouchBase)
            }
            FragBankLogin::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.BankLogin)
            }
            FragBankChooseAccount::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.BankSelection)
            }
            FragBrowseEmployer::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.EmployerSelection)
            }
            FragHistoryDebitDetails::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.DebitDetails)
            }
            FragHistoryItemDetails::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.HistoryItemDetails)
            }
            // This continued military dialog has its own thank-you mapping, separate from the
            // grouped military screens further down.
            FragMilitaryDialogContinued::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MilitaryThankYou)
            }
            FragRewardAboutSlideshow::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.RewardsAbout)
            }
            FragRewardsCashBackHome::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.RewardsDaveAlreadyEnrolled)
            }
            FragApproveIncreaseMaxConfirmation::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MaxIncreaseResponseConfirmation)
            }
            FragRequestIncreaseMax::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MaxIncreaseRequest)
            }
            FragApproveIncreaseMax::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MaxIncreaseResponse)
            }
            FragPayrollConfirmationNeeded::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.PayrollConfirmation)
            }
            FragLightningSpeedEnterCard::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.LightningSpeedStatus)
            }
            FragLightningSpeedIntroFunnel::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.LightningSpeedAbout)
            }
            FragLoginPin::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.Pin)
            }
            // Both Lightning Speed intro variants, with and without Balance Shield, report the
            // same screen, so the analytics cannot tell them apart. Splitting them needs a
            // separate branch and a new ReferringScreen value.
            FragLightningSpeedIntro::class,
            FragLightningSpeedIntroWithBalanceShield::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.BaseLightningSpeedEnroll)
            }
            // The plain tip screen and the wheel-style tip screen share one referring screen,
            // unlike the celebration screen, which has its own value.
            FragMedicalBillTipScreen::class,
            FragMedicalBillTipWheelScreen::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.MedicalBillsTip)
            }
            // Four cash-out and tip flow fragments all collapse to BaseCashOut. A new fragment in
            // that flow logs nothing until it is added to this branch.
            CashoutFragment::class,
            TipFragment::class,
            CreatePifMessageFragment::class,
            CashOutConfirmationFragment::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.BaseCashOut)
            }
            // The three military setup screens share the Military value.
            // FragMilitaryDialogContinued is matched earlier, so it never reaches this group.
            FragMilitaryDialog::class,
            FragMilitarySetEts::class,
            FragMilitarySetSuccess::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.Military)
            }
            // Each work-email verification step maps to its own value (submit, sent, not
            // received), so the funnel stage stays visible in the event.
            WorkEmailSubmitFragment::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.WorkEmailVerification)
            }
            RemoteWorkWaitlistFragment::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.WorkFromHomeWaitlist)
            }
            WorkEmailSentFragment::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.WorkEmailVerificationSuccess)
            }
            WorkEmailReceiveFailedFragment::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.WorkEmailVerificationEmailNotReceived)
            }
            else -> {
                // Unmapped fragments return early, before the shared return true, so false always
                // means that no event was sent for this call.
                return false
            }
        }
        // This is reached only after a branch has called track, so true here means exactly one
        // event was logged.
        return true
    }

    // Returns true when the activity maps to a known referring screen and the event was logged.
    fun trackHelpPressedByActivityClassType(activityCls: KClass<out Activity>): Boolean {
        // Uses the same exact-class matching as the fragment lookup, but over a separate set of
        // three activities. A fragment hosted in one of these activities is not matched here by
        // its own class.
        when (activityCls) {
            EarningsSupplementalInfoActivity::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.EarningsSupplementalInfo)
            }
            SavingsActivity::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.Savings)
            }
            // The savings onboarding activity reports SavingsLanding rather than Savings, keeping
            // onboarding separate from the main savings screen.
            SavingsOnboardingActivity::class -> {
                track(UserPressedHelpButtonParameters.ReferringScreen.SavingsLanding)
            }
            else -> return false
        }

        // As in the fragment lookup, this return runs only after a successful match and one track
        // call.
        return true
    }

    /**
     * This is the only place that builds and sends the event, and both lookups use it. Changing
     * the event type or adding parameters here therefore affects every mapped screen at once.
     * Every call sends the same UserPressedHelpButton event, and only the wrapped referring screen
     * changes.
     */
    private fun track(referringScreen: UserPressedHelpButtonParameters.ReferringScreen) {
        AHTracking.logEvent(AnalyticsEvent.UserPressedHelpButton, UserPressedHelpButtonParameters(referringScreen))
    }
}
