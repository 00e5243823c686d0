/*
 * Holds unscoped Dagger providers shared by CoreComponent and CoreMigrationComponent. Most hand
 * out existing singletons or objects (device info, user prefs, shared-prefs repositories,
 * EspressoController, DateUtils, OverrideDecisionCache), while the rest construct a new helper on
 * each request because no provider carries a scope. Context-taking providers depend on the Context
 * bound in CoreComponent's factory, and the QuorumCampaign and JobChange providers build on the
 * SharedPrefsRepository binding.
 */
package com.ralvorio.core.di

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefs
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs
import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefsImpl
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.time.CountdownTimerFactory
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.time.DefaultCountdownTimerFactory
import com.ralvorio.core.time.utcClock
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolver
import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolverImpl
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.core.utils.location.LocationHelperImpl
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
public object CoreModule {
    @Provides
    public fun provideDeviceInfoSource(): DeviceInfoSource {
        return DeviceInfoSourceModule.getInstance()
    }

    @Provides
    public fun provideEspController(): EspressoController {
        // Returns the EspressoController object itself, so every injection site shares one
        // instance.
        return EspressoController
    }

    @Provides
    public fun provideCashoutSharedPrefs(): CashOutSharedPrefs {
        return SharedPrefsRepositories.cashOutSharedPrefs
    }

    @Provides
    public fun provideLightningSpeedSharedPrefs(): LightningSpeedSharedPrefs {
        return SharedPrefsRepositories.lightningSpeedSharedPrefs
    }

    @Provides
    public fun provideReferralSharedPrefs(): ReferralSharedPrefs {
        return SharedPrefsRepositories.referralPrefs
    }

    /**
     * Unqualified String binding: any String injected without a qualifier in these graphs receives
     * the version name.
     */
    @Provides
    public fun provideVersionName(context: Context): String {
        return context.getVersionName()
    }

    @Provides
    public fun provideVersionBuild(context: Context): Long {
        // Returns getVersionCode's result as the graph's Long binding.
        return getVersionCode(context = context)
    }

    @Provides
    public fun provideLocationHelper(context: Context): LocationHelper {
        // Unscoped, so each injection creates a new LocationHelperImpl holding the given Context.
        return LocationHelperImpl(context = context)
    }

    @Provides
    public fun provideUserModelPrefs(): UserModelPrefs {
        return UserModelPrefsModule.getInstance()
    }

    @Provides
    public fun provideDateUtils(): DateUtils {
        return DateUtils
    }

    @Provides
    public fun provideGraphQLMigrationResolver(logger: LoggerManager): GraphQLMigrationResolver {
        return GraphQLMigrationResolverImpl(logger = logger)
    }

    @Provides
    public fun provideQuorumCampaignSharedPrefs(prefs: SharedPrefsRepository) :
    QuorumCampaignSharedPrefs {
        return QuorumCampaignSharedPrefs(prefs)
    }

    @Provides
    public fun provideSharedPrefsRepository(): SharedPrefsRepository {
        return SharedPrefsRepositories.getInstance()
    }

    @Provides
    public fun provideCountdownTimerFactory(): CountdownTimerFactory {
        // A fresh factory per injection site, since the provider is unscoped.
        return DefaultCountdownTimerFactory()
    }

    @Provides
    public fun provideJobChangeSharedPrefs(prefs: SharedPrefsRepository): JobChangeSharedPrefs {
        // Passes utcClock directly instead of an injected ClockProvider, so the job-change prefs
        // use the UTC clock whatever ClockModule binds.
        return JobChangeSharedPrefsImpl(sharedPrefsRepo = prefs, utcClockProvider = utcClock)
    }

    @Provides
    public fun providesOverrideDecisionCache(): OverrideDecisionCache {
        return OverrideDecisionCache
    }
}
