/*
 * Carries the main screen's preformatted display strings for the date and dollar totals, along
 * with its task rows and influence summaries.
 */
package com.ralvorio.payperiodmax.ui.model

data class PayPeriodMaxScreenModel(
    val payPeriodDateDisplay: String,
    val baseMaxDollarDisplay: String,
    val totalExtraMaxDollarDisplay: String,
    val totalMaxLimitDollarDisplay: String,
    val maxTasks: List<PayPeriodMaxExtraRowItem>,
    val baseMaxInfluenceSummaryList: List<PayPeriodMaxInfluenceDriverItem>
)
