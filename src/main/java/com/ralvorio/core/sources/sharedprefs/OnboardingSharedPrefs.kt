package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.delegates.NullableBooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableStringSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref

/**
 * What the sign-up and onboarding flows store about the user: progress, the funnel cash out, bank
 * choices and experiment flags. Timestamps are epoch milliseconds; 0 means never.
 */
class OnboardingSharedPrefs(prefs: SharedPrefsRepository) {
    var userId by intSharedPref(prefs, "onboarding_user_id", 0)
    var accountVerification by NullableStringSharedPref(prefs, "onboarding_account_verification")
    var signupFunnelState by NullableStringSharedPref(prefs, "onboarding_signup_funnel_state")
    var institutionId by NullableStringSharedPref(prefs, "onboarding_institution_id")
    var bankInstitutionId by NullableStringSharedPref(prefs, "onboarding_bank_institution_id")
    var bankNameSharedPref by NullableStringSharedPref(prefs, "onboarding_bank_name")
    var connectedBankId by NullableStringSharedPref(prefs, "onboarding_connected_bank_id")
    var earningsMethodPref by NullableStringSharedPref(prefs, "onboarding_earnings_method")
    var workAddressPending by NullableStringSharedPref(prefs, "onboarding_work_address_pending")
    var pendingWorkEmail by NullableStringSharedPref(prefs, "onboarding_pending_work_email")
    var isBankEligible by booleanSharedPref(prefs, "onboarding_is_bank_eligible", false)
    var isBankEducationEnabled by booleanSharedPref(prefs, "onboarding_bank_education_enabled", false)
    var isRalvoRioUnderwritten by booleanSharedPref(prefs, "onboarding_is_ralvorio_underwritten", false)
    var ralvoRioCardKycHardFailure by booleanSharedPref(prefs, "onboarding_card_kyc_hard_failure", false)
    var directDepositExplainerSeen by booleanSharedPref(prefs, "onboarding_dd_explainer_seen", false)
    /** The card direct deposit explainer's record, which it writes as directDepositExplainerSeen. */
    val ralvoRioCardDirectDepositExplainerShown: Boolean get() = directDepositExplainerSeen
    var hasVisitedProductSelector by booleanSharedPref(prefs, "onboarding_visited_product_selector", false)
    var hasUserCompletedHDYHAUSurvey by booleanSharedPref(prefs, "onboarding_hdyhau_survey_completed", false)
    var isFirstCashoutExclusionAcknowledged by booleanSharedPref(prefs, "onboarding_first_cashout_exclusion_ack", false)
    var isProgressBarEnabled by booleanSharedPref(prefs, "onboarding_progress_bar_enabled", false)
    var isFromOnboarding by booleanSharedPref(prefs, "onboarding_is_from_onboarding", false)
    var shouldStartOnboardingCashOut by booleanSharedPref(prefs, "onboarding_should_start_cashout", false)
    var shouldContinuePayrollToHome by booleanSharedPref(prefs, "onboarding_continue_payroll_to_home", false)
    var hasCashedOutAfterOnboarding by booleanSharedPref(prefs, "onboarding_cashed_out_after", false)
    var blockedUserEntrypoint by booleanSharedPref(prefs, "onboarding_blocked_user_entrypoint", false)
    var hasBeenInProppedBlockedUser by booleanSharedPref(prefs, "onboarding_propped_blocked_user", false)
    var isActE30Enrolled by NullableBooleanSharedPref(prefs, "onboarding_act_e30_enrolled")
    var isArgyleEarningEnabled by booleanSharedPref(prefs, "onboarding_argyle_earning_enabled", false)
    var isAtomicEarningEnabled by booleanSharedPref(prefs, "onboarding_atomic_earning_enabled", false)
    var isSwitchingToChimeEnabled by booleanSharedPref(prefs, "onboarding_switching_to_chime_enabled", false)
    var isSwitchingToVaroEnabled by booleanSharedPref(prefs, "onboarding_switching_to_varo_enabled", false)
    var cashoutDateMillis by sharedPref(prefs, "onboarding_cashout_date_millis", 0L)
    var locationInterceptViewedAtMillis by sharedPref(prefs, "onboarding_location_intercept_viewed_at_millis", 0L)
    var lastActiveEpochMillis by sharedPref(prefs, "onboarding_last_active_millis", 0L)
    var hasSeenWelcomeBackWebView by booleanSharedPref(prefs, "welcome_back_webview_seen", false)
    var welcomeBackTimestamp by sharedPref(prefs, "welcome_back_timestamp", 0L)
    var otpVerificationTimestamp by sharedPref(prefs, "onboarding_otp_verification_timestamp", 0L)
    var welcomeBackCashoutButtonUsed by booleanSharedPref(prefs, "welcome_back_cashout_button_used", false)
    var isWelcomeBackCashoutUsed by booleanSharedPref(prefs, "welcome_back_cashout_used", false)
    var funnelPostingDate by NullableStringSharedPref(prefs, "funnel_posting_date")
    var funnelRepaymentDate by NullableStringSharedPref(prefs, "funnel_repayment_date")
    var funnelType by NullableStringSharedPref(prefs, "onboarding_funnel_type")
    var hasPendingFunnelCashout by booleanSharedPref(prefs, "onboarding_has_pending_funnel_cashout", false)
    var verificationNavVariantLowerPos by sharedPref(prefs, "onboarding_verification_nav_variant_lower_pos", "")
    /** How long the funnel cash out offer lasts, in milliseconds. */
    val funnelCashOutExpiration: Long get() = funnelCashOutExpirationPref

