/*
 * Pairs each navigation destination with a fixed string kept in value, so one string identifies
 * one screen or action for deep link navigation.
 */
package com.landemex.repositories.deeplink

/**
 * The value strings mix camelCase, snake_case and hyphenated forms and do not always repeat the
 * constant name, so any comparison must use value exactly as written here.
 */
enum class DeepLink(val value: String) {
    None(""), // Just open app with no deep link navigation

    Cashout("cashout"),
    Referral("referral"),
    MaxIncreaseRequest("maxIncreaseRequest"),

    TipYourself("savings"),
    LightningSpeed("lightningSpeed"),
    BalanceShield("balanceShield"),
    HealthAid("healthAid"),
    AddTimesheet("addTimesheet"),
    ContactSupport("contactSupport"),
    UnemploymentOnboarding("reactivate_unemployment"),
    UnemploymentInfo("unemployment_info"),
    UnemploymentSwitchBankAccount("update_bank_account_unemployment"),
    EmploymentStatus("employment_status"),
    ChangeEmployer("change_employer"),
    SelectPayrollTransaction("select_payroll_transaction"),
    WorkInfo("settings_work_info"),

    WEVExplainer("reactivate_wev"),
    WeeklyDigest("reactivate_weekly_digest"),

    Calendar("calendar"),

    ForgotPassword("passwordReset"),
    DirectDeposit("ralvorio_express_directDeposit"),
    EnableBugReporting("enable-bug-reporting"),
}
