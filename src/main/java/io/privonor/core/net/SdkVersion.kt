/*
 * Builds one of two JSON fragments, picked by which constructor ran.
 */
package io.privonor.core.net

import com.google.android.flexbox.c
import org.json.JSONArray
import org.json.JSONObject

// Kind 0 describes the SDK version and its proguard image, kind 1 carries a formatted message.
internal class SdkVersion : JsonSupplier {

    // Constructors
    private val kind: Int

    private val value: Any

    constructor() {
        this.kind = 0
        // Splitting "3.4.0" gives ["3", "4", "0"], which toJson reads back by index as major 3,
        // minor 4 and patch 0.
        this.value = c().apply { a = "3.4.0".split(".") }
    }

    constructor(formatted: String) {
        this.kind = 1
        this.value = formatted
    }

    override fun toJson(): JSONObject = when (kind) {
        0 -> JSONObject().apply {
            put("sdk_info", JSONObject().apply {
                put("sdk_name", "android")
                put("version_major", ((value as c).a[0] as String).toInt())
                put("version_minor", ((value as c).a[1] as String).toInt())
                // Only a "-beta" suffix is stripped, so "0-beta" yields 0. Any other non-digit
                // text makes toInt throw NumberFormatException.
                put("version_patchlevel", ((value as c).a[2] as String).replace("-beta", "").toInt())
            })

            // The images array always holds a single fixed proguard entry.
            put("images", JSONArray().apply {
                put(
                    JSONObject()
                        .put("uuid", "5ee46212-b7e0-36a0-9cb7-dff8b7a199b8")
                        .put("type", "proguard")
                )
            })
        }

        else -> JSONObject().put("formatted", value as String)
    }
}
