/*
 * Declares the Dagger component for direct-deposit upgrade data, which exposes the repositories
 * and shared-prefs storage that DDUpgradeDataModule builds. Every parameter the module's providers
 * take must be supplied through getters on the dependency components, or Dagger code generation
 * fails.
 */
package com.ralvorio.data.ddupgrade.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository
import com.ralvorio.data.ddupgrade.repos.UserExternalRepository
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs
import com.ralvorio.di.BaseComponent
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import dagger.Component

@Component(
    modules = [DDUpgradeDataModule::class],
    dependencies = [LibExperimentationServiceComponent::class, LibConfigVarsComponent::class]
)
/**
 * Providers marked with this scope yield one instance per built component.
 */
@DDUpgradeDataScope
interface DDUpgradeDataComponent : BaseComponent {
    fun getNeobankCashoutExperimentRepository(): NeobankCashoutExperimentRepository
    fun getDirectDepositUpgradeSharedPrefs(): DirectDepositUpgradeSharedPrefs

    fun getRalvorioAccountRepo(): RalvorioAccountRepository
    fun getUserExternalRepo(): UserExternalRepository
}
