/*
 * Builds the Move Money screen state from account, bank, profile, product and payroll flows, and
 * turns taps into one-shot navigation events. Two combined flows drive it: ralvorioAccountState
 * feeds the enrollment checks and the analytics context, and moveMoneyState runs uiState, which
 * redesignUiState then maps into an option list. uiState also stores transferOutModel and reads
 * product StateFlows by value, so onTransferOutClicked depends on the last uiState run. Because
 * those product reads are snapshots, a product change alone does not recompute moveMoneyState.
 * moveMoneyState starts lazily, so it holds the default state until the live state or the redesign
 * state is collected.
 */
package com.ralvorio.cashout.movemoney

import com.ralvorio.cashout.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.movemoney.data.AddEarningsState
import com.ralvorio.cashout.movemoney.data.AlertState
import com.ralvorio.cashout.movemoney.data.MoveMoneyRalvorioAccountState
import com.ralvorio.cashout.movemoney.data.MoveMoneyEvent
import com.ralvorio.cashout.movemoney.data.MoveMoneyState
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyOption
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyRedesignUIState
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyType
import com.ralvorio.cashout.usecases.IsMoveMoneyRedesignEnabledUseCase
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOutComponentModel
import com.ralvorio.data.home.model.isCashOutLinkCompleted
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * productRepo is used only while the property initializers run, to build the product flows, so it
 * is not kept as a field.
 */
