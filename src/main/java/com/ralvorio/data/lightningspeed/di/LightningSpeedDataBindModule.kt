/*
 * Binds each repository and data source interface to its implementation class, so
 * LightningSpeedDataComponent can hand out the interface types while Dagger builds the
 * implementation classes.
 */
package com.ralvorio.data.lightningspeed.di

import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSourceImpl
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepositoryImpl
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepository
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepositoryImpl
import com.ralvorio.data.lightningspeed.v2.DebitCardRepository
import com.ralvorio.data.lightningspeed.v2.DebitCardRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface LightningSpeedDataBindModule {

    @Binds
    fun bindLightningSpeedRepository(impl: LightningSpeedRepositoryImpl): LightningSpeedRepository


    /**
     * This is the only binding here that carries the component scope, so every consumer of one
     * component instance shares one cached data source. The other bindings add no scope of their
     * own.
     */
    @Binds
    @LightningSpeedDataScope
    fun bindLightningSpeedSettingsCachedDataSource(impl: GetLightningSpeedSettingsCachedDataSourceImpl): GetLightningSpeedSettingsCachedDataSource

    @Binds
    fun bindDebitCardRepository(impl: DebitCardRepositoryImpl): DebitCardRepository

    @Binds
    fun bindLsUpgradeRepository(impl: LsUpgradeRepositoryImpl): LsUpgradeRepository

}
