/*
 * Query helpers over product enrollment funnel summaries that match products by name, ignoring
 * case, and compare their Status. The list helpers accept a null list and treat it as empty. The
 * vararg variants return true when the named product has any one of the given statuses, so calling
 * them with no statuses yields false.
 */
package com.ralvorio.data.home.model

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary.Status

const val CASH_OUT_PRODUCT_NAME = "cashout"
const val CASH_OUT_LINK_PRODUCT_NAME = "CashOutABC"

private const val EARLY_PAY = "EarlyPay"
private const val PAYROLL = "payroll"

/**
 * Returns null when updatedAt is null.
 */
fun ProductEnrollmentFunnelSummary.getEpochSecondOrNull(): Long? {
    return updatedAt?.toEpochSecond()
}

/**
 * Returns the first summary whose name matches, ignoring case, or null when none does.
 */
fun findFunnelSummaryByProductName(productName: String, list: List<ProductEnrollmentFunnelSummary>): ProductEnrollmentFunnelSummary? {
    return list.find { it.name.equals(productName, ignoreCase = true) }
}

fun ProductEnrollmentFunnelSummary.isCompleted(): Boolean {
    return this.status == Status.Completed
}

fun List<ProductEnrollmentFunnelSummary>?.hasProductWithStatus(productName: String, productStatus: Status): Boolean =
    orEmpty().any { it.name.equals(productName, ignoreCase = true) && it.status == productStatus }

fun List<ProductEnrollmentFunnelSummary>?.hasCashOutWithStatus(productStatus: Status): Boolean =
    hasProductWithStatus(CASH_OUT_PRODUCT_NAME, productStatus)

fun List<ProductEnrollmentFunnelSummary>?.hasEarlyPayWithStatus(vararg productStatus: Status): Boolean =
    productStatus.any { hasProductWithStatus("earlypay", it) }

fun List<ProductEnrollmentFunnelSummary>?.hasCashOutLinkWithAnyStatus(vararg productStatus: Status): Boolean =
    productStatus.any { hasProductWithStatus(CASH_OUT_LINK_PRODUCT_NAME, it) }

/**
 * Only the first summary named CashOutABC, in any case, is checked; the result is false when no
 * such summary exists.
 */
fun List<ProductEnrollmentFunnelSummary>.isCashOutLinkCompleted(): Boolean {
    val productName = find { it.name.equals(CASH_OUT_LINK_PRODUCT_NAME, ignoreCase = true) }
    return productName?.isCompleted() ?: false
}
