/*
 * Serializes a calendar schedule input into the fields of a JSON object, writing cronExpression
 * and then interval, each only when its Optional is Present. Reading is refused because the type
 * is only sent, never received. The caller must already have opened the surrounding object, since
 * toJson writes names and values but no braces.
 */
package com.ralvorio.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.ralvorio.graphql.models.type.PayrouterCalendarScheduleInput

object PayrouterCalendarScheduleInput_InputAdapter : Adapter<PayrouterCalendarScheduleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterCalendarScheduleInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterCalendarScheduleInput) {
    val cronExpression = value.cronExpression
    // Absent leaves the key out entirely, while Present(null) still writes the key with a JSON
    // null.
    if (cronExpression is Optional.Present) {
      writer.name("cronExpression")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cronExpression)

    }

    val interval = value.interval
    if (interval is Optional.Present) {
      writer.name("interval")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, interval)

    }

  }
}
