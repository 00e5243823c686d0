/*
 * Writes an OfferClientContext into a GraphQL request object in this order: platform, appVersion,
 * then userSessionId if it is set. platform is an enum written through
 * ClientPlatform_ResponseAdapter as its raw string, and appVersion is a required string. Parsing
 * is not supported and throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.OfferClientContext

object OfferClientContext_InputAdapter : Adapter<OfferClientContext> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): OfferClientContext {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferClientContext
  ) {
    writer.name("platform")
    // The enum's response adapter is reused on the input side, so platform becomes a plain JSON
    // string.
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.platform)
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    // An absent session id omits the key, while Optional.Present(null) sends an explicit null.
    if (value.userSessionId is Optional.Present) {
      writer.name("userSessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userSessionId)
    }
  }
}
