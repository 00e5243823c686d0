/*
 * Describes one home-screen button as Gson reads it from JSON: whether it is enabled, the text it
 * shows, and an optional action chosen from a fixed set of snake_case strings. Gson matches each
 * JSON key to a property through its SerializedName, and matches the action string to an enum
 * constant the same way. The exact spelling the server sends therefore lives only in the
 * annotations.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * action is the only nullable property, so a button can be built from enabled and displayText
 * alone, with action left null.
 */
data class CoreHomeButton(
    @SerializedName("Enabled")
    val enabled: Boolean,
    @SerializedName("DisplayText")
    val displayText: String,
    @SerializedName("Action")
    val action: Action? = null
) {
    /**
     * Gson resolves a JSON action such as "pend_cash_out" to PendCashOut through the constant's
     * SerializedName, not through the value field. A string that matches no annotation
     * deserializes to null instead of failing. A new action therefore needs a new constant whose
     * annotation spells the server string exactly.
     */
    enum class Action(private val value: String) {
        @SerializedName("cash_out")
        CashOut("cash_out"),
        @SerializedName("cancel_transactions")
        CancelTransactions("cancel_transactions"),
        @SerializedName("no_action")
        NoAction("no_action"),
        @SerializedName("camera")
        Camera("camera"),
        @SerializedName("lyft")
        Lyft("lyft"),
        @SerializedName("show_more_info")
        ShowMoreInfo("show_more_info"),
        @SerializedName("show_payroll_inactive_reasons")
        ShowPayrollInactiveReasons("show_payroll_inactive_reasons"),
        @SerializedName("upload_bank_transactions")
        UploadBankTransactions("upload_bank_transactions"),
        @SerializedName("upload_paystub")
        UploadPaystub("upload_paystub"),
        @SerializedName("pend_cash_out")
        PendCashOut("pend_cash_out"),
        @SerializedName("show_setup_progress")
        ShowSetupProgress("show_setup_progress"),
        @SerializedName("max_request")
        MaxRequest("max_request"),
        @SerializedName("show_explainer")
        ShowExplainer("show_explainer"),
        @SerializedName("one_click_politics_cta")
        OneClickPoliticsCta("one_click_politics_cta"),
        @SerializedName("open_settings_address")
        OpenSettingsAddress("open_settings_address"),
        @SerializedName("work_email_verification")
        WorkEmailVerification("work_email_verification"),
        @SerializedName("work_email_verification_pending")
        WorkEmailVerificationPending("work_email_verification_pending"),
        @SerializedName("schedule_recoveries")
        ScheduleRecoveries("schedule_recoveries"),
        @SerializedName("app_link")
        AppLink("app_link"),
        @SerializedName("update_account_info")
        UpdateAccountInfo("update_account_info"),
        @SerializedName("show_how_ralvorio_works")
        ShowHowRalvorioWorks("show_how_ralvorio_works"),
        @SerializedName("show_setup_earnings_method")
        ShowSetupEarningsMethod("show_setup_earnings_method"),
        @SerializedName("show_issue_resolver")
        ShowIssueResolver("show_issue_resolver"),
        @SerializedName("chime_transfer_faq")
        ChimeTransferFaq("chime_transfer_faq"),
        @SerializedName("show_funnel_cashout_flow")
        ShowFunnelCashoutFlow("show_funnel_cashout_flow"),
        @SerializedName("show_chime_risk_block_solutions")
        ShowChimeRiskBlockSolutions("show_chime_risk_block_solutions"),
    }
}
