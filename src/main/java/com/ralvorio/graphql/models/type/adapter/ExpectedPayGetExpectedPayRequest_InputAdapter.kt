/*
 * Writes an ExpectedPayGetExpectedPayRequest as the fields of a JSON input object for a GraphQL
 * request, and rejects any attempt to read one back. employmentUrn is sent only when the caller
 * set it. accountContext is always sent, as a nested object written by its own input adapter.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.ExpectedPayGetExpectedPayRequest

object ExpectedPayGetExpectedPayRequest_InputAdapter : Adapter<ExpectedPayGetExpectedPayRequest> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ExpectedPayGetExpectedPayRequest {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPayGetExpectedPayRequest
  ) {
    // Optional.Absent omits the key, while Optional.Present(null) writes "employmentUrn": null.
    if (value.employmentUrn is Optional.Present) {
      writer.name("employmentUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.employmentUrn)
    }
    writer.name("accountContext")
    // obj() supplies the braces around the nested adapter's fields, which that adapter does not
    // write itself.
    ExpectedPayAccountContext_InputAdapter.obj(
        false).toJson(writer, customScalarAdapters, value.accountContext)
  }
}
