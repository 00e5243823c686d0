package com.ralvorio.core.sources.userprefs

/**
 * Holds profile fields, flags and session state for the current user. The implementation persists
 * some of these and keeps others only in memory.
 */
interface UserModelPrefs {

    val isNewUserForSubscription: Boolean

    var username: String

    var firstName: String

    var email: String

    var lastName: String

    var employerName: String

    var userId: String

    var accruedEarningsInCents: Int

    fun markNewUserForSubscription()

    fun hasUserId(): Boolean

    var employerId: Int

    var payType: String?

    /** The employer's timesheet type as its API value; null until one is saved. */
    var timesheetType: String?

    /** Whether the user's earnings depend on commuting, as the API's commute type value; null until one is saved. */
    var commuteRequirement: String?

    fun markLandedOnHomeScreen()

    fun isUserLoaded(): Boolean

    fun setUserLoaded(value: Boolean)

    var isCardUser: Boolean

    var hasRecentlyReceivedDirectDeposit: Boolean

    val didUserLandOnHomeScreenThroughOnboarding: Boolean

    var isRalvorioExpressActive: Boolean

    var hasInstabugEnabled: Boolean

    fun isAuthenticated(): Boolean

    fun setAuthenticated(value: Boolean)

    val hasSeenShareScreen: Boolean

    /** Set once the payroll provider switch sheets have been shown. */
    var hasSeenPayrollProviderSuccess: Boolean

    var hasSeenPayrollProviderFail: Boolean

    var havePromptedPin: Boolean

    var skipLoginPreferenceEnrollment: Boolean

    /** Set when the sign-up's bank login step completed on the login's timeout. */
    var signupProcessCompletedDueToTimeout: Boolean

    fun isPendingSync(): Boolean

    fun setPendingSync(value: Boolean)

    var locationPermissionDenied: Boolean

    var shouldForceInteractiveLogin: Boolean

    var hasInstantEarningsEnabled: Boolean

    var isDebitEnrolledButNotVerified: Boolean

    /** How often the one-click cash-out offer was dismissed; the cash-out preferences keep the same count. */
    var oneClickCashOutDismissalCount: Int

    /** Cash-outs made while the mission message was shown. */
    var cashOutWithMissionMessagingCount: Int

    /** How often the express direct-deposit intent sheet was shown. */
    var expressDdIntentSheetViewCount: Int

    /** Records whether the user has a savings account, in the savings preferences where the savings screens read it. */
    fun setHasSavingsAccount(value: Boolean)

    fun isPinUser(): Boolean

    fun setPinUser(isPinUser: Boolean)

    /** Marks that the home superpowers must be loaded again, after the bank was changed or removed. */
    fun setNeedsSuperpowerRefresh(value: Boolean)

    /** The home screen state last stored by the home screen; empty until one is stored. */
    fun getHomescreenState(): String

    /** Whether the work-info tooltip was dismissed; kept across sessions. */
    var workInfoToolTipSeen: Boolean

    companion object
}
