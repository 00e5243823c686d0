/*
 * Dagger component interface, tied to CashoutDataScope, that hands cashout data-layer objects (use
 * cases, repositories, data sources, debug and config objects, trace objects) to code outside the
 * graph. Each getter is a provision method. Dagger generates the implementation that returns
 * whatever is bound for that type. Bindings marked with the same scope are built once and reused
 * for the life of a component instance. It extends BaseComponent, so it also inherits whatever
 * that interface declares.
 */
package com.ralvorio.datacashout

import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSourceImpl
import com.ralvorio.datacashout.financialImpact.FinancialImpactConfigVars
import com.ralvorio.datacashout.financialImpact.FinancialImpactDebugConfig
import com.ralvorio.datacashout.gopass.GoPassDebugConfig
import com.ralvorio.datacashout.gopass.GoPassUtils
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepositoryImpl
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository
import com.ralvorio.datacashout.repos.CashOutRepository
import com.ralvorio.datacashout.repos.UserExternalRepository
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.datacashout.traces.ConfirmationToCashOutSummary
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.ShouldOpenBankConnectionForCashOutUseCase
import com.ralvorio.di.BaseComponent

@CashoutDataScope
interface CashoutDataComponent : BaseComponent {

    fun getGetCashoutPayrollStateUseCase(): GetCashoutPayrollStateUseCase

    fun getFinancialImpactDebugConfig(): FinancialImpactDebugConfig

    fun getGoPassSubscriptionEnrollmentRepository(): GoPassSubscriptionEnrollmentRepository

    fun getShouldOpenBankConnectionForCashOutUseCase(): ShouldOpenBankConnectionForCashOutUseCase

    fun getFinancialImpactConfigVars(): FinancialImpactConfigVars

    fun getGoPassDebugConfig(): GoPassDebugConfig

    fun getCashoutDataSource(): CashoutDataSource

    fun getDetermineNewCashOutLinkUserTypeUseCase(): DetermineNewCashOutLinkUserTypeUseCase

    fun getGoPassUtils(): GoPassUtils

    /**
     * Returns the bound CashOutRepository type, so callers depend only on that type.
     */
    fun getCashOutRepository(): CashOutRepository

    /**
     * Asks for the concrete RepaymentInfoDataSourceImpl because CashoutDataModule binds that exact
     * type, not an interface. Changing the getter to an interface type needs a matching binding.
     */
    fun getRepaymentInfoDataSource(): RepaymentInfoDataSourceImpl

    fun getBankedEwaCashOutRepository(): BankedEwaCashOutRepository

    fun getPullForwardCachedDataSource(): PullForwardCachedDataSource

    fun getLaunchViewCompleted(): LaunchViewCompleted

    /**
     * Asks for the concrete OccV3ForHdmRepositoryImpl because provideOccV3ForHdmRepository returns
     * the implementation class.
     */
    fun getOccV3ForHdmRepository(): OccV3ForHdmRepositoryImpl

    fun getGoPassScheduleDebitDataSource(): GoPassScheduleDebitDataSource

    fun getHomeToCashOutSummary(): HomeToCashOutSummary

    fun getUserExternalRepository(): UserExternalRepository

    fun getIsUserEligibleForTiplessCashOutUseCase(): IsUserEligibleForTiplessCashOutUseCase

    fun getConfirmationToCashOutSummary(): ConfirmationToCashOutSummary
}
