/*
 * Holds the app-wide Segment client and checks initialized first in every public operation, so
 * before it is set putDeviceToken and identify do nothing and getAnonymousUserId returns null. The
 * lateinit analytics field is read on those guarded paths, so it must be assigned before
 * initialized becomes true. identify instead reaches Segment through Analytics.with and skips
 * repeats of the same user ID using lastIdentifiedUserId. trackedEventNames holds the string
 * values of a fixed list of AnalyticsEvent entries, and eventFilter carries an optional
 * EventFilter.
 */
package com.ralvorio.tools.analytics.segment

import android.content.Context
import com.ralvorio.tools.analytics.AnonymousUserIdProvider
import com.ralvorio.tools.analytics.segment.eventfilter.EventFilter
import com.ralvorio.tracking.models.AnalyticsEvent.*
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import java.util.concurrent.atomic.AtomicBoolean

object SegmentTracker : AnonymousUserIdProvider {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; the initialized
     * checks protect it only if it is assigned before the flag is set.
     */
    internal lateinit var analytics: Analytics
    /**
     * Being an AtomicBoolean, a flag set on one thread is seen by reads on others; it starts
     * false, which disables every operation below.
     */
    internal val initialized = AtomicBoolean(false)
    /**
     * Null until assigned; when set, it holds the per-key value and name filters built from
     * EventFilterData.
     */
    internal var eventFilter: EventFilter? = null
    /**
     * Starts null and changes only when an identify call is actually sent, so calls made before
     * initialization are not remembered.
     */
    private var lastIdentifiedUserId: String? = null

    /**
     * The device's push token, sent with the Segment events that follow; dropped like identify
     * until initialized is set.
     */
    fun putDeviceToken(token: String) {
        if (initialized.get()) {
            analytics.analyticsContext.putDeviceToken(token)
        }
    }

    /**
     * Sends at most one identify per change of user ID; traits are not compared, so a repeat call
     * with the same ID but new traits sends nothing. Example: IDs "a", "a", "b", "a" send three
     * identifies, skipping only the second. A null userId always passes the check because
     * lastIdentifiedUserId is then null too, so consecutive null calls each send.
     */
    fun identify(userId: String?, traits: Traits?, context: Context) {
        if (initialized.get()) {
            // Analytics.with returns the process-wide Segment instance; passing the application
            // context ties no shorter-lived Activity context to it.
            val applicationContext = context.applicationContext
            // Only identify again when the user changed since the last call
            if (lastIdentifiedUserId == null || lastIdentifiedUserId != userId) {
                // The null third argument is the options, so Segment's defaults apply.
                Analytics.with(applicationContext).identify(userId, traits, null)
                lastIdentifiedUserId = userId
            }
        }
    }

