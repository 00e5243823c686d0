/*
 * Registers support-tracking metadata at startup, inside a performance trace named
 * "init_support_tracker". Source labels for screens go to one singleton tracker, and help-button
 * trackers go to another, where some screens count presses and others record press times. Each
 * entry ties a screen class to either a text label or a typed referring screen.
 */
package com.landemex.core.init

import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import com.landemex.core.SupportTrackerHelper
import com.ralvorio.authentication.login.pin.LoginPinFragment
import com.ralvorio.cashout.cashout.ui.CashOutFragment
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailReceiveFailedFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSentFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment
import com.ralvorio.intercepts.fragments.InterceptBusyLoadingFragment
import com.ralvorio.lightningspeed.fragments.SettingsDebitCardInputFragment
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMax
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMaxConfirmation
import com.ralvorio.maxes.boost.ui.FragRequestIncreaseMax
import com.ralvorio.savings.SavingsActivity
import com.ralvorio.savings.onboarding.SavingsOnboardingActivity
import com.ralvorio.settings.profile.v2.ProfileSettingsFragmentV2
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.TrackUserPressedHelp
import com.ralvorio.tracking.models.UserPressedHelpButtonParameters
import com.ralvorio.tracking.performance.InitializerPerformanceTracer

/**
 * We register tracking labels for sources and screens that can consume support intent.
 */
@Keep
internal class SupportTrackerInitializer : Initializer<Unit> {

    /**
     * create delegates to createInternal, which wraps the whole registration in the duration
     * trace.
     */
    override fun create(context: Context) = createInternal(context)

    private fun createInternal(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration(
            "init_support_tracker"
        ) {
            registerTrackingLabels()
        }
    }

    /**
     * The suppression allows one long method that holds every registration as a flat sequence of
     * calls.
     */
    @Suppress("LONG_METHOD")
    private fun registerTrackingLabels() {
        SupportTrackerHelper.getInstance()
        // Source labels are free-text strings, such as "Cash Out" for CashOutFragment, whereas the
        // help trackers below take typed ReferringScreen values.
        val supportSourceTracker = SupportSourceTracker.getInstance()
        supportSourceTracker.addClassReference(CashOutFragment::class.java, "Cash Out")
        supportSourceTracker.addClassReference(
            InterceptBusyLoadingFragment::class.java, "Intercept (Busy Loading)"
        )
        // This fragment class is registered here under the label "LightningSpeed" and again below
        // as a count tracker with LightningSpeedStatus, so the two trackers hold different names
        // for it.
        supportSourceTracker.addClassReference(SettingsDebitCardInputFragment::class.java, "LightningSpeed")
        supportSourceTracker.addClassReference(LoginPinFragment::class.java, "Login")
        supportSourceTracker.addClassReference(ProfileSettingsFragmentV2::class.java, "User Setup")

        // Count trackers are registered for these fragment screens; the activity screens further
        // down get timestamp trackers instead.
        val trackUserPressedHelp = TrackUserPressedHelp.getInstance()
        trackUserPressedHelp.addPressedCountTracker(
            FragApproveIncreaseMaxConfirmation::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.MaxIncreaseResponseConfirmation
        )
        trackUserPressedHelp.addPressedCountTracker(
            FragRequestIncreaseMax::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.MaxIncreaseRequest
        )
        trackUserPressedHelp.addPressedCountTracker(
            FragApproveIncreaseMax::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.MaxIncreaseResponse
        )
        trackUserPressedHelp.addPressedCountTracker(
            SettingsDebitCardInputFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.LightningSpeedStatus
        )
        trackUserPressedHelp.addPressedCountTracker(
            LoginPinFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.Pin
        )
        trackUserPressedHelp.addPressedCountTracker(
            CashOutFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.BaseCashOut
        )
        // TipFragment reuses BaseCashOut, the same referring screen as CashOutFragment, so help
        // presses on either screen map to one referring screen value.
        trackUserPressedHelp.addPressedCountTracker(
            TipFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.BaseCashOut
        )
        // The three work email verification fragments each get a distinct referring screen, one
        // for each of the submit, sent and not-received steps.
        trackUserPressedHelp.addPressedCountTracker(
            WorkEmailSubmitFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.WorkEmailVerification
        )
        trackUserPressedHelp.addPressedCountTracker(
            WorkEmailSentFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.WorkEmailVerificationSuccess
        )
        trackUserPressedHelp.addPressedCountTracker(
            WorkEmailReceiveFailedFragment::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.WorkEmailVerificationEmailNotReceived
        )

        // Timestamp trackers are registered for activities rather than fragments; SavingsActivity
        // and SavingsOnboardingActivity get separate screens, Savings and SavingsLanding.
        trackUserPressedHelp.addPressedTimestampTracker(
            EarningsActivity::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.EarningsSupplementalInfo
        )
        trackUserPressedHelp.addPressedTimestampTracker(
            SavingsActivity::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.Savings
        )
        trackUserPressedHelp.addPressedTimestampTracker(
            SavingsOnboardingActivity::class.java,
            UserPressedHelpButtonParameters.ReferringScreen.SavingsLanding
        )
    }

    /**
     * No dependencies are declared, so androidx startup is free to run this before or after other
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
