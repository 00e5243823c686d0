package com.ralvorio.settings.closeaccount

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.ratings.models.ProviderSwitch

/**
 * Account-closure copy and switches. Each value is read from dynamic content under its remote key
 * and falls back to the default shown.
 */
object CloseAccountConfigVars {

  /**
   * Number of days a closure stays in the initiated state, 8 unless overridden remotely.
   */
  val closeInitiatedDaysCount: Int by Configurable(
      defaultValue = 8,
      remoteKey = "com_account_close_pending_day_count",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * Switch for the closure information endpoint; its default is the ProviderSwitch built here.
   */
  val useAccountClosureEndpoint by Configurable(
      defaultValue = ProviderSwitch(11),
      remoteKey = "account_closure_information_endpoint_on",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val remoteSuccessHeader: String by Configurable(
      defaultValue = "Account closed",
      remoteKey = "com_account_close_success_header",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val remoteSuccessBody: String by Configurable(
      defaultValue = "If you wish to use PayAhead again, you'll need to create a new account.",
      remoteKey = "com_account_close_success_body",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val closeAccountSurveyTitle: String by Configurable(
      defaultValue = "We’d love if you could stay…",
      remoteKey = "account_closure_survey_title",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val closeAccountSurveyBody: String by Configurable(
      defaultValue = "Let us make it better—reach out to our customer support to see how we can help. Otherwise, let us know why you’re closing your account so we can improve:",
      remoteKey = "account_closure_survey_body",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val confirmTitle: String by Configurable(
      defaultValue = "Are you sure?",
      remoteKey = "account_closure_confirm_title",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val closeAccountConfirmFooter: String by Configurable(
      defaultValue = "If your paycheck is routed to PayAhead, remember to switch your direct deposit with your Employer. Any incoming funds will be rejected and sent back to your employer.",
      remoteKey = "account_closure_footer_body",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val closeAccountExpressOrCardActive: String by Configurable(
      defaultValue = "We noticed that you also have an open Direct Deposit or Card account. Please get in touch with support to close it before you can close your PayAhead account.",
      remoteKey = "account_closure_express_card_active",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * Used when pending debits exist. The last sentence leads into the checkbox, so it should stay
   * consistent with the checkbox description below.
   */
  val updatedCloseAccountConfirmBodyWithPendingDebits: String by Configurable(
      defaultValue = "If you want to use PayAhead in the future your Pay Period Max will be reset. Any pending debits must also be repaid before a new account can become active.\n\n" +
              "Closing your account does not stop already scheduled debits unless you check the box below:",
      remoteKey = "account_closure_header_title_with_pending_debits",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * Same text as the pending-debits variant without the checkbox sentence. Keep the shared part
   * matching when editing either one.
   */
  val updatedCloseAccountConfirmBodyNoPendingDebits: String by Configurable(
      defaultValue = "If you want to use PayAhead in the future your Pay Period Max will be reset. Any pending debits must also be repaid before a new account can become active.",
      remoteKey = "account_closure_header_title",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val updatedCloseAccountTipJarConfirmBody: String by Configurable(
      defaultValue = "If you have a Tip Yourself account, please note that it will be closed as well. Any outstanding balance from your Tip Jars will be sent to you.",
      remoteKey = "account_closure_tip_yourself_disclaimer",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * The default's final sentence is the same as the notice below. Changing one without the other
   * makes the two texts disagree.
   */
  val updatedCloseAccountPendingDebitsCheckboxDescription: String by Configurable(
      defaultValue = "Cancel my upcoming debit(s). I understand I have no obligation to repay PayAhead but " +
              "that canceling my upcoming debit(s) means I cannot use any PayAhead services or open a new " +
              "PayAhead account until these are repaid. Please note that the debits already sent to your bank " +
              "cannot be canceled.",
      remoteKey = "account_closure_upcoming_debits_disclaimer",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val updatedCloseAccountPendingDebitsCheckboxDescriptionNotice: String by Configurable(
      defaultValue = "Please note that the debits already sent to your bank cannot be canceled.",
      remoteKey = "account_closure_upcoming_debits_not_cancellable_disclaimer",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val pendingTYSAlertHeaderTitle: String by Configurable(
      defaultValue = "You have pending Tip Jar transfers",
      remoteKey = "cxp_account_closure_pending_tys_alert_title",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * The "3 business days" appears only in this text; no code here checks it.
   */
  val pendingTYSAlertContent: String by Configurable(
      defaultValue = "Before closing your account, please ensure all Tip Jar transfers have settled to guarantee you have access to your funds. This typically takes up to 3 business days.\n\n" +
              "Please wait and return to close your PayAhead account once all transfers are complete.",
      remoteKey = "cxp_account_closure_pending_tys_alert_content",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  val pendingTYSAlertCTATitle: String by Configurable(
      defaultValue = "Go back to home",
      remoteKey = "cxp_account_closure_pending_tys_alert_cta",
      sourceType = ConfigurationSourceType.DynamicContent
  )
}
