/*
 * Gson-mapped model of one home-screen button: whether it is enabled, the text it shows, and an
 * optional action taken from a fixed set of wire strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreHomeButton(
    @SerializedName("Enabled") val enabled: Boolean,
    @SerializedName("DisplayText") val displayText: String,
    @SerializedName("Action") val action: Action? = null
) {
    enum class Action(val value: String) {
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
        @SerializedName("work_email_verification")
        WorkEmailVerification("work_email_verification"),
        @SerializedName("work_email_verification_pending")
        WorkEmailVerificationPending("work_email_verification_pending");
    }
}
