/*
 * Maps each pay router repository, data source and use case interface to its implementation for
 * Dagger. Every binding carries UnifiedPayRouterDataScope, so the component creates one instance
 * and reuses it for the component's life. The Binds methods are abstract declarations that Dagger
 * turns into aliases for the implementation's own binding. The companion module builds two use
 * cases directly from UnifiedPayRouterRepo, so they receive whatever implementation
 * bindUnifiedPayRouterRepo resolves to.
 */
package com.ralvorio.data.unifiedpayrouter.di

import com.ralvorio.data.unifiedpayrouter.datasource.UPRDashboardDataSource
import com.ralvorio.data.unifiedpayrouter.datasource.UPRDashboardDataSourceImpl
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingPagesDataSource
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingPagesDataSourceImpl
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingUserTypeDataSource
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingUserTypeDataSourceImpl
import com.ralvorio.data.unifiedpayrouter.repo.BankIconRepositoryAdapter
import com.ralvorio.data.unifiedpayrouter.repo.CardConfigRepositoryAdapter
import com.ralvorio.data.unifiedpayrouter.repo.UnifiedPayRouterRepoImpl
import com.ralvorio.data.unifiedpayrouter.usecase.GetRalvoRioCardStateUseCaseImpl
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCaseImpl
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCaseImpl
import com.ralvorio.data.unifiedpayrouter.usecase.UPRStringProviderImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface BindingModule {

    @UnifiedPayRouterDataScope
    @Binds
    fun bindBankIconRepository(impl: BankIconRepositoryAdapter): BankIconRepository

    /**
     * The adapter on the right-hand side is supplied by provideCardConfigRepositoryAdapter in
     * UnifiedPayRouterDataModule, so removing that provider leaves this alias with nothing to
     * resolve.
     */
    @UnifiedPayRouterDataScope
    @Binds
    fun bindCardConfigRepository(impl: CardConfigRepositoryAdapter): CardConfigRepository

    @UnifiedPayRouterDataScope
    @Binds
    fun bindGetRalvorioCardStateUseCase(impl: GetRalvoRioCardStateUseCaseImpl): GetRalvoRioCardStateUseCase

    @UnifiedPayRouterDataScope
    @Binds
    fun bindGetUPROnboardingPagesUseCase(impl: GetUPROnboardingPagesUseCaseImpl): GetUPROnboardingPagesUseCase

    @UnifiedPayRouterDataScope
    @Binds
    fun bindSavePaycheckRouterForCardActivationUseCase(
        impl: SavePaycheckRouterForCardActivationUseCaseImpl
    ): SavePaycheckRouterForCardActivationUseCase

    @UnifiedPayRouterDataScope
    @Binds
    fun bindUPROnboardingPagesDataSource(impl: UPROnboardingPagesDataSourceImpl): UPROnboardingPagesDataSource

    @UnifiedPayRouterDataScope
    @Binds
    fun bindUPRDashboardDataSource(impl: UPRDashboardDataSourceImpl): UPRDashboardDataSource

    @UnifiedPayRouterDataScope
    @Binds
    abstract fun bindUPROnboardingUserTypeDataSource(impl: UPROnboardingUserTypeDataSourceImpl): UPROnboardingUserTypeDataSource

    @UnifiedPayRouterDataScope
    @Binds
    fun bindUPRStringProvider(impl: UPRStringProviderImpl): UPRStringProvider

    /**
     * This is the repository the two companion providers below receive. Changing the
     * implementation here changes what both enrollment use cases talk to.
     */
    @UnifiedPayRouterDataScope
    @Binds
    fun bindUnifiedPayRouterRepo(impl: UnifiedPayRouterRepoImpl): UnifiedPayRouterRepo

    /**
     * Provides methods cannot live on an interface module, so they sit in this companion, and
     * Dagger calls them without an instance of the module.
     */
    @Module
    companion object {
        /**
         * Built by hand from the scoped repository. The scope annotation caches the result, so
         * each request within one component gets the same use case object.
         */
        @UnifiedPayRouterDataScope
        @Provides
        fun provideCheckUPREnrollmentUseCase(repo: UnifiedPayRouterRepo): CheckUPREnrollmentUseCase =
            CheckUPREnrollmentUseCaseImpl(repo)

        @UnifiedPayRouterDataScope
        @Provides
        fun provideEnrollUserIntoUPRUseCase(repo: UnifiedPayRouterRepo): EnrollUserIntoUPRUseCase =
            EnrollUserIntoUPRUseCaseImpl(repo)
    }

}
