/*
 * Maps MaxSubmitCount to and from {"value": n}, parsing n with Moshi's Int adapter and skipping
 * every other key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaxSubmitCountJsonAdapter(moshi: Moshi) : JsonAdapter<MaxSubmitCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * If this adapter cannot read a value as an Int, it throws, and that error propagates out of
   * fromJson unchanged.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(MaxSubmitCount)"

  override fun fromJson(reader: JsonReader): MaxSubmitCount {
    reader.beginObject()
    var value_: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null is rejected here, so {"value":null} fails instead of producing a default.
        0 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} throws missingProperty here, while a value of 0 is accepted like any
    // other number.
    return MaxSubmitCount(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaxSubmitCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
