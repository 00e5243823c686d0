package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PutCashbackClaimInput

public object PutCashbackClaimInput_InputAdapter : Adapter<PutCashbackClaimInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutCashbackClaimInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * offerId and claimUpdateType are required and always written, ahead of the optional location
   * fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PutCashbackClaimInput) {

    writer.name("offerId")
    Adapters.a.toJson(writer, customScalarAdapters, value.offerId)
    writer.name("claimUpdateType")
    CashbackOfferClaimUpdateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.claimUpdateType)

    // locationLatLon and locationUuid are checked independently, so either, both or neither may be
    // sent.
    val OPTIONAL_locationLatLon = value.locationLatLon
    if (OPTIONAL_locationLatLon is Optional.Present) {
      writer.name("locationLatLon")

      // The nested LatLonLocationInput object is serialized by its own input adapter.
      Adapters.d(Adapters.b(Adapters.c(LatLonLocationInput_InputAdapter, false))).toJson(writer, customScalarAdapters, OPTIONAL_locationLatLon)
      }

    val OPTIONAL_locationUuid = value.locationUuid
    if (OPTIONAL_locationUuid is Optional.Present) {
      writer.name("locationUuid")

      Adapters.d(Adapters.i).toJson(writer, customScalarAdapters, OPTIONAL_locationUuid)
      }


  }
}
