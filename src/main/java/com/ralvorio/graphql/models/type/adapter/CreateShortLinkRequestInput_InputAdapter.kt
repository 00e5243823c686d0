/*
 * Builds the request JSON for a CreateShortLinkRequestInput. originalUrl and linkType are always
 * written, followed by six optional fields that appear only when set. Reading this type back
 * throws, since it is only ever written out as request data.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CreateShortLinkRequestInput

object CreateShortLinkRequestInput_InputAdapter : Adapter<CreateShortLinkRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShortLinkRequestInput {
    // Parsing an input type is unsupported, so any attempt fails at once with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateShortLinkRequestInput,
  ) {
    // originalUrl is required and is written as a plain string ahead of all other keys.
    writer.name("originalUrl")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.originalUrl)

    writer.name("linkType")
    // linkType is required too and goes out as the LinkType enum's raw string through its adapter.
    LinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.linkType)

    // Despite its name, the local path holds title. The field named path is read just below into
    // linkPath.
    val path = value.title
    // The same rule holds for every optional field: Absent omits the key, Present(null) writes the
    // key with JSON null, and Present("x") writes "x".
    if (path is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, path)
    }

    val linkPath = value.path
    if (linkPath is Optional.Present) {
      writer.name("path")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, linkPath)
    }

    // For example, with title and path Absent and utmSource Present("news"), the output holds only
    // originalUrl, linkType and utmSource.
    val utmSource = value.utmSource
    if (utmSource is Optional.Present) {
      writer.name("utmSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, utmSource)
    }

    val utmMedium = value.utmMedium
    if (utmMedium is Optional.Present) {
      writer.name("utmMedium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, utmMedium)
    }

    val utmCampaign = value.utmCampaign
    if (utmCampaign is Optional.Present) {
      writer.name("utmCampaign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, utmCampaign)
    }

    val utmTerm = value.utmTerm
    if (utmTerm is Optional.Present) {
      writer.name("utmTerm")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, utmTerm)
    }

    val utmContent = value.utmContent
    if (utmContent is Optional.Present) {
      writer.name("utmContent")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, utmContent)
    }
  }
}
