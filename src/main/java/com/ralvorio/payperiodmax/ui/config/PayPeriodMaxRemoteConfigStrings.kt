package com.ralvorio.payperiodmax.ui.config

/**
 * The pay period max screens' texts, each with a default wording that remote config may replace.
 */
interface PayPeriodMaxRemoteConfigStrings {
    val payPeriodMaxIntroTitle: String
    val payPeriodMaxIntroBody: String
    val payPeriodMaxChangeTitle: String
    val payPeriodMaxChangeBody: String
    val payPeriodExtraMaxTitle: String
    val payPeriodExtraMaxBody: String
    val payPeriodDriverBankBalanceTitle: String
    val payPeriodDriverBankBalanceBody: String
    val payPeriodDriverPayrollTitle: String
    val payPeriodDriverPayrollBodyVariant1: String
    val payPeriodMaxTrustTitle: String
    val payPeriodDriverTenureBody: String
    val payPeriodMaxTrustBodyStatic: String
    val employeeBoostTitle: String
    val employeeBoostCompletedTitle: String
    val employeeBoostDescription: String
    val earlyPayTitle: String
    val earlyPayCompletedTitle: String
    val earlyPayDescription: String
    val payPeriodMaxPeriodDisplay: String
    val payPeriodMaxPeriodDisplayDefault: String
    val baseMaxInfluenceBankBalanceTitle: String
    val baseMaxInfluenceBankBalanceDescription: String
    val baseMaxInfluencePaycheckTitle: String
    val baseMaxInfluencePaycheckDescription: String
    val baseMaxInfluenceRepaymentsTitle: String
    val baseMaxInfluenceRepaymentsDescription: String
    val baseMaxInfluenceMultipleAppsTitle: String
    val baseMaxInfluenceMultipleAppsDescription: String
}
