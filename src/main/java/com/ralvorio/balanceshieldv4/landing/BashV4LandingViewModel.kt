/*
 * Builds the landing screen state for balance alerts and auto transfer and sends one-off
 * navigation events to the screen. The state flow combines five sources: user finance, auto
 * transfer status, alert enrollment, the user profile and products. From them it derives fees, the
 * repayment total, the setup alert and the descriptions, then compares the result with the state
 * it replaces to choose a confirmation toast and send analytics. Interaction handlers write to the
 * same flow directly to move switches, show or hide the turn-off modal and clear toasts, and they
 * call the update use cases. On success a handler stores the result in the status repository and
 * publishes BashSettingsChanged. Whenever the combined sources emit, the state is rebuilt from
 * them, which replaces any values those handlers wrote.
 */
package com.ralvorio.balanceshieldv4.landing

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldAlertRequestModel
import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsAnalytics
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferEnrollmentStatus
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferResponseModel
import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase
import com.ralvorio.balanceshieldv4.landing.data.AlertsUiState
import com.ralvorio.balanceshieldv4.landing.data.AutoTransferUiState
import com.ralvorio.balanceshieldv4.landing.data.BashV4InteractionEvent
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingEvents
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingUiState
import com.ralvorio.balanceshieldv4.landing.data.CashOutLinkSetupAlertUiModel
import com.ralvorio.balanceshieldv4.landing.data.InfoToastState
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.product.models.CashOutLinkMigrationEligibility
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.extensions.hasStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * These six values are passed as the text of InfoToastState by the toast selection in the combine
 * block. The three AT constants are picked on auto transfer changes (turned on, turned off, edited
 * while on), and the three AL constants on the same alert changes.
 */
private const val AT_ON_TOAST = 2131952721
private const val AT_OFF_TOAST = 2131952720
private const val AT_EDITED_TOAST = 2131952716
private const val AL_ON_TOAST = 2131952724
private const val AL_OFF_TOAST = 2131952723
private const val AL_EDITED_TOAST = 2131952722

/**
 * appEventRepository is internal rather than private, so code in the same module can reach it
 * directly.
 */
