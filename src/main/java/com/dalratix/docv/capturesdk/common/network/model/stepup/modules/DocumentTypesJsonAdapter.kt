/*
 * Converts DocumentTypes to and from a JSON object whose single documentTypes key holds an array
 * of strings. A Moshi collection adapter handles the list.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentTypesJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypes>() {
	private val options = JsonReader.Options.of("documentTypes")

	/**
	 * Types.newParameterizedType builds the List<String> type at runtime so Moshi returns a list
	 * adapter. An empty array gives an empty list.
	 */
	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
		Types.newParameterizedType(List::class.java, String::class.java),
		emptySet(),
		"documentTypes"
	)

	override fun fromJson(reader: JsonReader): DocumentTypes {
		var documentTypes: List<String>? = null

		reader.apply {
			beginObject()
			while (hasNext()) {
				when (selectName(options)) {
					-1 -> {
						skipName()
						skipValue()
					}
					0 -> documentTypes = nullableListOfStringAdapter.fromJson(this)
				}
			}
			endObject()
		}

		return DocumentTypes(
			documentTypes = documentTypes,
		)
	}

	override fun toJson(writer: JsonWriter, value: DocumentTypes?) {
		// This throws only for a null wrapper; a null list inside it is passed on to the list
		// adapter.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.apply {
			beginObject()
			name("documentTypes")
			nullableListOfStringAdapter.toJson(this, value.documentTypes)
			endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(DocumentTypes)"
}
