package com.jaltevia.pinwheel_android

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

// Class to manage UUID
class UUIDManager(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)
    
    // Function to get UUID, creating a new one if it doesn't exist
    fun getUuid(): String? {
        // Only a missing key creates a new id; later calls return the stored one.
        return if (sharedPreferences.contains("uuid")) {
            // UUID exists, return it
            sharedPreferences.getString("uuid", null)
        } else {
            // Create a new UUID
            val newUuid = UUID.randomUUID().toString()
            // apply() saves in the background, so the id returns at once.
            sharedPreferences.edit().putString("uuid", newUuid).apply()
            newUuid
        }
    }

    companion object {
        private const val PREFS_KEY = "PinwheelPrefs"
    }
}
