/*
 * Dagger scope that ties bindings to one MarketplacePromoComponent instance.
 */
package com.ralvorio.marketplace.di

import javax.inject.Scope

@Scope
annotation class MarketplacePromoScope
