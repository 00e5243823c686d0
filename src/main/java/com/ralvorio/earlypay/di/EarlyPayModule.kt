/*
 * Supplies the early pay component with a RUM trace manager named for the feature, an account
 * activity tracker wrapping the shared TrackingManager, and the account activity use case, which
 * is bound from its interface to the implementation built from the activity and product
 * repositories.
 */
package com.ralvorio.earlypay.di

import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityTracker
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityUseCase
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityUseCaseImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.Module
import dagger.Provides

@Module
class EarlyPayModule {
    /**
     * With no scope annotation, Dagger calls this for each injection, so every consumer gets a new
     * manager from the factory under the same name.
     */
    @Provides
    fun provideContextRumTraceManager(factory: ContextRumTraceManager.Factory) = factory.create("early_pay_rum")

    @Provides
    fun provideEarlyPayAccountActivityTracker(tracker: TrackingManager): EarlyPayAccountActivityTracker =
        EarlyPayAccountActivityTracker(tracker)

    @Provides
    fun provideEarlyPayAccountActivityUseCase(
        accountActivityRepository: AccountActivityRepository,
        productRepository: ProductRepository
    ): EarlyPayAccountActivityUseCase =
        EarlyPayAccountActivityUseCaseImpl(
            accountActivityRepository,
            productRepository
        )
}
