package com.ralvorio.sensors

import android.content.Context

object LocationModule {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var locationProviderImpl: LocationProviderImpl

    /** Sets the provider up; the early app initializer calls it at start. */
    fun init(context: Context) {
        locationProviderImpl = LocationProviderImpl(context)
    }

    /** The provider, or null while init has not run. */
    fun getLocationProvider(): LocationProvider? =
        if (::locationProviderImpl.isInitialized) locationProviderImpl else null
}
