/*
 * Lists savings-jar user statuses with their wire strings; the companion EnumType names the schema
 * values and leaves out UNKNOWN__.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SavingsJarsUserStatus(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),

    INACTIVE("INACTIVE"),

    ACTIVE("ACTIVE"),

    HOLD("HOLD"),

    BLOCKED("BLOCKED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SavingsJarsUserStatus", listOf("UNSPECIFIED", "INACTIVE", "ACTIVE", "HOLD", "BLOCKED"))
    }
}
