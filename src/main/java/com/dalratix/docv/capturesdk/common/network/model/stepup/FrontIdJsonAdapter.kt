/*
 * Reads and writes FrontId as a JSON object whose only used key, "header", holds a Label parsed by
 * the Label adapter obtained from Moshi. Any other key is skipped.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrontIdJsonAdapter(moshi: Moshi) : JsonAdapter<FrontId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java,
      emptySet(), "header")

  override fun toString(): String = "GeneratedJsonAdapter(FrontId)"

  override fun fromJson(reader: JsonReader): FrontId {
    reader.beginObject()
    var header: Label? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned, so
          // {"header":{"label":"A"},"x":[1]} still yields FrontId(Label("A")).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing header is reported only here, after the object has been closed.
    return FrontId(
        header = header ?: throw Util.missingProperty("header_", "header", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FrontId?) {
    // toJson has no null form, so a null FrontId throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    labelAdapter.toJson(writer, value_.header)
    writer.endObject()
  }
}
