/*
 * Lists the enrollment products with their wire value, numeric id and analytics label, and
 * resolves funnel summaries or raw strings to an entry by matching value.
 */
package com.ralvorio.data.onboarding.enrollment.models

/**
 * Ids are not unique: CashOut and CashoutLink share 100, and Savings and SavingsPrivonor share 106.
 * Look entries up by value, not id.
 */
enum class EnrollmentProduct(val value: String, val id: Int, val analyticsName: String) {
    CashOut("CashOut", 100, "Cash Out"),
    CashoutLink("CashOutABC", 100, "Cash Out Link"),
    EarlyPay("EarlyPay", 110, "Early Pay"),
    CreditMonitoring("CreditMonitoring", 104, "Credit Monitoring"),
    Savings("Savings", 106, "Savings"),
    SavingsPrivonor("SavingsPrivonor", 106, "Savings Privonor"),
    RalvoRioCard("RalvorioCard", 107, "Ralvorio Card"),
    SavingsV2("SavingsJars", 108, "Savings V2");

    companion object {
        fun fromFunnelSummary(product: ProductFunnelSummaryDomain): EnrollmentProduct {
            // Exact match on the summary's name; an unrecognized name throws
            // IllegalArgumentException rather than returning null.
            return values().firstOrNull {
                it.value == product.name
            }
                ?: throw IllegalArgumentException("Unknown product: $product")
        }

        fun fromValueIgnoreCase(value: String?): EnrollmentProduct? {
            // Case-insensitive match, so "cashoutabc" gives CashoutLink; null or unknown input
            // returns null.
            return values().firstOrNull { it.value.lowercase() == value?.lowercase() }
        }

    }
}
