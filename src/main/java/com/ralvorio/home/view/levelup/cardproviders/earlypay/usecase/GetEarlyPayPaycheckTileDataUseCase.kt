/*
 * Combines six upstream flows into one stream of paycheck-tile states. Each update is classified
 * by a when block whose branches are tried in order: Hidden, then Loading, then Error, then Ready.
 * Any leftover mix falls back to Hidden. The class keeps no state beyond its injected sources.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.utils.combineSix
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetEarlyPayPaycheckTileDataUseCase(
    private val productRepository: ProductRepository,
    private val directDepositRepository: DirectDepositApiRepository,
    private val homeRepository: HomeRepository,
    private val ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
) {
    /**
     * The lambda's parameters follow the order of the sources, so userCashOutState carries the
     * userProfile value and userState carries the debitCardStatus value.
     */
    val dataState: Flow<EarlyPayPaycheckTileDataState> =
        combineSix(
            productRepository.getLoadableProducts(),
            directDepositRepository.observeDirectDepositStatus(),
            homeRepository.userProfile,
            ralvorioAccountDataSource.ralvorioAccountFlow,
            homeRepository.debitCardStatus,
            isActiveRalvoRioPayrollUseCase.asFlow(),
        ) { enrolledProductsResult, earlyPayStateResult, userCashOutState, ralvorioAccountApiState, userState, activeResult ->
            when {
                // This is checked first, so the tile stays hidden whenever the flag is off or the
                // payroll check is not a true Success, even while other sources are loading or
                // failing. The flag is read each time the lambda runs.
                !ddUpgradeConfigVars.isEarlyPayPaycheckTileEnabled ||
                    activeResult !is Result.Success ||
                    !activeResult.data ->
                    EarlyPayPaycheckTileDataState.Hidden
                // Loading wins over Error. For example, with the flag on and payroll active,
                // products still Loading and the direct-deposit status a Failure give Loading, not
                // Error.
                listOf(
                    earlyPayStateResult,
                    enrolledProductsResult,
                    activeResult,
                ).any { it is Loadable.Initial || it is Loadable.Loading } ||
                    userCashOutState is UserCashOutState.Loading ||
                    ralvorioAccountApiState is RalvorioAccountApiState.Loading ||
                    userState is UserState.Loading ->
                    EarlyPayPaycheckTileDataState.Loading
                // Only the early-pay and product results are checked for Failure, because a failed
                // payroll check already ended in Hidden.
                listOf(earlyPayStateResult, enrolledProductsResult).any { it is Result.Failure } ||
                    userCashOutState is UserCashOutState.Error ||
                    ralvorioAccountApiState is RalvorioAccountApiState.Error ||
                    userState is UserState.Error ->
                    EarlyPayPaycheckTileDataState.Error
                // Ready needs every source in its success or data form. productEnrollment comes
                // from the debit-card status value, and the fee and switch date come from the
                // account data.
                earlyPayStateResult is Result.Success &&
                    userCashOutState is UserCashOutState.Data &&
                    enrolledProductsResult is Result.Success &&
                    ralvorioAccountApiState is RalvorioAccountApiState.Data &&
                    userState is UserState.Data &&
                    activeResult is Result.Success ->
                    EarlyPayPaycheckTileDataState.Ready(
                        earlyPayState = earlyPayStateResult.data,
                        enrolledProducts = enrolledProductsResult.data,
                        productEnrollment = userState.data.productEnrollment,
                        lightningSpeedFeeAmount = ralvorioAccountApiState.data.earlyPayFeeAmountCents,
                        manualPayrollSwitchConfirmedDateUtc = ralvorioAccountApiState.data.manualPayrollSwitchConfirmedDateUtc,
                    )
                else -> EarlyPayPaycheckTileDataState.Hidden
            }
        }
}
