/*
 * Writes a ResolveShortLinkRequestInput as a JSON object holding its single required shortUrl
 * string. There is no Optional handling because the field is always sent. Decoding from JSON is
 * refused.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.ResolveShortLinkRequestInput

public object ResolveShortLinkRequestInput_InputAdapter : Adapter<ResolveShortLinkRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveShortLinkRequestInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveShortLinkRequestInput) {

    writer.name("shortUrl")
    // StringAdapter writes the value unchanged. No URL check happens here, so any string is passed
    // through as is.
    StringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)

  }
}
