/*
 * Enumerates the ViewElementSource schema values, unspecified, Firebase and constant, each
 * constant carrying a raw string identical to its name, plus UNKNOWN__.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class ViewElementSource(
        private val rawValue: String
        ) {
    VIEW_ELEMENT_SOURCE_UNSPECIFIED("VIEW_ELEMENT_SOURCE_UNSPECIFIED"),
    VIEW_ELEMENT_SOURCE_FIREBASE("VIEW_ELEMENT_SOURCE_FIREBASE"),
    VIEW_ELEMENT_SOURCE_CONSTANT("VIEW_ELEMENT_SOURCE_CONSTANT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    /**
     * Returns the wire string, identical to the constant name.
     */
    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Lists three schema values; UNKNOWN__ is excluded, so descriptor and enum differ by one.
         */
        val type = EnumType("ViewElementSource", listOf(
                    VIEW_ELEMENT_SOURCE_UNSPECIFIED.rawValue,
                    VIEW_ELEMENT_SOURCE_FIREBASE.rawValue,
                    VIEW_ELEMENT_SOURCE_CONSTANT.rawValue
                    ))

    }
}
