/*
 * JSON payload with two shapes, chosen by constructor. The preference-store constructor fills id
 * and username from stored strings, starts with empty extras and produces a flat object. The
 * no-arg constructor expects callers to assign DeviceInfo2, ErrorDetails and AppInfo to id,
 * username and extras, which toJson nests under device, os and app.
 */
package io.privonor.core.net

import io.privonor.sdk.internal.PreferenceStoreHolder
import org.json.JSONObject
import java.util.HashMap

internal class RequestPayload : JsonSupplier {

    // Constructors
    private val kind: Int

    constructor() {
        this.kind = 1
    }

    constructor(holder: PreferenceStoreHolder) {
        this.kind = 0
        // A ClassCastException while reading falls back to "unknown", as does a missing key
        // through the default value.
        this.id = try {
            holder.store.getPreferences().getString("f", "unknown")
        } catch (explode: ClassCastException) {
            explode.printStackTrace()
            "unknown"
        }
        this.username = try {
            holder.store.getPreferences().getString("c", "unknown")
        } catch (explode: ClassCastException) {
            explode.printStackTrace()
            "unknown"
        }
        this.extras = HashMap<String, String>()
    }

    // Public properties
    var id: Any? = null

    var username: Any? = null

    var extras: Any? = null

    override fun toJson(): JSONObject {
        return when (kind) {
            0 -> {
                JSONObject()
                    .put("id", id as String?)
                    .put("username", username as String?)
                    .also {
                        // Extras are written after id and username, so an extras key such as "id"
                        // replaces the stored id.
                        for (entry in (extras as HashMap<String, String>).entries) {
                            it.put(entry.key, entry.value)
                        }
                    }
            }

            else -> {
                JSONObject().also {
                    // Each property must hold the matching type before toJson is called; a null or
                    // any other value fails the cast.
                    it.put("device", (id as DeviceInfo2).toJson())
                    it.put("os", (username as ErrorDetails).toJson())
                    it.put("app", (extras as AppInfo).toJson())
                }
            }
        }
    }
}
