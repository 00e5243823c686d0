/*
 * Supplies a CarInsuranceRepository for dependency injection by building a
 * CarInsuranceRepositoryImpl from four providers. Each get() pulls the four dependencies from
 * their providers and constructs a new repository.
 */
package com.ralvorio.carinsurance.di

import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepository
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefs
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepository
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepositoryImpl
import com.ralvorio.network.userexternal.api.UserExternalApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class CarInsuranceModule_ProvideCarInsuranceRepositoryFactory
public constructor(
  val userExternalApiProvider: Provider<UserExternalApi>,
  val autoInsuranceApiRepositoryProvider: Provider<AutoInsuranceApiRepository>,
  val autoInsuranceSharedPrefsProvider: Provider<AutoInsuranceSharedPrefs>,
  val monitorProvider: Provider<AutoInsuranceMonitor>
) : Factory<CarInsuranceRepository> {
  // Dependencies are fetched in constructor-parameter order; checkNotNullFromProvides throws on a
  // null result, which a freshly constructed object cannot be.
  override fun `get`(): CarInsuranceRepository = Preconditions.checkNotNullFromProvides(
    CarInsuranceRepositoryImpl(userExternalApiProvider.get(),
      autoInsuranceApiRepositoryProvider.get(), autoInsuranceSharedPrefsProvider.get(),
      monitorProvider.get())
  )
}
