package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.D
import com.apollographql.apollo.api.c
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CreateShortLinkRequestInput

object CreateShortLinkRequestInput_InputAdapter : Adapter<CreateShortLinkRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShortLinkRequestInput {
    // Input types are write-only here, so reading one always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateShortLinkRequestInput,
  ) {
    // originalUrl and linkType are always written. Every later field is written only when it is D,
    // so absent ones leave no key at all.
    writer.n0("originalUrl")
    c.a.toJson(writer, customScalarAdapters,
        value.originalUrl)

    writer.n0("linkType")
    LinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.linkType)

    // The local named `path` holds title. The `path` field itself is read into linkPath below.
    val path = value.title
    if (path is D) {
      writer.n0("title")
      c.d(c.i).d(writer, customScalarAdapters, path)
    }

    val linkPath = value.path
    if (linkPath is D) {
      // The key must stay "path" even though the local is named linkPath.
      writer.n0("path")
      c.d(c.i).d(writer, customScalarAdapters, linkPath)
    }

    val utmSource = value.utmSource
    if (utmSource is D) {
      writer.n0("utmSource")
      c.d(c.i).d(writer, customScalarAdapters, utmSource)
    }

    val utmMedium = value.utmMedium
    if (utmMedium is D) {
      writer.n0("utmMedium")
      c.d(c.i).d(writer, customScalarAdapters, utmMedium)
    }

    val utmCampaign = value.utmCampaign
    if (utmCampaign is D) {
      writer.n0("utmCampaign")
      c.d(c.i).d(writer, customScalarAdapters, utmCampaign)
    }

    val utmTerm = value.utmTerm
    if (utmTerm is D) {
      writer.n0("utmTerm")
      c.d(c.i).d(writer, customScalarAdapters, utmTerm)
    }

    val utmContent = value.utmContent
    if (utmContent is D) {
      writer.n0("utmContent")
      c.d(c.i).d(writer, customScalarAdapters, utmContent)
    }
  }
}
