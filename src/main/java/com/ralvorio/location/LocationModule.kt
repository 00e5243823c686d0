/*
 * Holds one global LocationProvider, which stays null until init builds one from a context.
 */
package com.ralvorio.location

import android.content.Context

object LocationModule {
    var instance: LocationProvider? = null
        private set

    fun init(context: Context) {
        instance = LocationProviderImpl(context)
    }
}