    private var funnelCashOutExpirationPref by sharedPref(prefs, "funnel_cashout_expiration_millis", 0L)
    private var funnelCashOutAmountCents by NullableStringSharedPref(prefs, "funnel_cashout_amount_cents")
    private var funnelTipAmountCents by NullableStringSharedPref(prefs, "funnel_tip_amount_cents")
    private var onboardingCompletedPref by booleanSharedPref(prefs, "onboarding_completed", false)
    private var onboardingCompletedAtPref by sharedPref(prefs, "onboarding_completed_at_ms", 0L)
    private var registrationCompletedAtPref by sharedPref(prefs, "registration_completed_at_ms", 0L)
    private var registrationPendingPref by booleanSharedPref(prefs, "registration_pending", false)
    private var signUpAnimationShownPref by booleanSharedPref(prefs, "sign_up_animation_shown", false)
    private var enrolledInActE06Pref by booleanSharedPref(prefs, "onboarding_act_e06_enrolled", false)
    private var enrollmentProductNamePref by sharedPref(prefs, "onboarding_enrollment_product_name", "")
    private var homeScreenOnboardingEnabledPref by booleanSharedPref(prefs, "home_screen_onboarding_enabled", false)
    private var payrollHomeScreenOnboardingEnabledPref by booleanSharedPref(prefs, "payroll_home_screen_onboarding_enabled", false)
    private var ralvoRioCardCashOutPendingPref by booleanSharedPref(prefs, "card_cashout_pending", false)
    private var ralvoRioCardCashOutCompletePref by booleanSharedPref(prefs, "card_cashout_complete", false)

    var funnelCashOutAmount: Cents?
        get() = funnelCashOutAmountCents?.toIntOrNull()?.let(::Cents)
        set(value) { funnelCashOutAmountCents = value?.value?.toString() }

    var funnelTipAmount: Cents?
        get() = funnelTipAmountCents?.toIntOrNull()?.let(::Cents)
        set(value) { funnelTipAmountCents = value?.value?.toString() }

    fun setCachedFunnelCashOutExpiration(funnelCashOutExpiration: Long) {
        funnelCashOutExpirationPref = funnelCashOutExpiration
    }

    fun welcomeBackTimestampMillis(): Long = welcomeBackTimestamp

    fun isOnboardingComplete(): Boolean = onboardingCompletedPref

    /** Completing stores the time once; clearing forgets it. */
    fun setOnboardingCompleted(completed: Boolean) {
        onboardingCompletedPref = completed
        onboardingCompletedAtPref = if (completed) onboardingCompletedAtPref.takeIf { it > 0L } ?: System.currentTimeMillis() else 0L
    }

    fun onboardingCompletedAtMs(): Long = onboardingCompletedAtPref

    fun isRegistrationCompleted(): Boolean = registrationCompletedAtPref > 0L

    /**
     * The user status's registration status (complete or not), as UserStatusUtil stores it. The onboarding flow's own
     * record (isRegistrationCompleted, which isInOnboarding reads) is set when this install's onboarding completes.
     */
    var registrationComplete by booleanSharedPref(prefs, "registration_complete", false)

    fun setRegistrationCompletedAt(epochMillis: Long) {
        registrationCompletedAtPref = epochMillis
    }

    fun setRegistrationPending(pending: Boolean) {
        registrationPendingPref = pending
    }

    /** Registered, but onboarding not finished yet. */
    fun isInOnboarding(): Boolean = isRegistrationCompleted() && !isOnboardingComplete()

    fun isSignUpAnimationShown(): Boolean = signUpAnimationShownPref

    fun setSignUpAnimationShown(shown: Boolean) {
        signUpAnimationShownPref = shown
    }

    fun isEnrolledInActE06(): Boolean = enrolledInActE06Pref

    fun setEnrolledInActE06(enrolled: Boolean) {
        enrolledInActE06Pref = enrolled
    }

    fun setEnrollmentProductName(name: String) {
        enrollmentProductNamePref = name
    }

    fun isOnboardingEnabled(): Boolean = homeScreenOnboardingEnabledPref

    fun setHomeScreenOnboardingEnabled(enabled: Boolean) {
        homeScreenOnboardingEnabledPref = enabled
    }

    fun setPayrollHomeScreenOnboardingEnabled(enabled: Boolean) {
        payrollHomeScreenOnboardingEnabledPref = enabled
    }

    fun setRalvoRioCardCashOutPending(pending: Boolean) {
        ralvoRioCardCashOutPendingPref = pending
    }

    fun setRalvoRioCardCashOutComplete(complete: Boolean) {
        ralvoRioCardCashOutCompletePref = complete
    }
}
