/*
 * Converts ModuleSubmissionRequest to and from a JSON object. fromJson reads the keys in any order
 * into locals. It then either calls the constructor directly or, when moduleData was absent, calls
 * the Kotlin default-argument constructor, found by reflection and cached in constructorRef. The
 * three string fields must be present and non-null, while moduleData may be null or missing.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModuleSubmissionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleSubmissionRequest>() {

    /**
     * Each key's position here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("moduleType", "moduleVersion", "moduleId", "moduleData")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "moduleType")

    private val nullableModuleDataAdapter: JsonAdapter<ModuleData?> =
        moshi.adapter(ModuleData::class.java, emptySet(), "moduleData")

    /**
     * Caches the default-argument constructor after the first fromJson call that needs it;
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ModuleSubmissionRequest>? = null
    override fun fromJson(reader: JsonReader): ModuleSubmissionRequest {
        reader.beginObject()
        var moduleType: String? = null
        var moduleVersion: String? = null
        var moduleId: String? = null
        var moduleData: ModuleData? = null

        // Bit 3 (value 8) stands for moduleData, the fourth parameter, and starts set. Example:
        // {"moduleData": null} clears it, giving -1 and -9 = -9, while a body without that key
        // leaves -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here at once, but a missing key is only caught after the
                    // loop, when the object is built; a repeated key keeps its last value.
                    moduleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleType", "moduleType", reader
                    )
                }

                1 -> {
                    moduleVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleVersion", "moduleVersion", reader
                    )
                }

                2 -> {
                    moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleId", "moduleId", reader
                    )
                }

                3 -> {
                    moduleData = nullableModuleDataAdapter.fromJson(reader); mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // A mask of -9 means every parameter was read, so the plain constructor runs; any other
        // mask takes the reflective path, and the class's own default fills moduleData.
        return if (mask0 == -9) {
            ModuleSubmissionRequest(
                moduleType = moduleType ?: throw Util.missingProperty(
                    "moduleType", "moduleType", reader
                ),
                moduleVersion = moduleVersion ?: throw Util.missingProperty(
                    "moduleVersion", "moduleVersion", reader
                ),
                moduleId = moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
                moduleData = moduleData
            )
        } else {
            val localConstructor = constructorRef ?: ModuleSubmissionRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                ModuleData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells the synthetic constructor which parameters to default, and the
            // trailing null fills its marker slot.
            localConstructor.newInstance(
                moduleType ?: throw Util.missingProperty("moduleType", "moduleType", reader),
                moduleVersion ?: throw Util.missingProperty(
                    "moduleVersion",
                    "moduleVersion",
                    reader
                ),
                moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
                moduleData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ModuleSubmissionRequest?) {
        if (value == null) {
            // Null is refused; wrapping this adapter with nullSafe() handles null before this
            // method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moduleType")
        stringAdapter.toJson(writer, value.moduleType)
        writer.name("moduleVersion")
        stringAdapter.toJson(writer, value.moduleVersion)
        writer.name("moduleId")
        stringAdapter.toJson(writer, value.moduleId)
        writer.name("moduleData")
        nullableModuleDataAdapter.toJson(writer, value.moduleData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ModuleSubmissionRequest"})"

}
