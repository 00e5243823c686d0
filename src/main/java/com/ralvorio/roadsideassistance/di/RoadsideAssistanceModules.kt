package com.ralvorio.roadsideassistance.di

import com.ralvorio.data.marketplace.di.MarketplaceDataComponent
import dagger.Module

/**
 * What RoadsideAssistanceComponent needs from outside: the marketplace data component, which the
 * generated component is built on (its repository backs the view model).
 */
typealias RoadsideAssistanceRequiredDependencies = MarketplaceDataComponent

/** The feature keeps no local data store of its own: its enrollment date lives in the marketplace data. */
@Module
object RoadsideAssistanceLocalDataStoresModule

/** The web flow's URL comes through the marketplace repository, so the feature binds no API service. */
@Module
object RoadsideAssistanceApiServiceModule

/** The marketplace data component supplies the repository, so the feature binds none of its own. */
@Module
object RoadsideAssistanceRepositoryModule
