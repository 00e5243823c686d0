/*
 * Lists the dashboard taps that can be reported, each tied to a fixed event name that
 * trackDashboardAction passes to the action manager.
 */
package com.ralvorio.unifiedpayrouter.instrumentation

/**
 * actionName is sent exactly as written, so changing a value changes the event name that gets
 * reported.
 */
enum class DashboardAction(val actionName: String) {
  RALVORIO_CARD_ONBOARDING("dashboard_ralvorio_card_onboarding_tapped"),
  ACCOUNT_ACTIVITY("dashboard_account_activity_tapped"),
  CARD_ACTIVATION("dashboard_card_activation_tapped"),
  ADD_BANK("dashboard_add_bank_tapped"),
  EDIT_PAY_SPLIT("dashboard_edit_pay_split_tapped"),
  ESTIMATED_PAYCHECK_INFO("dashboard_estimated_paycheck_info_tapped"),
  PAYCHECK_ROUTER_SETTINGS("dashboard_paycheck_router_settings_tapped"),
  EARLY_PAY_ENABLE("dashboard_early_pay_enable_tapped"),
  FAQ("dashboard_faq_tapped"),
  DISCLOSURES("dashboard_disclosures_tapped")
}
