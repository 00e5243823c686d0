/*
 * Reads and writes PersistCaptureState as a one-key object such as {"value":true}, through Moshi's
 * Boolean adapter. fromJson scans every name, keeps the last value for the key value, and skips
 * any other key. It throws if value never appears.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PersistCaptureStateJsonAdapter(moshi: Moshi) : JsonAdapter<PersistCaptureState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): PersistCaptureState {
    var persistValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> persistValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until after endObject, so {"other":1} is consumed fully and only then
    // fails with missingProperty.
    return PersistCaptureState(
        persistValue ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null argument throws instead of writing JSON null. Nullable use needs the nullSafe wrapper
   * that the message names.
   */
  override fun toJson(writer: JsonWriter, value: PersistCaptureState?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PersistCaptureState)"
}
