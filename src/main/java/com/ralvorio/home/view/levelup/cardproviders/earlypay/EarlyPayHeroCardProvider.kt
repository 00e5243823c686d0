/*
 * Builds the EarlyPay hero card by merging products, direct deposit status, user profile, account,
 * debit card status and a payroll check into one card model. The payroll check runs eagerly once
 * at construction and is exposed as a state flow so it can join the merge. Each merged emission
 * passes through ordered gates: config hiding, loading, payroll, errors, unenrollment, then
 * mapping. A shared flag starts one loading trace and logs a single terminal status per loading
 * cycle. Toggling asks the direct deposit repository to refresh when multi-product is enabled.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.utils.combineSix
import com.ralvorio.data.earlypay.models.DepositAccountEnrollmentStatusDomainModel
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Provider for the EarlyPay hero card.
 *
 * Combines the enrolled products, the EarlyPay state, the user and RalvoRio account states and the
 * RalvoRio Payroll status; the scenario mapping itself is done by [EarlyPayHeroCardMapper].
 */
class EarlyPayHeroCardProvider(
    productRepository: ProductRepository,
    directDepositRepository: DirectDepositApiRepository,
    multiProductConfigVars: MultiProductConfigVars,
    heroCardMapper: EarlyPayHeroCardMapper,
    homeRepository: HomeRepository,
    ralvorioAccountDataSource: RalvorioAccountApiDataSource,
    onboardingSharedPrefs: OnboardingSharedPrefs,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    rumContextRumTraceManagerFactory: ContextRumTraceManager.Factory,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    dispatcher: CoroutineDispatcher,
    private val trackingManager: TrackingManager,
) : LevelUpCardProvider<EarlyPayHeroCardModel> {

    /**
     * Kept as properties so the combine lambda and toggle can reach them after construction;
     * toggle reads directDepositRepository and multiProductConfigVars.
     */
    private val directDepositRepository = directDepositRepository
    private val multiProductConfigVars = multiProductConfigVars
    private val homeRepository = homeRepository
    private val ralvorioAccountDataSource = ralvorioAccountDataSource
    private val onboardingSharedPrefs = onboardingSharedPrefs
    private val rumTraceManagerFactory = rumContextRumTraceManagerFactory

    /**
     * Assigned in init, once isRalvoRioPayroll, loadingTracked and rumTraceManager are ready.
     */
    override val cardFlow: Flow<EarlyPayHeroCardModel>
    /**
     * Starts Eagerly in its own scope on the given dispatcher, so the use case runs at
     * construction even if cardFlow is never collected; collectors see Initial, then Loading, then
     * the result.
     */
    private val isRalvoRioPayroll: StateFlow<Loadable<Boolean>> = flow {
        emit(Loadable.Loading())
        if (!ddUpgradeConfigVars.isRalvoRioPayrollEnabled()) {
            // With the payroll feature off, the use case is never called and the value counts as
            // not payroll.
            emit(Result.Success(false))
            return@flow
        }
        emit(isActiveRalvoRioPayrollUseCase.execute())
    }.stateIn(CoroutineScope(dispatcher), SharingStarted.Eagerly, Loadable.Initial())

    /**
     * True while a loading trace is open; set by the loading branch and cleared by the first
     * terminal branch, so a later return to loading opens a new trace.
     */
    private val loadingTracked = AtomicBoolean(false)
    private val rumTraceManager: ContextRumTraceManager =
        rumContextRumTraceManagerFactory.create("early_pay_rum")

    companion object {
        private const val RUM_CARD_SOURCE = "earlypay_account_hero_card"
    }

    /**
     * This block must stay below isRalvoRioPayroll, loadingTracked and rumTraceManager, because
     * Kotlin runs initializers in file order and the combine reads all three.
     */
    init {
        // Each emission maps the latest value of all six sources to one model; the checks below
        // run in order and the first match wins.
        cardFlow = combineSix(
            productRepository.getLoadableProducts(),
            directDepositRepository.observeDirectDepositStatus(),
            homeRepository.userProfile,
            ralvorioAccountDataSource.ralvorioAccountFlow,
            homeRepository.debitCardStatus,
            isRalvoRioPayroll
        ) { products, earlyPayState, userProfileResult, ralvorioAccountState, userStatusState, isActiveRalvoRioPayrollResult ->
            if (ddUpgradeConfigVars.isEarlyPayHeroCardHidden()) {
                // Checked before the loading gate, so a config-hidden card never starts a loading
                // trace.
                return@combineSix EarlyPayHeroCardModel.Hidden
            }
            // Early exit if disabled or dismissed
            if (!multiProductConfigVars.isEnabled() ||
                !multiProductConfigVars.isEarlyPayHeroCardEnabled ||
                !onboardingSharedPrefs.isOnboardingComplete()
            ) {
                // These early Hidden returns leave loadingTracked as it is, so an open trace stays
                // open.
                return@combineSix EarlyPayHeroCardModel.Hidden
            }

            // Still loading — show shimmer
            if (listOf(
                    earlyPayState,
                    products,
                    isActiveRalvoRioPayrollResult
                ).any { it is Loadable.Initial || it is Loadable.Loading } ||
                userProfileResult is UserCashOutState.Loading ||
                ralvorioAccountState is RalvorioAccountApiState.Loading ||
                userStatusState is UserState.Loading
            ) {
                // The loading trace is started once and completed by logRumStatus
                if (loadingTracked.compareAndSet(false, true)) {
                    rumTraceManager.startTrace("${RUM_CARD_SOURCE}_loading")
                }
                // Any one source still loading shows the shimmer, even if the others have already
                // failed.
                return@combineSix EarlyPayHeroCardModel.Loading(visible = true)
            }

            // Early exit for RalvoRio Payroll users
            if (isActiveRalvoRioPayrollResult.let { it is Result.Success && it.data }) {
                // Only a successful true result hides here; a failed payroll check falls through
                // to the normal flow.
                return@combineSix EarlyPayHeroCardModel.Hidden
            }

            // Failures and errors → error card
            if (products is Result.Failure || earlyPayState is Result.Failure) {
                // compareAndSet(true, false) logs the status only if a loading trace was opened
                // and not yet closed, and only once.
                if (loadingTracked.compareAndSet(true, false)) {
                    logRumStatus(
                        mapOf("status" to "failure"),
                    )
                }
                return@combineSix EarlyPayHeroCardModel.Error
            } else if (userProfileResult is UserCashOutState.Error || ralvorioAccountState is RalvorioAccountApiState.Error || userStatusState is UserState.Error){
                if (loadingTracked.compareAndSet(true, false)) {
                    logRumStatus(
                        mapOf("status" to "failure"),
                    )
                }
                return@combineSix EarlyPayHeroCardModel.Error
            }

            // Unenrolled → hide
            if (products is Result.Success && earlyPayState is Result.Success &&
                (products.data.isEarlyPayEnrolled == false || earlyPayState.data.productStatus == DepositAccountEnrollmentStatusDomainModel.Unenrolled)
            ) {
                // isEarlyPayEnrolled is compared with false, so a null value does not hide the
                // card; for example null enrollment with status Enrolled reaches the success
                // branch.
                if (loadingTracked.compareAndSet(true, false)) {
                    logRumStatus(
                        mapOf("status" to "hidden"),
                    )
                }
                return@combineSix EarlyPayHeroCardModel.Hidden
            } else if((earlyPayState is Result.Success
                        && userProfileResult is UserCashOutState.Data)
                && (products is Result.Success
                        && ralvorioAccountState is RalvorioAccountApiState.Data)) {
                // Needs Success or Data from four sources; debit card status only has to be
                // neither loading nor an error.
                if (loadingTracked.compareAndSet(true, false)) {
                    logRumStatus(
                        mapOf("status" to "success"),
                    )
                }

                val loadedState = earlyPayState.data
                // The V2 flag is passed to the mapper as isMultiProductLoading.
                val isMultiProductLoading = multiProductConfigVars.isEarlyPayHeroCardV2Enabled

                heroCardMapper.map(
                    earlyPayResponse = loadedState,
                    isMultiProductLoading = isMultiProductLoading,
                    enrolledProducts = products.data,
                )
            } else {
                // Reached when inputs are neither loading, failed nor fully loaded, for example a
                // user profile state other than Data.
                if (loadingTracked.compareAndSet(true, false)) {
                    logRumStatus(
                        mapOf("status" to "hidden"),
                    )
                }
                return@combineSix EarlyPayHeroCardModel.Hidden
            }
        }
    }

    private fun logRumStatus(attributes: Map<String, String>) {
        // Reuses the loading trace name, so each status is recorded under the same name as the
        // trace it ends.
        rumTraceManager.startTraceWithAttributes("${RUM_CARD_SOURCE}_loading", attributes)
    }

    override fun dismiss() {
    }

    override suspend fun toggle(toggled: Boolean) {
        // With multi-product disabled, toggling does nothing.
        if (multiProductConfigVars.isEnabled()) {
            directDepositRepository.refresh(true)
        }
    }
}
