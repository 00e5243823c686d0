/*
 * Maps a fixed set of dotted analytics strings to enum constants and back, and plugs that mapping
 * into Gson. Each constant keeps its string in value, which getValue and toString hand out, while
 * fromValue goes the other way by scanning the constants for an exact string match. The nested
 * Adapter is attached to the enum through @JsonAdapter: it writes a constant as its dotted string
 * and reads a JSON string back through fromValue. So JSON carries the dotted string rather than
 * the constant name, and a string that matches no constant turns into null rather than an error.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This annotation makes Gson use the nested Adapter for every AnalyticsEvent field it serializes.
 * Without it, Gson's default enum handling would write and expect the constant name, for example
 * VIEW_DIAL_DISPLAYED, instead of "view.dial.displayed". Removing it would therefore change the
 * wire format in both directions.
 */
@JsonAdapter(AnalyticsEvent.Adapter.class)
public enum AnalyticsEvent {
  /**
   * Only the string passed to the constructor is serialized or matched. The constant names here
   * mirror those strings, uppercased with the dots turned into underscores, but no code in this
   * enum relies on that. Renaming a constant leaves JSON unchanged, while editing its string
   * changes what is written and what fromValue accepts.
   */
  EVENT_LEANPLUM_LOADED("event.leanplum.loaded"),
  VIEW_BANKSECURITYINFO_DISPLAYED("view.bankSecurityInfo.displayed"),
  INPUT_LANDING_JOINUS_PRESSED("input.landing.joinUs.pressed"),
  INPUT_LANDING_LOGIN_PRESSED("input.landing.login.pressed"),
  VIEW_BANKLIST_DISPLAYED("view.bankList.displayed"),
  VIEW_BANKEXPLAIN_DISPLAYED("view.bankExplain.displayed"),
  INPUT_BANKEXPLAIN_PRIMARYBUTTON_PRESSED("input.bankExplain.primaryButton.pressed"),
  VIEW_SETTINGS_MENU_DISPLAYED("view.settings.menu.displayed"),
  VIEW_SETTINGS_PROFILE_DISPLAYED("view.settings.profile.displayed"),
  VIEW_SETTINGS_EMPLOYER_DISPLAYED("view.settings.employer.displayed"),
  VIEW_SETTINGS_BANK_DISPLAYED("view.settings.bank.displayed"),
  INPUT_BANKLIST_SEARCH_INITIATED("input.bankList.search.initiated"),
  INPUT_BANKLIST_ROW_SELECTED("input.bankList.row.selected"),
  VIEW_BANKLOGIN_DISPLAYED("view.bankLogin.displayed"),
  INPUT_BANKLOGIN_CONNECT_PRESSED("input.bankLogin.connect.pressed"),
  EVENT_BANKLOGIN_CONNECTIONUPDATE("event.bankLogin.connectionUpdate"),
  VIEW_BANKCHALLENGE_DISPLAYED("view.bankChallenge.displayed"),
  EVENT_BANKCHALLENGE_COMMANDEDBYSERVICE("event.bankChallenge.commandedByService"),
  INPUT_BANKCHALLENGE_PRIMARYBUTTON_PRESSED("input.bankChallenge.primaryButton.pressed"),
  VIEW_BANKACCOUNTNUMBERS_DISPLAYED("view.bankAccountNumbers.displayed"),
  VIEW_BANKACCOUNTNUMBERS_EDITSCREEN_DISPLAYED("view.bankAccountNumbers.editScreen.displayed"),
  INPUT_BANKACCOUNTNUMBERS_EDITSCREEN_PRIMARYBUTTON_PRESSED("input.bankAccountNumbers.editScreen.primaryButton.pressed"),
  INPUT_BANKACCOUNTNUMBERS_ACCOUNT_SELECTED("input.bankAccountNumbers.account.selected"),
  EVENT_REGISTRATION_COMPLETE("event.registration.complete"),
  VIEW_PAYSTUBUPLOAD_DISPLAYED("view.paystubUpload.displayed"),
  INPUT_PAYSTUBUPLOAD_PAYFREQUENCY_PRESSED("input.paystubUpload.payFrequency.pressed"),
  INPUT_PAYSTUBUPLOAD_PAYDATE_PRESSED("input.paystubUpload.payDate.pressed"),
  INPUT_PAYSTUBUPLOAD_SEND_PRESSED("input.paystubUpload.send.pressed"),
  VIEW_PAYSTUBINFO_DISPLAYED("view.paystubInfo.displayed"),
  VIEW_PAYSTUBOTHER_DISPLAYED("view.paystubOther.displayed"),
  INPUT_PAYSTUBOTHER_SAVE_PRESSED("input.paystubOther.save.pressed"),
  EVENT_PAYSTUB_UPLOADED("event.paystub.uploaded"),
  EVENT_ACTIVATION_SUCCESS("event.activation.success"),
  EVENT_ERROR_DISPLAYED("event.error.displayed"),
  /**
   * Compare this string with "event.bank.login.screenExit" further down. The two use different
   * segment splits, and fromValue compares whole strings exactly. So neither string can stand in
   * for the other, and neither is reached by a prefix or partial match.
   */
  EVENT_BANKLOGIN_COMPLETE("event.bankLogin.complete"),
  VIEW_BANKDETAILS_DISPLAYED("view.bankDetails.displayed"),
  VIEW_FIRSTTIMEEXPERIENCE_DISPLAYED("view.firstTimeExperience.displayed"),
  INPUT_FIRSTTIMEEXPERIENCE_CLOSE_PRESSED("input.firstTimeExperience.close.pressed"),
  INPUT_FIRSTTIMEEXPERIENCE_DONE_PRESSED("input.firstTimeExperience.done.pressed"),
  VIEW_SETUPPROGRESS_CATEGORIES_DISPLAYED("view.setupProgress.categories.displayed"),
  VIEW_SETUPPROGRESS_SUBCATEGORIES_DISPLAYED("view.setupProgress.subCategories.displayed"),
  INPUT_SETUPPROGRESS_CATEGORY_PRESSED("input.setupProgress.category.pressed"),
  EVENT_SIGNUP_ACCOUNTCREATED("event.signup.accountCreated"),
  INPUT_LANDING_FIRSTTIMEEXPERIENCE_TOUR_PRESSED("input.landing.firstTimeExperience.tour.pressed"),
  EVENT_AUTHENTICATE_SUCCESS("event.authenticate.success"),
  VIEW_REFERRAL_DIALOG_DISPLAYED("view.referral.dialog.displayed"),
  INPUT_REFERRAL_DIALOG_YES_PRESSED("input.referral.dialog.yes.pressed"),
  INPUT_REFERRAL_DIALOG_NO_PRESSED("input.referral.dialog.no.pressed"),
  VIEW_REFERRAL_SHARE_DISPLAYED("view.referral.share.displayed"),
  INPUT_REFERRAL_SHARE_YES_PRESSED("input.referral.share.yes.pressed"),
  INPUT_REFERRAL_SHARE_INVITEFRIENDS_PRESSED("input.referral.share.inviteFriends.pressed"),
  INPUT_REFERRAL_SHARE_EMAIL_PRESSED("input.referral.share.email.pressed"),
  INPUT_REFERRAL_SHARE_SMS_PRESSED("input.referral.share.sms.pressed"),
  VIEW_REFERRALCONTACTS_DISPLAYED("view.referralContacts.displayed"),
  INPUT_REFERRALCONTACTS_SHARE_YES_PRESSED("input.referralContacts.share.yes.pressed"),
  INPUT_REFERRALCONTACTS_EDITSMS_PRESSED("input.referralContacts.editSMS.pressed"),
  VIEW_REFERRAL_REVEAL_DISPLAYED("view.referral.reveal.displayed"),
  /**
   * Unlike most entries, this string does not end in pressed or displayed. Others such as the
   * dial's loading entry and scrollToDifferentMonth do the same. Nothing in this enum splits
   * strings into segments, so the last segment is free-form text, and only the full string
   * matters.
   */
  INPUT_REFERRAL_REVEAL_FIRSTSHAKE("input.referral.reveal.firstShake"),
  EVENT_REFERRAL_REVEAL_ANIMATIONTIMEOUT("event.referral.reveal.animationTimeout"),
  VIEW_REFERRAL_SUMMARY_DISPLAYED("view.referral.summary.displayed"),
  VIEW_REFERRAL_REWARDDETAILS_DISPLAYED("view.referral.rewardDetails.displayed"),
  /**
   * The constant name here comes from splitting the string into bank and login. That is why it
   * does not line up alphabetically with the BANKLOGIN constants above. Lookup and serialization
   * ignore names entirely, so this affects only readers searching the source.
   */
  EVENT_BANK_LOGIN_SCREENEXIT("event.bank.login.screenExit"),
  VIEW_HISTORY_DISPLAYED("view.history.displayed"),
  VIEW_HISTORY_DETAILS_DISPLAYED("view.history.details.displayed"),
  INPUT_HISTORY_TRANSACTIONITEM_PRESSED("input.history.transactionItem.pressed"),
  INPUT_HISTORY_PENDINGDEBIT_PRESSED("input.history.pendingDebit.pressed"),
  INPUT_HISTORY_CALENDARDATE_PRESSED("input.history.calendarDate.pressed"),
  INPUT_HISTORY_CALENDARMONTH_SWIPED("input.history.calendarMonth.swiped"),
  INPUT_HISTORY_MONTHHEADER_PRESSED("input.history.monthHeader.pressed"),
  INPUT_HISTORY_FILTER_PRESSED("input.history.filter.pressed"),
  INPUT_HISTORY_CANCELTRANSACTION_PRESSED("input.history.cancelTransaction.pressed"),
  INPUT_CANCELTRANSACTION_YES_PRESSED("input.cancelTransaction.yes.pressed"),
  INPUT_CANCELTRANSACTION_NO_PRESSED("input.cancelTransaction.no.pressed"),
  INPUT_HISTORY_SHOWPREVIOUSACTIVITY_PRESSED("input.history.showPreviousActivity.pressed"),
  INPUT_HISTORY_SCROLLTODIFFERENTMONTH("input.history.scrollToDifferentMonth"),
  EVENT_HISTORY_RECURRINGPAYMENTAPPEARED("event.history.recurringPaymentAppeared"),
  EVENT_HISTORY_RECURRINGPAYMENTWITHAFFILIATEAPPEARED("event.history.recurringPaymentWithAffiliateAppeared"),
  VIEW_ENABLEBIOMETRICAUTH_DISPLAYED("view.enableBiometricAuth.displayed"),
  INPUT_ENABLEBIOMETRICAUTH_OK_PRESSED("input.enableBiometricAuth.ok.pressed"),
  INPUT_ENABLEBIOMETRICAUTH_SKIP_PRESSED("input.enableBiometricAuth.skip.pressed"),
  VIEW_DISABLEBIOMETRICAUTH_DISPLAYED("view.disableBiometricAuth.displayed"),
  INPUT_DISABLEBIOMETRICAUTH_OK_PRESSED("input.disableBiometricAuth.ok.pressed"),
  INPUT_DISABLEBIOMETRICAUTH_SKIP_PRESSED("input.disableBiometricAuth.skip.pressed"),
  VIEW_BIOMETRICPROMPT_DISPLAYED("view.biometricPrompt.displayed"),
  EVENT_BIOMETRICPROMPT_READ("event.biometricPrompt.read"),
  /**
   * These two strings start with error. rather than view., input. or event. The prefix means
   * nothing to this code: fromValue and the Adapter treat it like any other string.
   */
  ERROR_OPERATIONAL("error.operational"),
  ERROR_NEGATIVECASE("error.negativeCase"),
  EVENT_APPPERMISSION_REQUESTED("event.appPermission.requested"),
  EVENT_APPPERMISSION_GRANTED("event.appPermission.granted"),
  EVENT_APPPERMISSION_DENIED("event.appPermission.denied"),
  VIEW_ENABLEAPPPERMISSION_DISPLAYED("view.enableAppPermission.displayed"),
  INPUT_ENABLEAPPPERMISSION_SETTINGS_PRESSED("input.enableAppPermission.settings.pressed"),
  INPUT_ENABLEAPPPERMISSION_CANCEL_PRESSED("input.enableAppPermission.cancel.pressed"),
  VIEW_MESSAGECOMPOSER_DISPLAYED("view.messageComposer.displayed"),
  INPUT_MESSAGECOMPOSER_CANCEL_PRESSED("input.messageComposer.cancel.pressed"),
  EVENT_SENDMESSAGEATTEMPTED("event.sendMessageAttempted"),
  VIEW_INTERCEPT_DISPLAYED("view.intercept.displayed"),
  INPUT_INTERCEPT_ACTION_PRESSED("input.intercept.action.pressed"),
  VIEW_CASHOUTPROGRESS_DISPLAYED("view.cashoutProgress.displayed"),
  INPUT_CASHOUTPROGRESS_STATUS_PRESSED("input.cashoutProgress.status.pressed"),
  VIEW_CASHOUTPROGRESSDETAILS_DISPLAYED("view.cashoutProgressDetails.displayed"),
  INPUT_CASHOUTPROGRESSDETAILS_CLOSE_PRESSED("input.cashoutProgressDetails.close.pressed"),
  INPUT_RECURRINGPAYMENTDETAILS_INCORRECT_PRESSED("input.recurringPaymentDetails.incorrect.pressed"),
  VIEW_RECURRINGPAYMENTWELCOME_DISPLAYED("view.recurringPaymentWelcome.displayed"),
  EVENT_UPDATEWORKLOCATION_TRACKINGMODECHANGED("event.updateWorkLocation.trackingModeChanged"),
  EVENT_UPDATEWORKLOCATION_SEARCHED("event.updateWorkLocation.searched"),
  INPUT_WORKLOCATION_SEARCHBAR_TAPPED("input.workLocation.searchBar.tapped"),
  INPUT_WORKLOCATION_SEARCHBARCANCEL_TAPPED("input.workLocation.searchBarCancel.tapped"),
  INPUT_WORKLOCATION_SEARCHBUTTON_TAPPED("input.workLocation.searchButton.tapped"),
  VIEW_RECURRINGPAYMENTAFFILIATE_DISPLAYED("view.recurringPaymentAffiliate.displayed"),
  INPUT_RECURRINGPAYMENTAFFILIATE_LINK_PRESSED("input.recurringPaymentAffiliate.link.pressed"),
  INPUT_HOME_MAINBUTTON_PRESSED("input.home.mainButton.pressed"),
  INPUT_HOME_ADDHOURS_PRESSED("input.home.addHours.pressed"),
  INPUT_HOME_MOREINFO_PRESSED("input.home.moreInfo.pressed"),
  INPUT_HOME_SHARE_PRESSED("input.home.share.pressed"),
  EVENT_BANKACCOUNTSELECTED("event.bankAccountSelected"),
  INPUT_RECURRINGPAYMENT_INFO_PRESSED("input.recurringPayment.info.pressed"),
  VIEW_RECURRINGPAYMENT_INFODIALOG_DISPLAYED("view.recurringPayment.infoDialog.displayed"),
  VIEW_LANDING_DISPLAYED("view.landing.displayed"),
  VIEW_SIGNUP_DISPLAYED("view.signUp.displayed"),
  VIEW_REGISTERUSERINFO_DISPLAYED("view.registerUserInfo.displayed"),
  VIEW_EMPLOYERLIST_DISPLAYED("view.employerList.displayed"),
  VIEW_UPDATEAPP_DISPLAYED("view.updateApp.displayed"),
  INPUT_UPDATEAPP_BUTTON_PRESSED("input.updateApp.button.pressed"),
  VIEW_ABOUTBALANCESHIELD_DISPLAYED("view.aboutBalanceShield.displayed"),
  INPUT_ABOUTBALANCESHIELD_MAINBUTTON_PRESSED("input.aboutBalanceShield.mainButton.pressed"),
  VIEW_BALANCESHIELDTIP_DISPLAYED("view.balanceShieldTip.displayed"),
  INPUT_BALANCESHIELDTIP_MAINBUTTON_PRESSED("input.balanceShieldTip.mainButton.pressed"),
  EVENT_BALANCESHIELD_ENROLLED("event.balanceShield.enrolled"),
  VIEW_LOWBALANCESHIELDTIP_DISPLAYED("view.lowBalanceShieldTip.displayed"),
  INPUT_LOWBALANCESHIELDTIP_REJECT_PRESSED("input.lowBalanceShieldTip.reject.pressed"),
  INPUT_LOWBALANCESHIELDTIP_ACCEPT_PRESSED("input.lowBalanceShieldTip.accept.pressed"),
  VIEW_BALANCESHIELDCONFIRM_DISPLAYED("view.balanceShieldConfirm.displayed"),
  INPUT_BALANCESHIELDCONFIRM_MAINBUTTON_PRESSED("input.balanceShieldConfirm.mainButton.pressed"),
  VIEW_BALANCESHIELDSETTINGS_DISPLAYED("view.balanceShieldSettings.displayed"),
  INPUT_BALANCESHIELDSETTINGS_SWITCH_FLIPPED("input.balanceShieldSettings.switch.flipped"),
  INPUT_BALANCESHIELDSETTINGS_EDITTIP_PRESSED("input.balanceShieldSettings.editTip.pressed"),
  EVENT_BALANCESHIELD_TIPUPDATED("event.balanceShield.tipUpdated"),
  EVENT_BALANCESHIELD_ENABLEUPDATED("event.balanceShield.enableUpdated"),
  VIEW_BALANCESHIELDOFFPROMPT_DISPLAYED("view.balanceShieldOffPrompt.displayed"),
  INPUT_BALANCESHIELDOFFPROMPT_REJECT_PRESSED("input.balanceShieldOffPrompt.reject.pressed"),
  INPUT_BALANCESHIELDOFFPROMPT_ACCEPT_PRESSED("input.balanceShieldOffPrompt.accept.pressed"),
  INPUT_HOME_ACTIONBARITEM_PRESSED("input.home.actionBarItem.pressed"),
  INPUT_SETTINGSMENU_SETTINGSITEM_PRESSED("input.settingsMenu.settingsItem.pressed"),
  VIEW_LIGHTNINGSPEEDABOUT_DISPLAYED("view.lightningSpeedAbout.displayed"),
  INPUT_LIGHTNINGSPEEDABOUT_MAINBUTTON_PRESSED("input.lightningSpeedAbout.mainButton.pressed"),
  INPUT_LIGHTNINGSPEEDABOUT_SKIP_PRESSED("input.lightningSpeedAbout.skip.pressed"),
  VIEW_LIGHTNINGSPEEDENROLLMENT_DISPLAYED("view.lightningSpeedEnrollment.displayed"),
  INPUT_LIGHTNINGSPEEDENROLLMENT_TERMS_PRESSED("input.lightningSpeedEnrollment.terms.pressed"),
  INPUT_LIGHTNINGSPEEDENROLLMENT_CARDINPUT_PRESSED("input.lightningSpeedEnrollment.cardInput.pressed"),
  INPUT_LIGHTNINGSPEEDENROLLMENT_MAINBUTTON_PRESSED("input.lightningSpeedEnrollment.mainButton.pressed"),
  INPUT_LIGHTNINGSPEEDENROLLMENT_DISMISSBUTTON_PRESSED("input.lightningSpeedEnrollment.dismissButton.pressed"),
  VIEW_LIGHTNINGSPEEDSETTINGS_DISPLAYED("view.lightningSpeedSettings.displayed"),
  INPUT_LIGHTNINGSPEEDSETTINGS_REMOVE_PRESSED("input.lightningSpeedSettings.remove.pressed"),
  VIEW_LIGHTNINGSPEEDDELETEPROMPT_DISPLAYED("view.lightningSpeedDeletePrompt.displayed"),
  INPUT_LIGHTNINGSPEEDDELETEPROMPT_SELECTION_PRESSED("input.lightningSpeedDeletePrompt.selection.pressed"),
  EVENT_DEBITCARD_UPLOADED("event.debitCard.uploaded"),
  EVENT_DEBITCARD_REMOVED("event.debitCard.removed"),
  VIEW_COREHOME_DISPLAYED("view.coreHome.displayed"),
  INPUT_COREHOME_MAINBUTTON_PRESSED("input.coreHome.mainButton.pressed"),
  EVENT_COREHOME_LOADED("event.coreHome.loaded"),
  VIEW_SUPERPOWERS_DISPLAYED("view.superpowers.displayed"),
  VIEW_SUPERPOWER_DISPLAYED("view.superpower.displayed"),
  INPUT_SUPERPOWERS_SUPERPOWER_PRESSED("input.superpowers.superpower.pressed"),
  EVENT_FIRSTACTIVATION("event.firstActivation"),
  EVENT_NONINITIALACTIVATION("event.nonInitialActivation"),
  VIEW_CORECASHOUT_DISPLAYED("view.coreCashout.displayed"),
  INPUT_CORECASHOUT_MAINBUTTON_PRESSED("input.coreCashout.mainButton.pressed"),
  VIEW_CORETIP_DISPLAYED("view.coreTip.displayed"),
  INPUT_CORETIP_MAINBUTTON_PRESSED("input.coreTip.mainButton.pressed"),
  /**
   * This view string ends in loading rather than displayed. It is a separate constant from the
   * displayed entry on the next line, so each string maps to its own constant.
   */
  VIEW_DIAL_LOADING("view.dial.loading"),
  VIEW_DIAL_DISPLAYED("view.dial.displayed"),
  INPUT_DIAL_SWIPED("input.dial.swiped"),
  VIEW_CHAINBREAKINGDIALOG_DISPLAYED("view.chainBreakingDialog.displayed"),
  INPUT_CHAINBREAKINGDIALOG_CONFIRMED_PRESSED("input.chainBreakingDialog.confirmed.pressed"),
  INPUT_CHAINBREAKINGDIALOG_DENIED_PRESSED("input.chainBreakingDialog.denied.pressed"),
  VIEW_PIFBACKGROUND_DISPLAYED("view.pifBackground.displayed"),
  VIEW_PIFMESSAGING_DISPLAYED("view.pifMessaging.displayed"),
  INPUT_PIFMESSAGING_SEND_PRESSED("input.pifMessaging.send.pressed"),
  VIEW_COREACTIVATIONSUCCESS_DISPLAYED("view.coreActivationSuccess.displayed"),
  INPUT_COREACTIVATIONSUCCESS_MAINBUTTON_PRESSED("input.coreActivationSuccess.mainButton.pressed"),
  VIEW_UPSELL_DISPLAYED("view.upsell.displayed"),
  INPUT_UPSELL_PRIMARYBUTTON_PRESSED("input.upsell.primaryButton.pressed"),
  INPUT_UPSELL_SECONDARYBUTTON_PRESSED("input.upsell.secondaryButton.pressed"),
  VIEW_REPEATACTIVATIONCONFIRM_DISPLAYED("view.repeatActivationConfirm.displayed"),
  INPUT_REPEATACTIVATIONCONFIRM_PRIMARY_PRESSED("input.repeatActivationConfirm.primary.pressed"),
  INPUT_REPEATACTIVATIONCONFIRM_SECONDARY_PRESSED("input.repeatActivationConfirm.secondary.pressed"),
  VIEW_WORKLOCATIONSOFTPROMPT_DISPLAYED("view.workLocationSoftPrompt.displayed"),
  INPUT_WORKLOCATIONSOFTPROMPT_MAINBUTTON_PRESSED("input.workLocationSoftPrompt.mainButton.pressed"),
  VIEW_UPDATEWORKLOCATION_DISPLAYED("view.updateWorkLocation.displayed"),
  INPUT_UPDATEWORKLOCATION_MAINBUTTON_PRESSED("input.updateWorkLocation.mainButton.pressed"),
  VIEW_CAPTCHA_DISPLAYED("view.captcha.displayed"),
  EVENT_CAPTCHARESULT("event.captchaResult"),
  VIEW_ENTEREMAIL_DISPLAYED("view.enterEmail.displayed"),
  INPUT_ENTEREMAIL_PRIMARYBUTTON_PRESSED("input.enterEmail.primaryButton.pressed"),
  VIEW_ENTERVERIFICATIONCODE_DISPLAYED("view.enterVerificationCode.displayed"),
  INPUT_ENTERVERIFICATIONCODE_PRIMARYBUTTON_PRESSED("input.enterVerificationCode.primaryButton.pressed"),
  INPUT_ENTERVERIFICATIONCODE_WRONGEMAIL_PRESSED("input.enterVerificationCode.wrongEmail.pressed"),
  INPUT_ENTERVERIFICATIONCODE_RESENDCODE_PRESSED("input.enterVerificationCode.resendCode.pressed"),
  VIEW_CREATEPASSWORD_DISPLAYED("view.createPassword.displayed"),
  INPUT_CREATEPASSWORD_PRIMARYBUTTON_PRESSED("input.createPassword.primaryButton.pressed"),
  VIEW_EMAILINUSEDIALOG_DISPLAYED("view.emailInUseDialog.displayed"),
  VIEW_EMAILMALFORMEDDIALOG_DISPLAYED("view.emailMalformedDialog.displayed"),
  VIEW_INVALIDVERIFICATIONCODEDIALOG_DISPLAYED("view.invalidVerificationCodeDialog.displayed"),
  INPUT_INVALIDVERIFICATIONCODEDIALOG_RESENDCODE_PRESSED("input.invalidVerificationCodeDialog.resendCode.pressed"),
  INPUT_INVALIDVERIFICATIONCODEDIALOG_TRYAGAIN_PRESSED("input.invalidVerificationCodeDialog.tryAgain.pressed"),
  EVENT_VERIFICATIONEMAILSENT("event.verificationEmailSent"),
  VIEW_BANKTRANSACTIONSTUTORIAL_DISPLAYED("view.bankTransactionsTutorial.displayed"),
  INPUT_BANKTRANSACTIONSTUTORIAL_DONEBUTTON_PRESSED("input.bankTransactionsTutorial.doneButton.pressed"),
  EVENT_BANKTRANSACTIONSSCREENSHOT_UPLOADED("event.bankTransactionsScreenshot.uploaded"),
  VIEW_BANKTRANSACTIONSUPLOADCOMPLETE_DISPLAYED("view.bankTransactionsUploadComplete.displayed"),
  INPUT_BANKTRANSACTIONSUPLOADCOMPLETE_PRIMARYBUTTON_PRESSED("input.bankTransactionsUploadComplete.primaryButton.pressed"),
  INPUT_BANKTRANSACTIONSUPLOADCOMPLETE_SECONDARYBUTTON_PRESSED("input.bankTransactionsUploadComplete.secondaryButton.pressed"),
  VIEW_IMAGEPREVIEW_DISPLAYED("view.imagePreview.displayed"),
  INPUT_IMAGEPREVIEW_SUBMITBUTTON_PRESSED("input.imagePreview.submitButton.pressed"),
  EVENT_ZENDESKTICKET_CREATED("event.zendeskTicket.created"),
  /**
   * This referral share entry sits far below the other referral share constants. Its position
   * matters only for ordinal(). It has no effect on matching, because fromValue compares strings
   * rather than positions.
   */
  INPUT_REFERRAL_SHARE_COPY_PRESSED("input.referral.share.copy.pressed"),
  EVENT_ZENDESK_CHAT_PUSHNOTIFICATIONRECEIVED("event.zendesk.chat.pushNotificationReceived"),
  VIEW_REWARDSINTRO_DISPLAYED("view.rewardsIntro.displayed"),
  INPUT_REWARDSINTRO_PRIMARYBUTTON_PRESSED("input.rewardsIntro.primaryButton.pressed"),
  INPUT_REWARDSINTRO_SECONDARYBUTTON_PRESSED("input.rewardsIntro.secondaryButton.pressed"),
  VIEW_REWARDSABOUT_DISPLAYED("view.rewardsAbout.displayed"),
  INPUT_REWARDSABOUT_JOINWAITLISTBUTTON_PRESSED("input.rewardsAbout.joinWaitlistButton.pressed"),
  VIEW_REWARDSWAITLISTJOINED_DISPLAYED("view.rewardsWaitlistJoined.displayed"),
  INPUT_REWARDSWAITLISTJOINED_PRIMARYBUTTON_PRESSED("input.rewardsWaitlistJoined.primaryButton.pressed"),
  EVENT_CASHBACKREWARDS_JOINEDWAITLIST("event.cashBackRewards.joinedWaitlist"),
  EVENT_COMMANDDISPATCH_COMMANDEXECUTED("event.commandDispatch.commandExecuted"),
  INPUT_CUSTOMERSUPPORT_BUTTON_PRESSED("input.customerSupport.button.pressed"),
  VIEW_MILITARYUPSELL_DISPLAYED("view.militaryUpsell.displayed"),
  INPUT_MILITARYUPSELL_PRIMARYBUTTON_PRESSED("input.militaryUpsell.primaryButton.pressed"),
  INPUT_MILITARYUPSELL_SECONDARYBUTTON_PRESSED("input.militaryUpsell.secondaryButton.pressed"),
  /**
   * Matching is case-sensitive, so the upper-case ETS inside this string must be sent exactly as
   * written. For example, "view.militaryUpsell.setetsdate.displayed" would not match and would
   * come back from fromValue as null.
   */
  VIEW_MILITARYUPSELL_SETETSDATE_DISPLAYED("view.militaryUpsell.setETSDate.displayed"),
  INPUT_MILITARYUPSELL_SETETSDATE_PRIMARYBUTTON_PRESSED("input.militaryUpsell.setETSDate.primaryButton.pressed"),
  INPUT_MILITARYUPSELL_SETETSDATE_SECONDARYBUTTON_PRESSED("input.militaryUpsell.setETSDate.secondaryButton.pressed"),
  VIEW_MILITARYUPSELL_ETSFINISHLATER_DISPLAYED("view.militaryUpsell.etsFinishLater.displayed"),
  INPUT_MILITARYUPSELL_ETSFINISHLATER_PRIMARYBUTTON_PRESSED("input.militaryUpsell.etsFinishLater.primaryButton.pressed"),
  INPUT_MILITARYUPSELL_ETSFINISHLATER_SECONDARYBUTTON_PRESSED("input.militaryUpsell.etsFinishLater.secondaryButton.pressed"),
  VIEW_MILITARYUPSELL_ENTERETSDATE_DISPLAYED("view.militaryUpsell.enterETSDate.displayed"),
  INPUT_MILITARYUPSELL_ENTERETSDATE_CONTINUEBUTTON_PRESSED("input.militaryUpsell.enterETSDate.continueButton.pressed"),
  EVENT_MILITARYUPSELL_ENTERETSDATE_DATESUBMITTED("event.militaryUpsell.enterETSDate.dateSubmitted"),
  VIEW_MILITARYUPSELL_CONFIRMATION_DISPLAYED("view.militaryUpsell.confirmation.displayed"),
  INPUT_MILITARYUPSELL_CONFIRMATION_COMPLETEBUTTON_PRESSED("input.militaryUpsell.confirmation.completeButton.pressed"),
  VIEW_REWARDSLIVEINTRO_DISPLAYED("view.rewardsLiveIntro.displayed"),
  INPUT_REWARDSLIVEINTRO_PRIMARYBUTTON_PRESSED("input.rewardsLiveIntro.primaryButton.pressed"),
  INPUT_REWARDSLIVEINTRO_SECONDARYBUTTON_PRESSED("input.rewardsLiveIntro.secondaryButton.pressed"),
  VIEW_REWARDSENTERCARD_DISPLAYED("view.rewardsEnterCard.displayed"),
  INPUT_REWARDSENTERCARD_BUTTON_PRESSED("input.rewardsEnterCard.button.pressed"),
  EVENT_REWARDS_ENROLLED("event.rewards.enrolled"),
  EVENT_REWARDS_CARDENTRYERROR("event.rewards.cardEntryError"),
  VIEW_REWARDSDEBITASCREDIT_DISPLAYED("view.rewardsDebitAsCredit.displayed"),
  VIEW_REWARDSOFFER_DISPLAYED("view.rewardsOffer.displayed"),
  VIEW_REWARDSOFFERS_DISPLAYED("view.rewardsOffers.displayed"),
  VIEW_REWARDSOFFERS_DETAILS_DISPLAYED("view.rewardsOffers.details.displayed"),
  INPUT_REWARDSOFFERS_DETAILS_CLAIM_PRESSED("input.rewardsOffers.details.claim.pressed"),
  INPUT_REWARDSOFFERS_DETAILS_ADDRESS_PRESSED("input.rewardsOffers.details.address.pressed"),
  INPUT_REWARDSOFFERS_DETAILS_VENUEURL_PRESSED("input.rewardsOffers.details.venueUrl.pressed"),
  INPUT_REWARDSOFFERS_REDEEM_PRESSED("input.rewardsOffers.redeem.pressed"),
  EVENT_REWARDS_REDEEMERROR("event.rewards.redeemError"),
  VIEW_REWARDSACTIVITY_DISPLAYED("view.rewardsActivity.displayed"),
  VIEW_REWARDSSETTINGS_DISPLAYED("view.rewardsSettings.displayed"),
  INPUT_REWARDSSETTINGS_UNENROLL_PRESSED("input.rewardsSettings.unenroll.pressed"),
  INPUT_REWARDSSETTINGS_ENROLLOTHERCARD_PRESSED("input.rewardsSettings.enrollOtherCard.pressed"),
  INPUT_REWARDSOFFERS_ENROLL_PRESSED("input.rewardsOffers.enroll.pressed"),
  INPUT_REWARDSOFFERS_REENROLL_PRESSED("input.rewardsOffers.reEnroll.pressed"),
  VIEW_REWARDSENROLLSUCCESS_DISPLAYED("view.rewardsEnrollSuccess.displayed"),
  INPUT_REWARDSENROLLSUCCESS_PRIMARYBUTTON_PRESSED("input.rewardsEnrollSuccess.primaryButton.pressed"),
  VIEW_REWARDSREDEEM_DISPLAYED("view.rewardsRedeem.displayed"),
  INPUT_REWARDSREDEEM_REDEEM_PRESSED("input.rewardsRedeem.redeem.pressed"),
  INPUT_REWARDSREDEEM_DONE_PRESSED("input.rewardsRedeem.done.pressed"),
  INPUT_REWARDSREDEEM_CLOSE_PRESSED("input.rewardsRedeem.close.pressed"),
  VIEW_REWARDSUNENROLLCARD_DISPLAYED("view.rewardsUnenrollCard.displayed"),
  INPUT_REWARDSUNENROLLCARD_PRIMARYBUTTON_PRESSED("input.rewardsUnenrollCard.primaryButton.pressed"),
  INPUT_REWARDSUNENROLLCARD_SECONDARYBUTTON_PRESSED("input.rewardsUnenrollCard.secondaryButton.pressed"),
  VIEW_APPRATING_DISPLAYED("view.appRating.displayed"),
  EVENT_LOCATIONSERVICESREQUESTED("event.locationServicesRequested"),
  EVENT_LOCATIONSERVICESREQUESTGRANTED("event.locationServicesRequestGranted"),
  EVENT_LOCATIONSERVICESREQUESTGRANTEDWHENINUSE("event.locationServicesRequestGrantedWhenInUse"),
  EVENT_LOCATIONSERVICESREQUESTDENIED("event.locationServicesRequestDenied"),
  INPUT_HOME_MAXINFOBUTTON_PRESSED("input.home.maxInfoButton.pressed"),
  EVENT_ACCOUNTCREATIONLOGGEDININSTEAD("event.accountCreationLoggedInInstead"),
  VIEW_WORKINFO_DISPLAYED("view.workInfo.displayed"),
  EVENT_SIGNUPCONTINUED("event.signupContinued"),
  EVENT_SIGNUPSTARTEDOVER("event.signupStartedOver"),
  VIEW_PROFILEVIEW_DISPLAYED("view.profileView.displayed"),
  VIEW_PROFILEEDIT_DISPLAYED("view.profileEdit.displayed"),
  EVENT_STARTEDJOINUS("event.startedJoinUs"),
  VIEW_REGISTERPROBLEM_DISPLAYED("view.registerProblem.displayed"),
  EVENT_LOGINACCOUNTCREATEDINSTEAD("event.loginAccountCreatedInstead"),
  /**
   * The upper-case PIN in "view.createPIN.displayed" must match exactly, just like the mixed-case
   * segments elsewhere. A lower-case variant would resolve to null.
   */
  VIEW_CREATEPIN_DISPLAYED("view.createPIN.displayed"),
  VIEW_EDITEMPLOYERS_DISPLAYED("view.editEmployers.displayed"),
  EVENT_EMPLOYER_SEARCHED("event.employer.searched"),
  EVENT_EMPLOYERSELECTED("event.employerSelected"),
  VIEW_MAXINFO_DISPLAYED("view.maxInfo.displayed"),
  EVENT_APPLICATIONDIDENTERBACKGROUND("event.applicationDidEnterBackground"),
  EVENT_APPLICATIONDIDBECOMEACTIVE("event.applicationDidBecomeActive"),
  EVENT_APPLICATIONWILLRESIGNACTIVE("event.applicationWillResignActive"),
  EVENT_STARTEDLOGIN("event.startedLogin"),
  VIEW_LOGIN_DISPLAYED("view.login.displayed"),
  INPUT_AFFILIATEBANKSUGGESTION_CHOICE_PRESSED("input.affiliateBankSuggestion.choice.pressed"),
  VIEW_AFFILIATEBANKSUGGESTION_DISPLAYED("view.affiliateBankSuggestion.displayed"),
  INPUT_ABOUTBALANCESHIELD_OPTION_PRESSED("input.aboutBalanceShield.option.pressed"),
  VIEW_UPDATEWORKINFO_DISPLAYED("view.updateWorkInfo.displayed"),
  INPUT_UPDATEWORKINFO_MAINBUTTON_PRESSED("input.updateWorkInfo.mainButton.pressed"),
  INPUT_COREHOME_SHOWHISTORYSOCIALFEED_PRESSED("input.coreHome.showHistorySocialFeed.pressed"),
  VIEW_EMPLOYERVOUCH_DISPLAYED("view.employerVouch.displayed"),
  INPUT_BALANCESHIELDSETTINGS_MAINBUTTON_PRESSED("input.balanceShieldSettings.mainButton.pressed"),
  VIEW_NOTIFICATIONSHARDPROMPT_DISPLAYED("view.notificationsHardPrompt.displayed"),
  EVENT_NOTIFICATIONSHARDPROMPT_GRANTED("event.notificationsHardPrompt.granted"),
  EVENT_NOTIFICATIONSHARDPROMPT_DENIED("event.notificationsHardPrompt.denied"),
  INPUT_ENABLENOTIFICATIONS_CANCEL_PRESSED("input.enableNotifications.cancel.pressed"),
  INPUT_ENABLENOTIFICATIONS_SETTINGS_PRESSED("input.enableNotifications.settings.pressed"),
  VIEW_NOTIFICATIONSSOFTPROMPT_DISPLAYED("view.notificationsSoftPrompt.displayed"),
  INPUT_NOTIFICATIONSSOFTPROMPT_CANCEL_PRESSED("input.notificationsSoftPrompt.cancel.pressed"),
  INPUT_NOTIFICATIONSSOFTPROMPT_OK_PRESSED("input.notificationsSoftPrompt.ok.pressed"),
  VIEW_REGISTERSTARTS_DISPLAYED("view.registerStarts.displayed"),
  EVENT_NOTIFICATION_RECEIVED("event.notification.received"),
  VIEW_ENABLENOTIFICATIONS_DISPLAYED("view.enableNotifications.displayed"),
  EVENT_PAYINFOFINISHED("event.payInfoFinished"),
  INPUT_CAMERASOFTPROMPT_DENIED("input.cameraSoftPrompt.denied"),
  INPUT_CAMERASOFTPROMPT_GRANTED("input.cameraSoftPrompt.granted"),
  VIEW_CAMERASOFTPROMPT_DISPLAYED("view.cameraSoftPrompt.displayed"),
  INPUT_LOGIN_FORGOTPASSWORD_PRESSED("input.login.forgotPassword.pressed"),
  VIEW_TIMESHEETUPLOAD_DISPLAYED("view.timesheetUpload.displayed"),
  EVENT_TIMESHEETUPLOADSTARTED("event.timesheetUploadStarted"),
  EVENT_TIMESHEETUPLOADCOMPLETED("event.timesheetUploadCompleted"),
  INPUT_FORCETOUCH_APPICON_PRESSED("input.forceTouch.appIcon.pressed"),
  VIEW_EARNINGSFEEDBACK_DISPLAYED("view.earningsFeedback.displayed"),
  INPUT_EARNINGSFEEDBACK_CLOSE_PRESSED("input.earningsFeedback.close.pressed"),
  INPUT_EARNINGSFEEDBACK_IMNOTSURE_PRESSED("input.earningsFeedback.imNotSure.pressed"),
  INPUT_EARNINGSFEEDBACK_SUBMIT_PRESSED("input.earningsFeedback.submit.pressed"),
  VIEW_CAMPAIGN_DISPLAYED("view.campaign.displayed"),
  VIEW_CAMPAIGNMOREINFO_DISPLAYED("view.campaignMoreInfo.displayed"),
  INPUT_CAMPAIGN_PRIMARYBUTTON_PRESSED("input.campaign.primaryButton.pressed"),
  INPUT_CAMPAIGN_SECONDARYBUTTON_PRESSED("input.campaign.secondaryButton.pressed"),
  VIEW_SHARESHEET_DISPLAYED("view.shareSheet.displayed"),
  EVENT_SHARESHEET_ITEMSHARED("event.shareSheet.itemShared"),
  VIEW_REWARDS_ENROLLERROR_DISPLAYED("view.rewards.enrollError.displayed"),
  VIEW_REWARDS_REDEEMERROR_DISPLAYED("view.rewards.redeemError.displayed"),
  EVENT_APPLICATIONDIDLAUNCH("event.applicationDidLaunch"),
  INPUT_ENTERUNSUPPORTEDBANK_PRIMARYBUTTON_PRESSED("input.enterUnsupportedBank.primaryButton.pressed"),
  VIEW_ENTERUNSUPPORTEDBANK_DISPLAYED("view.enterUnsupportedBank.displayed"),
  EVENT_APPLICATIONWILLENTERFOREGROUND("event.applicationWillEnterForeground"),
  EVENT_LOCATIONMODEEVENT("event.locationModeEvent"),
  EVENT_LOCATIONSETTINGSCHANGED("event.locationSettingsChanged"),
  EVENT_BATTERYMODEEVENT("event.batteryModeEvent"),
  EVENT_BATTERYMODESETTINGS("event.batteryModeSettings"),
  EVENT_BATTERYMODELOCATIONSETTINGS("event.batteryModeLocationSettings"),
  /**
   * The semicolon ends the constant list; everything after it is fields and methods. A new
   * constant must go before this line, with a comma added after the entry that precedes it.
   */
  EVENT_BATTERYMODEACCURACYSETTINGS("event.batteryModeAccuracySettings");

