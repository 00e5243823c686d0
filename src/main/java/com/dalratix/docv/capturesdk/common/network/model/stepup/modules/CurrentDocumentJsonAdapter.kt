/*
 * Converts a CurrentDocument to and from a JSON object with a single currentDocument string,
 * through a nullable string adapter obtained from Moshi.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentDocument>() {
	private val options = JsonReader.Options.of("currentDocument")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "currentDocument")

	override fun fromJson(reader: JsonReader): CurrentDocument {
		var currentDocument: String? = null

		reader.apply {
			beginObject()
			while (hasNext()) {
				// Index 0 is currentDocument. Any other key gives -1 and is skipped, so extra
				// fields do not fail the read, and a repeated key overwrites the earlier value.
				when (selectName(options)) {
					-1 -> {
						skipName()
						skipValue()
					}
					0 -> currentDocument = nullableStringAdapter.fromJson(this)
				}
			}
			endObject()
		}

		return CurrentDocument(
			currentDocument = currentDocument,
		)
	}

	override fun toJson(writer: JsonWriter, value: CurrentDocument?) {
		// Only non-null values are accepted here; nullable callers need the nullSafe() wrapper.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.apply {
			beginObject()
			name("currentDocument")
			nullableStringAdapter.toJson(this, value.currentDocument)
			endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(CurrentDocument)"
}
