/*
 * Supplies the bindings that BalanceShieldComponent cannot get from its dependency components: the
 * alerts data source, the clock, the ACH config repository and the lightning-speed fee use case.
 * None of these methods carry a scope annotation. Dagger therefore calls them again for every
 * injection and returns a fresh object each time, except where the method returns an existing
 * value.
 */
package com.ralvorio.balanceshieldv4.di

import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldV4CreateAlertsDataSource
import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldV4CreateAlertsDataSourceImpl
import com.ralvorio.balanceshieldv4.repository.BashAchConfigRepository
import com.ralvorio.balanceshieldv4.repository.BashAchConfigRepositoryImpl
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.network.cashout.api.CashoutApi
import dagger.Module
import dagger.Provides

@Module
object BalanceShieldModule {

    @Provides
    fun provideBalanceShieldV4DataSource(
        cashoutApi: CashoutApi
    ): BalanceShieldV4CreateAlertsDataSource {
        return BalanceShieldV4CreateAlertsDataSourceImpl(cashoutApi)
    }

    @Provides
    fun provideClockProvider(): ClockProvider {
        // Returns the existing top-level clockProvider value rather than constructing one, so
        // every injection gets that same value.
        return clockProvider
    }

    @Provides
    fun provideBashAchConfigRepository(
        bashConfigVars: BashConfigVars,
        serializer: JsonSerializer
    ): BashAchConfigRepository {
        return BashAchConfigRepositoryImpl(bashConfigVars, serializer)
    }

    @Provides
    fun provideGetDynamicPricingLightningSpeedFeeUseCase(): GetDynamicPricingLightningSpeedFeeUseCase {
        return GetDynamicPricingLightningSpeedFeeUseCase()
    }

}
