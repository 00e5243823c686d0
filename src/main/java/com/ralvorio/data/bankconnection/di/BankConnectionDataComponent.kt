/*
 * Declares the scoped graph that joins both bank-connection modules, takes further bindings from
 * LibConfigVarsComponent, and exposes three repositories.
 */
package com.ralvorio.data.bankconnection.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@BankConnectionDataScope
@Component(
    modules = [
        BankConnectionDataModule::class,
        BankConnectionCachedDataSourceDataModule::class
    ],
    dependencies = [LibConfigVarsComponent::class]
)
interface BankConnectionDataComponent : BaseComponent {
    /**
     * Repositories are unscoped bindings, so each getter call builds a new instance, while the
     * cached source inside them stays shared.
     */
    fun getBankConnectionRepo(): BankConnectionRepository
    fun getBankAssetsRepository(): BankAssetsRepository
    fun getBankSelectorRepository(): BankSelectorRepository
}
