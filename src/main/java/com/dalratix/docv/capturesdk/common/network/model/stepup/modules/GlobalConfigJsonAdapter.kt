/*
 * Converts GlobalConfig to and from JSON with Moshi, one JSON object holding nine named fields.
 * The constructor asks the supplied Moshi for one delegate adapter per field type. fromJson
 * matches each incoming key against a fixed option list by index, hands the value to that field's
 * delegate, then builds GlobalConfig from whatever was collected. toJson goes through the same
 * nine fields in the same order and calls name for each one, even when its value is null. The key
 * order in the option list and the index branches in fromJson must stay in step.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlobalConfigJsonAdapter(moshi: Moshi): JsonAdapter<GlobalConfig>() {
    /**
     * The position of each key here is the index selectName returns: accountId is 0 and language
     * is 8. Reordering these keys without reordering the when branches in fromJson would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId", "environment", "customization", "errorLabels", "commonLabels", "nativeLabels", "allowDesktop", "eventId", "language")
        /**
         * Uses the boxed Integer class so the delegate can carry a JSON null as a Kotlin null
         * instead of a primitive int.
         */
        private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "accountId")

        private val nullableEnvironmentAdapter: JsonAdapter<Environment?> = moshi.adapter(Environment::class.java, emptySet(), "environment")

        private val nullableCustomizationAdapter: JsonAdapter<Customization?> = moshi.adapter(Customization::class.java, emptySet(), "customization")

        private val nullableErrorLabelsAdapter: JsonAdapter<ErrorLabels?> = moshi.adapter(ErrorLabels::class.java, emptySet(), "errorLabels")

        private val nullableCommonLabelsAdapter: JsonAdapter<CommonLabels?> = moshi.adapter(CommonLabels::class.java, emptySet(), "commonLabels")

        private val nullableNativeLabelsAdapter: JsonAdapter<NativeLabels?> = moshi.adapter(NativeLabels::class.java, emptySet(), "nativeLabels")

        private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowDesktop")

        /**
         * Serves both eventId and language, since both are String? fields.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventId")

        override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("GlobalConfig").append(')')
        }

        /**
         * Every local starts as null, so a key that is absent, or present with a JSON null, leaves
         * that constructor argument null. A repeated key keeps the last value read. For example,
         * {"language":"en","extra":1} yields a GlobalConfig with only language set.
         */
        override fun fromJson(reader: JsonReader): GlobalConfig {
            var accountId: Int? = null
            var environment: Environment? = null
            var customization: Customization? = null
            var errorLabels: ErrorLabels? = null
            var commonLabels: CommonLabels? = null
            var nativeLabels: NativeLabels? = null
            var allowDesktop: Boolean? = null
            var eventId: String? = null
            var language: String? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        // Skipping both the name and its value moves the reader to the next key,
                        // so unknown keys are ignored instead of failing the parse.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        accountId = this.nullableIntAdapter.fromJson(reader)
                    }
                    1 -> {
                        environment = this.nullableEnvironmentAdapter.fromJson(reader)
                    }
                    2 -> {
                        customization = nullableCustomizationAdapter.fromJson(reader)
                    }
                    3 -> {
                        errorLabels = nullableErrorLabelsAdapter.fromJson(reader)
                    }
                    4 -> {
                        commonLabels = nullableCommonLabelsAdapter.fromJson(reader)
                    }
                    5 -> {
                        nativeLabels = nullableNativeLabelsAdapter.fromJson(reader)
                    }
                    6 -> {
                        allowDesktop = nullableBooleanAdapter.fromJson(reader)
                    }
                    7 -> {
                        eventId = nullableStringAdapter.fromJson(reader)
                    }
                    8 -> {
                        language = nullableStringAdapter.fromJson(reader)
                    }
                }
            }
            reader.endObject()
            // Arguments are passed by position, so their order must match GlobalConfig's
            // constructor parameters.
            return GlobalConfig(
                accountId, environment, customization, errorLabels, commonLabels, nativeLabels, allowDesktop, eventId, language
            )
        }

        override fun toJson(writer: JsonWriter, value: GlobalConfig?) {
            // Only a null top-level value is rejected here; null fields inside a non-null
            // GlobalConfig are passed on to their delegates.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Keys are written in the same order as the option list, so output read back by
            // fromJson takes the same branches.
            writer.beginObject()
            writer.name("accountId")
            nullableIntAdapter.toJson(writer, value.accountId)
            writer.name("environment")
            nullableEnvironmentAdapter.toJson(writer, value.environment)
            writer.name("customization")
            nullableCustomizationAdapter.toJson(writer, value.customization)
            writer.name("errorLabels")
            nullableErrorLabelsAdapter.toJson(writer, value.errorLabels)
            writer.name("commonLabels")
            nullableCommonLabelsAdapter.toJson(writer, value.commonLabels)
            writer.name("nativeLabels")
            nullableNativeLabelsAdapter.toJson(writer, value.nativeLabels)
            writer.name("allowDesktop")
            nullableBooleanAdapter.toJson(writer, value.allowDesktop)
            writer.name("eventId")
            nullableStringAdapter.toJson(writer, value.eventId)
            writer.name("language")
            nullableStringAdapter.toJson(writer, value.language)
            writer.endObject()
        }
}
