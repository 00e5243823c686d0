/*
 * Converts DesktopLabels to and from a JSON object of four string keys. One shared nullable string
 * adapter decodes and encodes all of them. Reading takes keys in any order, skips unknown ones and
 * leaves absent ones null. Writing always emits the four names in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DesktopLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<DesktopLabels>() {
	private val options = JsonReader.Options.of("dragNDrop", "browse", "fileSizeSubtext", "fileTypeSubtext")

	/**
	 * One adapter serves all four fields because they share the String? type, although only the
	 * dragNDrop name is passed to Moshi here.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "dragNDrop")

	override fun fromJson(reader: JsonReader): DesktopLabels {
		var dragNDrop: String? = null
		var browse: String? = null
		var fileSizeSubtext: String? = null
		var fileTypeSubtext: String? = null

		reader.apply {
			beginObject()
			while (hasNext()) {
				// Example: {"browse":"b","browse":"c"} matches index 1 twice, so browse ends as
				// "c" and the other three stay null.
				when (selectName(options)) {
					-1 -> {
						skipName()
						skipValue()
					}
					0 -> dragNDrop = nullableStringAdapter.fromJson(this)
					1 -> browse = nullableStringAdapter.fromJson(this)
					2 -> fileSizeSubtext = nullableStringAdapter.fromJson(this)
					3 -> fileTypeSubtext = nullableStringAdapter.fromJson(this)
				}
			}
			endObject()
		}

		return DesktopLabels(
			dragNDrop = dragNDrop,
			browse = browse,
			fileSizeSubtext = fileSizeSubtext,
			fileTypeSubtext = fileTypeSubtext,
		)
	}

	override fun toJson(writer: JsonWriter, value: DesktopLabels?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.apply {
			beginObject()
			name("dragNDrop")
			nullableStringAdapter.toJson(this, value.dragNDrop)
			name("browse")
			nullableStringAdapter.toJson(this, value.browse)
			name("fileSizeSubtext")
			nullableStringAdapter.toJson(this, value.fileSizeSubtext)
			name("fileTypeSubtext")
			nullableStringAdapter.toJson(this, value.fileTypeSubtext)
			endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(DesktopLabels)"
}
