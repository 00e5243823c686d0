package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * Everything the dashboard query returned, unformatted.
 */
data class UPRDashboardRawData(
    val linkedBankAccounts: List<LinkedBankAccountData>,
    val payrouteSpecs: List<PayrouteSpecData>,
    val flowAllocations: List<FlowAllocationData>,
    val pendingCashoutCents: Long,
    val cardAccountInfo: CardAccountInfo?,
    val ralvoRioCardProductInfo: ProductInfo?,
    val payCycleStartTime: String?,
    val isCashOutEnrolled: Boolean,
)
