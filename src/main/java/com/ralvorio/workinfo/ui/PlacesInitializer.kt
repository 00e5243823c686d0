/*
 * Initializes the Places SDK once at app startup through AndroidX App Startup, with no other
 * initializers needing to run first.
 */
package com.ralvorio.workinfo.ui

import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import com.google.android.libraries.places.api.Places

@Keep
class PlacesInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Initialize the SDK
        if (!Places.isInitialized()) {
            // The isInitialized check keeps a repeated create call from initializing the SDK a
            // second time.
            Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list lets App Startup run this initializer without creating any other
        // initializer before it.
        return mutableListOf()
    }
}
