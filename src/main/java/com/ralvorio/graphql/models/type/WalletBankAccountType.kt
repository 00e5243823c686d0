package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of the bank account (savings or checking).
 */
enum class WalletBankAccountType(
        private val rawValue: String
        ) {
    /**
     * UNSPECIFIED is a listed value of its own, distinct from UNKNOWN__.
     */
    BANK_ACCOUNT_TYPE_UNSPECIFIED("BANK_ACCOUNT_TYPE_UNSPECIFIED"),
    /**
     * The account is a savings account.
     */
    BANK_ACCOUNT_TYPE_SAVINGS("BANK_ACCOUNT_TYPE_SAVINGS"),
    /**
     * The account is a checking account.
     */
    BANK_ACCOUNT_TYPE_CHECKING("BANK_ACCOUNT_TYPE_CHECKING"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Excludes UNKNOWN__; the other three constants appear in declaration order.
         */
        val type = EnumType("WalletBankAccountType", listOf(
                    BANK_ACCOUNT_TYPE_UNSPECIFIED.rawValue,
                    BANK_ACCOUNT_TYPE_SAVINGS.rawValue,
                    BANK_ACCOUNT_TYPE_CHECKING.rawValue
                    ))

    }
}
