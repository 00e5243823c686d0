package com.landemex.debug.data

/**
 * DebugMenuFragment.onNavigationClicked dispatches on [ordinal]; the first two entries have no
 * branch there.
 */
enum class Navigations(val label: String, val section: Sections = Sections.NONE) {
    UNASSIGNED_0("Unassigned 0"),
    UNASSIGNED_1("Unassigned 1"),
    CONFIG_VARS("Config vars"),
    NETWORK_AND_SECURITY("Network and security"),
    DESIGN_LIBRARY_DEMO("Design library demo"),
    REFERRALS("Referrals"),
    MAXES("Maxes"),
    SAVINGS("Savings"),
    CASHOUT("Cashout"),
    CREDIT_MONITORING("Credit monitoring"),
    EARLY_PAY_UPSELL_LINKED_ACCOUNT("Early pay upsell linked account"),
    EARLY_PAY("Early pay"),
    EARNINGS("Earnings"),
    BRAZE("Braze"),
    PAYSTUB_UPLOAD("Paystub upload"),
    USER_SETUP("User setup"),
    EDIT_BANK_ACCOUNT_AN_REQUIRED("Edit bank account, account number required"),
    EDIT_BANK_ACCOUNT_RN_REQUIRED("Edit bank account, routing number required"),
}
