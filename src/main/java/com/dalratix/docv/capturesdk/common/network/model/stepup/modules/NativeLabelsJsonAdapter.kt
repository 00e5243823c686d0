/*
 * Maps NativeLabels, eight optional text labels, to and from a flat JSON object. fromJson matches
 * each key against options, stores the string in the local for that index, skips unknown keys, and
 * builds NativeLabels from whatever it found. Absent or null keys stay null, and no key is
 * required. toJson writes the eight keys in the same order as options.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<NativeLabels>() {

    /**
     * Each name's position is the index selectName returns, matched by branches 0 to 7 in
     * fromJson; adding a label means adding a name, a local, a branch and a write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pleaseWait",
        "initialisingSDK",
        "selectCheckBox",
        "unselectCheckBox",
        "backButtonContinueDescription",
        "closeButtonContinueDescription",
        "helpButtonContinueDescription",
        "manualButtonContinueDescription"
    )

    /**
     * A single nullable String adapter serves all eight labels, since each one is an optional
     * string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pleaseWait")

    override fun fromJson(reader: JsonReader): NativeLabels {
        reader.beginObject()
        var pleaseWait: String? = null
        var initialisingSDK: String? = null
        var selectCheckBox: String? = null
        var unselectCheckBox: String? = null
        var backButtonContinueDescription: String? = null
        var closeButtonContinueDescription: String? = null
        var helpButtonContinueDescription: String? = null
        var manualButtonContinueDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are dropped with their values rather than failing the parse.
                    reader.skipName(); reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last one in the object wins.
                0 -> pleaseWait = nullableStringAdapter.fromJson(reader)
                1 -> initialisingSDK = nullableStringAdapter.fromJson(reader)
                2 -> selectCheckBox = nullableStringAdapter.fromJson(reader)
                3 -> unselectCheckBox = nullableStringAdapter.fromJson(reader)
                4 -> backButtonContinueDescription = nullableStringAdapter.fromJson(reader)
                5 -> closeButtonContinueDescription = nullableStringAdapter.fromJson(reader)
                6 -> helpButtonContinueDescription = nullableStringAdapter.fromJson(reader)
                7 -> manualButtonContinueDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed by name, and each label may be null here without any check.
        return NativeLabels(
            pleaseWait = pleaseWait,
            initialisingSDK = initialisingSDK,
            selectCheckBox = selectCheckBox,
            unselectCheckBox = unselectCheckBox,
            backButtonContinueDescription = backButtonContinueDescription,
            closeButtonContinueDescription = closeButtonContinueDescription,
            helpButtonContinueDescription = helpButtonContinueDescription,
            manualButtonContinueDescription = manualButtonContinueDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: NativeLabels?) {
        if (value == null) {
            // A null NativeLabels is refused; callers that need nulls written wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pleaseWait")
        // Each label goes through the nullable adapter, so a null field is handed to the writer as
        // a JSON null.
        nullableStringAdapter.toJson(writer, value.pleaseWait)
        writer.name("initialisingSDK")
        nullableStringAdapter.toJson(writer, value.initialisingSDK)
        writer.name("selectCheckBox")
        nullableStringAdapter.toJson(writer, value.selectCheckBox)
        writer.name("unselectCheckBox")
        nullableStringAdapter.toJson(writer, value.unselectCheckBox)
        writer.name("backButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value.backButtonContinueDescription)
        writer.name("closeButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value.closeButtonContinueDescription)
        writer.name("helpButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value.helpButtonContinueDescription)
        writer.name("manualButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value.manualButtonContinueDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"NativeLabels"})"

}
