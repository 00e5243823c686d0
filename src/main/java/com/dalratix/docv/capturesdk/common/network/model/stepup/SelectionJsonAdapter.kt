/*
 * Converts a Selection to and from a JSON object whose keys "id" and "selected" are both required
 * and non-null. Reading puts each key's value into a nullable local, skips unknown keys, and
 * builds the object only after the closing brace. Writing emits both keys in a fixed order. The
 * options table and the two delegate adapters are built once per adapter instance and reused on
 * every call.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SelectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Selection>() {
  /**
   * Positions in this list are the branch numbers in fromJson: 0 is id and 1 is selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  override fun fromJson(reader: JsonReader): Selection {
    var id: String? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected here, after the whole object is read, so {"id":"a"} fails on
    // selected.
    return Selection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Selection?) {
    // Null is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Selection").append(')') }
}
