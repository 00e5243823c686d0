package com.ralvorio.productdiscovery.di

/**
 * A runtime-retained marker placed on ProductDiscoveryModule's tracker provider.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductDiscoveryScope
