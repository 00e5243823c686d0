/*
 * Lists the actions a home call-to-action button can request, each tied to a lowercase snake_case
 * string. A private companion map indexes the constants by that string.
 */
package com.ralvorio.home.data.home.model

enum class HomeCtaButtonAction(private val value: String) {
    CashOut("cash_out"),
    CancelTransactions("cancel_transactions"),
    NoAction("no_action"),
    Camera("camera"),
    Lyft("lyft"),
    ShowMoreInfo("show_more_info"),
    ShowPayrollInactiveReasons("show_payroll_inactive_reasons"),
    UploadBankTransactions("upload_bank_transactions"),
    UploadPaystub("upload_paystub"),
    PendCashOut("pend_cash_out"),
    ShowSetupProgress("show_setup_progress"),
    MaxRequest("max_request"),
    ShowExplainer("show_explainer"),
    OneClickPoliticsCta("one_click_politics_cta"),
    OpenSettingsAddress("open_settings_address"),
    WorkEmailVerification("work_email_verification"),
    WorkEmailVerificationPending("work_email_verification_pending"),
    ChangeUnemploymentLinkedBankAccount("change_unemployment_linked_bank_account"),
    UnemploymentUpdateWorkStatus("unemployment_update_work_status"),
    ScheduleRecoveries("schedule_recoveries"),
    AppLink("app_link"),
    UpdateAccountInfo("update_account_info"),
    ShowHowRalvorioWorks("show_how_ralvorio_works"),
    ShowSetupEarningsMethod("show_setup_earnings_method"),
    ShowIssueResolver("show_issue_resolver"),
    ShowCashoutUpsellFlow("show_funnel_cashout_flow"),
    ChimeTransferFaq("chime_transfer_faq"),
    CheckForBoost("check_for_boost"),
    ShowChimeRiskBlockSolutions("show_chime_risk_block_solutions"),
    ShowPaycheckRouter("show_paycheck_router"),
    UpdateWorkLocation("update_work_location");

    companion object {
        /**
         * The keys are the strings, not the constant names; for example, ShowCashoutUpsellFlow is
         * stored under "show_funnel_cashout_flow". associateBy keeps the last constant for a
         * repeated key, so the strings must stay distinct.
         */
        private val map = values().associateBy(HomeCtaButtonAction::value)
    }
}
