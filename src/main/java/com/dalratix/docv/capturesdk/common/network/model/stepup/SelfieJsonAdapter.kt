/*
 * Maps a Selfie to and from a JSON object that holds one required header Label. Any other keys are
 * ignored on input, and only header is written on output.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SelfieJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Selfie>() {
  /**
   * With one name, selectName returns 0 for header and -1 for any other key, which is then
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(),
      "header")

  override fun fromJson(reader: JsonReader): Selfie {
    var header_: Label? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A header given as JSON null throws here, not at the missing-property check below.
        0 -> header_ = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when header never appeared, for example on an empty object {}.
    return Selfie(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Selfie?) {
    // A null Selfie is refused; callers needing JSON null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    labelAdapter.toJson(writer, value.header)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Selfie").append(')') }
}
