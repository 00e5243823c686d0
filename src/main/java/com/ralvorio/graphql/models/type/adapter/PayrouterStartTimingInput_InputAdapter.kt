/*
 * Turns a PayrouterStartTimingInput into request JSON, writing startDate and then
 * startImmediately, each only when it is Optional.Present. startDate goes through whatever adapter
 * is registered for the Time custom scalar, so its JSON form depends on that registration and not
 * on this file. startImmediately is a plain nullable boolean.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterStartTimingInput
import com.ralvorio.graphql.models.type.Time

public object PayrouterStartTimingInput_InputAdapter : Adapter<PayrouterStartTimingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterStartTimingInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterStartTimingInput) {


    val OPTIONAL_startDate = value.startDate
    if (OPTIONAL_startDate is Optional.Present) {
      writer.name("startDate")

      // The Time adapter is looked up in customScalarAdapters on every call and is typed as Any,
      // so the Kotlin value held in startDate must be one that the registered adapter accepts.
      customScalarAdapters.responseAdapterFor<Any>(Time.timeType).nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_startDate)
      }

    val OPTIONAL_startImmediately = value.startImmediately
    if (OPTIONAL_startImmediately is Optional.Present) {
      writer.name("startImmediately")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, OPTIONAL_startImmediately)
      }


  }
}