class MoveMoneyViewModel internal constructor(
    private val accountDataSource: RalvorioAccountDataSource,
    private val moveMoneyConfig: MoveMoneyConfigVars,
    private val cashOutLinkConfig: CashOutLinkConfigVars,
    private val analyticsFactory: MoveMoneyAnalytics.Factory,
    private val trackingManager: TrackingManager,
    private val homeRepository: HomeRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val bankedEwaConfig: BankedEWAConfigVars,
    private val ddUpgradeConfig: DDUpgradeConfigVars,
    private val shouldShowAddEarningsUseCase: ShouldShowAddEarningsToDepositAccountUseCase,
    private val homeDataLayerRefactorConfig: HomeDataLayerRefactorConfigVars,
    private val transferOutEventUseCase: GetMoveMoneyTransferOutEventUseCase,
    private val multiProductConfig: MultiProductConfigVars,
    productRepo: ProductRepository,
    private val appEventRepository: AppEventRepository,
    private val minimumCashOutWheelAmountConfig: MinimumCashOutWheelAmountConfigVars,
    private val subscriptionV2Config: SubscriptionV2ConfigVars,
    private val isMoveMoneyRedesignEnabledUseCase: IsMoveMoneyRedesignEnabledUseCase,
    private val isSubscriptionV2EnabledUseCase: IsSubscriptionV2EnabledUseCase,
    private val isRecurringTOEnabledUseCase: IsRecurringTOEnabledUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val cashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
    private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
) : ViewModel() {
    companion object {
        /**
         * Used both as the zero balance that the transfer-out checks compare against and as the
         * fallback count when no transfer-out model exists.
         */
        private const val ZERO = 0
    }

    // Written on every uiState run: null while inputs are incomplete, otherwise the account's
    // current model. onTransferOutClicked reads it, so a click before the first complete run
    // resolves with null inputs.
    private var transferOutModel: TransferOutComponentModel? = null

    // The combine passes its flows by position: debitCardStatus fills the UserState parameter, the
    // account flow fills the API state and userProfile fills the cash-out state. Eager sharing
    // keeps a value ready for synchronous reads, but it stays null until all three flows have
    // emitted.
    private val ralvorioAccountState: StateFlow<MoveMoneyRalvorioAccountState?> = combine(
        homeRepository.debitCardStatus,
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        homeRepository.userProfile,
        ::toMoveMoneyRalvorioAccountState,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Each navigation is wrapped in SingleEvent so that an observer which re-subscribes does not
    // replay a handled event.
    private val _events = MutableLiveData<SingleEvent<MoveMoneyEvent>>()
    val events: LiveData<SingleEvent<MoveMoneyEvent>> = _events

    // Only successful results pass the filter, so loading or failed loads keep the last success.
    // Before any success the set is empty, which reads as not enrolled in cash out.
    private val enrolledProducts: StateFlow<Result.Success<EnrolledProducts>> = productRepo.getLoadableProducts()
        .filterIsInstance<Result.Success<EnrolledProducts>>()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Result.Success(EnrolledProducts(emptySet())),
        )

    // With the empty starting set, nothing counts as ineligible until the repository succeeds, so
    // transfer out stays enabled and the EarlyPay check passes by default.
    private val ineligibleProducts: StateFlow<Result.Success<IneligibleProducts>> = productRepo.getStatusState()
        .filterIsInstance<Result.Success<IneligibleProducts>>()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Result.Success(IneligibleProducts(emptySet())),
        )

    // Read only by value, inside uiState's direct deposit check; an empty set means no EarlyPay
    // product can make that check pass.
    private val products: StateFlow<Result.Success<Products>> = productRepo.getProducts()
        .filterIsInstance<Result.Success<Products>>()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Result.Success(Products(emptySet())),
        )

    // Loading is emitted first so uiState keeps the default state until the check finishes. When
    // RalvoRio payroll is disabled by config, the use case is never called and the result is false.
    private val isRalvoRioPayroll: StateFlow<Loadable<Boolean>> = flow<Loadable<Boolean>> {
        emit(Loadable.Loading())
        if (ddUpgradeConfig.isRalvoRioPayrollEnabled().not()) {
            emit(Result.Success(false))
            return@flow
        }
        // The use case result is emitted unchanged. uiState treats only a success holding true as
        // connected payroll, so any other result counts as not connected.
        emit(isActiveRalvoRioPayrollUseCase.execute())
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Loadable.Initial())

    // The emitted products are ignored; each emission only triggers a new call to the payroll
    // state use case. The user counts as eligible when that state is ELIGIBLE or PENDING_TOS, and
    // false is used until the first result.
    private val cashOutPayrollEligible: StateFlow<Boolean> = productRepo.getProducts()
        .map { cashoutPayrollStateUseCase.invoke() in setOf(CashoutPayrollState.ELIGIBLE, CashoutPayrollState.PENDING_TOS) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )

    // The four flows fill uiState's parameters by position, with debitCardStatus as the profile
    // state. Lazy sharing starts them on the first collector and keeps them running afterwards.
    private val moveMoneyState: StateFlow<MoveMoneyState> = combine(
        accountDataSource.accountStateFlow,
        homeRepository.userFinance,
        homeRepository.debitCardStatus,
        isRalvoRioPayroll,
        ::uiState,
    )
        .stateIn(viewModelScope, SharingStarted.Lazily, getDefaultMoveMoneyState())

    val moveMoneyLiveState = moveMoneyState.asLiveData()

    // Options are added in a fixed order: transfer out, direct deposit, then monthly transfer out.
    // Each shows the formatted bank name only when its config item asks for account info.
    val redesignUiState: StateFlow<MoveMoneyRedesignUIState> =
        moveMoneyState.map { state ->
            val options = mutableListOf<MoveMoneyOption>()
            // The name is formatted even when no option uses it. For example, "Bank" with "1234"
            // gives "Bank *1234".
            val formattedBankName = formatBankName(state.bankName, state.bankAccountLastFour)
            val uiItems = subscriptionV2Config.moveMoneyItems
            if (state.transferOutVisible) {
                options.add(
                    MoveMoneyOption(
                        title = uiItems.transferOut.label,
                        description = uiItems.transferOut.description,
                        illustration = R.drawable.ic_move_money_transfer_out_moneysent,
                        isEnabled = state.transferOutEnabled,
                        showSubscriptionTag = uiItems.transferOut.isUnderSubscription,
                        bankName = formattedBankName.takeIf { uiItems.transferOut.showsAccountInfo },
                        type = MoveMoneyType.TRANSFER_OUT,
                    ),
                )
            }
            // The direct deposit card takes its texts from the active or inactive config item
            // depending on isDDSetup, and it is always enabled.
            if (state.transferInVisible) {
                val transferInUiItems =
                    if (state.isDDSetup) uiItems.activeDirectDeposit else uiItems.inactiveDirectDeposit
                options.add(
                    MoveMoneyOption(
                        title = transferInUiItems.label,
                        description = transferInUiItems.description,
                        illustration = R.drawable.ic_move_money_direct_deposit_moneyreceived,
                        isEnabled = true,
                        showSubscriptionTag = transferInUiItems.isUnderSubscription,
                        bankName = formattedBankName.takeIf { transferInUiItems.showsAccountInfo },
                        type = MoveMoneyType.DIRECT_DEPOSIT,
                    ),
                )
            }
            // This reads the enrolled products snapshot, so the monthly option reflects products
            // as of the latest moveMoneyState emission, not as of a later product change.
            val products = enrolledProducts.value.data.products
            if (isRecurringTOEnabledUseCase.isRecurringTOEnabled(products)) {
                options.add(
                    MoveMoneyOption(
                        title = uiItems.repeatTransferOut.label,
                        description = uiItems.repeatTransferOut.description,
                        illustration = R.drawable.ic_move_money_repeat_transfer_out,
                        isEnabled = true,
                        showSubscriptionTag = uiItems.repeatTransferOut.isUnderSubscription,
                        bankName = formattedBankName.takeIf { uiItems.repeatTransferOut.showsAccountInfo },
                        type = MoveMoneyType.MONTHLY_TRANSFER_OUT,
                    ),
                )
            }
            // Hidden alerts become null rather than their empty text, so the view can test for
            // presence alone.
            MoveMoneyRedesignUIState(
                headerText = state.headerText,
                alertText = if (state.alertState.isVisible) state.alertState.alertText else null,
                options = options,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            MoveMoneyRedesignUIState(headerText = "", alertText = null, options = emptyList()),
        )

    fun onPageViewed() {
        viewModelScope.launch {
            // The refresh result is not observed here; new data reaches the screen through
            // accountStateFlow, which moveMoneyState combines.
            accountDataSource.refresh(false)
        }
    }

    fun onCashOutOnboardingSuccessful() {
        viewModelScope.launch {
            // The signup event is published first, and GoToHomeTab is posted 100 ms after
            // publishEvent returns, in the same coroutine.
            appEventRepository.publishEvent(AppEvent.CashOutSignupCompleted)
            delay(100L)
            _events.setSingleEventValue(MoveMoneyEvent.GoToHomeTab)
        }
    }

    fun getCashOutLinkAnalyticsContext(): CashOutLinkAnalyticsContext {
        // This reads the current snapshot. A null state yields not enrolled and a null fee rather
        // than waiting for data.
        val moveMoneyState = ralvorioAccountState.value
        val isCashOutLinkEnrolled = moveMoneyState?.isCashOutLinkEnrolled ?: false
        val serviceFeeInCents = moveMoneyState?.cashOutServiceFee
        return CashOutLinkAnalyticsContext(isCashOutLinkEnrolled, serviceFeeInCents)
    }

    // Serves as the initial value of moveMoneyState and as uiState's result while any input is
    // incomplete. Every option is hidden or disabled, no alert shows, and the bank fields are
    // empty.
    private fun getDefaultMoveMoneyState(): MoveMoneyState {
        return MoveMoneyState(
            headerText = moveMoneyConfig.headerText,
            transferOutHeader = moveMoneyConfig.transferOutHeader,
            transferOutText = moveMoneyConfig.defaultTransferOutCta,
            transferOutVisible = false,
            transferOutEnabled = false,
            isDDSetup = false,
            transferInVisible = false,
            earningsAvailableInCents = null,
            addEarningsState = AddEarningsState(
                addEarningsText = bankedEwaConfig.addEarningsToDepositAccount,
                addEarningsVisible = false,
                addEarningsEnabled = false,
            ),
            alertState = AlertState(isVisible = false, alertText = ""),
            bankName = "",
            bankAccountLastFour = "",
        )
    }

    fun onMoveMoneyClicked() {
        with(earlyPayFunnelAnalytics) {
            setEntrypoint(EarlyPayFunnelAnalytics.Entrypoint.MoveMoney)

            // Map addition lets the funnel properties override screenName if they contain the same
            // key.
            val properties = mapOf(
                "screenName" to "Move Money"
            ) + buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ClickEntrypoint)
            trackingManager.trackElementInteractionWithDefaults(
                elementName = "deposit connection",
                properties = properties
            )
        }

        // The check reads ralvorioAccountState at tap time, so taps before that flow emits go to
        // GoToDDUpgradeFlowV2(false).
        _events.setSingleEventValue(
            if (isDepositAccountEnrolled()) MoveMoneyEvent.GoToDDSetup else MoveMoneyEvent.GoToDDUpgradeFlowV2(false),
        )
    }

    fun onTransferOutClicked() {
        // A disabled option, or the default state before moveMoneyState is collected, makes the
        // tap do nothing.
        if (!moveMoneyState.value.transferOutEnabled) return

        // Precedence: payroll eligibility wins, then a missing cash-out enrollment under the
        // multi-product config, and only then the use case.
        if (cashOutPayrollEligible.value) {
            _events.setSingleEventValue(MoveMoneyEvent.GoToCashoutPayrollValueProp)
        } else if (
            multiProductConfig.isEnabled() &&
            !enrolledProducts.value.data.isCashOutEnrolled
        ) {
            _events.setSingleEventValue(MoveMoneyEvent.GoToTransferOutValueProp)
        } else {
            // Arguments come from the stored model and the current states. The third is true only
            // when noFundsAvailable is true and the deposit balance exists with value 0. The last
            // is that balance's value, or 0 when the model or balance is null. For example,
            // noFundsAvailable true with balance 0 gives true and 0.
            val event = transferOutEventUseCase.resolveEvent(
                isBalanceLow = transferOutModel?.ctaEnabled,
                isPurposeSelected = moveMoneyState.value.isCashAvailable,
                isPreferredPayoutSelected = transferOutModel?.noFundsAvailable == true &&
                    transferOutModel
                        ?.depositAccountBalance != null &&
                    transferOutModel?.depositAccountBalance?.value == ZERO,
                isPayOnApp = ralvorioAccountState.value?.bankedEwaStatus ==
                    BankedEwaStatus.Active,
                accountAtRiskStatus = ralvorioAccountState.value?.bankedEwaErrorHomeState,
                bankAccountsCount = transferOutModel
                    ?.let { it.depositAccountBalance?.value } ?: ZERO,
            )
            _events.setSingleEventValue(event)
            // Only three outcomes are tracked. TransferOut reports with the cash-out link context
            // and needsAttention false, the two bottom sheets report with no context and
            // needsAttention true, and other events send nothing.
            when (event) {
                is MoveMoneyEvent.TransferOut -> analyticsFactory
                    .create(getCashOutLinkAnalyticsContext())
                    .trackButtonPressed(needsAttention = false)

                MoveMoneyEvent.ShowAccountHealthBottomSheet,
                is MoveMoneyEvent.ShowNoFundsAvailableBottomSheet
                -> analyticsFactory.create(null).trackButtonPressed(needsAttention = true)

                else -> {
                    // no-op
                }
            }
        }
    }

    fun isDepositAccountEnrolled(): Boolean {
        // A null state, before the combined flow emits, gives false because both comparisons fail.
        val state = ralvorioAccountState.value
        return state?.productEnrollmentStatus == ProductEnrollmentStatus.Enrolled ||
            state?.isExpress == true
    }

    private fun formatBankName(bankName: String, lastFour: String) = "$bankName *$lastFour"

    private fun toMoveMoneyRalvorioAccountState(
        userState: UserState,
        ralvorioAccountApiState: RalvorioAccountApiState,
        userCashOutState: UserCashOutState,
    ): MoveMoneyRalvorioAccountState {
        // Each field is null when its source is not in its Data state, except
        // isCashOutLinkEnrolled, which falls back to false.
        return MoveMoneyRalvorioAccountState(
            depositFunnelStatus = (ralvorioAccountApiState as? RalvorioAccountApiState.Data)
                ?.data?.depositAccountFunnelStatus,
            productEnrollmentStatus = (userState as? UserState.Data)
                ?.data?.products?.depositAccountStatus?.enrollmentStatus,
            isExpress = (userState as? UserState.Data)
                ?.data?.products?.depositAccountStatus?.isExpress,
            bankedEwaStatus = (userState as? UserState.Data)?.data?.products?.bankedEwaStatus?.status,
            bankedEwaErrorHomeState =
                (userState as? UserState.Data)?.data?.products?.bankedEwaStatus?.errorHomeState,
            isCashOutLinkEnrolled = (userState as? UserState.Data)
                ?.data?.productEnrollment?.funnelSummaries?.isCashOutLinkCompleted() ?: false,
            cashOutServiceFee =
            (userCashOutState as? UserCashOutState.Data)?.data?.cashoutServiceFee?.standardFeeInCents,
        )
    }

    private fun uiState(
        ralvorioAccountState: RalvorioAccountState,
        userBankState: UserBankState,
        userProfileState: UserState,
        ralvoRioPayrollEnrolledLoadable: Loadable<Boolean>,
    ): MoveMoneyState {
        // All three states must be Data and the payroll check must have finished; any gap yields
        // the default state.
        if (ralvorioAccountState !is RalvorioAccountState.Data ||
            userBankState !is UserBankState.Data ||
            userProfileState !is UserState.Data ||
            ralvoRioPayrollEnrolledLoadable is Loadable.Initial ||
            ralvoRioPayrollEnrolledLoadable is Loadable.Loading
        ) {
            // Clearing the model keeps onTransferOutClicked from resolving with data from an
            // earlier account state.
            transferOutModel = null
            return getDefaultMoveMoneyState() // default state
        }

        transferOutModel = ralvorioAccountState.transferOutModel

        // Under the multi-product config, one empty field makes both values come from the linked
        // bank. For example, model name "" with last four "1234" gives the bank's name and the
        // bank's last four, never a mix. With the config off, the model's values are used even
        // when empty.
        val isMigrationEnabled = multiProductConfig.isEnabled()

        // fall back to the linked bank when the transfer-out model has no account info
        val accountInformation: Pair<String, String> = ralvorioAccountState.transferOutModel.let { model ->
            if (
                isMigrationEnabled && (
                    model.bankName.isEmpty() ||
                        model.displayBankLastFour.isEmpty()
                    )
            ) {
                Pair(
                    userBankState.data.bankName,
                    userBankState.data.bankAccountLastFour,
                )
            } else {
                Pair(model.bankName, model.displayBankLastFour)
            }
        }
        val bankName = accountInformation.first
        val bankAccountLastFour = accountInformation.second

        val heroComponent = ralvorioAccountState.heroModel

        // Only a Blocked banked EWA status blocks; it feeds isCashAvailable and does not touch
        // visibility or enablement.
        val isTransferOutBlocked = heroComponent.productStatusModel.isTransferOutBlocked()
        val isV2 = userProfileState.data.productEnrollment?.funnelSummaries?.isCashOutLinkCompleted() ?: false

        val productStatus = heroComponent.productStatusModel
        // The null check is needed because isBankedEwaActive takes a non-null model, while
        // hasBankedEwaError accepts null and returns false.
        val bankedEwaActive = productStatus != null && isBankedEwaActive(productStatus)
        val hasBankedEwaError = productStatus.hasBankedEwaError()
        val isCashOutEnrolled = enrolledProducts.value.data.isCashOutEnrolled

        // The minimum amount alert applies only to cash-out enrolled users without banked EWA
        // activity or errors. For example, with ctaEnabled true, firstTransferOutMax 0,
        // maxAvailable 1500 and a minimum of 2000, the amount 1500 is below the minimum, so the
        // alert shows.
        val alertState = if (!hasBankedEwaError && !bankedEwaActive && isCashOutEnrolled) {
            val isMinimumCashOutAmountAlertVisible = heroComponent.ctaEnabled
            val isCashOutAvailableBalanceGreaterThanZero = heroComponent.firstTransferOutMax.value > 0
            val amount =
                if (isCashOutAvailableBalanceGreaterThanZero) {
                    heroComponent.firstTransferOutMax
                } else {
                    heroComponent.maxAvailable
                }
            val isAlertVisible = isMinimumCashOutAmountAlertVisible &&
                amount.value < minimumCashOutWheelAmountConfig.minimumCashOutAmountInCents2
            // The same placeholder is replaced in either template with the formatted minimum
            // amount, not with the user's amount.
            val alertText = if (isAlertVisible) {
                if (isV2) {
                    minimumCashOutWheelAmountConfig.moveMoneyAlertTextCashoutLink2
                } else {
                    minimumCashOutWheelAmountConfig.moveMoneyAlertText2
                }.replace(
                    "{AMOUNT_PLACEHOLDER}",
                    Cents(minimumCashOutWheelAmountConfig.minimumCashOutAmountInCents2).formatMoney(),
                )
            } else {
                ""
            }
            AlertState(
                isVisible = isAlertVisible,
                alertText = alertText,
            )
        } else {
            AlertState(isVisible = false, alertText = "")
        }

        val isDDSetup = ralvorioAccountState.transferOutModel.isDDSetup

        val transferOutVisible = isTransferOutVisible(ralvorioAccountState, userBankState)

        // Both cash available and transfer-out blocking read the hero model, so a blocked banked
        // EWA hides cash even with a positive balance.
        val isCashAvailable = !isTransferOutBlocked && heroComponent.cashInCents.value > 0

        // check to see if account is ineligible for CashOut or CashOutLink
        val isCashOutEnabled = multiProductConfig.isEnabled()

        // Both products must be ineligible. Either one alone, or an empty set before the
        // repository loads, keeps transfer out enabled.
        val areAllPayrollProductsIneligible = ineligibleProducts.value.data.products
            .containsAll(
                setOf(
                    ProductType.CashOut,
                    ProductType.CashOutLink,
                ),
            )

        val transferOutEnabled = !(isCashOutEnabled && areAllPayrollProductsIneligible)

        val bankedEwaStatusModelV2 = heroComponent.productStatusModel?.bankedEwaStatus

        // The cast is safe only because the Loadable is typed Boolean; the star projection loses
        // that type, so the value must be cast back.
        val isPayrollConnected = ralvoRioPayrollEnrolledLoadable is Result.Success<*> &&
            ralvoRioPayrollEnrolledLoadable.data as Boolean

        // direct deposit is offered unless EarlyPay is ruled out, banked EWA is running or payroll is connected
        val transferInVisible =
            (
                !ineligibleProducts.value.data.products.contains(ProductType.EarlyPay) ||
                    !multiProductConfig.isEnabled()
                ) &&
                (bankedEwaStatusModelV2 == null || bankedEwaStatusModelV2.status == BankedEwaStatus.Ineligible) &&
                !isPayrollConnected &&
                (
                    isDepositAccountEnrolled() ||
                        products.value.data.products.any {
                            // Besides enrollment in the deposit account, any EarlyPay product in
                            // one of these three statuses qualifies. The product list is a
                            // snapshot, like the ineligible set above.
                            it.type == ProductType.EarlyPay &&
                                it.status in listOf(
                                ProductStatus.NeverEnrolled,
                                ProductStatus.Started,
                                ProductStatus.Enrolled,
                            )
                        }
                    )

        // The direct deposit texts exist only for cash-out link users; otherwise they are null.
        val transferInHeader = if (isV2) cashOutLinkConfig.copyText80 else null
        // For cash-out link users the direct deposit text follows isDDSetup: one copy once direct
        // deposit is set up, another before.
        val directDepositV2Text = if (isV2) {
            if (isDDSetup) {
                cashOutLinkConfig.copyText86
            } else {
                cashOutLinkConfig.copyText84
            }
        } else {
            null
        }

        // The hero value is passed through unchanged into earningsAvailableInCents.
        val availableBalanceInDollars = heroComponent.earningsAvailableInCents

        // Offered to banked EWA users; an error home state disables it, which opens account health.
        val addEarningState = AddEarningsState(
            addEarningsText = bankedEwaConfig.addEarningsToDepositAccount,
            addEarningsVisible = bankedEwaStatusModelV2 != null,
            addEarningsEnabled = !hasBankedEwaError,
        )

        // Every header and CTA text switches on the cash-out link completion read from the
        // profile, so one flag moves all copy to the cash-out link config together.
        return MoveMoneyState(
            headerText =
            if (isV2) {
                cashOutLinkConfig.copyText77
            } else {
                moveMoneyConfig.headerText
            },
            transferOutHeader =
            if (isV2) {
                cashOutLinkConfig.copyText79
            } else {
                moveMoneyConfig.transferOutHeader
            },
            transferOutText =
            if (isV2) {
                cashOutLinkConfig.copyText81
            } else {
                // The placeholders are filled only here. The default state shows the loading text.
                moveMoneyConfig.transferOutCta
            }.replace("{bankName}", bankName)
                .replace("{lastFour}", bankAccountLastFour),
            transferOutVisible = transferOutVisible,
            transferOutEnabled = transferOutEnabled,
            isDDSetup = isDDSetup,
            isCashAvailable = isCashAvailable,
            transferInVisible = transferInVisible,
            transferInHeader = transferInHeader,
            transferInText = directDepositV2Text,
            earningsAvailableInCents = availableBalanceInDollars,
            addEarningsState = addEarningState,
            alertState = alertState,
            bankName = bankName,
            bankAccountLastFour = bankAccountLastFour,
        )
    }

