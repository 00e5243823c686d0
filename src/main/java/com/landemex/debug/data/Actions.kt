package com.landemex.debug.data

enum class Actions(val label: String, val section: Sections = Sections.NONE) {
    CLEAR_USER_DATA("Clear user data"),
    MAKE_USER_CASHOUT_READY("Make user cashout ready"),
    LOG_CLIENT_STATE("Log client state"),
    ADD_UPDATE_BANK_LOGIN_INTERCEPT("Add update bank login intercept"),
    LOG_OUT_USER("Log out user"),
    ACT_E23_CLEAR("ACT-E23 clear"),
    ACT_E23_RELAUNCH_HOME("ACT-E23 relaunch home"),
    TEST_STEP_UP_ENDPOINT("Test step-up endpoint"),
    SIMULATE_CRASH("Simulate crash"),
}
