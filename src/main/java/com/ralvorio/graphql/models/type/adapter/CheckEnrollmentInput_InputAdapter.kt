/*
 * Writes a CheckEnrollmentInput as GraphQL request JSON. The adapter works one way only, since
 * reading throws. toJson emits the fields in a fixed order and skips optional ones that are
 * absent.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CheckEnrollmentInput

object CheckEnrollmentInput_InputAdapter : Adapter<CheckEnrollmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentInput {
    // Input objects are only sent and never parsed from responses, so reaching this path is
    // treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only name/value pairs are written here. No object is begun or ended, so the caller must
   * already have opened one.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckEnrollmentInput,
  ) {
    // The local named path holds enrollmentUrn. A Present value, even Present(null), writes the
    // key, while Absent leaves the key out entirely.
    val path = value.enrollmentUrn
    if (path is Optional.Present) {
      writer.name("enrollmentUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, path)
    }

    val featureUrn = value.featureUrn
    if (featureUrn is Optional.Present) {
      writer.name("featureUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, featureUrn)
    }

    // targetState is not Optional, so its key is always written, encoded through the
    // EnrollmentStatus enum adapter as its rawValue string.
    writer.name("targetState")
    EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.targetState)

    val view = value.view
    if (view is Optional.Present) {
      writer.name("view")
      // nullable lets a Present(null) view go out as JSON null without the enum adapter being
      // reached.
      EnrollmentView_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, view)
    }
  }
}
