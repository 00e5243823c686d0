/*
 * Maps each in-app destination to the exact path string a deep link carries for it. The constant
 * name is often not the path, so a path string has to be matched against value, never against the
 * constant's name.
 */
package com.ralvorio.deeplink

enum class DeepLinkPathValues(
  /**
   * The path exactly as written, with its mix of underscores, hyphens and run-together words.
   * Comparisons must keep that form. (Java reads it through getValue().)
   */
  val value: String
) {
  None(""),
  HomeScreen("homescreen"),
  Cashout("cashout"),
  Transfer("transfer"),
  /**
   * The value differs from the name here, so a path of "savings" selects TipYourself, and a path
   * of "tipyourself" matches nothing.
   */
  TipYourself("savings"),
  LightningSpeed("lightningspeed"),
  BalanceShield("balanceshield"),
  AddTimesheet("addtimesheet"),
  ContactSupport("contactsupport"),
  SelectPayrollTransaction("select_payroll_transaction"),
  WEVExplainer("reactivate_wev"),
  WeeklyDigest("reactivate_weekly_digest"),
  Calendar("calendar"),
  /**
   * "passwordreset" is a prefix of "passwordresetsuccess", so only a whole-string match tells
   * ForgotPassword from the next constant.
   */
  ForgotPassword("passwordreset"),
  ForgotPasswordtSuccess("passwordresetsuccess"),
  DirectDeposit("ralvorio_express_directdeposit"),
  RecoverAccount("recoveraccount"),
  BankSettings("bank_settings"),
  ReconnectBank("reconnect_bank"),
  ChangeBank("change_bank"),
  UpdateAccountAndRouting("update_account_and_routing"),
  ChangeOrReconnectBank("change_or_reconnect_bank"),
  SettingsHome("settings_home"),
  ChangeEmployer("change_employer"),
  /**
   * Word order differs from the neighbouring entry ("settings_work_info" against
   * "bank_info_settings"), so the values cannot be built from a shared pattern.
   */
  WorkInfoSettings("settings_work_info"),
  BankInfoSettings("bank_info_settings"),
  AutoInsurance("auto_insurance"),
  QuickCash("quick_cash"),
  Privonor("privonor"),
  PersonalLoan("am_one"),
  /**
   * CashbackRewards and CashbackRewardsIOS are separate constants with unrelated values, so
   * "upside" and "cashback_rewards" resolve to different constants.
   */
  CashbackRewards("upside"),
  CashbackRewardsIOS("cashback_rewards"),
  AffordableBenefits("affordable_benefits"),
  PreviMobile("previ"),
  MultiProductOnboarding("multiproduct"),
  Referral("referral"),
  ReferralTracking("referrals_tracking"),
  MaxIncreaseRequest("maxincreaserequest"),
  /**
   * "max_boost_request" is a prefix of the next value, "max_boost_request_failed", so prefix
   * matching would confuse these two.
   */
  MaxBoostRequest("max_boost_request"),
  MaxBoostRequestFailed("max_boost_request_failed"),
  CardActivationTakeover("ralvorio_card_activation"),
  Autopay("autopay"),
  DiscoveryPage("discovery_page"),
  /**
   * This value and NotificationPreferences use hyphens, so replacing hyphens with underscores in
   * an incoming path would stop it matching.
   */
  AppRatingPrompt("app-rating-prompt"),
  NotificationCenter("notification_center"),
  NotificationPreferences("notification-preferences"),
  Earnings("earnings"),
  PayrollGateway("argyle_enrollment"),
  AccountStatements("statements"),
  CheckProgress("checkprogress"),
  ChatSupport("chatsupport"),

  AccountActivityList("account_activity_list"),
  SuncoChat("sunco_chat"),
  JobChange("job_change"),
  CreditMonitoring("credit_monitoring"),
  CreditCardStatement("credit_card_statement"),
  UpgradeFlow("upgrade_flow"),
  ManualPayment("manual_payment"),
  DebitCardUpsell("link_debit_card"),
  SavingsKyc("savings_kyc"),

  PaycheckRouter("paycheck_router"),
  ProfileSettings("profile_settings"),
  AddressSettings("address_settings"),
  LetterAndNotices("letters_and_notices"),

  RecurringBills("recurring_bills"),
  UpdateManualDD("update_manual_dd"),
  PendingTransferOut("pending_transfer_out"),
  DDSwitch("ralvorio_account_dd_switch"),
  /**
   * Begins with "cashout", which is Cashout's whole value, so a starts-with check would wrongly
   * send this path to Cashout.
   */
  CashOutLinkMigration("cashout_link_migration"),
  PayrollWorkhub("payroll_workhub"),
  RalvoRioCardPinSetup("ralvorio_card_pin_setup");

}
