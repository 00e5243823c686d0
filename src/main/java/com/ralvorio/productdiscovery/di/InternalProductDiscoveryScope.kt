/*
 * Scope annotation marking bindings kept once per internal discovery component.
 */
package com.ralvorio.productdiscovery.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InternalProductDiscoveryScope
