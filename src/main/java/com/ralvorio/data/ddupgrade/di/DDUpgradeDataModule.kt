/*
 * Tells Dagger how to build the direct-deposit upgrade data objects by wrapping injected APIs,
 * experimentation sources, config vars and shared prefs in their Impl classes. Scoped providers
 * hand out one instance per component. The shared-prefs provider is unscoped, so it runs again for
 * each request within the component.
 */
package com.ralvorio.data.ddupgrade.di

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepositoryImpl
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepositoryImpl
import com.ralvorio.data.ddupgrade.repos.UserExternalRepository
import com.ralvorio.data.ddupgrade.repos.UserExternalRepositoryImpl
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefsImpl
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.userexternal.api.UserExternalApi
import dagger.Module
import dagger.Provides

@Module
internal object DDUpgradeDataModule {
    /**
     * Scoped, so the experiment repository is built once per component and then reused for every
     * consumer.
     */
    @DDUpgradeDataScope
    @Provides
    fun provideNeobankCashoutExperimentRepository(
        experimentationServiceRepository: ExperimentationServiceRepository,
        experimentationServiceDataSource: ExperimentationServiceDataSource,
        neobankDDUpgradeConfigVars: NeobankDDUpgradeConfigVars
    ): NeobankCashoutExperimentRepository {
        return NeobankCashoutExperimentRepositoryImpl(
            experimentationServiceRepository,
            experimentationServiceDataSource,
            neobankDDUpgradeConfigVars
        )
    }

    /**
     * Left unscoped, this runs on every injection, and each consumer gets whatever instance
     * getInstance returns.
     */
    @Provides
    fun provideSharedPrefsRepository(): SharedPrefsRepository {
        return SharedPrefsRepositories.getInstance()
    }

    /**
     * The prefs wrapper is scoped, so it calls the shared-prefs provider only when it is first
     * built in a component.
     */
    @DDUpgradeDataScope
    @Provides
    fun provideDirectDepositUpgradeSharedPrefs(sharedPrefsRepository: SharedPrefsRepository): DirectDepositUpgradeSharedPrefs {
        return DirectDepositUpgradeSharedPrefsImpl(sharedPrefsRepository)
    }

    /**
     * RalvorioAccountApi is provided outside this module; the component fails to build without it.
     */
    @DDUpgradeDataScope
    @Provides
    fun provideRalvorioAccountRepository(api: RalvorioAccountApi): RalvorioAccountRepository {
        return RalvorioAccountRepositoryImpl(api)
    }

    /**
     * As with the account repository, the API argument must be exposed by a dependency component
     * for the graph to compile.
     */
    @DDUpgradeDataScope
    @Provides
    fun provideUserExternalRepository(userExternalApi: UserExternalApi): UserExternalRepository {
        return UserExternalRepositoryImpl(userExternalApi)
    }
}
