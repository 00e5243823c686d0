package com.ralvorio.productdiscovery.di

/**
 * A runtime-retained marker shared by ProductDiscoveryInternalComponent and its tracker provider.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalProductDiscoveryScope
