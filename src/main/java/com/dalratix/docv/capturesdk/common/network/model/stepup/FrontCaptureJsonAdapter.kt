/*
 * Converts FrontCapture to and from a JSON object with five keys, each holding a Label handled by
 * one shared Label adapter. fromJson gathers keys in any order into nullable locals, skips unknown
 * keys, and builds FrontCapture only after the object closes. A JSON null value or a missing key
 * throws while reading, and toJson refuses a null FrontCapture.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrontCaptureJsonAdapter(moshi: Moshi) : JsonAdapter<FrontCapture>() {
  /**
   * Each name's position is the number selectName returns to the when below, so reordering this
   * list sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "keepSteadyText",
      "errorMessageSecondaryText", "manualCapturePrimaryText", "manualCaptureSecondaryText")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java,
      emptySet(), "header")

  override fun toString(): String = "GeneratedJsonAdapter(FrontCapture)"

  override fun fromJson(reader: JsonReader): FrontCapture {
    reader.beginObject()
    var header: Label? = null
    var keepSteadyText: Label? = null
    var errorMessageSecondaryText: Label? = null
    var manualCapturePrimaryText: Label? = null
    var manualCaptureSecondaryText: Label? = null
    // A key seen twice overwrites its earlier value, so the later one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, whereas an absent key fails only after the
        // whole object is read.
        0 -> header = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        1 -> keepSteadyText = labelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("keepSteadyText", "keepSteadyText", reader)
        2 -> errorMessageSecondaryText = labelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorMessageSecondaryText", "errorMessageSecondaryText",
                reader)
        3 -> manualCapturePrimaryText = labelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("manualCapturePrimaryText", "manualCapturePrimaryText",
                reader)
        4 -> manualCaptureSecondaryText = labelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("manualCaptureSecondaryText", "manualCaptureSecondaryText",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so a member
          // such as {"extra":1} is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run after endObject, so an object lacking only manualCaptureSecondaryText still
    // throws missingProperty for that key.
    return FrontCapture(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        keepSteadyText = keepSteadyText ?: throw Util.missingProperty("keepSteadyText",
            "keepSteadyText", reader),
        errorMessageSecondaryText = errorMessageSecondaryText ?:
            throw Util.missingProperty("errorMessageSecondaryText",
            "errorMessageSecondaryText", reader),
        manualCapturePrimaryText = manualCapturePrimaryText ?:
            throw Util.missingProperty("manualCapturePrimaryText", "manualCapturePrimaryText",
                reader),
        manualCaptureSecondaryText = manualCaptureSecondaryText ?:
            throw Util.missingProperty("manualCaptureSecondaryText", "manualCaptureSecondaryText",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FrontCapture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in this fixed order, so reading then writing may reorder keys and drops unknown
    // ones.
    writer.beginObject()
    writer.name("header")
    labelAdapter.toJson(writer, value_.header)
    writer.name("keepSteadyText")
    labelAdapter.toJson(writer, value_.keepSteadyText)
    writer.name("errorMessageSecondaryText")
    labelAdapter.toJson(writer, value_.errorMessageSecondaryText)
    writer.name("manualCapturePrimaryText")
    labelAdapter.toJson(writer, value_.manualCapturePrimaryText)
    writer.name("manualCaptureSecondaryText")
    labelAdapter.toJson(writer, value_.manualCaptureSecondaryText)
    writer.endObject()
  }
}
