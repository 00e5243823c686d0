/*
 * Maps each bank connection use-case interface to its Impl class, so Dagger hands out the Impl
 * wherever the interface is requested. The methods are abstract and never called: Dagger reads
 * their parameter and return types to build the graph, which is why the module is an abstract
 * class. Each Impl must itself be constructible by Dagger, for example through an injectable
 * constructor, or the graph fails to build. The bindings cover the Plaid and Akoya connection
 * flows and the manual account linking flow.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareManualAutoSelectUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareManualAutoSelectUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitAutoSelectManualUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitAutoSelectManualUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitConnectBankAccountUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitConnectBankAccountUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitLinkBankAccountUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitLinkBankAccountUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitManualAccountLinkingUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitManualAccountLinkingUseCaseImpl
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitPaperCheckUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.InitPaperCheckUseCaseImpl
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCase
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCaseImpl
import com.ralvorio.bankconnection.usecases.CreatePlaidConnectionUseCase
import com.ralvorio.bankconnection.usecases.CreatePlaidConnectionUseCaseImpl
import com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdate
import com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdateImpl
import com.ralvorio.bankconnection.usecases.GetBankConnectionUseCase
import com.ralvorio.bankconnection.usecases.GetBankConnectionUseCaseImpl
import com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCase
import com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCaseImpl
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase
import com.ralvorio.bankconnection.usecases.PatchAccountUseCaseImpl
import com.ralvorio.bankconnection.usecases.UpdateAkoyaConnectionUseCase
import com.ralvorio.bankconnection.usecases.UpdateAkoyaConnectionUseCaseImpl
import com.ralvorio.bankconnection.usecases.UpdatePlaidConnectionUseCase
import com.ralvorio.bankconnection.usecases.UpdatePlaidConnectionUseCaseImpl
import dagger.Binds
import dagger.Module

/**
 * No method here carries a scope annotation, so each binding takes whatever lifetime the Impl's
 * own binding declares. Binding the same interface in a second module of one component is a
 * duplicate-binding error.
 */
@Module
internal abstract class BankConnectionBindsModule {

    /**
     * These bindings come from the usecases package and cover reading, creating and updating Plaid
     * and Akoya connections, plus choosing a fetch strategy.
     */
    @Binds
    abstract fun bindGetBankConnectionUseCase(impl: GetBankConnectionUseCaseImpl): GetBankConnectionUseCase

    @Binds
    abstract fun bindCreatePlaidConnectionUseCase(impl: CreatePlaidConnectionUseCaseImpl): CreatePlaidConnectionUseCase

    @Binds
    abstract fun bindCreateAkoyaConnectionUseCase(impl: CreateAkoyaConnectionUseCaseImpl): CreateAkoyaConnectionUseCase

    @Binds
    abstract fun bindUpdatePlaidConnectionUseCase(impl: UpdatePlaidConnectionUseCaseImpl): UpdatePlaidConnectionUseCase

    @Binds
    abstract fun bindUpdateAkoyaConnectionUseCase(impl: UpdateAkoyaConnectionUseCaseImpl): UpdateAkoyaConnectionUseCase

    /**
     * GetBankConnectionToUpdate is the interface name as it stands, without a UseCase suffix, and
     * its Impl follows the same name.
     */
    @Binds
    abstract fun bindGetBankConnectionToUpdate(impl: GetBankConnectionToUpdateImpl): GetBankConnectionToUpdate

    @Binds
    abstract fun bindGetFetchStrategyUseCase(impl: GetFetchStrategyUseCaseImpl): GetFetchStrategyUseCase

    /**
     * From here through bindInitManualAccountLinkingUseCase, the bindings come from the
     * manualaccountlinking.usecase package. They cover comparing manual and auto-selected
     * accounts, checking connection status, reading current bank details and the init steps.
     */
    @Binds
    abstract fun bindCompareManualAutoSelectUseCase(impl: CompareManualAutoSelectUseCaseImpl): CompareManualAutoSelectUseCase

    @Binds
    abstract fun bindCompareBankConnectionUseCase(impl: CompareBankConnectionUseCaseImpl): CompareBankConnectionUseCase

    @Binds
    abstract fun bindCheckBankConnectionStatusUseCase(impl: CheckBankConnectionStatusUseCaseImpl): CheckBankConnectionStatusUseCase

    /**
     * Each Init step is its own interface and so needs its own line here; removing one breaks
     * every class that injects that interface.
     */
    @Binds
    abstract fun bindInitConnectBankAccountUseCase(impl: InitConnectBankAccountUseCaseImpl): InitConnectBankAccountUseCase

    @Binds
    abstract fun bindInitLinkBankAccountUseCase(impl: InitLinkBankAccountUseCaseImpl): InitLinkBankAccountUseCase

    @Binds
    abstract fun bindInitPaperCheckUseCase(impl: InitPaperCheckUseCaseImpl): InitPaperCheckUseCase

    @Binds
    abstract fun bindInitAutoSelectManualUseCase(impl: InitAutoSelectManualUseCaseImpl): InitAutoSelectManualUseCase

    @Binds
    abstract fun bindGetCurrentBankDetailsUseCase(impl: GetCurrentBankDetailsUseCaseImpl): GetCurrentBankDetailsUseCase

    @Binds
    abstract fun bindInitManualAccountLinkingUseCase(impl: InitManualAccountLinkingUseCaseImpl): InitManualAccountLinkingUseCase

    /**
     * PatchAccountUseCase comes from the usecases package even though it sits after the manual
     * linking group.
     */
    @Binds
    abstract fun bindPatchAccountUseCase(impl: PatchAccountUseCaseImpl): PatchAccountUseCase

}