  /**
   * Holds the dotted string given to the constructor, the only per-constant state. It is assigned
   * once there and never reassigned in this file, although it is not declared final, so the
   * compiler would not stop a later assignment. Each constant passes a string literal, so the
   * value is non-null for the constants shown.
   */
  private String value;

  /**
   * Enum constructors are implicitly private. Only the constant list above invokes this one, once
   * per constant, when the enum class is initialized.
   */
  AnalyticsEvent(String value) {
    this.value = value;
  }

  /**
   * Overriding toString changes what logging and string concatenation print: the dotted string
   * instead of the constant name. name() still returns the constant name. Note that the built-in
   * valueOf(String) expects that name, so AnalyticsEvent.valueOf("view.dial.displayed") throws
   * IllegalArgumentException; fromValue is the lookup that accepts dotted strings.
   */
  @Override
  public String toString() {
    // String.valueOf returns the text "null" if value were ever null, so toString itself never
    // returns a null reference.
    return String.valueOf(value);
  }

  /**
   * Returns the same string as toString. The Adapter calls this accessor to produce the JSON form.
   */
  public String getValue() {
    return value;
  }

  /**
   * Reverse lookup from a dotted string to its constant. Unlike the built-in valueOf, it never
   * throws on a miss. For example, "input.dial.swiped" returns INPUT_DIAL_SWIPED, while
   * "input.dial.Swiped" or "INPUT_DIAL_SWIPED" both return null.
   */
  public static AnalyticsEvent fromValue(String text) {
    // values() returns a fresh copy of the constant array on each call. The scan is linear, so a
    // string that matches nothing is compared against every constant before null is returned.
    // Frequent lookups therefore pay both the copy and the full scan.
    for (AnalyticsEvent b : AnalyticsEvent.values()) {
      // Equality is exact and case-sensitive, with no trimming, so a trailing space makes a miss.
      // The comparison is written this way round, so passing null as text simply fails every
      // comparison instead of throwing. That means fromValue(null) returns null.
      if (String.valueOf(b.value).equals(text)) {
        // The first match in declaration order wins. If two constants were ever given the same
        // string, the later one could not be reached through this method or through the Adapter.
        return b;
      }
    }
    // Reached for null, unknown or differently cased input. Callers, including Adapter.read,
    // receive null and must check for it before calling anything on the result.
    return null;
  }

  /**
   * Gson instantiates this class itself because of the annotation on the enum, so it must stay
   * public, static and constructible without arguments. It holds no fields, so a single instance
   * can be reused across reads and writes.
   */
  public static class Adapter extends TypeAdapter<AnalyticsEvent> {
    @Override
    public void write(final JsonWriter jsonWriter, final AnalyticsEvent enumeration) throws IOException {
      // Writes the constant's dotted string as a JSON string value, so a field set to
      // VIEW_DIAL_DISPLAYED is emitted as "view.dial.displayed". If value were null,
      // JsonWriter.value(String) would write a JSON null instead.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AnalyticsEvent read(final JsonReader jsonReader) throws IOException {
      // nextString consumes the next token and returns its text. Gson's JsonReader also returns a
      // number token as its text, but a JSON null, object or array here raises
      // IllegalStateException. Because the token is consumed either way, the reader moves past it
      // before fromValue runs.
      Object value = jsonReader.nextString();
      // An unrecognized string, such as one added on the sending side but not yet declared here,
      // becomes a null field rather than failing the whole parse. Code reading the parsed object
      // must therefore allow for null even when the JSON held a non-empty string.
      return AnalyticsEvent.fromValue((String)(value));
    }
  }
}
