/*
 * Enumerates the analytics event names the tracking models can carry, pairing each constant with
 * one fixed string. Gson writes a constant as its @SerializedName string, not its Kotlin name, and
 * the same string is kept in value for code that needs the text directly. Two string styles are
 * mixed: readable sentences such as "User tapped button", and dotted lowercase keys built as
 * prefix.subject.action with the prefixes input, view and event. Only the string reaches Gson
 * output, so an identifier may differ from its string in wording, case or prefix without changing
 * what Gson writes.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Each constant spells its string twice, once in the annotation and once as the constructor
 * argument, and the two must be edited together: nothing here checks that they agree, and a
 * mismatch would make value report a different string from the one Gson writes. Unlike
 * AccountNumberSelectionMethod, value is public. Appending constants at the end leaves existing
 * ordinal() results unchanged, while inserting one in the middle shifts the ordinal of every
 * constant after it.
 */
enum class AnalyticsEvent(val value: String) {
  /**
   * This and the next constant are distinct values with distinct strings, so a consumer comparing
   * strings can tell the generic rating event from the submitted rating.
   */
  @SerializedName("App Rating Event") AppRatingEvent("App Rating Event"),
  /**
   * The identifier starts with the app-name prefix while its string starts with "User", so
   * searching output for the identifier's wording will not find this event.
   */
  @SerializedName("User submitted app-rating") RalvoRioAppRatingSubmitted("User submitted app-rating"),
  /**
   * The string keeps the lowercase-r spelling of the app name even though the identifier
   * capitalizes the R.
   */
  @SerializedName("Ralvorio received device attribution info") RalvorioReceivedDeviceAttributionInfo("Ralvorio received device attribution info"),
  @SerializedName("User sent referral") UserSentReferral("User sent referral"),
  /**
   * The identifier writes Cashout as one word while the string says "cash out". This string and
   * the next differ only by the word "first", so only exact comparison keeps the first cash-out
   * apart from later ones.
   */
  @SerializedName("User requested cash out") UserRequestedCashout("User requested cash out"),
  @SerializedName("User requested first cash out") UserRequestedFirstCashout("User requested first cash out"),
  @SerializedName("User attempted to create bank connection") UserAttemptedToCreateBankConnection("User attempted to create bank connection"),
  @SerializedName("User viewed bank login screen") UserViewedBankLoginScreen("User viewed bank login screen"),
  /**
   * These generic strings name no particular screen or button; nothing in the enum says which one,
   * so that detail can only come from whatever is logged alongside the event.
   */
  @SerializedName("User viewed screen") UserViewedScreen("User viewed screen"),
  @SerializedName("User tapped button") UserTappedButton("User tapped button"),
  /**
   * This string is a prefix of "User viewed home screen card" further down, so matching by prefix
   * or substring instead of equality would merge the two events.
   */
  @SerializedName("User viewed home screen") UserViewedHomeScreen("User viewed home screen"),
  @SerializedName("User viewed tooltip") UserViewedTooltip("User viewed tooltip"),
  @SerializedName("User pressed tooltip") UserPressedTooltip("User pressed tooltip"),
  @SerializedName("User viewed intercept") UserViewedIntercept("User viewed intercept"),
  @SerializedName("User interacted with element") UserInteractedWithElement("User interacted with element"),
  /**
   * The experiment and feature-test constants come in pairs of started and triggered or impression
   * events, each a separate value rather than one event with a flag.
   */
  @SerializedName("User started experiment") UserStartedExperiment("User started experiment"),
  @SerializedName("User triggered Optimizely impression") UserTriggeredOptimizelyImpression("User triggered Optimizely impression"),
  @SerializedName("User started feature test") UserStartedFeatureTest("User started feature test"),
  @SerializedName("User triggered feature test") UserTriggeredFeatureTest("User triggered feature test"),
  /**
   * The string carries no message text; as with the generic screen events, which error was seen is
   * not encoded in the enum.
   */
  @SerializedName("User saw error message") UserSawErrorMessage("User saw error message"),
  @SerializedName("User requested account operation") UserRequestedAccountOperation("User requested account operation"),
  @SerializedName("User submitted pay information") UserSubmittedPayInformation("User submitted pay information"),
  @SerializedName("User selected bank") UserSelectedBank("User selected bank"),
  @SerializedName("User selected employer") UserSelectedEmployer("User selected employer"),
  @SerializedName("User submitted employer location") UserSubmittedEmployerLocation("User submitted employer location"),
  @SerializedName("User changed location permission") UserChangedLocationPermission("User changed location permission"),
  @SerializedName("User attempted enroll lightning speed") UserAttemptedEnrollLightningSpeed("User attempted enroll lightning speed"),
  /**
   * This sentence-style completion event coexists with the dotted event.registration.complete key
   * below; they are separate constants and neither string matches the other.
   */
  @SerializedName("User completed registration") UserCompletedRegistration("User completed registration"),
  @SerializedName("User verified address") UserVerifiedAddress("User verified address"),
  @SerializedName("User pressed home screen button") UserPressedHomeScreenButton("User pressed home screen button"),
  @SerializedName("User pressed help button") UserPressedHelpButton("User pressed help button"),
  @SerializedName("User viewed cashout experience screen") UserViewedCashoutExperienceScreen("User viewed cashout experience screen"),
  @SerializedName("User pressed cashout experience button") UserPressedCashoutExperienceButton("User pressed cashout experience button"),
  @SerializedName("User pressed intercept button") UserPressedInterceptButton("User pressed intercept button"),
  @SerializedName("User viewed paystub upload screen") UserViewedPaystubUploadScreen("User viewed paystub upload screen"),
  @SerializedName("User pressed button in paystub upload") UserPressedButtonInPaystubUpload("User pressed button in paystub upload"),
  @SerializedName("User attempted paystub upload") UserAttemptedPaystubUpload("User attempted paystub upload"),
  @SerializedName("User viewed bank transactions upload screen") UserViewedBankTransactionsUploadScreen("User viewed bank transactions upload screen"),
  @SerializedName("User pressed button in bank transactions upload") UserPressedButtonInBankTransactionsUpload("User pressed button in bank transactions upload"),
  @SerializedName("User attempted bank transactions upload") UserAttemptedBankTransactionsUpload("User attempted bank transactions upload"),
  @SerializedName("User viewed timesheet upload screen") UserViewedTimesheetUploadScreen("User viewed timesheet upload screen"),
  @SerializedName("User pressed button in timesheet upload") UserPressedButtonInTimesheetUpload("User pressed button in timesheet upload"),
  @SerializedName("User attempted timesheet upload") UserAttemptedTimesheetUpload("User attempted timesheet upload"),
  @SerializedName("User viewed app rating dialog") UserViewedAppRatingDialog("User viewed app rating dialog"),
  @SerializedName("User viewed app rating prompt") UserViewedAppRatingPrompt("User viewed app rating prompt"),
  @SerializedName("User viewed notification center screen") UserViewedNotificationCenterScreen("User viewed notification center screen"),
  @SerializedName("User viewed notification center resolution screen") UserViewedNotificationCenterResolutionScreen("User viewed notification center resolution screen"),
  @SerializedName("User pressed notification message") UserPressedNotificationMessage("User pressed notification message"),
  @SerializedName("User viewed notification content card") UserViewedNotificationContentCard("User viewed notification content card"),
  /**
   * The identifier shortens its string: "CTA" stands in the string after "notification center
   * content card", words the identifier leaves out.
   */
  @SerializedName("User pressed notification center content card CTA") UserPressedNotificationCenterCta("User pressed notification center content card CTA"),
  @SerializedName("User pressed notification center button") UserPressedNotificationCenterButton("User pressed notification center button"),
  /**
   * From here the strings switch to dotted lowercase keys, and each identifier is its key in
   * PascalCase with the dots removed, e.g. input.dcm.maxCode.pressed becomes
   * InputDcmMaxCodePressed.
   */
  @SerializedName("input.dcm.maxCode.pressed") InputDcmMaxCodePressed("input.dcm.maxCode.pressed"),
  @SerializedName("input.landing.login.pressed") InputLandingLoginPressed("input.landing.login.pressed"),
  /**
   * Keys starting with view mark a screen being displayed, input a control being pressed or
   * tapped, and event anything else, as the keys in this block read.
   */
  @SerializedName("view.settings.menu.displayed") ViewSettingsMenuDisplayed("view.settings.menu.displayed"),
  @SerializedName("view.bankAccountNumbers.displayed") ViewBankAccountNumbersDisplayed("view.bankAccountNumbers.displayed"),
  @SerializedName("event.registration.complete") EventRegistrationComplete("event.registration.complete"),
  /**
   * Activation has three separate keys: this success key and, further down, event.firstActivation
   * and event.nonInitialActivation, whose names split activations into first and later ones.
   */
  @SerializedName("event.activation.success") EventActivationSuccess("event.activation.success"),
  @SerializedName("input.setupProgress.category.pressed") InputSetupProgressCategoryPressed("input.setupProgress.category.pressed"),
  @SerializedName("event.signup.accountCreated") EventSignupAccountCreated("event.signup.accountCreated"),
  /**
   * The permission keys share the subject appPermission and differ only in the last segment:
   * requested, granted, denied.
   */
  @SerializedName("event.appPermission.requested") EventAppPermissionRequested("event.appPermission.requested"),
  @SerializedName("event.appPermission.granted") EventAppPermissionGranted("event.appPermission.granted"),
  @SerializedName("event.appPermission.denied") EventAppPermissionDenied("event.appPermission.denied"),
  @SerializedName("event.bankAccountSelected") EventBankAccountSelected("event.bankAccountSelected"),
  @SerializedName("view.updateApp.displayed") ViewUpdateAppDisplayed("view.updateApp.displayed"),
  @SerializedName("input.updateApp.button.pressed") InputUpdateAppButtonPressed("input.updateApp.button.pressed"),
  /**
   * The enrollment, settings and delete-prompt screens each get a view key ending in displayed and
   * an input key ending in pressed.
   */
  @SerializedName("view.lightningSpeedEnrollment.displayed") ViewLightningSpeedEnrollmentDisplayed("view.lightningSpeedEnrollment.displayed"),
  @SerializedName("input.lightningSpeedEnrollment.mainButton.pressed") InputLightningSpeedEnrollmentMainButtonPressed("input.lightningSpeedEnrollment.mainButton.pressed"),
  @SerializedName("view.lightningSpeedSettings.displayed") ViewLightningSpeedSettingsDisplayed("view.lightningSpeedSettings.displayed"),
  @SerializedName("input.lightningSpeedSettings.remove.pressed") InputLightningSpeedSettingsRemovePressed("input.lightningSpeedSettings.remove.pressed"),
  @SerializedName("view.lightningSpeedDeletePrompt.displayed") ViewLightningSpeedDeletePromptDisplayed("view.lightningSpeedDeletePrompt.displayed"),
  @SerializedName("input.lightningSpeedDeletePrompt.selection.pressed") InputLightningSpeedDeletePromptSelectionPressed("input.lightningSpeedDeletePrompt.selection.pressed"),
  /**
   * Debit card keys pair uploaded with removed under the same debitCard subject.
   */
  @SerializedName("event.debitCard.uploaded") EventDebitCardUploaded("event.debitCard.uploaded"),
  @SerializedName("event.debitCard.removed") EventDebitCardRemoved("event.debitCard.removed"),
  @SerializedName("event.firstActivation") EventFirstActivation("event.firstActivation"),
  @SerializedName("event.nonInitialActivation") EventNonInitialActivation("event.nonInitialActivation"),
  @SerializedName("view.coreCashout.displayed") ViewCoreCashoutDisplayed("view.coreCashout.displayed"),
  @SerializedName("input.coreCashout.mainButton.pressed") InputCoreCashoutMainButtonPressed("input.coreCashout.mainButton.pressed"),
  @SerializedName("view.coreTip.displayed") ViewCoreTipDisplayed("view.coreTip.displayed"),
  @SerializedName("input.coreTip.mainButton.pressed") InputCoreTipMainButtonPressed("input.coreTip.mainButton.pressed"),
  @SerializedName("input.customerSupport.button.pressed") InputCustomerSupportButtonPressed("input.customerSupport.button.pressed"),
  /**
   * The application lifecycle keys keep the "applicationWill..." form for entering foreground,
   * entering background and terminating, while event.application.updated below uses a separate
   * application subject.
   */
  @SerializedName("event.applicationWillEnterForeground") EventApplicationWillEnterForeground("event.applicationWillEnterForeground"),
  @SerializedName("event.applicationWillEnterBackground") EventApplicationWillEnterBackground("event.applicationWillEnterBackground"),
  @SerializedName("event.locationSettingsChanged") EventLocationSettingsChanged("event.locationSettingsChanged"),
  @SerializedName("event.device.booted") EventDeviceBooted("event.device.booted"),
  /**
   * The tip confirmation keys end in tapped rather than the pressed used by the other input keys;
   * the segment tipseDetails is spelled as it stands in both string and identifier.
   */
  @SerializedName("input.tipConfirmation.closeConfirmationButton.tapped") InputTipConfirmationCloseConfirmationButtonTapped("input.tipConfirmation.closeConfirmationButton.tapped"),
  @SerializedName("input.tipConfirmation.mainConfirmationButton.tapped") InputTipConfirmationMainConfirmationButtonTapped("input.tipConfirmation.mainConfirmationButton.tapped"),
  @SerializedName("input.tipConfirmation.tipseDetails.tapped") InputTipConfirmationTipseDetailsTapped("input.tipConfirmation.tipseDetails.tapped"),
  @SerializedName("event.application.updated") EventApplicationUpdated("event.application.updated"),
  @SerializedName("event.applicationWillTerminate") EventApplicationWillTerminate("event.applicationWillTerminate"),
  @SerializedName("event.listenersRegistered") EventListenersRegistered("event.listenersRegistered"),
  /**
   * Like every constant here, the identifier is derived segment by segment from the key, with pip
   * becoming Pip.
   */
  @SerializedName("event.pip.fetchedSuccessfully") EventPipFetchedSuccessfully("event.pip.fetchedSuccessfully"),
  /**
   * Geofence registration has separate success and failure keys; the later event.geofence.error
   * key is a third, distinct geofence value.
   */
  @SerializedName("event.geofence.registrationSuccess") EventGeofenceRegistrationSuccess("event.geofence.registrationSuccess"),
  @SerializedName("event.geofence.registrationFailure") EventGeofenceRegistrationFailure("event.geofence.registrationFailure"),
  @SerializedName("event.location.periodicReceived") EventLocationPeriodicReceived("event.location.periodicReceived"),
  @SerializedName("event.geofence.entered") EventGeofenceEntered("event.geofence.entered"),
  @SerializedName("event.geofence.exited") EventGeofenceExited("event.geofence.exited"),
  @SerializedName("event.location.savingFailed") EventLocationSavingFailed("event.location.savingFailed"),
  /**
   * The client-state keys describe a send in three outcomes, sendingAttempted, sendingSuccessful
   * and sendingFailed, plus an unrelated dumped key.
   */
  @SerializedName("event.clientState.sendingAttempted") EventClientStateSendingAttempted("event.clientState.sendingAttempted"),
  @SerializedName("event.clientState.sendingSuccessful") EventClientStateSendingSuccessful("event.clientState.sendingSuccessful"),
  @SerializedName("event.clientState.sendingFailed") EventClientStateSendingFailed("event.clientState.sendingFailed"),
  @SerializedName("event.clientState.dumped") EventClientStateDumped("event.clientState.dumped"),
  @SerializedName("event.device.batteryModeStatusChanged") EventDeviceBatteryModeStatusChanged("event.device.batteryModeStatusChanged"),
  /**
   * Sentence-style strings resume here, but dotted keys still appear among them, such as
   * event.geofence.error below, so a constant's string style cannot be inferred from its position
   * in the list.
   */
  @SerializedName("User modified Balance Shield setup") UserModifiedBalanceShieldSetup("User modified Balance Shield setup"),
  /**
   * This string begins with neither "User" nor the app name; strings vary in their opening word
   * and case throughout.
   */
  @SerializedName("Application opened") ApplicationOpened("Application opened"),
  @SerializedName("Ralvorio completed savings manual deposit") RalvorioCompletedSavingsManualDeposit("Ralvorio completed savings manual deposit"),
  @SerializedName("User pressed support home main button") UserPressedSupportHomeMainButton("User pressed support home main button"),
  /**
   * The only dotted key after the dotted block; its identifier follows the same PascalCase
   * derivation as the keys above.
   */
  @SerializedName("event.geofence.error") EventGeofenceError("event.geofence.error"),
  @SerializedName("User entered employer confidence direct deposit switch flow") UserEnteredEmployerConfidenceDirectDepositSwitchFlow("User entered employer confidence direct deposit switch flow"),
  @SerializedName("User viewed home screen card") UserViewedHomeScreenCard("User viewed home screen card"),
  @SerializedName("User pressed home screen card button") UserPressedHomeScreenCardButton("User pressed home screen card button"),
  @SerializedName("Ralvorio loaded chat bubble overlay") RalvorioLoadedChatBubbleOverlay("Ralvorio loaded chat bubble overlay"),
  @SerializedName("User tapped support chat bubble overlay") UserTappedSupportChatBubbleOverlay("User tapped support chat bubble overlay"),
  /**
   * The chatbot strings name outside chat services, and the same vendor word is capitalized
   * differently between strings in this group; exact, case-sensitive comparison treats each string
   * only as written.
   */
  @SerializedName("Ralvorio attempted to load Percept chatbot experience") RalvorioAttemptedToLoadPerceptChatbotExperience("Ralvorio attempted to load Percept chatbot experience"),
  @SerializedName("Percept initiated chatbot failover") PerceptInitiatedChatbotFailover("Percept initiated chatbot failover"),
  @SerializedName("User attempted image upload within Percept experience") UserAttemptedImageUploadWithinPercept("User attempted image upload within Percept experience"),
  @SerializedName("Percept created zendesk chat") PerceptCreatedZendeskChat("Percept created zendesk chat"),
  @SerializedName("User selected chatbot bypass") UserSelectedChatbotBypass("User selected chatbot bypass"),
  @SerializedName("User ended a zendesk chat within Percept experience") UserEndedZendeskChatWithinPercept("User ended a zendesk chat within Percept experience"),
  @SerializedName("User received silent push notification") UserReceivedSilentPushNotification("User received silent push notification"),
  @SerializedName("Percept resumed Zendesk chat") PerceptResumedZendeskChat("Percept resumed Zendesk chat"),
  @SerializedName("User viewed alert toast") UserViewedAlertToast("User viewed alert toast"),
  @SerializedName("User interacted with alert toast") UserInteractedWithAlertToast("User interacted with alert toast"),
  /**
   * Both identifiers are shorter than their strings, so the string wording cannot be rebuilt from
   * the constant's name().
   */
  @SerializedName("User failed to send a message to the chatbot") UserChatbotMessageFailed("User failed to send a message to the chatbot"),
  @SerializedName("User viewed chatbot initialization failure element") UserViewedChatbotInitializationFailed("User viewed chatbot initialization failure element"),
  /**
   * The identifier says BeforeSuncoSdkLoaded while the string says "Pre-Loaded", and this string
   * uses the capital-R spelling of the app name.
   */
  @SerializedName("RalvoRio Pre-Loaded Sunco SDK") RalvoRioBeforeSuncoSdkLoaded("RalvoRio Pre-Loaded Sunco SDK"),
  /**
   * Strings in this chat group mix title case and lowercase for the same words, such as "Sunco",
   * "SunCo" and "sunco", and each must be matched with its exact case.
   */
  @SerializedName("User Logged Into Sunco Chat Session") UserLoggedIntoSuncoChat("User Logged Into Sunco Chat Session"),
  @SerializedName("User submitted CSAT feedback") UserSubmittedCsatFeedback("User submitted CSAT feedback"),
  @SerializedName("User Viewed SunCo Chat Screen") UserViewedSuncoChatScreen("User Viewed SunCo Chat Screen"),
  @SerializedName("User viewed sunco fallback screen") UserViewedSuncoFallbackScreen("User viewed sunco fallback screen"),
  @SerializedName("User Failed to Send Sunco Chat Message") UserFailedToSendSuncoChatMessage("User Failed to Send Sunco Chat Message"),
  @SerializedName("User received sunco push notification") UserReceivedSuncoPushNotification("User received sunco push notification"),
  @SerializedName("User clicked on sunco push notification") UserClickedSuncoPushNotification("User clicked on sunco push notification"),
  @SerializedName("User performed early restore") UserPerformedEarlyRestore("User performed early restore"),
  @SerializedName("User state redundant network request") UserStateRedundantNetworkRequest("User state redundant network request"),
  /**
   * These two strings use title case and start with neither "User" nor the app name.
   */
  @SerializedName("Push Notification Tapped") PushNotificationTapped("Push Notification Tapped"),
  @SerializedName("Push Notification Received") PushNotificationReceived("Push Notification Received"),
  /**
   * Here the capital-R app-name spelling appears inside the strings too, unlike the measured-time
   * strings further down.
   */
  @SerializedName("RalvoRio received device memory update") RalvoRioReceivedDeviceMemoryUpdate("RalvoRio received device memory update"),
  @SerializedName("RalvoRio submitted WebView performance metric") RalvoRioSubmittedWebViewPerformanceMetric("RalvoRio submitted WebView performance metric"),
  @SerializedName("RalvoRio reused phone possession check") RalvoRioReusedPhonePossessionCheck("RalvoRio reused phone possession check"),
  @SerializedName("User reached product enrollment step") UserReachedProductEnrollmentStep("User reached product enrollment step"),
  @SerializedName("User enabled biometric authentication") UserEnabledBiometricAuthentication("User enabled biometric authentication"),
  @SerializedName("User enabled pin authentication") UserEnabledPinAuthentication("User enabled pin authentication"),
  /**
   * The early pay strings are title case; "MPO" and "Split Funnel" are the only difference between
   * the last two.
   */
  @SerializedName("Early Pay Reroute Paycheck Step Completed") EarlyPayReroutePaycheckStepCompleted("Early Pay Reroute Paycheck Step Completed"),
  @SerializedName("Early Pay Setup Complete MPO") EarlyPaySetupCompleteMPO("Early Pay Setup Complete MPO"),
  @SerializedName("Early Pay Setup Complete Split Funnel") EarlyPaySetupCompleteSplitFunnel("Early Pay Setup Complete Split Funnel"),
  /**
   * The RecurringBills prefix exists only in the identifiers; none of these strings mention
   * recurring bills. "User enabled Bill reminders feature" starts with "User enabled Bill
   * reminder", the string of the next constant, so a prefix match on the shorter string would
   * catch both.
   */
  @SerializedName("User added manual bill") RecurringBillsUserAddedManualBill("User added manual bill"),
  @SerializedName("Ralvorio fetched automatic bills") RecurringBillsRalvorioFetchedAutomaticBills("Ralvorio fetched automatic bills"),
  @SerializedName("User enabled Bill reminders feature") RecurringBillsUserEnabledBillRemindersFeature("User enabled Bill reminders feature"),
  @SerializedName("User enabled Bill reminder") RecurringBillsUserEnabledBillReminder("User enabled Bill reminder"),
  @SerializedName("User edited bill") RecurringBillsUserEditedBill("User edited bill"),
  @SerializedName("User shared bill reminders") RecurringBillsUserSharedBillReminders("User shared bill reminders"),
  /**
   * Authentication gets separate requested, completed and failed constants; the failed one comes
   * after the web form and KYC strings rather than beside the other two.
   */
  @SerializedName("User requested authentication method") UserRequestedAuthenticationMethod("User requested authentication method"),
  @SerializedName("User completed authentication") UserCompletedAuthentication("User completed authentication"),
  @SerializedName("User submitted web form information") UserSubmittedWebFormInformation("User submitted web form information"),
  /**
   * This string starts with neither "User" nor the app name, unlike the web form submission string
   * just above it.
   */
  @SerializedName("Web Form Validation Error") WebFormValidationError("Web Form Validation Error"),
  @SerializedName("RalvoRio reused KYC status") RalvoRioReusedKycStatus("RalvoRio reused KYC status"),
  @SerializedName("User failed authentication") UserFailedAuthentication("User failed authentication"),
  /**
   * These strings spell Ralvorio, while other strings spell RalvoRio and all identifiers use RalvoRio.
   * Under exact matching, the spelling inside the string is the one that counts.
   */
  @SerializedName("Ralvorio measured app start to auth start") RalvoRioMeasuredAppStartToAuthStart("Ralvorio measured app start to auth start"),
  /**
   * The measured-time strings name their start and end points, app start to auth start, app start
   * to home, and auth success to home, and differ only in those words.
   */
  @SerializedName("Ralvorio measured app start to home") RalvoRioMeasuredAppStartToHome("Ralvorio measured app start to home"),
  @SerializedName("Ralvorio measured auth success to home") RalvoRioMeasuredAuthSuccessToHome("Ralvorio measured auth success to home"),
  @SerializedName("User interacted with in app promotion") UserInteractedWithInAppPromotion("User interacted with in app promotion"),
  /**
   * This string starts with "Notification Center" and names no user action.
   */
  @SerializedName("Notification Center badge updated") NotificationCenterBadgeUpdated("Notification Center badge updated"),
  @SerializedName("User started live pay setup") UserStartedLivePaySetup("User started live pay setup"),
  @SerializedName("User completed live pay cash out registration") UserCompletedLivePayCashOutRegistration("User completed live pay cash out registration"),
  @SerializedName("User viewed offers list preview card") UserViewedOffersListPreviewCard("User viewed offers list preview card"),
  /**
   * The last constant ends the enum without a semicolon because the enum has no body; adding a
   * function or companion object after the constants would need a semicolon after this one. When
   * Gson reads a string matching no annotation, it yields null for the field rather than any
   * constant.
   */
  @SerializedName("User pressed offers list preview card button") UserPressedOffersListPreviewCardButton("User pressed offers list preview card button")
}
