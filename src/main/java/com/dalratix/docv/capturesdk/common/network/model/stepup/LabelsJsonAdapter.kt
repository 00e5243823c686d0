/*
 * Maps Labels to and from a JSON object whose only read key, "poweredBy", holds a Label decoded by
 * the Label adapter. Every other key is skipped.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelsJsonAdapter(moshi: Moshi) : JsonAdapter<Labels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("poweredBy")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java, emptySet(),
      "poweredBy")

  override fun toString(): String = "GeneratedJsonAdapter(Labels)"

  override fun fromJson(reader: JsonReader): Labels {
    reader.beginObject()
    var poweredBy: Label? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A poweredBy value of JSON null throws immediately, while a nested object that lacks
        // "label" fails inside labelAdapter first.
        0 -> poweredBy = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poweredBy",
            "poweredBy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After the loop, an object without poweredBy, such as {"x":1}, throws missingProperty.
    return Labels(
        poweredBy = poweredBy ?: throw Util.missingProperty("poweredBy", "poweredBy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Labels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has the single poweredBy key, written as a nested Label object.
    writer.beginObject()
    writer.name("poweredBy")
    labelAdapter.toJson(writer, value_.poweredBy)
    writer.endObject()
  }
}
