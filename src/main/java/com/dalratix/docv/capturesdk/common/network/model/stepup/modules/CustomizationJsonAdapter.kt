/*
 * Converts Customization to and from a four-key JSON object. The nested theme and config objects
 * are handed to the adapters Moshi supplies for Theme and Config, so their parsing happens there.
 * Keys may arrive in any order, unknown ones are skipped and missing ones stay null. Writing emits
 * all four names in declaration order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomizationJsonAdapter(moshi: Moshi) : JsonAdapter<Customization>() {
	/**
	 * Indices 0 to 3 map to the when branches, so reordering these names means reordering those
	 * branches too.
	 */
	private val options = JsonReader.Options.of("theme", "logo", "isLogoCustomized", "config")

	private val nullableThemeAdapter: JsonAdapter<Theme?> =
		moshi.adapter(Theme::class.java, emptySet(), "theme")
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "logo")
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLogoCustomized")
	private val nullableConfigAdapter: JsonAdapter<Config?> =
		moshi.adapter(Config::class.java, emptySet(), "config")

	override fun fromJson(reader: JsonReader): Customization {
		var theme: Theme? = null
		var logo: String? = null
		var isLogoCustomized: Boolean? = null
		var config: Config? = null

		reader.apply {
			beginObject()
			while (hasNext()) {
				when (selectName(options)) {
					-1 -> {
						skipName()
						skipValue()
					}
					0 -> theme = nullableThemeAdapter.fromJson(this)
					1 -> logo = nullableStringAdapter.fromJson(this)
					2 -> isLogoCustomized = nullableBooleanAdapter.fromJson(this)
					// The delegate adapter consumes the whole nested value, which leaves the
					// reader at the next key.
					3 -> config = nullableConfigAdapter.fromJson(this)
				}
			}
			endObject()
		}

		return Customization(
			theme = theme,
			logo = logo,
			isLogoCustomized = isLogoCustomized,
			config = config,
		)
	}

	override fun toJson(writer: JsonWriter, value: Customization?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.apply {
			beginObject()
			// Whether a null field appears as an explicit null or is dropped depends on the
			// writer's serializeNulls setting.
			name("theme")
			nullableThemeAdapter.toJson(this, value.theme)
			name("logo")
			nullableStringAdapter.toJson(this, value.logo)
			name("isLogoCustomized")
			nullableBooleanAdapter.toJson(this, value.isLogoCustomized)
			name("config")
			nullableConfigAdapter.toJson(this, value.config)
			endObject()
		}
	}

	override fun toString(): String = "GeneratedJsonAdapter(Customization)"
}
