/*
 * Reads and writes a Config as a three-key JSON object, using string and boolean adapters taken
 * from Moshi at construction. Reading keeps the last value seen per key, skips unknown keys and
 * leaves absent ones null. Writing always emits all three names in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
	/**
	 * Each name's position is the index selectName returns, so the order must match the when
	 * branches.
	 */
	private val options = JsonReader.Options.of("imageThemeColor", "progressBar", "removeIdCheckLogo")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "imageThemeColor")
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "progressBar")

	override fun fromJson(reader: JsonReader): Config {
		var imageThemeColor: String? = null
		var progressBar: Boolean? = null
		var removeIdCheckLogo: Boolean? = null

		reader.apply {
			beginObject()
			while (hasNext()) {
				// Example: {"progressBar":true,"x":1} yields 1, then -1, giving a Config with only
				// progressBar set.
				when (selectName(options)) {
					-1 -> {
						// selectName does not consume an unmatched name, so skipName must run
						// before skipValue.
						skipName()
						skipValue()
					}
					0 -> imageThemeColor = nullableStringAdapter.fromJson(this)
					1 -> progressBar = nullableBooleanAdapter.fromJson(this)
					2 -> removeIdCheckLogo = nullableBooleanAdapter.fromJson(this)
				}
			}
			endObject()
		}

		return Config(
			imageThemeColor = imageThemeColor,
			progressBar = progressBar,
			removeIdCheckLogo = removeIdCheckLogo,
		)
	}

	override fun toJson(writer: JsonWriter, value: Config?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.apply {
			beginObject()
			name("imageThemeColor")
			nullableStringAdapter.toJson(this, value.imageThemeColor)
			name("progressBar")
			nullableBooleanAdapter.toJson(this, value.progressBar)
			name("removeIdCheckLogo")
			nullableBooleanAdapter.toJson(this, value.removeIdCheckLogo)
			endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(Config)"
}
