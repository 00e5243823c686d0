/*
 * Maps Label to and from {"label": "<text>"}, reading the text with Moshi's String adapter and
 * ignoring every other key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  override fun toString(): String = "GeneratedJsonAdapter(Label)"

  override fun fromJson(reader: JsonReader): Label {
    reader.beginObject()
    var label: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for label throws here, so a parsed Label always holds a string.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, so {"label":"Hi","x":{}} yields Label("Hi").
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} passes the loop but throws missingProperty here, because label is still
    // null.
    return Label(
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Label?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes exactly one key, so any extra keys skipped while reading are not reproduced.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
