/*
 * Enumerates the TransitionOutcome schema values as constants whose raw strings equal their names,
 * plus UNKNOWN__, which sits outside the schema list.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class TransitionOutcome(
        private val rawValue: String
        ) {
    TRANSITION_OUTCOME_UNSPECIFIED("TRANSITION_OUTCOME_UNSPECIFIED"),
    ALLOWED("ALLOWED"),
    DENIED("DENIED"),
    DEFERRED("DEFERRED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Descriptor holds four names in declaration order, leaving out UNKNOWN__.
         */
        val type = EnumType("TransitionOutcome", listOf(
                    TRANSITION_OUTCOME_UNSPECIFIED.rawValue,
                    ALLOWED.rawValue,
                    DENIED.rawValue,
                    DEFERRED.rawValue
                    ))

    }
}
