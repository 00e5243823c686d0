/*
 * Maps a JSON object with five optional string keys to ErrorLabels and back through one shared
 * nullable String adapter. fromJson scans keys in any order, skips unknown ones and fills each
 * field it finds, so an empty object {} yields ErrorLabels with all five fields null. toJson
 * writes every key in constructor order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorLabels>() {

	/**
	 * The position of each name here is the index selectName returns, so the branches 0 to 4 in
	 * fromJson depend on this order.
	 */
	private val options = JsonReader.Options.of("desktop", "captureTypeNotSupported", "minimumResolution", "cameraPermission", "unknown")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "desktop")

	override fun fromJson(reader: JsonReader): ErrorLabels {
		var desktop: String? = null
		var captureTypeNotSupported: String? = null
		var minimumResolution: String? = null
		var cameraPermission: String? = null
		var unknown: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					desktop = nullableStringAdapter.fromJson(reader)
				}
				1 -> {
					captureTypeNotSupported = nullableStringAdapter.fromJson(reader)
				}
				2 -> {
					minimumResolution = nullableStringAdapter.fromJson(reader)
				}
				3 -> {
					cameraPermission = nullableStringAdapter.fromJson(reader)
				}
				4 -> {
					unknown = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					// Both the unmatched name and its whole value, including nested objects or
					// arrays, are consumed so the loop resumes at the next key.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ErrorLabels(desktop, captureTypeNotSupported, minimumResolution, cameraPermission, unknown)
	}

	override fun toJson(writer: JsonWriter, value: ErrorLabels?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("desktop")
		nullableStringAdapter.toJson(writer, value.desktop)
		writer.name("captureTypeNotSupported")
		nullableStringAdapter.toJson(writer, value.captureTypeNotSupported)
		writer.name("minimumResolution")
		nullableStringAdapter.toJson(writer, value.minimumResolution)
		writer.name("cameraPermission")
		nullableStringAdapter.toJson(writer, value.cameraPermission)
		writer.name("unknown")
		nullableStringAdapter.toJson(writer, value.unknown)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ErrorLabels)"
}
