/*
 * Reads and writes a SelfieCapture as a JSON object with five keys, each holding a Label, and all
 * five are required and non-null. One Label adapter, obtained once from Moshi, handles every
 * field, so a change to how Label is read applies to all five. fromJson fills five nullable locals
 * while scanning keys in any order and skips keys it does not know. It checks for absent keys only
 * after endObject. toJson always writes the same five keys in the order of the options table.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SelfieCaptureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelfieCapture>() {
  /**
   * Positions in this list are the branch numbers 0 to 4 in fromJson, so adding or reordering a
   * key means changing both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "errorTextSecondary",
      "manualCapturePrimaryText", "manualCaptureSecondaryText", "photoAlignmentText")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(),
      "header")

  override fun fromJson(reader: JsonReader): SelfieCapture {
    var header_: Label? = null
    var errorTextSecondary: Label? = null
    var manualCapturePrimaryText: Label? = null
    var manualCaptureSecondaryText: Label? = null
    var photoAlignmentText: Label? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the five keys fails at once here instead of being
        // treated as absent.
        0 -> header_ = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        1 -> errorTextSecondary = labelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorTextSecondary", "errorTextSecondary", reader)
        2 -> manualCapturePrimaryText = labelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("manualCapturePrimaryText", "manualCapturePrimaryText", reader)
        3 -> manualCaptureSecondaryText = labelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("manualCaptureSecondaryText", "manualCaptureSecondaryText", reader)
        4 -> photoAlignmentText = labelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("photoAlignmentText", "photoAlignmentText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together consume an unrecognised key and its whole value, even
          // a nested object, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every key must appear, and arguments are checked in order. For example, an object with only
    // header and errorTextSecondary throws for manualCapturePrimaryText, the first missing key
    // checked.
    return SelfieCapture(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        errorTextSecondary = errorTextSecondary ?: throw Util.missingProperty("errorTextSecondary",
            "errorTextSecondary", reader),
        manualCapturePrimaryText = manualCapturePrimaryText ?: throw
            Util.missingProperty("manualCapturePrimaryText", "manualCapturePrimaryText", reader),
        manualCaptureSecondaryText = manualCaptureSecondaryText ?: throw
            Util.missingProperty("manualCaptureSecondaryText", "manualCaptureSecondaryText", reader),
        photoAlignmentText = photoAlignmentText ?: throw
            Util.missingProperty("photoAlignmentText", "photoAlignmentText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SelfieCapture?) {
    // A null SelfieCapture is refused; a caller that needs JSON null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so the output order is fixed
    // whatever order the input had.
    writer.beginObject()
    writer.name("header")
    labelAdapter.toJson(writer, value.header)
    writer.name("errorTextSecondary")
    labelAdapter.toJson(writer, value.errorTextSecondary)
    writer.name("manualCapturePrimaryText")
    labelAdapter.toJson(writer, value.manualCapturePrimaryText)
    writer.name("manualCaptureSecondaryText")
    labelAdapter.toJson(writer, value.manualCaptureSecondaryText)
    writer.name("photoAlignmentText")
    labelAdapter.toJson(writer, value.photoAlignmentText)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SelfieCapture").append(')') }
}
