/*
 * Defines every action a Level Up card can trigger and turns server-sent action names into those
 * actions. Most cases are singleton objects with no data, while AppLink, ShowPaycheckRouter and
 * ShowIssueResolver carry a value. The companion's fromServerAction picks a case with a single
 * when over the action string. Null or unrecognized strings, and an app_link that arrives without
 * a link, all become NoAction.
 */
package com.ralvorio.home.data.levelup

/**
 * Because the class is sealed, a when expression over LevelUpAction can be exhaustive, so adding a
 * case forces every such when to handle it.
 */
sealed class LevelUpAction {
    /**
     * This is the fallback that fromServerAction returns for a null action, an unknown action
     * string, or app_link with a null link.
     */
    object NoAction : LevelUpAction()
    object UploadPaystub : LevelUpAction()
    object UploadBankTransactions : LevelUpAction()
    object ShowPayrollInactiveReasons : LevelUpAction()
    object ScheduleRecoveries : LevelUpAction()
    object CancelTransactions : LevelUpAction()
    object WorkEmailVerification : LevelUpAction()
    object WorkEmailVerificationPending : LevelUpAction()
    object UpdateWorkLocation : LevelUpAction()
    /**
     * fromServerAction creates this only when link is non-null. As a data class, two AppLink
     * values with the same link compare equal.
     */
    data class AppLink(val link: String) : LevelUpAction()
    object UpdateAccountInfo : LevelUpAction()
    object MaxRequest : LevelUpAction()
    object MaxBoostLearnMore : LevelUpAction()
    object RepeatLastCashout : LevelUpAction()
    object ShowCashOutLinkIntercept : LevelUpAction()
    object ShowExplainer : LevelUpAction()
    /**
     * The server string show_domicile_region_blocked_messaging maps to this case.
     */
    object ShowCashoutBlockedMessage : LevelUpAction()
    object ContactSupport : LevelUpAction()
    object Camera : LevelUpAction()
    object ShowSetupProgress : LevelUpAction()
    object StartNewCashout : LevelUpAction()
    object CashOut : LevelUpAction()
    object ChimeTransferFaq : LevelUpAction()
    object CheckForBoost : LevelUpAction()
    object PendCashOut : LevelUpAction()
    /**
     * The server string schedule_ls_pass_payment maps to this case.
     */
    object ScheduleGoPassPayment : LevelUpAction()
    object OneClickPoliticsCta : LevelUpAction()
    object ShowCreditMonitoringTos : LevelUpAction()
    object ShowCreditMonitoringDetailScreen : LevelUpAction()
    object ShowHowRalvorioWorks : LevelUpAction()
    object ShowSetupEarningsMethod : LevelUpAction()
    /**
     * The server string show_funnel_cashout_flow maps to this case.
     */
    object ShowCashoutUpsellFlow : LevelUpAction()
    object ShowMoreInfo : LevelUpAction()
    object ShowChimeRiskBlockSolutions : LevelUpAction()
    object Lyft : LevelUpAction()
    object ResumeDepositAccountUpgrade : LevelUpAction()
    object ChangeUnemploymentLinkedBankAccount : LevelUpAction()
    object UnemploymentUpdateWorkStatus : LevelUpAction()
    object OpenSettingsAddress : LevelUpAction()
    /**
     * Being a data object, it prints as its plain name and compares equal by type, unlike the
     * plain objects above whose toString includes a hash.
     */
    data object CashOutOnboarding : LevelUpAction()

    /**
     * fromServerAction only creates this with the default false, so any true value has to be built
     * directly.
     */
    data class ShowPaycheckRouter(val showEarlyPaySelection: Boolean = false) : LevelUpAction()
    /**
     * As with ShowPaycheckRouter, the server mapping always uses the default false.
     */
    data class ShowIssueResolver(val needsCustomIntercept: Boolean = false) : LevelUpAction()

    /**
     * Matching is exact and case-sensitive, so "Camera" or " camera" yields NoAction. The link
     * argument is read only for app_link: ("app_link", "x") gives AppLink("x"), ("app_link", null)
     * gives NoAction, and ("camera", "x") gives Camera.
     */
    companion object {
        /**
         * Maps a server-sent action name to its [LevelUpAction]; [link] is only used
         * for `app_link`. Unknown or null actions map to [NoAction].
         */
        fun fromServerAction(action: String?, link: String?) = when (action) {
            "show_payroll_inactive_reasons" -> ShowPayrollInactiveReasons
            "update_work_location" -> UpdateWorkLocation
            "upload_paystub" -> UploadPaystub
            "contact_support" -> ContactSupport
            "camera" -> Camera
            "start_new_cashout" -> StartNewCashout
            "cancel_transactions" -> CancelTransactions
            "pend_cash_out" -> PendCashOut
            "lyft" -> Lyft
            "show_how_ralvorio_works" -> ShowHowRalvorioWorks
            "show_setup_earnings_method" -> ShowSetupEarningsMethod
            "update_account_info" -> UpdateAccountInfo
            "show_setup_progress" -> ShowSetupProgress
            "show_funnel_cashout_flow" -> ShowCashoutUpsellFlow
            "show_cash_out_link_intercept" -> ShowCashOutLinkIntercept
            "show_more_info" -> ShowMoreInfo
            "repeat_last_cashout" -> RepeatLastCashout
            "show_domicile_region_blocked_messaging" -> ShowCashoutBlockedMessage
            "show_issue_resolver" -> ShowIssueResolver()
            "one_click_politics_cta" -> OneClickPoliticsCta
            "upload_bank_transactions" -> UploadBankTransactions
            "max_request" -> MaxRequest
            "chime_transfer_faq" -> ChimeTransferFaq
            "show_chime_risk_block_solutions" -> ShowChimeRiskBlockSolutions
            "app_link" -> if (link == null) NoAction else AppLink(link)
            "schedule_ls_pass_payment" -> ScheduleGoPassPayment
            "resume_upgrade" -> ResumeDepositAccountUpgrade
            "show_paycheck_router" -> ShowPaycheckRouter()
            "work_email_verification" -> WorkEmailVerification
            "cash_out_onboarding" -> CashOutOnboarding
            "unemployment_update_work_status" -> UnemploymentUpdateWorkStatus
            "show_explainer" -> ShowExplainer
            "cash_out" -> CashOut
            "change_unemployment_linked_bank_account" -> ChangeUnemploymentLinkedBankAccount
            "schedule_recoveries" -> ScheduleRecoveries
            "open_settings_address" -> OpenSettingsAddress
            "work_email_verification_pending" -> WorkEmailVerificationPending
            "check_for_boost" -> CheckForBoost
            else -> NoAction
        }
    }
}
