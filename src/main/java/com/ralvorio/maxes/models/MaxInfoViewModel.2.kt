/*
 * Builds and keeps up to date the state of a screen about the user's pay period max. The
 * constructor writes a first MaxInfoState from the passed data model into the SavedStateHandle. It
 * then starts two coroutines: one fills in a direct-deposit upgrade state from several remote
 * sources, and one refreshes modal and payroll flags on each cash-out state emission. Every update
 * goes to the same SavedStateHandle key, so maxInfoState, the LiveData for that key, delivers each
 * change to observers.
 */
package com.ralvorio.maxes.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.carinsurance.compose.ErrorModalState
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTrackerImpl
import com.ralvorio.maxes.data.MaxDetailsDataModel
import com.ralvorio.onboarding.card.dd.DDExplainerRepositoryImpl
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

class MaxInfoViewModel(
    private val dataSource: HomeRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    dataModel: MaxDetailsDataModel,
    showMaxesContent: Boolean,
    internal val savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val productRepo: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    internal val maxBoostConfigVars: MaxBoostConfigVars,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val isRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
) : ViewModel() {

    /**
     * Shares its key with maxInfoCacheState, so each write through that property or through
     * savedStateHandle[KEY_MAX_INFO_STATE] reaches observers of this LiveData.
     */
    val maxInfoState: MutableLiveData<MaxInfoState> = savedStateHandle.getLiveData(KEY_MAX_INFO_STATE)

    /**
     * Falls back to a default MaxInfoState when nothing is stored yet. Each update copies the
     * current value and changes only some fields, so updates from different coroutines keep each
     * other's fields.
     */
    private var maxInfoCacheState: MaxInfoState
        get() = savedStateHandle.get<MaxInfoState>(KEY_MAX_INFO_STATE) ?: MaxInfoState()
        set(value) {
            savedStateHandle[KEY_MAX_INFO_STATE] = value
        }

    fun onMaxBoostRequestConsumed() {
        // Clears only the boost modal and balance error flags and keeps every other field, so the
        // UI can acknowledge the request without losing the amounts or the upgrade state.
        savedStateHandle[KEY_MAX_INFO_STATE] = maxInfoCacheState.copy(
            shouldShowMaxBoostModal = false,
            showBalanceUnavailableError = false
        )
    }

    init {
        val isEmployerMaxBoostEnabled = maxBoostConfigVars.getEmployerMaxBoostEnabled()
        // Missing amounts count as 0 cents; the Long cents values are narrowed to Int for the
        // arithmetic below.
        val currentPayPeriodMaxRaw: Int = dataModel.payPeriodMaxInCents?.toInt() ?: 0
        val temporaryMaxIncreaseRaw: Int = dataModel.temporaryPayPeriodMaxIncreaseInCents?.toInt() ?: 0
        // The refresh date is only shown with the maxes content; otherwise it stays null.
        val payPeriodMaxRefreshDate: String? = if (showMaxesContent) {dataModel.payPeriodMaxRefreshDate?.let {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The Long is taken as epoch milliseconds and formatted in UTC, so 0 becomes "Jan 01,
            // 1970" whatever the device time zone.
            dateFormat.format(it.toLong())
        }} else {
            null
        }

        // Maximum pay period max is equal to the sum of the user's pay period max and temporary max increase
        val maximumPayPeriodMax: Int = currentPayPeriodMaxRaw + temporaryMaxIncreaseRaw
        val highestPayPeriodMaxRaw: Int = dataModel.highestPayPeriodMaxInCents?.toInt() ?: 0
        // Both values are fractions of the highest max. Example: current 50000, temporary 25000
        // and highest 100000 give 0.5 available and 0.75 displayed.
        val maxAmountAvailable: Float = currentPayPeriodMaxRaw / highestPayPeriodMaxRaw.toFloat()
        val maxAmountDisplayed: Float = maximumPayPeriodMax / highestPayPeriodMaxRaw.toFloat()

        // This first state must be written before setUpgradeState and the collector run, because
        // both copy from it.
        savedStateHandle[KEY_MAX_INFO_STATE] = MaxInfoState(
            payPeriodMaxAmount = Cents(currentPayPeriodMaxRaw).formatMoney(),
            maximumPayPeriodMaxAmount = Cents(maximumPayPeriodMax).formatMoney(),
            highestPayPeriodMaxAmount = Cents(highestPayPeriodMaxRaw).formatMoney(),
            maxAmountAvailable = maxAmountAvailable,
            maxAmountDisplayed = maxAmountDisplayed,
            payPeriodMaxRefreshDate = payPeriodMaxRefreshDate,
            shouldShowPurposeModal = false,
            isEligibleForEmployerMaxBoost = maximumPayPeriodMax >= EMPLOYER_BOOST_THRESHOLD
        ).copy(
            infoTitle = if (isEmployerMaxBoostEnabled) FunnelDetailsDomain.max_info_employer_boost_title else FunnelDetailsDomain.max_info_max_boost_title,
            infoDetails = if (isEmployerMaxBoostEnabled) FunnelDetailsDomain.max_info_employer_boost_details else FunnelDetailsDomain.max_info_max_boost_details,
            infoAction = if (isEmployerMaxBoostEnabled) FunnelDetailsDomain.max_info_employer_boost_action else FunnelDetailsDomain.max_info_max_boost_action
        )

        setUpgradeState(dataModel)

        viewModelScope.launch(dispatcher) {
            // collectLatest cancels the work for an older emission when a new one arrives. States
            // other than Data and home models that are not Success leave the cached state as it
            // is.
            dataSource.getCashoutState().collectLatest { state ->
                if (state is UserCashOutState.Data) {
                    val homeStateModel = GreetingCardProvider.getHomeStateModel(dataSource)
                    if (homeStateModel is Result.Success<*>) {
                        val activePeriodLimitReached = homeStateModel.data.homeState == UserHomeState.ACTIVE_PERIOD_LIMIT_REACHED_HELPING_HAND_ELIGIBLE.value
                        // The coroutine runs on the injected dispatcher, but writing to the
                        // SavedStateHandle updates a LiveData, which must be set on the main
                        // thread.
                        withContext(Dispatchers.Main) {
                            maxInfoCacheState = maxInfoCacheState.copy(
                                shouldShowPurposeModal = activePeriodLimitReached,
                                isPayrollManaged = DDExplainerRepositoryImpl.isConsideredForBankedEwa(
                                    homeStateModel.data.products
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With no dispatcher given, this runs in viewModelScope on the main thread, so its final write
     * needs no context switch. It may end without writing anything at several points below.
     */
    fun setUpgradeState(dataModel: MaxDetailsDataModel) {
        viewModelScope.launch {
            // Users on an active RalvoRio payroll get no upgrade state when the entry point is hidden for them
            if (ddUpgradeConfigVars.getEarlyPayEntryPointHiddenForPayroll() && (isRalvoRioPayrollUseCase.execute() as? Result.Success)?.data == true) {
                return@launch
            }

            // Fetch the required information asynchronously
            val homeStateModelAsync = async { GreetingCardProvider.getHomeStateModel(dataSource) }
            val userFinanceModelAsync = async { ErrorModalState.getUserFinanceModel(dataSource) }
            val ralvorioAccountApiModelAsync =
                async { LinkedAccountsEventTrackerImpl.getRalvorioAccountModel(ralvorioAccountApiDataSource, true) }
            val productRepoAsync = async { productRepo.productsList }

            val homeStateModel = homeStateModelAsync.await()
            val userFinanceModel = userFinanceModelAsync.await()
            val ralvorioAccountModel = ralvorioAccountApiModelAsync.await()
            // Takes only the first emission of the products flow; an empty flow gives null, which
            // fails the Success check below.
            val productsList = productRepoAsync.await().firstOrNull()

            // The upgrade state is written only when all four lookups succeed; any failure leaves
            // the cached state without it.
            if (homeStateModel is Result.Success<*> &&
                userFinanceModel is Result.Success<*> &&
                ralvorioAccountModel is Result.Success<*> &&
                productsList is Result.Success<*>) {

                val earlyPayProduct = productsList
                    .data
                    .products
                    .find { it.type == ProductType.EarlyPay }
                // Counts as eligible when there is no EarlyPay product at all, since a null status
                // is not Ineligible.
                val isEligibleForEAG = earlyPayProduct?.status != ProductStatus.Ineligible

                // Skip the upgrade state when the early pay product is ineligible
                if (multiProductConfigVars.isEnabled && !isEligibleForEAG) {
                    return@launch
                }

                val products = homeStateModel.data.products
                val depositStatus = products?.depositAccountStatus?.enrollmentStatus
                val accountStatus = products?.depositAccountStatus?.accountStatus
                val bankedEwaStatus = products?.bankedEwaStatus?.status

                // Users with no deposit enrollment status or an UnEnrolled one get no upgrade
                // state.
                if (depositStatus != null && depositStatus != ProductEnrollmentStatus.UnEnrolled) {

                    // The threshold is already in cents and is only wrapped, unlike the deposit
                    // amount below.
                    val ddaDepositThresholdCents: Cents? = userFinanceModel.data.ddaDepositThreshold?.let {
                        Cents(amount = it.toLong())
                    }
                    // The recent deposit arrives in whole currency units and is scaled to cents
                    // and rounded, so 12.34 becomes 1234.
                    val recentDepositAmount: Cents? = products?.depositAccountStatus?.recentDepositAmount?.let { recentDepositAmount ->
                        Cents((recentDepositAmount .times(100)).roundToInt())
                    }
                    val currentPayPeriodMax: Cents? = dataModel.payPeriodMaxInCents?.let {
                        Cents(it.toInt())
                    }
                    // A missing deposit timestamp is passed on as null to the safe formatter
                    // instead of being converted.
                    val latestDepositDate = DateUtils.safeFormatMonthDayYearWithSlashes(
                        products?.depositAccountStatus?.recentDepositTimestamp?.let { DateUtils.toZonedDateTime(
                            it
                        )
                        }
                    )

                    // As with early pay, a null banked status still counts as eligible.
                    val isEligibleForBankedEwa = bankedEwaStatus != BankedEwaStatus.Ineligible

                    val options = DDUpgradeState(
                        enrollmentStatus = depositStatus,
                        accountStatus = accountStatus,
                        status = earlyPayProduct?.status,
                        ddaDepositThreshold = ddaDepositThresholdCents,
                        recentDepositAmount = recentDepositAmount,
                        currentPayPeriodMax = currentPayPeriodMax,
                        maxMaxes = ddUpgradeConfigVars.getEarlyPayMaximumPossiblePayPeriodMax(),
                        recentDepositDate = latestDepositDate,
                        isEligibleForBankedEwa = isEligibleForBankedEwa
                    )

                    // Replaces only the upgrade part of whatever state is current when the lookups
                    // finish, keeping flags set meanwhile by the cash-out collector.
                    maxInfoCacheState = maxInfoCacheState.copy(dDUpgradeState = options)
                }
            }
        }
    }

    companion object {
        private const val KEY_MAX_INFO_STATE = "key_max_info_state"
        /**
         * In cents, the same unit as maximumPayPeriodMax, so it stands for 1500.00.
         */
        const val EMPLOYER_BOOST_THRESHOLD = 150000
    }

    interface Factory {
        /**
         * Takes only the data model, the content flag and the handle; the repositories, config
         * values, dispatcher and use case are not parameters of it.
         */
        fun create(
            dataModel: MaxDetailsDataModel,
            showMaxesContent: Boolean,
            savedStateHandle: SavedStateHandle
        ): MaxInfoViewModel
    }
}
