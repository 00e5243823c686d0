package com.ralvorio.sensors

object LocationModule {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var locationProviderImpl: LocationProviderImpl
}
