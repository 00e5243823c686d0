/*
 * Serializes a SyncEnrollmentInput for a request. targetState is the one required field and is
 * always written, through EnrollmentStatus_ResponseAdapter. enrollmentUrn, featureUrn, view and
 * etag are written only when they are Optional.Present. The view value goes through
 * EnrollmentView_ResponseAdapter made nullable and present-aware.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.EnrollmentView
import com.ralvorio.graphql.models.type.SyncEnrollmentInput

internal object SyncEnrollmentInput_InputAdapter : Adapter<SyncEnrollmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing = throw
      ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters,
      "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SyncEnrollmentInput,
  ) {
    // The two URN fields may each be omitted on their own. Nothing here requires either one to be
    // set, so an input with neither still serializes.
    if (value.enrollmentUrn is Optional.Present) {
      writer.name("enrollmentUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.enrollmentUrn as Optional.Present<String?>))
    }
    if (value.featureUrn is Optional.Present) {
      writer.name("featureUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.featureUrn as Optional.Present<String?>))
    }
    // targetState is written unconditionally, between the optional fields, by the toJson of
    // EnrollmentStatus_ResponseAdapter.
    writer.name("targetState")
    EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.targetState)
    if (value.view is Optional.Present) {
      writer.name("view")
      // nullable() lets Present(null) write a JSON null, and present() unwraps the
      // Optional.Present before the view adapter writes the value.
      EnrollmentView_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.view as Optional.Present<EnrollmentView?>))
    }
    // etag follows the same rule: Absent omits the key, and Present(null) sends an explicit null.
    if (value.etag is Optional.Present) {
      writer.name("etag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.etag as Optional.Present<String?>))
    }
  }
}
