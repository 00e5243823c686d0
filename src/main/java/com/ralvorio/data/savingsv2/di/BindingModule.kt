/*
 * Binds each repository, data source and config interface of the savings data layer to its
 * implementation for Dagger, so that consumers depend only on the interface types. Every binding
 * carries @SavingsV2DataScope, so the SavingsV2DataComponent that installs this module creates one
 * instance per binding and hands that same instance to every injection point and exposed property.
 * Dagger matches a @Binds method by its return type, not by its name. Each implementation class
 * must itself be constructible by Dagger, and Dagger checks this when it generates the component.
 */
package com.ralvorio.data.savingsv2.di

import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVarsImpl
import com.ralvorio.data.savingsv2.datasource.SavingsActivityDataSource
import com.ralvorio.data.savingsv2.datasource.SavingsActivityDataSourceImpl
import com.ralvorio.data.savingsv2.datasource.SavingsJarDataSource
import com.ralvorio.data.savingsv2.datasource.SavingsJarDataSourceImpl
import com.ralvorio.data.savingsv2.datasource.TransferDetailsDataSource
import com.ralvorio.data.savingsv2.datasource.TransferDetailsDataSourceImpl
import com.ralvorio.data.savingsv2.repo.AutoSaveRepo
import com.ralvorio.data.savingsv2.repo.AutoSaveRepoImpl
import com.ralvorio.data.savingsv2.repo.SavingsActivityRepoImpl
import com.ralvorio.data.savingsv2.repo.SavingsJarRepoImpl
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepoImpl
import com.ralvorio.data.savingsv2.repo.TransferDetailsRepoImpl
import com.ralvorio.data.savingsv2.repo.UserSavingsV2StatusRepoImpl
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import dagger.Binds
import dagger.Module

@Module
interface BindingModule {
    @Binds
    @SavingsV2DataScope
    fun bindSavingsV2UserRepo(
        impl: SavingsV2UserRepoImpl
    ): SavingsV2UserRepo

    @Binds
    @SavingsV2DataScope
    fun bindSavingsActivityRepo(
        impl: SavingsActivityRepoImpl
    ): SavingsActivityRepo

    /**
     * Data sources share the repos' scope, so any class in this component that injects a data
     * source gets the same instance as every other class that injects it.
     */
    @Binds
    @SavingsV2DataScope
    fun bindSavingsActivityDataSource(
        impl: SavingsActivityDataSourceImpl
    ): SavingsActivityDataSource

    @Binds
    @SavingsV2DataScope
    fun bindSavingsJarDataSource(
        impl: SavingsJarDataSourceImpl
    ): SavingsJarDataSource

    @Binds
    @SavingsV2DataScope
    fun bindSavingsJarRepo(
        impl: SavingsJarRepoImpl
    ): SavingsJarRepo

    @Binds
    @SavingsV2DataScope
    fun bindTransactionDetailsDataSource(
        impl: TransferDetailsDataSourceImpl
    ): TransferDetailsDataSource

    @Binds
    @SavingsV2DataScope
    fun bindTransactionDetailsRepo(
        impl: TransferDetailsRepoImpl
    ): TransferDetailsRepo

    @Binds
    @SavingsV2DataScope
    fun bindAutoSaveRepo(
        impl: AutoSaveRepoImpl
    ): AutoSaveRepo

    /**
     * SavingsV2StatusModule requests this interface, and SavingsV2DataComponent exposes it as
     * userSavingsV2StatusRepo.
     */
    @Binds
    @SavingsV2DataScope
    fun bindUserSavingsV2StatusRepo(
        impl: UserSavingsV2StatusRepoImpl
    ): UserSavingsV2StatusRepo

    @Binds
    @SavingsV2DataScope
    fun bindSavingsV2ConfigVars(
        impl: SavingsV2ConfigVarsImpl
    ): SavingsV2ConfigVars

}
