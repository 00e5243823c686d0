package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SavingsJarsTransactionStatus(private val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    PENDING("PENDING"),
    SETTLED("SETTLED"),
    FAILED("FAILED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only four values are listed; UNKNOWN__ is excluded, so type does not include it.
         */
        val type: EnumType = EnumType("SavingsJarsTransactionStatus", listOf(
            "UNSPECIFIED",
            "PENDING",
            "SETTLED",
            "FAILED"
        ))

    }

    fun getRawValue(): String = rawValue
}
