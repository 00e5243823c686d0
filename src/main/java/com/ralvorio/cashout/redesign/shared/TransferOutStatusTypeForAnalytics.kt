package com.ralvorio.cashout.redesign.shared

/**
 * The kind of transfer-out status a summary reports to analytics: a standard transfer, a funnel
 * (first cash-out) transfer, or a Lightning Speed transfer.
 */
enum class TransferOutStatusTypeForAnalytics {
    STANDARD,
    FUNNEL,
    LS,
}
