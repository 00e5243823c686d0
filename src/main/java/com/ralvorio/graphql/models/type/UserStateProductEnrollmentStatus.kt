/*
 * Enumerates three enrollment states, NeverEnrolled, Enrolled and Unenrolled, each with a raw
 * string equal to its name, plus UNKNOWN__.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class UserStateProductEnrollmentStatus(
        private val rawValue: String
        ) {
    NeverEnrolled("NeverEnrolled"),
    Enrolled("Enrolled"),
    Unenrolled("Unenrolled"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Descriptor holds three names; UNKNOWN__ is a constant but not among them.
         */
        val type = EnumType("UserStateProductEnrollmentStatus", listOf(
                    NeverEnrolled.rawValue,
                    Enrolled.rawValue,
                    Unenrolled.rawValue
                    ))

    }
}
