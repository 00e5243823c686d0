/*
 * Maps each card account status in the schema to a constant whose raw string matches its name,
 * from New and Active through plain Closed and several more specific closure reasons, plus
 * UNKNOWN__, a constant that the schema list below leaves out.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class UserStateCardAccountStatus(
        private val rawValue: String
        ) {
    New("New"),
    Active("Active"),
    Disabled("Disabled"),
    Closed("Closed"),
    ClosedAtCustomerRequest("ClosedAtCustomerRequest"),
    ClosedFirstPartyFraud("ClosedFirstPartyFraud"),
    ClosedThirdPartyFraud("ClosedThirdPartyFraud"),
    ClosedDeceased("ClosedDeceased"),
    ClosedBankruptcy("ClosedBankruptcy"),
    ClosedChargedOff("ClosedChargedOff"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * Returns the exact string used on the wire; for UNKNOWN__ it is the literal "UNKNOWN__".
     */
    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Names ten values, every constant except UNKNOWN__; a new constant must also be added
         * here for the descriptor to list it.
         */
        val type = EnumType("UserStateCardAccountStatus", listOf(
                    New.rawValue,
                    Active.rawValue,
                    Disabled.rawValue,
                    Closed.rawValue,
                    ClosedAtCustomerRequest.rawValue,
                    ClosedFirstPartyFraud.rawValue,
                    ClosedThirdPartyFraud.rawValue,
                    ClosedDeceased.rawValue,
                    ClosedBankruptcy.rawValue,
                    ClosedChargedOff.rawValue
                    ))

    }
}
