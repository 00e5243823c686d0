/*
 * Maps PickerButtons to and from a JSON object with keys license and passport. Both keys are
 * decoded and encoded by a single Label adapter obtained from Moshi. In fromJson, selectName
 * returns 0 for license, 1 for passport and -1 for an unknown key, which is skipped. A repeated
 * key keeps its last value. Both labels must be present and non-null, or decoding stops with an
 * exception built by Util.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PickerButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<PickerButtons>() {
  private val options: JsonReader.Options = JsonReader.Options.of("license", "passport")

  /**
   * One adapter serves both fields because they share the Label type.
   */
  private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(),
      "license")

  override fun fromJson(reader: JsonReader): PickerButtons {
    var license: Label? = null
    var passport: Label? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> license = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("license",
            "license", reader)
        1 -> passport = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passport",
            "passport", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the presence checks, so the whole object is consumed before a missing
    // key is reported.
    reader.endObject()
    return PickerButtons(
        license = license ?: throw Util.missingProperty("license", "license", reader),
        passport = passport ?: throw Util.missingProperty("passport", "passport", reader)
    )
  }

  /**
   * License is always written before passport, so {"passport":P,"license":L} comes back out as
   * {"license":L,"passport":P}.
   */
  override fun toJson(writer: JsonWriter, value: PickerButtons?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("license")
    labelAdapter.toJson(writer, value.license)
    writer.name("passport")
    labelAdapter.toJson(writer, value.passport)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PickerButtons)"
}
