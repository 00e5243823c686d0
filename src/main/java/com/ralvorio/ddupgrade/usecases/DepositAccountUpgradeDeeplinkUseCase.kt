/*
 * Decides where a deposit account upgrade deeplink should send the user. When the payroll check
 * flag is on and the payroll use case succeeds with true, it stops at None. Otherwise it asks the
 * direct deposit repository for a forced refresh, then waits in parallel for the first successful
 * products and early pay status. The EarlyPay product's status, the most recent deposit and the
 * payroll switch status are then mapped to one navigation outcome.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * Resolves the navigation action for the deposit account upgrade deeplink.
 */
class DepositAccountUpgradeDeeplinkUseCase(
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val productRepository: ProductRepository,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
) {
    /**
     * @param forceRefresh when true, always resolves to
     *   [DepositAccountUpgradeDeeplinkNavigation.None].
     */
    suspend fun resolveNavigation(
        forceRefresh: Boolean,
    ): DepositAccountUpgradeDeeplinkNavigation =
        coroutineScope {
            // Only an explicit true enables the payroll short-circuit.
            if (ddUpgradeConfigVars.isRalvoRioPayrollCheckEnabled == true) {
                val isRalvorioPayrollResult = isActiveRalvoRioPayrollUseCase.execute() // if false, proceed with checks
                // A failed result or null data counts as not active, so the checks continue.
                if ((isRalvorioPayrollResult as? Result.Success)?.data == true) {
                    return@coroutineScope DepositAccountUpgradeDeeplinkNavigation.None // no action
                }
            }
            // The refresh is requested before either observation starts collecting.
            directDepositApiRepository.refresh(force = true)

            // Both lookups run concurrently in this scope, and first() suspends until a Success is
            // emitted. If a flow completes without one, first() throws NoSuchElementException.
            val deferredProducts =
                async {
                    productRepository.getProducts()
                        .filterIsInstance<Result.Success<Products>>()
                        .first()
                }
            val deferredEarlyPayState =
                async {
                    directDepositApiRepository.observeDirectDepositStatus()
                        .filterIsInstance<Result.Success<EarlyPayState>>()
                        .first()
                }

            val products = deferredProducts.await().data
            val earlyPayState = deferredEarlyPayState.await().data
            // A Success may still carry null data, which resolves to None.
            if (products == null || earlyPayState == null) {
                return@coroutineScope DepositAccountUpgradeDeeplinkNavigation.None
            }

            // With no EarlyPay product, or one whose status is Ineligible, no redirect applies.
            val earlyPayProduct = products.products.find { it.type == ProductType.EarlyPay }
            val shouldRedirectToEnrollment =
                earlyPayProduct != null && earlyPayProduct.status != ProductStatus.Ineligible
            // forceRefresh is checked only after both lookups finish, so the work still runs but
            // the answer is None.
            if (forceRefresh || !shouldRedirectToEnrollment) {
                return@coroutineScope DepositAccountUpgradeDeeplinkNavigation.None
            }
            // Already non-null here, and this check lets the compiler treat it as non-null below.
            if (earlyPayProduct == null) {
                return@coroutineScope DepositAccountUpgradeDeeplinkNavigation.None
            }

            val wasAbleToReceiveDeposit = earlyPayState.mostRecentDeposit != null
            val hasNotStartedEnrollment =
                earlyPayProduct.status == ProductStatus.NeverEnrolled ||
                    earlyPayProduct.status == ProductStatus.Started
            val hasNotFinishedSetup =
                earlyPayProduct.status == ProductStatus.Enrolled && !wasAbleToReceiveDeposit
            val hasFailedSwitch =
                earlyPayState.payrollProviderSwitchStatus == PayrollProviderSwitchStatus.Failed

            // Branch order matters. For example, Enrolled with no recent deposit and a Failed
            // switch gives None, not GotoDDSetup, while NeverEnrolled with a Failed switch still
            // goes to the upgrade flow.
            when {
                hasNotStartedEnrollment ->
                    DepositAccountUpgradeDeeplinkNavigation.GotoDDUpgradeFlowV2(ScreenContext.DeepLinkHomeScreen)
                hasFailedSwitch -> DepositAccountUpgradeDeeplinkNavigation.None
                hasNotFinishedSetup -> DepositAccountUpgradeDeeplinkNavigation.GotoDDSetup
                else -> DepositAccountUpgradeDeeplinkNavigation.None
            }
        }

    /**
     * The possible outcomes of resolveNavigation.
     */
    sealed class DepositAccountUpgradeDeeplinkNavigation {
        data object GotoDDSetup : DepositAccountUpgradeDeeplinkNavigation()

        data object None : DepositAccountUpgradeDeeplinkNavigation()

        /**
         * resolveNavigation always builds this with DeepLinkHomeScreen.
         */
        data class GotoDDUpgradeFlowV2(
            val screenContext: ScreenContext,
        ) : DepositAccountUpgradeDeeplinkNavigation()
    }
}
