/*
 * Writes a PayrouterScheduleTypeInput as JSON by handing each nested field to that field's own
 * input adapter. paySchedule and calendarSchedule are both optional and are written in that order,
 * each only when Present, so a caller may send one, both or neither. The nested adapters write
 * their own braces through obj(false). Reading is not supported.
 */
package com.ralvorio.graphql.models.type.adapter

import com.landemex.ui.compose.ComposeHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.graphql.models.type.PayrouterScheduleTypeInput

public object PayrouterScheduleTypeInput_InputAdapter : Adapter<PayrouterScheduleTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrouterScheduleTypeInput {
    throw ComposeHelpers.createIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PayrouterScheduleTypeInput) {


    val OPTIONAL_paySchedule = value.paySchedule
    if (OPTIONAL_paySchedule is Optional.Present) {
      writer.name("paySchedule")

      // The wrappers apply from the inside out: obj encloses the nested fields in an object,
      // nullable turns Present(null) into JSON null, and present unwraps the Optional before
      // writing.
      PayrouterPayScheduleInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_paySchedule)
      }

    val OPTIONAL_calendarSchedule = value.calendarSchedule
    if (OPTIONAL_calendarSchedule is Optional.Present) {
      writer.name("calendarSchedule")

      PayrouterCalendarScheduleInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, OPTIONAL_calendarSchedule)
      }


  }
}