    /**
     * Lookup is by string, so an event is covered only if its exact .value is listed here; setOf
     * keeps one copy of any duplicate value.
     */
    internal val trackedEventNames: Set<String> = setOf(
        UserViewedScreen.value,
        UserViewedHomeScreen.value,
        UserViewedIntercept.value,
        UserInteractedWithElement.value,
        UserStartedExperiment.value,
        UserTriggeredOptimizelyImpression.value,
        UserStartedFeatureTest.value,
        UserSawErrorMessage.value,
        UserModifiedBalanceShieldSetup.value,
        UserRequestedAccountOperation.value,
        UserVerifiedAddress.value,
        UserViewedCashoutExperienceScreen.value,
        UserPressedCashoutExperienceButton.value,
        UserPressedHelpButton.value,
        UserPressedHomeScreenButton.value,
        UserAttemptedEnrollLightningSpeed.value,
        UserSubmittedEmployerLocation.value,
        UserChangedLocationPermission.value,
        UserSelectedBank.value,
        UserSelectedEmployer.value,
        UserSubmittedPayInformation.value,
        UserViewedBankTransactionsUploadScreen.value,
        UserPressedButtonInBankTransactionsUpload.value,
        UserAttemptedBankTransactionsUpload.value,
        UserViewedTimesheetUploadScreen.value,
        UserPressedButtonInTimesheetUpload.value,
        UserAttemptedTimesheetUpload.value,
        UserViewedPaystubUploadScreen.value,
        UserPressedButtonInPaystubUpload.value,
        UserAttemptedPaystubUpload.value,
        UserPressedInterceptButton.value,
        ApplicationOpened.value,
        RalvorioCompletedSavingsManualDeposit.value,
        UserViewedBankLoginScreen.value,
        UserAttemptedToCreateBankConnection.value,
        UserViewedAppRatingDialog.value,
        UserViewedAppRatingPrompt.value,
        UserPressedNotificationCenterButton.value,
        UserPressedNotificationMessage.value,
        UserViewedNotificationCenterScreen.value,
        UserViewedNotificationCenterResolutionScreen.value,
        UserSentReferral.value,
        UserCompletedRegistration.value,
        UserCompletedLivePayCashOutRegistration.value,
        UserRequestedCashout.value,
        UserRequestedFirstCashout.value,
        RalvorioReceivedDeviceAttributionInfo.value,
        UserEnteredEmployerConfidenceDirectDepositSwitchFlow.value,
        UserViewedHomeScreenCard.value,
        UserPressedHomeScreenCardButton.value,
        RalvorioLoadedChatBubbleOverlay.value,
        UserTappedSupportChatBubbleOverlay.value,
        UserViewedTooltip.value,
        UserPressedTooltip.value,
        RalvorioAttemptedToLoadPerceptChatbotExperience.value,
        UserEndedZendeskChatWithinPercept.value,
        UserSelectedChatbotBypass.value,
        PerceptCreatedZendeskChat.value,
        UserAttemptedImageUploadWithinPercept.value,
        PerceptInitiatedChatbotFailover.value,
        PerceptResumedZendeskChat.value,
        UserReceivedSilentPushNotification.value,
        UserViewedAlertToast.value,
        UserInteractedWithAlertToast.value,
        UserChatbotMessageFailed.value,
        UserViewedChatbotInitializationFailed.value,
        UserPressedSupportHomeMainButton.value,
        RalvoRioBeforeSuncoSdkLoaded.value,
        UserLoggedIntoSuncoChat.value,
        UserSubmittedCsatFeedback.value,
        UserViewedSuncoChatScreen.value,
        UserViewedSuncoFallbackScreen.value,
        UserFailedToSendSuncoChatMessage.value,
        UserReceivedSuncoPushNotification.value,
        UserClickedSuncoPushNotification.value,
        RalvoRioAppRatingSubmitted.value,
        UserPerformedEarlyRestore.value,
        UserStateRedundantNetworkRequest.value,
        PushNotificationTapped.value,
        PushNotificationReceived.value,
        RalvoRioReceivedDeviceMemoryUpdate.value,
        EventApplicationWillEnterForeground.value,
        EventApplicationWillEnterBackground.value,
        RalvoRioSubmittedWebViewPerformanceMetric.value,
        RalvoRioReusedPhonePossessionCheck.value,
        UserReachedProductEnrollmentStep.value,
        UserEnabledPinAuthentication.value,
        UserEnabledBiometricAuthentication.value,
        RecurringBillsUserAddedManualBill.value,
        RecurringBillsRalvorioFetchedAutomaticBills.value,
        RecurringBillsUserEnabledBillRemindersFeature.value,
        RecurringBillsUserEnabledBillReminder.value,
        RecurringBillsUserEditedBill.value,
        RecurringBillsUserSharedBillReminders.value,
        UserRequestedAuthenticationMethod.value,
        UserCompletedAuthentication.value,
        UserSubmittedWebFormInformation.value,
        WebFormValidationError.value,
        AppRatingEvent.value,
        RalvoRioReusedKycStatus.value,
        UserFailedAuthentication.value,
        RalvoRioMeasuredAppStartToAuthStart.value,
        RalvoRioMeasuredAppStartToHome.value,
        RalvoRioMeasuredAuthSuccessToHome.value,
        UserInteractedWithInAppPromotion.value,
        UserStartedLivePaySetup.value,
        UserViewedOffersListPreviewCard.value,
        UserPressedOffersListPreviewCardButton.value,
    )

    /**
     * Before initialization null is returned without touching the lateinit field; afterwards the
     * result is the anonymousId Segment keeps in its context traits.
     */
    override fun getAnonymousUserId(): String? {
        return if (!initialized.get()) {
            null
        } else {
            analytics.analyticsContext.traits().anonymousId()
        }
    }
}
