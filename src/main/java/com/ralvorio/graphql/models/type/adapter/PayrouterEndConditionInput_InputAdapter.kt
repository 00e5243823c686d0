/*
 * Writes the end condition of a period as up to three optional keys: endDate, afterExecutions and
 * neverEnds. The first two are custom scalars, so their adapters come from the
 * CustomScalarAdapters passed in by the caller rather than from fixed library adapters. neverEnds
 * uses the built-in nullable boolean adapter. Nothing here checks that only one condition is set,
 * so several keys may be sent together.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterEndConditionInput
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32

object PayrouterEndConditionInput_InputAdapter : Adapter<PayrouterEndConditionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterEndConditionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterEndConditionInput) {
    val endDate = value.endDate
    if (endDate is Optional.Present) {
      writer.name("endDate")
      // The Time scalar is resolved by its type through customScalarAdapters and typed as Any, so
      // the registered adapter alone decides the JSON form of the date.
      customScalarAdapters.responseAdapterFor<Any>(Time.timeType).nullable().present().toJson(writer, customScalarAdapters, endDate)

    }

    val afterExecutions = value.afterExecutions
    if (afterExecutions is Optional.Present) {
      writer.name("afterExecutions")
      // afterExecutions is held as a Kotlin UInt and encoded by the adapter registered for UInt32.
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).nullable().present().toJson(writer, customScalarAdapters, afterExecutions)

    }

    val neverEnds = value.neverEnds
    if (neverEnds is Optional.Present) {
      writer.name("neverEnds")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, neverEnds)

    }

  }
}
