/*
 * Defines a Dagger component that installs CoreModule again on top of CoreComponent and
 * PlatformComponent, exposing preference stores, device info, version data, location, date and
 * timer helpers. Its graph sees dependency bindings only through the getters those components
 * declare, so CoreModule's Context-taking providers get their Context from
 * CoreComponent.getContext. Instances are built and cached by getCoreMigrationComponent.
 */
package com.ralvorio.core.di

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefs
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.CountdownTimerFactory
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolver
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.di.BaseComponent
import com.ralvorio.platform.di.PlatformComponent
import dagger.Component

@CoreMigrationScope
@Component(
    modules = [CoreModule::class],
    dependencies =
        [CoreComponent::class,
        PlatformComponent::class])
public interface CoreMigrationComponent : BaseComponent {


    public fun getDeviceInfoSource(): DeviceInfoSource

    public fun getEspController(): EspressoController

    public fun getCashoutSharedPrefs(): CashOutSharedPrefs

    public fun getLightningSpeedSharedPrefs(): LightningSpeedSharedPrefs

    /**
     * Unqualified String binding filled by CoreModule.provideVersionName; a second unqualified
     * String binding in this graph would clash with it.
     */
    public fun getVersionName(): String

    /**
     * Version code from CoreModule.provideVersionBuild, exposed as Long.
     */
    public fun getVersionBuild(): Long

    public fun getLocationHelper(): LocationHelper

    public fun getUserModelPrefs(): UserModelPrefs

    public fun getDateUtils(): DateUtils

    public fun getGraphQLMigrationResolver(): GraphQLMigrationResolver

    public fun getQuorumCampaignSharedPrefs(): QuorumCampaignSharedPrefs

    /**
     * The same binding CoreModule passes into the QuorumCampaign and JobChange prefs providers.
     */
    public fun getSharedPrefsRepository(): SharedPrefsRepository

    public fun getCountdownTimerFactory(): CountdownTimerFactory

    public fun getJobChangeSharedPrefs(): JobChangeSharedPrefs

    public fun getOverrideDecisionCache(): OverrideDecisionCache
}
