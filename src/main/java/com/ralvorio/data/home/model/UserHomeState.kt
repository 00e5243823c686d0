/*
 * Pairs each home-screen state constant with a fixed string value, with UNKNOWN as one of the
 * constants. The companion builds a private lookup from string value to constant once, when the
 * companion is first initialized.
 */
package com.ralvorio.data.home.model

/**
 * Values do not always mirror the constant names. For example, WEV_CAP_MET carries
 * NoEarningsButOtherwiseGoodWorkEmailVerificationCapMet, so matching must use value rather than
 * name().
 */
enum class UserHomeState(val value: String) {
    ACTIVE_DAILY_LIMIT_REACHED("ActiveDailyLimitReached"),
    ACTIVE_DAILY_LIMIT_REACHED_NOT_REPEAT_ACTIVATION("ActiveDailyLimitReachedNotRepeatActivation"),
    ACTIVE_DAILY_LIMIT_REACHED_REPEAT_ACTIVATION("ActiveDailyLimitReachedRepeatActivation"),
    ACTIVE_PERIOD_LIMIT_REACHED_DEFAULT("ActivePeriodLimitReachedDefault"),
    ACTIVE_PERIOD_LIMIT_REACHED_HELPING_HAND_ELIGIBLE("ActivePeriodLimitReachedHelpingHandEligible"),
    /**
     * This value ends in CurrentDayRestoreDayOverlap, which has one more word than the constant
     * name.
     */
    ACTIVE_PERIOD_LIMIT_REACHED_CURRENT_DAY_RESTORE_OVERLAP("ActivePeriodLimitReachedCurrentDayRestoreDayOverlap"),
    WEV_CAP_MET("NoEarningsButOtherwiseGoodWorkEmailVerificationCapMet"),
    WEV_VERIFICATION_PENDING("NoEarningsButOtherwiseGoodWorkEmailVerificationPending"),
    GOOD_TO_GO_HAS_FUNNEL_CASHOUT("GoodToGoHasFunnelCashout"),
    GOOD_TO_GO_NEEDS_EARNINGS_SETUP("GoodToGoNeedsEarningsSetup"),
    RESOLVE_ISSUES("ResolveIssues"),
    UNDER_REVIEW_RECOVERY_SCHEDULING_AVAILABLE("UnderReviewRecoverySchedulingAvailable"),
    UNDER_REVIEW_RECOVERY_SCHEDULING_NOT_AVAILABLE("UnderReviewRecoverySchedulingNotAvailable"),
    CHIME_NEW_USER_RISK_PENDING("ChimeNewUserRiskPending"),
    CHIME_NEW_USER_RISK_BLOCKED("ChimeNewUserRiskBlocked"),
    WEWIN_ONBOARDING_CASHOUT_UPSELL("WeWinOnboardingCashoutUpsell"),
    USER_DOMICILE_REGION_BLOCKED("UserDomicileRegionBlocked"),
    UNKNOWN("Unknown");

    /**
     * associateBy keeps the last constant for a repeated key. All 18 values here are distinct, so
     * the map holds every constant.
     */
    companion object {
        // States keyed by their string value
        private val map = UserHomeState.values().associateBy(UserHomeState::value)
    }
}
