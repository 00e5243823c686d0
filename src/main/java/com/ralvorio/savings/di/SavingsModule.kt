/*
 * Provides savings objects that are built by hand from repositories and tracking: a bank activity
 * repository factory, two early pay incentive use cases and the KYC explainer tracker. Each
 * provider constructs a new implementation from the dependencies passed in.
 */
package com.ralvorio.savings.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.bankactivity.BankActivityRepository
import com.ralvorio.savings.earlypayincentive.EarlyPayIncentiveTipJarSignUpUseCase
import com.ralvorio.savings.earlypayincentive.EarlyPayIncentiveTipJarSignUpUseCaseImpl
import com.ralvorio.savings.earlypayincentivemodal.EarlyPayIncentiveUseCase
import com.ralvorio.savings.earlypayincentivemodal.EarlyPayIncentiveUseCaseImpl
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker
import com.ralvorio.savings.repositories.SavingsApiRepository
import kotlinx.coroutines.CoroutineScope

object SavingsModule {
    /**
     * Internal functions get a module-suffixed JVM name. Setting that name explicitly keeps the
     * name Java callers link against fixed.
     */
    @JvmName("provideBankRepositoryFactory\$feature_savings_release")
    internal fun provideBankRepositoryFactory(savingsApiRepository: SavingsApiRepository): Function1<CoroutineScope, BankActivityRepository> {
        // A factory lambda is returned instead of a repository, so each caller builds its own
        // BankActivityRepository tied to a coroutine scope it chooses, and the repository's work
        // ends when that scope is cancelled.
        return { coroutineScope ->
            BankActivityRepository(coroutineScope, savingsApiRepository)
        }
    }

    /**
     * The impl receives shared preferences as well as the direct deposit repository, unlike the
     * tip jar sign-up variant below.
     */
    fun provideEarlyPayIncentiveUseCase(
        directDepositApiRepository: DirectDepositApiRepository,
        sharedPrefsRepository: SharedPrefsRepository
    ): EarlyPayIncentiveUseCase {
        return EarlyPayIncentiveUseCaseImpl(directDepositApiRepository, sharedPrefsRepository)
    }

    fun provideEarlyPayIncentiveTipJarSignUpUseCase(
        directDepositApiRepository: DirectDepositApiRepository
    ): EarlyPayIncentiveTipJarSignUpUseCase {
        return EarlyPayIncentiveTipJarSignUpUseCaseImpl(directDepositApiRepository)
    }

    fun provideSavingsKycExplainerTracker(
        trackingManager: TrackingManager
    ): SavingsKycExplainerTracker {
        return SavingsKycExplainerTracker(trackingManager)
    }
}
