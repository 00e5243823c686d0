/*
 * Gathers the close-account flow's tunable values in one object, each a property delegated to
 * Configurable with an in-code default, a remote key and the DynamicContent source. Most are
 * display strings for the survey, confirmation, success and pending-transfer text. The others are
 * a day count and an endpoint switch. Reading a property goes through its delegate, and the first
 * argument is the default written here.
 */
package com.ralvorio.settings.closeaccount

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object CloseAccountConfigVars {

  /**
   * Day count tied to a started closure, 8 unless the remote key supplies another value.
   */
  val closeInitiatedDaysCount: Int by Configurable(
      8,
      "com_account_close_pending_day_count",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Switch for the closure information endpoint; off unless dynamic content turns it on.
   */
  val useAccountClosureEndpoint: Boolean by Configurable(
      false,
      "account_closure_information_endpoint_on",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Header of the closure success text, paired with remoteSuccessBody below under its own key.
   */
  val remoteSuccessHeader: String by Configurable(
      "Account closed",
      "com_account_close_success_header",
      ConfigurationSourceType.DynamicContent
  )

  val remoteSuccessBody: String by Configurable(
      "If you wish to use PayAhead again, you'll need to create a new account.",
      "com_account_close_success_body",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Survey title. The survey body below ends in a colon that leads into whatever follows it on
   * screen.
   */
  val closeAccountSurveyTitle: String by Configurable(
      "We’d love if you could stay…",
      "account_closure_survey_title",
      ConfigurationSourceType.DynamicContent
  )

  val closeAccountSurveyBody: String by Configurable(
      "Let us make it better—reach out to our customer support to see how we can help. Otherwise, let us know why you’re closing your account so we can improve:",
      "account_closure_survey_body",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Heading for the confirmation step.
   */
  val confirmTitle: String by Configurable(
      "Are you sure?",
      "account_closure_confirm_title",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Footer warning that incoming direct deposit funds will be rejected once the account is closed.
   */
  val closeAccountConfirmFooter: String by Configurable(
      "If your paycheck is routed to PayAhead, remember to switch your direct deposit with your Employer. Any incoming funds will be rejected and sent back to your employer.",
      "account_closure_footer_body",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Message for a user who still has a Direct Deposit or Card account open, telling them to
   * contact support before closing.
   */
  val closeAccountExpressOrCardActive: String by Configurable(
      "We noticed that you also have an open Direct Deposit or Card account. Please get in touch with support to close it before you can close your PayAhead account.",
      "account_closure_express_card_active",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Shares its first paragraph word for word with the no-pending-debits variant below, then adds
   * \n\n and a sentence pointing at the checkbox. Edit both keys when changing the shared text.
   */
  val updatedCloseAccountConfirmBodyWithPendingDebits: String by Configurable(
      "If you want to use PayAhead in the future your Pay Period Max will be reset. Any pending debits must also be repaid before a new account can become active.\n\n" +
              "Closing your account does not stop already scheduled debits unless you check the box below:",
      "account_closure_header_title_with_pending_debits",
      ConfigurationSourceType.DynamicContent
  )

  val updatedCloseAccountConfirmBodyNoPendingDebits: String by Configurable(
      "If you want to use PayAhead in the future your Pay Period Max will be reset. Any pending debits must also be repaid before a new account can become active.",
      "account_closure_header_title",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Disclaimer that a Tip Yourself account closes too and its Tip Jar balance is paid out.
   */
  val updatedCloseAccountTipJarConfirmBody: String by Configurable(
      "If you have a Tip Yourself account, please note that it will be closed as well. Any outstanding balance from your Tip Jars will be sent to you.",
      "account_closure_tip_yourself_disclaimer",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Checkbox label built from joined literals. Its last sentence matches
   * updatedCloseAccountPendingDebitsCheckboxDescriptionNotice exactly, so changing one leaves the
   * other out of step.
   */
  val updatedCloseAccountPendingDebitsCheckboxDescription: String by Configurable(
      "Cancel my upcoming debit(s). I understand I have no obligation to repay PayAhead but " +
              "that canceling my upcoming debit(s) means I cannot use any PayAhead services or open a new " +
              "PayAhead account until these are repaid. Please note that the debits already sent to your bank " +
              "cannot be canceled.",
      "account_closure_upcoming_debits_disclaimer",
      ConfigurationSourceType.DynamicContent
  )

  val updatedCloseAccountPendingDebitsCheckboxDescriptionNotice: String by Configurable(
      "Please note that the debits already sent to your bank cannot be canceled.",
      "account_closure_upcoming_debits_not_cancellable_disclaimer",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Title of the pending Tip Jar transfer alert, used together with pendingTYSAlertContent and
   * pendingTYSAlertCTATitle.
   */
  val pendingTYSAlertHeaderTitle: String by Configurable(
      "You have pending Tip Jar transfers",
      "cxp_account_closure_pending_tys_alert_title",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Two paragraphs joined by \n\n. The 3 business days wait is written into the text itself, so
   * changing that figure means changing this default or its remote value.
   */
  val pendingTYSAlertContent: String by Configurable(
      "Before closing your account, please ensure all Tip Jar transfers have settled to guarantee you have access to your funds. This typically takes up to 3 business days.\n\n" +
              "Please wait and return to close your PayAhead account once all transfers are complete.",
      "cxp_account_closure_pending_tys_alert_content",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Button label for the pending-transfer alert.
   */
  val pendingTYSAlertCTATitle: String by Configurable(
      "Go back to home",
      "cxp_account_closure_pending_tys_alert_cta",
      ConfigurationSourceType.DynamicContent
  )
}
