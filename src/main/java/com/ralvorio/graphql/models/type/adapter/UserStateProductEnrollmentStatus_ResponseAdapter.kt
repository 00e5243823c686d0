/*
 * Converts the UserStateProductEnrollmentStatus enum to and from its raw GraphQL string for
 * Apollo. When a response holds a value that no constant matches, it falls back to UNKNOWN__.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus

object UserStateProductEnrollmentStatus_ResponseAdapter : Adapter<UserStateProductEnrollmentStatus> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserStateProductEnrollmentStatus {
        val rawValue = reader.nextString()
        // Scans all constants comparing raw values, so an unmatched string maps to UNKNOWN__
        // instead of throwing.
        return UserStateProductEnrollmentStatus.values().find { it.getRawValue() == rawValue } ?: UserStateProductEnrollmentStatus.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserStateProductEnrollmentStatus
    ) {
        writer.value(value.getRawValue())
    }
}