class BashV4LandingViewModel(
    private val homeRepository: HomeRepository,
    private val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
    private val getInfoToastStateUseCase: GetInfoToastStateUseCase,
    private val updateAlertSettingsUseCase: UpdateAlertSettingsUseCase,
    private val updateAutoTransferSettingsUseCase: UpdateAutoTransferSettingsUseCase,
    private val balanceShieldV4ConfigVars: BalanceShieldV4ConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val bashV4AutoTransferSettingsAnalytics: BashV4AutoTransferSettingsAnalytics,
    private val bashV4LandingAnalyticsTracker: BashV4LandingAnalyticsTracker,
    internal val appEventRepository: AppEventRepository,
    private val isUserEligibleForTiplessBashUseCase: IsUserEligibleForTiplessBashUseCase,
    private val productRepository: ProductRepository,
) : ViewModel() {

    /**
     * combine waits until each of the five flows has emitted once, and then recomputes on every
     * emission from any of them. Until then mutableStateIn holds Loading. Because the result is a
     * MutableStateFlow, onInteractionEvent and refreshBalanceShieldStatus write into it as well.
     * The next upstream emission overwrites those writes with a freshly computed state.
     */
    private val _uiState: MutableStateFlow<Loadable<BashV4LandingUiState>> = combine(
        homeRepository.userFinance,
        balanceShieldV4StatusRepository.observeAutoTransfer(),
        balanceShieldV4StatusRepository.observeEnrollment(),
        homeRepository.userProfile,
        productRepository.getProducts(),
    ) { bankState, autoTransfer, alerts, profileState, productsLoadable ->
        val products = (productsLoadable as? com.ralvorio.core.Result.Success)?.data
            ?: return@combine com.ralvorio.core.Loadable.Loading()
        // Bank state must be UserBankState.Data, because the account display name comes from it.
        // Any other state also maps to Loading.
        val account = bankState as? UserBankState.Data ?: return@combine Loadable.Loading()

        // A null status turns into a Failure with a message, unlike the missing products and
        // account cases above, which stay in Loading.
        if (autoTransfer == null) {
            return@combine Result.Failure(RalvorioException("Unable to fetch auto transfer status"))
        }
        if (alerts == null) return@combine Result.Failure(RalvorioException("Unable to fetch alert status"))

        // The Enrolled check drives the service fee, the auto transfer description, the tipless
        // check and the cash out link analytics context.
        val hasEnrolledCashOutLink = products.products.any {
            it.type == ProductType.CashOutLink && it.hasStatus(ProductStatus.Enrolled)
        }
        val hasUnderMigrationCashOutLink =
            CashOutLinkMigrationEligibility.isMigrationEligible(products)
        // This counts a cash out link product in either NeverEnrolled or Started status as not yet
        // enrolled.
        val isNeverEnrolled = products.products.any {
            it.type == ProductType.CashOutLink &&
                it.hasStatus(ProductStatus.NeverEnrolled, ProductStatus.Started)
        }

        // The setup alert needs all three conditions: migration eligible, a cash out link product
        // never enrolled or only started, and auto transfer off. When auto transfer is enrolled
        // the alert is hidden even if the other two conditions hold.
        val shouldShowCashoutLinkSetupAlert = hasUnderMigrationCashOutLink && isNeverEnrolled && !autoTransfer.enrolled
        val cashOutLinkSetupAlertUiModel = if (shouldShowCashoutLinkSetupAlert) {
            CashOutLinkSetupAlertUiModel(
                label = cashOutLinkConfigVars.copyText66,
                ctaText = cashOutLinkConfigVars.copyText84,
            )
        } else {
            null
        }

        // The fee is read only when the profile state is UserCashOutState.Data. It counts only for
        // users enrolled in cash out link, and is null in every other case.
        val serviceFee = (profileState as? UserCashOutState.Data)?.data?.cashoutServiceFee
        val serviceFeeInCents = if (hasEnrolledCashOutLink) {
            serviceFee?.standardFeeInCents?.value
        } else {
            null
        }

        val accountDescription = account.data.getDisplayName(true)
        val transferThreshold = Cents(autoTransfer.transferThresholdInCents)

        // The state flow is not assigned yet while its first value is being computed.
        val previousState = try {
            (_uiState.value as? Result.Success)?.data
        } catch (e: NullPointerException) {
            null
        }
        // The LS fee is added only when the transfer method is LS. Example: transfer 5000, tip
        // 300, fee 199 with LS gives 5499. With any other method the fee is skipped and the total
        // is 5300.
        val tiplessCalculatedRepaymentAmount = autoTransfer.transferAmountInCents +
            autoTransfer.tipInCents +
            (
                autoTransfer.takeIf { it.transferMethod == BalanceShieldAutoTransferTransferMethod.LS }
                    ?.feeAmountInCents ?: 0
                )

        // For an enrolled cash out link user with a standard fee of 100, the 5499 example becomes
        // 5599. Without that enrollment serviceFeeInCents is null and adds 0.
        val calculatedRepaymentAmount = tiplessCalculatedRepaymentAmount + (serviceFeeInCents ?: 0)

        // The tip row is hidden for users eligible for tipless mode. The repayment total above
        // adds tipInCents in both cases.
        val shouldHaveTip = !isUserEligibleForTiplessBashUseCase(hasEnrolledCashOutLink)
        // toggleEnabled is set straight from the enrolled flag, so every recompute resets the
        // switch to the server value. lsFee holds the raw fee whatever the transfer method is. The
        // modal always starts closed here.
        val autoTransferUiState = AutoTransferUiState(
            enabled = autoTransfer.enrolled,
            toggleEnabled = autoTransfer.enrolled,
            transferThreshold = transferThreshold,
            transferAmount = Cents(autoTransfer.transferAmountInCents),
            transferSpeed = autoTransfer.transferMethod,
            lsFee = Cents(autoTransfer.feeAmountInCents),
            tip = Cents(autoTransfer.tipInCents).takeIf { shouldHaveTip },
            repaymentTotal = Cents(calculatedRepaymentAmount),
            turnOffAutoTransferModalVisible = false,
            serviceFee = serviceFeeInCents?.let { Cents(it) },
        )

        // As with auto transfer, the alert switch position is reset to the stored enabled flag on
        // each recompute.
        val alertsUiState = AlertsUiState(
            alertsThreshold = Cents(alerts.selectedAlertThresholdInCents),
            enabled = alerts.enabled,
            toggleEnabled = alerts.enabled,
        )

        // The toast is left null here and filled in below, once the previous state has been
        // compared with this one.
        val newState = BashV4LandingUiState(
            balanceAlertsSubtitleResourceId = if (alerts.enabled) {
                R.string.bash_v4_balance_alerts_description_on_sync
            } else {
                R.string.bash_v4_balance_alerts_description_off_sync
            },
            autoTransferSubtitleResourceId = if (autoTransfer.enrolled) {
                R.string.bash_v4_auto_transfer_description_on
            } else {
                R.string.bash_v4_auto_transfer_description_off
            },
            autoTransferDescription = getAutoTransferDescription(
                hasEnrolledCashOutLink,
                accountDescription,
                transferThreshold,
            ),
            isEditSectionVisible = autoTransfer.enrolled,
            infoToastState = null,
            accountDescription = accountDescription,
            autoTransferUiState = autoTransferUiState,
            alertsUiState = alertsUiState,
            serviceFeeTitle = cashOutLinkConfigVars.copyText68,
            isEnrolledInCashOutLink = hasEnrolledCashOutLink,
            cashOutLinkSetupAlert = cashOutLinkSetupAlertUiModel,
        )

        // Both values are null on the first emission, or when the flow held Loading or Failure
        // before. Every branch of the when below compares them with true or false, so a null
        // previous value yields no toast.
        val previousAutoTransferEnabled = previousState?.autoTransferUiState?.enabled
        val previousAlertsEnabled = previousState?.alertsUiState?.enabled

        val nextAutoTransferEnabled = newState.autoTransferUiState.enabled
        val nextAlertsEnabled = newState.alertsUiState.enabled

        // The branches are checked in order, so auto transfer changes win. If auto transfer turned
        // on and alerts turned off in the same emission, only AT_ON_TOAST is shown and the alert
        // change shows no toast.
        val toastText = when {
            previousAutoTransferEnabled == false && nextAutoTransferEnabled -> AT_ON_TOAST
            previousAutoTransferEnabled == true && !nextAutoTransferEnabled -> AT_OFF_TOAST
            // This compares the fields of AutoTransferUiState that come from the sources. The
            // toggleEnabled and turnOffAutoTransferModalVisible values left by the interaction
            // handlers are ignored.
            previousAutoTransferEnabled == true &&
                nextAutoTransferEnabled &&
                previousState?.autoTransferUiState?.copy(
                    toggleEnabled = newState.autoTransferUiState.toggleEnabled,
                    turnOffAutoTransferModalVisible = newState.autoTransferUiState.turnOffAutoTransferModalVisible,
                ) != newState.autoTransferUiState -> AT_EDITED_TOAST

            // For alerts only toggleEnabled is set to the new value before comparing, so a
            // threshold change while alerts stay on yields AL_EDITED_TOAST.
            previousAlertsEnabled == false && nextAlertsEnabled -> AL_ON_TOAST
            previousAlertsEnabled == true && !nextAlertsEnabled -> AL_OFF_TOAST
            previousAlertsEnabled == true &&
                nextAlertsEnabled &&
                previousState?.alertsUiState?.copy(
                    toggleEnabled = newState.alertsUiState.toggleEnabled,
                ) != newState.alertsUiState -> AL_EDITED_TOAST

            else -> null
        }

        // run returns a toast state with visibility true and the chosen text. When no branch
        // matched, infoToastState stays null and any toast still showing is cleared.
        val finalState = newState.copy(infoToastState = toastText?.run { InfoToastState(true, toastText) })

        // This runs on every emission after a successful one, including emissions where nothing
        // the user set has changed.
        if (previousState != null) {
            trackUserSettingsChanged(
                alertsThreshold = finalState.alertsUiState.alertsThreshold.value,
                autoTransferTip = finalState.autoTransferUiState.tip?.value,
                autoTransferMethod = finalState.autoTransferUiState.transferSpeed,
                isPreviousAlertsOn = previousState.alertsUiState.enabled,
                newAlertsToggle = finalState.alertsUiState.enabled,
                isPreviousAutoTransferOn = previousState.autoTransferUiState.enabled,
                newAutoTransferToggle = finalState.autoTransferUiState.enabled,
                isEnrolledInCashOutLink = finalState.isEnrolledInCashOutLink,
            )
        }

        // A null previous state also occurs after Loading or Failure, so the overview screen event
        // is sent again when the state comes back to Success.
        if (previousState == null) {
            trackOverviewScreen(finalState)
        }

        Result.Success(finalState)
    }.mutableStateIn(
        viewModelScope,
        Loadable.Loading(),
    )

    val uiState: StateFlow<Loadable<BashV4LandingUiState>> = _uiState

    /**
     * Wrapping each event in SingleEvent lets the screen handle a navigation event once, even when
     * LiveData sends the value again to a new observer.
     */
    private val _eventsLiveData: MutableLiveData<SingleEvent<BashV4LandingEvents>> = MutableLiveData()
    val eventsLiveData: LiveData<SingleEvent<BashV4LandingEvents>> = _eventsLiveData

    /**
     * Every branch builds its new state from the currentState snapshot taken here. When the state
     * is not Success, for example Loading, every interaction is ignored.
     */
    fun onInteractionEvent(interactionEvent: BashV4InteractionEvent) {
        val currentState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data ?: return
        val cashOutLinkAnalyticsContext = CashOutLinkAnalyticsContext(isEnrolled = currentState.isEnrolledInCashOutLink)
        
        when (interactionEvent) {
            // When the switch shows off, it is moved to on and navigation follows; nothing is sent
            // to the server here. When it shows on, the turn-off confirmation modal opens instead.
            BashV4InteractionEvent.AutoTransferToggleClicked -> {
                val autoTransferUiState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data?.autoTransferUiState
                    ?: return

                if (!autoTransferUiState.toggleEnabled) {
                    bashV4LandingAnalyticsTracker.trackAutoTransferToggle(
                        isAutoTransferOn = true,
                        context = cashOutLinkAnalyticsContext,
                    )
                    with(_uiState) {
                        value = Result.Success(
                            currentState.copy(
                                autoTransferUiState = autoTransferUiState.copy(toggleEnabled = true),
                            ),
                        )
                    }

                    // Only the navigation event waits 300 ms, in a coroutine, so the switch state
                    // is written before the event and the handler returns at once.
                    viewModelScope.launch {
                        delay(300)
                        _eventsLiveData.setSingleEventValue(BashV4LandingEvents.AutoTransferToggleClicked)
                    }
                } else {
                    bashV4LandingAnalyticsTracker.trackAutoTransferToggle(
                        isAutoTransferOn = false,
                        context = cashOutLinkAnalyticsContext,
                    )
                    // The base map is copied into a mutable one so that putCashOutLinkProperties
                    // can add the enrollment properties before the screen view event is tracked.
                    val additionalData = mapOf(
                        "screenName" to "BalanceShield Settings - Auto Transfer",
                        "screenContext" to "turn off confirmation",
                    ).toMutableMap().apply {
                        putCashOutLinkProperties(cashOutLinkAnalyticsContext)
                    }
                    bashV4AutoTransferSettingsAnalytics.trackingManager.track(
                        eventName = AnalyticsEvent.UserViewedScreen.value,
                        properties = additionalData,
                    )
                    // Show the turn-off confirmation modal.
                    with(_uiState) {
                        value = Result.Success(
                            currentState.copy(
                                autoTransferUiState = autoTransferUiState.copy(turnOffAutoTransferModalVisible = true),
                            ),
                        )
                    }
                }
            }
            // EditLsFeeClicked, EditTipClicked, HeaderCloseClicked and SetupCashOutLinkClicked
            // each track one named event with the enrollment context and then send the matching
            // navigation event, with no state change.
            BashV4InteractionEvent.EditLsFeeClicked -> {
                bashV4LandingAnalyticsTracker.trackEvent(
                    eventName = "editTransferSpeed",
                    context = cashOutLinkAnalyticsContext,
                )
                _eventsLiveData.setSingleEventValue(BashV4LandingEvents.EditLsFeeClicked)
            }
            BashV4InteractionEvent.EditTipClicked -> {
                bashV4LandingAnalyticsTracker.trackEvent(
                    eventName = "editTipAmount",
                    context = cashOutLinkAnalyticsContext,
                )
                _eventsLiveData.setSingleEventValue(BashV4LandingEvents.EditTipClicked)
            }
            BashV4InteractionEvent.HeaderCloseClicked -> {
                bashV4LandingAnalyticsTracker.trackEvent(
                    eventName = "Back",
                    context = cashOutLinkAnalyticsContext,
                )
                _eventsLiveData.setSingleEventValue(BashV4LandingEvents.HeaderCloseClicked)
            }
            // Closes the modal and sends the same AutoTransferToggleClicked event that turning
            // auto transfer on sends.
            BashV4InteractionEvent.EditAutoTransferClicked -> {
                bashV4AutoTransferSettingsAnalytics.trackEvent(
                    eventName = "Edit",
                    properties = mapOf(
                        "screenName" to "BalanceShield Settings - Auto Transfer",
                        "screenContext" to "turn off confirmation",
                    ),
                    analyticsContext = cashOutLinkAnalyticsContext,
                )
                _uiState.update {
                    Result.Success(
                        currentState.copy(
                            autoTransferUiState = currentState.autoTransferUiState.copy(turnOffAutoTransferModalVisible = false),
                        ),
                    )
                }
                _eventsLiveData.setSingleEventValue(BashV4LandingEvents.AutoTransferToggleClicked)
            }
            // Unlike the other edit action, this one tracks no analytics and leaves the state
            // unchanged. It reuses the alerts toggle navigation event.
            BashV4InteractionEvent.EditBalanceAlertsClicked -> {
                _eventsLiveData.setSingleEventValue(BashV4LandingEvents.BalanceAlertsToggleClicked)
            }
            // Turning alerts on works like auto transfer: the switch moves, and 300 ms later the
            // event opens the next screen. Turning them off sends the change to the server from
            // this handler.
            BashV4InteractionEvent.BalanceAlertsToggleClicked -> {
                val alertsUiState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data?.alertsUiState
                    ?: return

                if (!alertsUiState.toggleEnabled) {
                    bashV4LandingAnalyticsTracker.trackAlertToggle(
                        isAlertOn = true,
                        context = cashOutLinkAnalyticsContext,
                    )

                    with(_uiState) {
                        value = Result.Success(
                            currentState.copy(
                                alertsUiState = alertsUiState.copy(toggleEnabled = true),
                            ),
                        )
                    }

                    viewModelScope.launch {
                        delay(300)
                        _eventsLiveData.setSingleEventValue(BashV4LandingEvents.BalanceAlertsToggleClicked)
                    }
                } else {
                    // The switch is shown off before the request is sent. The request resets the
                    // threshold to the configured default and sets alerts off.
                    viewModelScope.launch {
                        bashV4LandingAnalyticsTracker.trackAlertToggle(
                            isAlertOn = false,
                            context = cashOutLinkAnalyticsContext,
                        )

                        val modifiedState = currentState.copy(
                            alertsUiState = alertsUiState.copy(toggleEnabled = false),
                        )
                        with(_uiState) {
                            value = Result.Success(modifiedState)
                        }

                        val alertSettings = updateAlertSettingsUseCase.execute(
                            BalanceShieldAlertRequestModel(
                                selectedAlertThresholdInCents = balanceShieldV4ConfigVars
                                    .coreBalanceShieldDefaultThresholdInCents,
                                alertsEnabled = false,
                            ),
                        )
                        // If the use case returns null, nothing is stored or published and the
                        // switch goes back on.
                        if (alertSettings == null) {
                            _uiState.update { Result.Success(currentState.copy(alertsUiState = alertsUiState)) }
                            return@launch
                        }
                        // The stored alerts model takes its threshold, maximum thresholds and
                        // enabled flag from the use case response, not from the request.
                        balanceShieldV4StatusRepository.setAlerts(
                            BalanceShieldAlertsModel(
                                alertSettings.selectedAlertThresholdInCents,
                                alertSettings.maxAlertThresholdsInCents,
                                alertSettings.enabled,
                            ),
                        )
                        // The published event lets other parts of the app react to the settings
                        // change.
                        appEventRepository.publishEvent(AppEvent.BashSettingsChanged)
                    }
                }
            }
            // Removes the toast from the shown state only. Because infoToastState is set again on
            // each recompute, the next upstream emission decides whether a toast appears.
            BashV4InteractionEvent.InfoToastDismissed -> {
                _uiState.update {
                    Result.Success(
                        currentState.copy(
                            infoToastState = null,
                        ),
                    )
                }
            }
            // Both the switch and the edit section are hidden before the request returns. The
            // request resets the threshold to the configured default, sets the method to NONE and
            // sends the shown tip. The tip is 0 when it is hidden for tipless users.
            BashV4InteractionEvent.TurnOffAutoTransferClicked -> {
                val autoTransferUiState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data?.autoTransferUiState
                    ?: return
                viewModelScope.launch {
                    bashV4AutoTransferSettingsAnalytics.trackEvent(
                        eventName = "Turn Off",
                        properties = mapOf(
                            "screenName" to "BalanceShield Settings - Auto Transfer",
                            "screenContext" to "turn off confirmation",
                        ),
                        analyticsContext = cashOutLinkAnalyticsContext,
                    )
                    _uiState.update {
                        Result.Success(
                            currentState.copy(
                                autoTransferUiState = autoTransferUiState.copy(
                                    toggleEnabled = false,
                                    turnOffAutoTransferModalVisible = false,
                                ),
                                isEditSectionVisible = false,
                            ),
                        )
                    }
                    (
                        updateAutoTransferSettingsUseCase.execute(
                            BalanceShieldAutoTransferRequestModel(
                                selectedAutoTransferThresholdInCents = balanceShieldV4ConfigVars
                                    .coreBalanceShieldDefaultThresholdInCents,
                                automaticTransferOption = BashStatusModel.BashTransferMethod.NONE,
                                tipInCents = autoTransferUiState.tip?.value ?: 0,
                            ),
                        ) as? Try.Success<BalanceShieldAutoTransferResponseModel>
                        )?.value?.also {
                        // Only a Try.Success result is written to the repository and announced.
                        // Any other result restores the previous on state. The method
                        // is forced to NONE regardless of the response.
                        balanceShieldV4StatusRepository.setAutoTransfer(
                            autoTransfer = BalanceShieldAutoTransferModel(
                                enrolled = it.enrollmentStatus == BalanceShieldAutoTransferEnrollmentStatus.ENROLLED,
                                tipInCents = it.tipInCents,
                                transferAmountInCents = it.cashoutInCents,
                                feeAmountInCents = it.feeAmountInCents,
                                transferThresholdInCents = it.selectedAutoTransferThresholdInCents,
                                transferMethod = BalanceShieldAutoTransferTransferMethod.NONE,
                                maxThresholdInCents = it.maxAutoTransferThresholdsInCents,
                            ),
                        )
                        appEventRepository.publishEvent(AppEvent.BashSettingsChanged)
                    } ?: _uiState.update {
                        Result.Success(
                            currentState.copy(
                                autoTransferUiState = autoTransferUiState.copy(turnOffAutoTransferModalVisible = false),
                            ),
                        )
                    }
                }
            }
            // Closes the confirmation modal without changing the switch or sending a request.
            BashV4InteractionEvent.DismissTurnOffAutoTransferModal -> {
                val autoTransferUiState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data?.autoTransferUiState
                    ?: return

                _uiState.update {
                    Result.Success(
                        currentState.copy(
                            autoTransferUiState = autoTransferUiState.copy(turnOffAutoTransferModalVisible = false),
                        ),
                    )
                }
            }
            BashV4InteractionEvent.SetupCashOutLinkClicked -> {
                bashV4LandingAnalyticsTracker.trackEvent(
                    eventName = "setupCashOutLink",
                    context = cashOutLinkAnalyticsContext,
                )
                _eventsLiveData.setSingleEventValue(BashV4LandingEvents.SetupCashOutLinkClicked)
            }
        }
    }

    /**
     * This holds the coroutine started by the latest refreshBalanceShieldStatus call, so the next
     * call can cancel it.
     */
    private var refreshStatusJob: Job? = null

    /**
     * Each call cancels the coroutine of the previous call and starts a new one. That coroutine
     * never finishes, because the collect below keeps it suspended until it is cancelled.
     */
    fun refreshBalanceShieldStatus() {
        refreshStatusJob?.cancel()
        refreshStatusJob = viewModelScope.launch {
            // The two fetches run one after the other in this coroutine. The switch reset below
            // waits for both of them.
            balanceShieldV4StatusRepository.fetchAlerts()
            balanceShieldV4StatusRepository.fetchAutoTransfer()

            // After the fetches, both switches are set to match their enabled flags, which undoes
            // any switch the user moved but did not confirm.
            val currentState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data

            if (currentState != null) {
                _uiState.update {
                    Result.Success(
                        currentState.copy(
                            autoTransferUiState = currentState.autoTransferUiState.copy(
                                toggleEnabled = currentState.autoTransferUiState.enabled,
                            ),
                            alertsUiState = currentState.alertsUiState.copy(
                                toggleEnabled = currentState.alertsUiState.enabled,
                            ),
                        ),
                    )
                }
            }

                // On each alerts emission the alert switch is set to match the alert enabled flag
                // held in the current UI state.
                balanceShieldV4StatusRepository.observeAlerts().collect {
                    val currentState = (_uiState.value as? Result.Success<BashV4LandingUiState>)?.data

                    if (currentState != null) {
                        _uiState.update {
                            Result.Success(
                                currentState.copy(
                                    alertsUiState = currentState.alertsUiState.copy(
                                        toggleEnabled = currentState.alertsUiState.enabled,
                                    ),
                                ),
                            )
                        }
                    }
                }
        }
    }

    /**
     * Returns null unless the user is enrolled in cash out link and the configured template is not
     * blank. Otherwise the template is returned with {account} replaced by the account display
     * name and {balance} replaced by the formatted threshold.
     */
    private fun getAutoTransferDescription(
        isEnrolledInCashOutLink: Boolean,
        accountDescription: String,
        balanceShieldThreshold: Cents,
    ): String? {
        // The threshold is formatted before the enrollment check, so the formatting also runs when
        // the method returns null.
        val formattedThreshold = balanceShieldThreshold.formatMoney()
        if (!isEnrolledInCashOutLink) return null
        val autoTransferEnabledText = cashOutLinkConfigVars.copyText24
        return when {
            autoTransferEnabledText.isBlank() -> null
            else -> autoTransferEnabledText
                .replace("{account}", accountDescription)
                .replace("{balance}", formattedThreshold)
        }
    }

    /**
     * Sends the overview screen view with the alert and auto transfer on flags. Thresholds, speed
     * and tip are added only for features that are on. The service fee is added only when it is
     * present.
     */
    internal fun trackOverviewScreen(state: BashV4LandingUiState?) {
        val additionalData: MutableMap<String, Any?> = mutableMapOf<String, Any?>(
            "isAlertOn" to state?.alertsUiState?.enabled,
            "isAutoTransferOn" to state?.autoTransferUiState?.enabled,
        ).apply {
            if (state?.alertsUiState?.enabled == true) {
                put("alertThresholds", state.alertsUiState.alertsThreshold.value)
            }
            if (state?.autoTransferUiState?.enabled == true) {
                put("autoTransferThresholds", state.autoTransferUiState.transferThreshold.value)
                put("autoTransferSpeed", state.autoTransferUiState.transferSpeed.name)
                // The tip key is added even when the tip is hidden, with a null value.
                put("autoTransferTipAmount", state.autoTransferUiState.tip?.value)
                state.autoTransferUiState.serviceFee?.let { put("autoTransferServiceFee", it.value) }
            }
        }

        // When state is null the context is null, and it is passed to putCashOutLinkProperties as
        // is.
        val cashOutLinkAnalyticsContext = state?.let { CashOutLinkAnalyticsContext(it.isEnrolledInCashOutLink) }
        bashV4LandingAnalyticsTracker.trackingManager.trackScreenViewWithDefaults(
            screenName = "BalanceShield Settings - overview",
            properties = additionalData.toMutableMap().apply {
                putCashOutLinkProperties(cashOutLinkAnalyticsContext)
            },
        )
    }

    /**
     * Sends one UserModifiedBalanceShieldSetup event that pairs the previous and current on states
     * for both features with the current threshold, tip and speed.
     */
    private fun trackUserSettingsChanged(
        alertsThreshold: Int,
        autoTransferMethod: BalanceShieldAutoTransferTransferMethod,
        autoTransferTip: Int?,
        isPreviousAlertsOn: Boolean,
        isPreviousAutoTransferOn: Boolean,
        newAlertsToggle: Boolean,
        newAutoTransferToggle: Boolean,
        isEnrolledInCashOutLink: Boolean,
    ) {
        mutableMapOf<String, Any?>(
            "alertAmount" to alertsThreshold,
            "cashoutTipAmount" to autoTransferTip,
            "cashoutTransferSpeed" to autoTransferMethod.name,
            "CurrentAlertStatus" to newAlertsToggle,
            "PreviousAlertStatus" to isPreviousAlertsOn,
            "CurrentAutomaticTransferStatus" to newAutoTransferToggle,
            "PreviousAutomaticTransferStatus" to isPreviousAutoTransferOn,
        ).apply {
            // The enrollment properties are added to the same map before it is sent as the event
            // properties.
            putCashOutLinkProperties(CashOutLinkAnalyticsContext(isEnrolledInCashOutLink))
            bashV4LandingAnalyticsTracker.trackingManager.trackEvent(
                event = AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                properties = this,
            )
        }
    }
    companion object
}
