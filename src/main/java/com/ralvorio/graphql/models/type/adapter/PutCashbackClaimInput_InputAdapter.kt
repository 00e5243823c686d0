/*
 * Builds the JSON for a PutCashbackClaimInput. offerId and claimUpdateType are required and are
 * always written first. The location fields follow only when Present: locationLatLon as a nested
 * object through its own input adapter, and locationUuid as a nullable string. A claim sent with
 * neither location still serializes.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PutCashbackClaimInput

public object PutCashbackClaimInput_InputAdapter : Adapter<PutCashbackClaimInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PutCashbackClaimInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PutCashbackClaimInput) {

    writer.name("offerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
    writer.name("claimUpdateType")
    // The enum is written through its response adapter, the same pattern the enum adapters in this
    // package use, where toJson writes the entry's raw string.
    CashbackOfferClaimUpdateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.claimUpdateType)

    val OPTIONAL_locationLatLon = value.locationLatLon
    if (OPTIONAL_locationLatLon is Optional.Present) {
      writer.name("locationLatLon")

      LatLonLocationInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_locationLatLon)
      }

    val OPTIONAL_locationUuid = value.locationUuid
    if (OPTIONAL_locationUuid is Optional.Present) {
      writer.name("locationUuid")

      NullableStringAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_locationUuid)
      }


  }
}
