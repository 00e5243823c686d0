/*
 * Tells Dagger to supply CrossSellOfferMapperImpl wherever a CrossSellOfferMapper is requested.
 */
package com.ralvorio.crosssell.di

import com.ralvorio.crosssell.analytics.CrossSellOfferMapper
import com.ralvorio.crosssell.analytics.CrossSellOfferMapperImpl
import dagger.Binds
import dagger.Module

@Module
abstract class CrossSellModule {
    @Binds
    abstract fun bindCrossSellOfferMapper(impl: CrossSellOfferMapperImpl): CrossSellOfferMapper

}
