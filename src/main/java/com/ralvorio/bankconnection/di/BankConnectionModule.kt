/*
 * Builds the concrete bank login and account repositories, the Plaid remember-me use case and the
 * Plaid link tracker from shared app services. Nothing here is scoped, so every injection calls
 * the provider again and gets a new object.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bankconnection.plaidlink.NativeApiBankLoginRepository
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.plaidlink.usecase.GetPlaidRememberMeDataUseCase
import com.ralvorio.bankconnection.plaidlink.usecase.GetPlaidRememberMeDataUseCaseImpl
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.Module
import dagger.Provides

@Module
object BankConnectionModule {

    /**
     * The return type is inferred, so this binding is for the concrete BankAccountRepository, and
     * it depends on the BankLoginRepository binding below.
     */
    @Provides
    fun provideBankAccountRepository(
        nativeApi: NativeApi,
        bankLoginRepository: BankLoginRepository,
        trackingManager: TrackingManager
    ) = BankAccountRepository(nativeApi, bankLoginRepository, trackingManager)

    /**
     * Requests for the BankLoginRepository interface get the NativeApi-backed implementation,
     * which also needs the JSON serializer.
     */
    @Provides
    fun provideBankLoginRepository(
        nativeApi: NativeApi,
        serializer: JsonSerializer
    ): BankLoginRepository = NativeApiBankLoginRepository(nativeApi, serializer)

    @Provides
    @JvmName("provideGetPlaidRememberMeDataUseCase\$feature_bank_connection_release")
    internal fun provideGetPlaidRememberMeDataUseCase(
        onboardingSharedPrefs: OnboardingSharedPrefs,
        onboardRepository: OnboardRepository
    ): GetPlaidRememberMeDataUseCase {
        return GetPlaidRememberMeDataUseCaseImpl(onboardingSharedPrefs, onboardRepository)
    }

    /**
     * This binding is unscoped, so the PlaidLinkDataModel handed to providePlaidLinkTracker is a
     * different instance from any PlaidLinkDataModel injected elsewhere.
     */
    @Provides
    fun providePlaidLinkDataModel(): PlaidLinkDataModel = PlaidLinkDataModel()

    @Provides
    @JvmName("providePlaidLinkTracker\$feature_bank_connection_release")
    internal fun providePlaidLinkTracker(
        trackingManager: TrackingManager,
        plaidLinkDataModel: PlaidLinkDataModel
    ): PlaidLinkTracker {
        return PlaidLinkTracker(trackingManager, plaidLinkDataModel)
    }
}
