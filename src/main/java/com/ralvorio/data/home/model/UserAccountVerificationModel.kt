package com.ralvorio.data.home.model

/**
 * The test transaction type defaults to null, which differs from the nested enum's None and
 * Unknown constants.
 */
data class UserAccountVerificationModel(
    val testTransactionType: TestTransactionType? = null
) {
    enum class TestTransactionType {
        None,
        Credit,
        CreditAndDebit,
        Unknown
    }
}
