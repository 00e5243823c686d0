/*
 * A Dagger component exposes the lightning speed repositories, the debit card event tracker and
 * the cached settings source to code outside the graph. Its dependencies are
 * LibConfigVarsComponent and CoreComponent, so objects they expose can be injected here. It
 * combines ApiModule with this package's provide and bind modules. Scoped bindings live as long as
 * the component instance does.
 */
package com.ralvorio.data.lightningspeed.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepository
import com.ralvorio.data.lightningspeed.v2.DebitCardRepository
import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker
import com.ralvorio.di.BaseComponent
import com.welmetor.v2.ApiModule
import dagger.Component

@Component(
    dependencies = [
        LibConfigVarsComponent::class,
        CoreComponent::class
    ],
    modules = [
        ApiModule::class,
        LightningSpeedDataModule::class,
        LightningSpeedDataBindModule::class
 ]
)
@LightningSpeedDataScope
interface LightningSpeedDataComponent : BaseComponent {

    val lightningSpeedRepository: LightningSpeedRepository

    val debitCardRepository: DebitCardRepository

    val debitCardEventTracker: DebitCardDataEventTracker

    /**
     * Because its binding is scoped, this accessor returns the same object on every read from one
     * component instance.
     */
    val getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource

    val lsUpgradeRepository: LsUpgradeRepository
}
