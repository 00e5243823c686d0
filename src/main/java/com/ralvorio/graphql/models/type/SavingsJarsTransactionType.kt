/*
 * Lists the savings-jar transaction kinds with their wire strings; the companion EnumType
 * registers them under the schema name.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SavingsJarsTransactionType(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),

    DEPOSIT("DEPOSIT"),

    WITHDRAWAL("WITHDRAWAL"),

    RETURN("RETURN"),

    OFFER("OFFER"),

    REFERRAL("REFERRAL"),

    INCENTIVE("INCENTIVE"),

    /**
     * Not included in the EnumType value list below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SavingsJarsTransactionType",
                listOf("UNSPECIFIED", "DEPOSIT", "WITHDRAWAL", "RETURN", "OFFER", "REFERRAL", "INCENTIVE"))
    }
}
