/*
 * Serializes an effective period input as three optional nested objects, written in the order
 * startTiming, endCondition, schedule. Each is written only when its Optional is Present, and each
 * delegates to the nested type's input adapter, wrapped so the nested fields land inside their own
 * braces. fromJson always throws because this type only goes out in requests.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterEffectivePeriodInput

object PayrouterEffectivePeriodInput_InputAdapter : Adapter<PayrouterEffectivePeriodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterEffectivePeriodInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterEffectivePeriodInput) {
    val startTiming = value.startTiming
    if (startTiming is Optional.Present) {
      writer.name("startTiming")
      // obj(false) adds begin and end object around the nested adapter's fields without buffering.
      // nullable() lets Present(null) emit a JSON null, and present() unwraps the Optional before
      // writing.
      PayrouterStartTimingInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, startTiming)

    }

    val endCondition = value.endCondition
    if (endCondition is Optional.Present) {
      writer.name("endCondition")
      PayrouterEndConditionInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, endCondition)

    }

    val schedule = value.schedule
    if (schedule is Optional.Present) {
      writer.name("schedule")
      PayrouterScheduleTypeInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, schedule)

    }

  }
}