// PRIVATE

    private fun isTransferOutVisible(
        account: RalvorioAccountState.Data,
        bankState: UserBankState.Data,
    ): Boolean {
        // An unhealthy bank connection hides transfer out before any balance or product check,
        // even when the multi-product rule would show it.
        if (bankState.data.bankConnectionStatus != BankConnectionStatus.Healthy) {
            return false
        }

        // With a status model present, three cases show the option at once: a positive balance
        // without EarlyPay enrollment, a card customer ineligible for banked EWA, or an active
        // banked EWA with no error.
        val statusModel = account.heroModel.productStatusModel
        val canCashOut = account.heroModel.ctaEnabled
        val hasAvailableBalance = account.heroModel.cashInCents.value > 0
        val needsCashOutLink = multiProductConfig.isEnabled() &&
            !enrolledProducts.value.data.isCashOutEnrolled

        if (statusModel != null) {
            // A positive RalvoRio account balance is enough when the user is not enrolled in an EWA
            // product.
            if (hasAvailableBalance && account.heroModel.earlyPayEnrollmentStatus != DomainEarlyPayEnrollmentStatus.ENROLLED) {
                return true
            }

            // card customers locked out of banked EWA still get the transfer out option
            val bankedEwaStatus = statusModel.bankedEwaStatus
            if (bankedEwaStatus != null &&
                bankedEwaStatus.status == BankedEwaStatus.Ineligible &&
                bankedEwaStatus.ineligibleReason == BankedEwaIneligibleReason.CardCustomer
            ) {
                return true
            }

            if (isBankedEwaActive(statusModel)) {
                return true
            }
        }

        // A missing status model or card status makes this false, so such users skip the minimum
        // amount rule below.
        val hasNeverEnrolledInCard =
            account.heroModel.productStatusModel?.cardStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
        // This uses the same amount choice as the alert in uiState, so the option and the alert
        // judge the same value.
        val amount = if (account.heroModel.firstTransferOutMax.value > 0) {
            account.heroModel.firstTransferOutMax
        } else {
            account.heroModel.maxAvailable
        }

        // users without a card need at least the minimum cash out amount
        val canCashOutNow = canCashOut &&
            (!hasNeverEnrolledInCard || amount.value >= minimumCashOutWheelAmountConfig.minimumCashOutAmountInCents2)

        // The cash-out link case shows the option even when the hero CTA is disabled. For example,
        // with ctaEnabled true, no card, an amount of 1500 and a minimum of 2000, canCashOutNow is
        // false, yet a user not enrolled in cash out under the multi-product config still sees
        // transfer out.
        return canCashOutNow || needsCashOutLink
    }

    // Both conditions must hold: an Active status that carries an error home state does not count
    // as active.
    private fun isBankedEwaActive(productStatus: ProductStatusModelV2): Boolean =
        productStatus.bankedEwaStatus?.status == BankedEwaStatus.Active &&
            productStatus.bankedEwaStatus?.errorHomeState == null

    // The null receiver is allowed because the hero model's status may be missing; null gives
    // false, so transfer out is not blocked.
    private fun ProductStatusModelV2?.isTransferOutBlocked(): Boolean =
        this?.bankedEwaStatus?.status == BankedEwaStatus.Blocked

    // Any non-null error home state counts, whatever the banked EWA status. It disables add
    // earnings and suppresses the minimum amount alert.
    private fun ProductStatusModelV2?.hasBankedEwaError(): Boolean =
        this?.bankedEwaStatus?.errorHomeState != null
}
