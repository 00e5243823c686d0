/*
 * Encodes a CreateMarketplaceOfferEnrollmentRequestInput into request JSON with exactly two
 * required fields: listingId as a string and listingVersion as an integer. Decoding is not
 * supported and throws.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.CreateMarketplaceOfferEnrollmentRequestInput

object CreateMarketplaceOfferEnrollmentRequestInput_InputAdapter : Adapter<CreateMarketplaceOfferEnrollmentRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMarketplaceOfferEnrollmentRequestInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMarketplaceOfferEnrollmentRequestInput,
  ) {
    // Both fields are always written, in this order, because neither is Optional. No object braces
    // are written here, so the caller opens and closes the object.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("listingVersion")
    // For example, listingId "abc" and listingVersion 3 yield the pairs "listingId": "abc" and
    // "listingVersion": 3.
    IntAdapter.toJson(writer, customScalarAdapters, value.listingVersion)
  }
}
