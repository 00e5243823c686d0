/*
 * Factory that resolves the cached subscribe data source and the GoPass config vars from their
 * providers and delegates to CashoutDataModule.provideSubscriptionEnrollmentRepository. Both
 * values are fetched again on every get().
 */
package com.ralvorio.datacashout

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository
import com.ralvorio.network.subscription.model.SubscribeResponse

import dagger.internal.Factory
import dagger.internal.Provider

class CashoutDataModule_ProvideSubscriptionEnrollmentRepositoryFactory(
    val subscribeDataSourceProvider: Provider<CachedFlowDataSource<Int, SubscribeResponse>>,
    val configVarsProvider: Provider<GoPassConfigVars>,
) : Factory<GoPassSubscriptionEnrollmentRepository> {
  override fun get(): GoPassSubscriptionEnrollmentRepository {
    val subscribeDataSourceRaw: Any = subscribeDataSourceProvider.get()
    // Type erasure means this cast checks only the CachedFlowDataSource class. The Int and
    // SubscribeResponse type arguments are taken as declared and are not verified at runtime.
    val subscribeDataSource: CachedFlowDataSource<Int, SubscribeResponse> = subscribeDataSourceRaw as
        CachedFlowDataSource<Int, SubscribeResponse>
    val configVarsRaw: Any = configVarsProvider.get()
    val configVars: GoPassConfigVars = configVarsRaw as GoPassConfigVars
    return CashoutDataModule.provideSubscriptionEnrollmentRepository(subscribeDataSource, configVars)}
}
