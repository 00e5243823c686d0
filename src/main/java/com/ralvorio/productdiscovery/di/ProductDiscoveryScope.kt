/*
 * Scope annotation for bindings kept once per discovery-scoped component.
 */
package com.ralvorio.productdiscovery.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductDiscoveryScope
