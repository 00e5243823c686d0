package com.landemex.debug.data

/**
 * DebugViewModel reads a toggle's checked state by [label], so labels stay distinct.
 */
enum class Toggles(val label: String, val section: Sections = Sections.NONE) {
    LIVE_EARNING_ENABLED("Live earning enabled"),
    FINTECH_ANIMATION_ENABLED("Fintech animation enabled"),
    TOAST_VERIFIED_LS("Toast verified LS"),
    TOAST_VERIFICATION_FAILED_LS("Toast verification failed LS"),
    TOAST_NO_CARD_LS("Toast no card LS"),
    TOAST_EXPIRED_LS("Toast expired LS"),
    TOAST_DE_VERIFIED_LS("Toast de verified LS"),
    TOAST_DELETED_LS("Toast deleted LS"),
    TOAST_NONE_LS("Toast none LS"),
    TOAST_MISSING_ACCOUNT("Toast missing account"),
    TOAST_REQUIRES_MFA("Toast requires MFA"),
    TOAST_CONNECTION_DELETED("Toast connection deleted"),
    TOAST_REQUIRES_USER_INTERACTION("Toast requires user interaction"),
    TOAST_INVALID_LOGIN_CREDS("Toast invalid login creds"),
    TOAST_INCOMPLETE_LOGIN_CREDS("Toast incomplete login creds"),
    TOAST_BANK_CONNECTION_RESTORED("Toast bank connection restored"),
    CREDIT_CARD_STATEMENT_NOTIFICATION("Credit card statement notification"),
    FORCE_WEBVIEW_EMPLOYER_SELECTION("Force webview employer selection"),
    IGNORE_WEBVIEW_RESTRICTIONS("Ignore webview restrictions"),
    RECURRING_BILLS_ENABLED("Recurring bills enabled"),
    NON_GPS_EXPERIMENT_ENABLED("Non GPS experiment enabled"),
    SKIP_TRUSTED_BYPASS("Skip trusted bypass"),
    ACT_E06_OVERRIDE_ENROLLMENT_ON_SIGN_UP("ACT E06 override enrollment on sign up"),
    ACT_E06_ENROLLED_VALUE_ENABLED("ACT E06 enrolled value enabled"),
    ACT_E27_ENTER_WORK_ADDRESS_V2("ACT E27 enter work address V2"),
    ABC_FEATURE_ENABLED("ABC feature enabled"),
    ABC_FORCE_ENROLLED("ABC force enrolled"),
    BANK_EXPLAINER("Bank explainer"),
    RALVORIO_PAYROLL_ENABLED("Ralvorio payroll enabled"),
}
