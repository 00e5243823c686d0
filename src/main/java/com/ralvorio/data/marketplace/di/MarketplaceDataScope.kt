/*
 * Dagger scope annotation for marketplace data bindings, kept at runtime retention.
 */
package com.ralvorio.data.marketplace.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
internal annotation class MarketplaceDataScope
