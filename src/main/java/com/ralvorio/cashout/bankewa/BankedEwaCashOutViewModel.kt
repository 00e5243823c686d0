/*
 * Runs a cash-out flow as a step machine: the current BankedEwaCashoutStep sits in a
 * MutableStateFlow, and each step is turned into one UI event on a LiveData of SingleEvent
 * wrappers. Callers change the step with updateStep, showTransferInDetails or
 * onCashOutAmountSelected, and then emitCurrentStepEvent tells the screen what to show. The
 * starting step depends on whether the DTO marks the flow as transfer-out only. Transfer speed and
 * fee must be stored with setTransferSpeedInfo before lbaTransferOutConfirmTransferClicked runs,
 * because that method reads them from the state to build both the analytics event and the
 * repository request.
 */
package com.ralvorio.cashout.bankewa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutUiState
import com.ralvorio.cashout.bankewa.data.BankedEwaCashoutStep
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.data.BankedEWAOnboardingState
import com.ralvorio.datacashout.data.CreateLbaTransferOutRequest
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankedEwaCashOutViewModel @AssistedInject constructor(
    @Assisted val dto: BankedEwaCashOutDto,
    private val bankedEwaCashOutRepository: BankedEwaCashOutRepository,
    private val config: BankedEWAConfigVars,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val getBankedEwaOnboardingStateUseCase: GetBankedEwaOnboardingStateUseCase,
    private val transferOutAnalytics: TransferOutAnalytics
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun createViewModel(@Assisted dto: BankedEwaCashOutDto): BankedEwaCashOutViewModel
    }

    /**
     * Created once per ViewModel instance and sent as mobileTransferOutGuid, so every confirm
     * click on the same instance sends the same guid.
     */
    internal var requestId = UUID.randomUUID().toString()

    /**
     * A transfer-out-only flow starts directly at SelectTransferSpeed; every other flow starts at
     * the cash-out wheel. The last argument takes the deposit account balance from the flow data,
     * or zero cents when bankedEwa is null.
     */
    private val mutableUiState: MutableStateFlow<BankedEwaCashOutUiState> = MutableStateFlow(
        BankedEwaCashOutUiState(
            null,
            if (dto.isTransferOutToLbaFlowOnly) {
                BankedEwaCashoutStep.SelectTransferSpeed(dto.entryPoint)
            } else {
                BankedEwaCashoutStep.CashOutWheel
            },
            false,
            Cents(-1),
            Cents(1),
            dto.cashoutFlowData.bankedEwa?.depositAccountBalanceInCents
                ?: Cents(0)
        )
    )
    /**
     * This is the same MutableStateFlow object, so reads through uiState and mutableUiState always
     * see the same value.
     */
    val uiState = mutableUiState

    internal val mutableEvents: MutableLiveData<SingleEvent<BankedEwaCashOutEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<BankedEwaCashOutEvent>> = mutableEvents

    /**
     * In a transfer-out-only flow that is still on the wheel, this skips onboarding and goes
     * straight to speed selection. Otherwise the use case decides: Onboarding leads to the
     * Onboarding step, and both Disabled and NotBlocked lead to TransferInDetails. The when is
     * used as an expression, so a new onboarding state needs its own branch here.
     */
    internal suspend fun checkBankedEWAState(): BankedEwaCashoutStep {
        if (mutableUiState.value.step == BankedEwaCashoutStep.CashOutWheel &&
            dto.isTransferOutToLbaFlowOnly
        ) {
            return BankedEwaCashoutStep.SelectTransferSpeed(dto.entryPoint)
        }
        return when (getBankedEwaOnboardingStateUseCase.execute()) {
            BankedEWAOnboardingState.Onboarding -> BankedEwaCashoutStep.Onboarding
            BankedEWAOnboardingState.Disabled, BankedEWAOnboardingState.NotBlocked -> {
                BankedEwaCashoutStep.TransferInDetails
            }
        }
    }

    fun lbaTransferOutConfirmTransferClicked(transferOutAmount: Cents, repaymentDate: Long) {
        // Loading is shown before the coroutine starts, and DismissLoading is sent on both success
        // and failure.
        mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.ShowLoading)
        viewModelScope.launch(dispatcher) {
            // A snapshot taken once at the start, so the speed and fee used below all come from
            // the same state even if setTransferSpeedInfo is called again during the request.
            val uiState = mutableUiState.value
            val trackingDestination = if (uiState.lightningSpeedSelected) {
                "Lightning Speed"
            } else {
                "ACH"
            }
            val createCashoutRequestedEvent = TransferOutAnalytics.TransferOutRequestParameters(
                activationMethod = trackingDestination,
                transferType = "transfer from DDA to LBA",
                cashoutAmount = transferOutAmount.value.toDouble() / 100,
                tipAmount = 0,
                productType = "CAWFE",
                repaymentDate = repaymentDate
            )
            transferOutAnalytics.trackCashoutRequested(createCashoutRequestedEvent)

            val createLbaTransferOutRequest = CreateLbaTransferOutRequest(
                mobileTransferOutGuid = requestId,
                transferOutAmountCents = transferOutAmount.value,
                tipCents = 0,
                feeCents = uiState.actualFeeAmount.value,
                userTransferSpeedPreference = if (uiState.lightningSpeedSelected) {
                    CreateLbaTransferOutRequest.UserTransferSpeedPreference.Instant
                } else {
                    CreateLbaTransferOutRequest.UserTransferSpeedPreference.Standard
                }
            )
            val createResponse = bankedEwaCashOutRepository.createDepositAccountTransferOut(createLbaTransferOutRequest)
            // The request runs on the injected dispatcher, so the code switches to Main before it
            // sends the result events to the LiveData.
            withContext(Dispatchers.Main) {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.DismissLoading)
                when (createResponse) {
                    is Try.Success -> {
                        // Worked out from the same snapshot as the request, so the speed shown on
                        // the success screen matches the one that was sent.
                        val transferType = if (uiState.lightningSpeedSelected) {
                            CreateLbaTransferOutRequest.UserTransferSpeedPreference.Instant
                        } else {
                            CreateLbaTransferOutRequest.UserTransferSpeedPreference.Standard
                        }
                        mutableEvents.setSingleEventValue(
                            BankedEwaCashOutEvent.ShowCashOutSuccess(
                                transferOutAmountCents = transferOutAmount.value,
                                feeCents = uiState.actualFeeAmount.value,
                                userTransferSpeedPreference = transferType,
                                cashoutTitle = config.cashoutTitle,
                                wasMoneySentFromRalvorioToTabapay = createResponse.value.cashoutData.wasMoneySentFromRalvorioToTabapay,
                                fulfillmentDate = createResponse.value.cashoutData.fulfillmentDate
                            )
                        )
                    }
                    is Try.Failure -> {
                        mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.ShowError)
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen amount and the step returned by checkBankedEWAState, then emits that
     * step's event. For example, a transfer-out-only flow that is still on the wheel moves to
     * SelectTransferSpeed and shows the speed sheet.
     */
    fun onCashOutAmountSelected(amount: Cents) {
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(
                transferInAmount = amount,
                step = checkBankedEWAState()
            )
            emitCurrentStepEvent()
        }
    }

    /**
     * Turns the current step into exactly one event, or none when a needed amount is null.
     * TransferInSuccess and SelectTransferSpeed show the transfer amount plus the deposit balance;
     * for example, 5000 plus 1200 cents shows 6200. When the product status is missing, an empty
     * string is sent in its place.
     */
    fun emitCurrentStepEvent() {
        when (val step = mutableUiState.value.step) {
            BankedEwaCashoutStep.CashOutWheel -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.ShowCashOutWheel(uiState.value.transferInAmount))
            }
            is BankedEwaCashoutStep.TransferInSuccess -> {
                val depositAccountBalanceInCents =
                    uiState.value.transferInAmount?.plus(mutableUiState.value.depositAccountBalance)
                val bankedEWAConfirmationCash = uiState.value.transferInAmount
                // If no amount has been chosen yet, the sum is null as well and no event is
                // emitted.
                if (depositAccountBalanceInCents != null && bankedEWAConfirmationCash != null) {
                    mutableEvents.setSingleEventValue(
                        BankedEwaCashOutEvent.ShowTransferDetailSummary(
                            depositAccountBalanceInCents,
                            step.isPendingTransfer,
                            dto.cashoutFlowData.productStatusV2?.bankedEwaStatus?.status?.name
                                ?: "",
                            bankedEWAConfirmationCash
                        )
                    )
                }
            }
            is BankedEwaCashoutStep.TransferInDetails -> {
                val bankedEWACash = uiState.value.transferInAmount
                if (bankedEWACash != null) {
                    mutableEvents.setSingleEventValue(
                        BankedEwaCashOutEvent.ShowTransferInDetails(
                            bankedEWACash,
                            dto.cashoutFlowData.productStatusV2?.bankedEwaStatus?.status?.name
                                ?: ""
                        )
                    )
                }
            }
            BankedEwaCashoutStep.Loading -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.ShowLoading)
            }
            BankedEwaCashoutStep.Onboarding -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.StartBankedEWAOnboarding)
            }
            is BankedEwaCashoutStep.DepositAccountCreated -> {
                // Without the modal, the step changes to TransferInDetails and emits that step's
                // event instead, so DepositAccountCreated is never emitted as a step of its own.
                if (step.showModal) {
                    mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.OnBankedEWADepositAccountCreated)
                } else {
                    showTransferInDetails()
                }
            }
            is BankedEwaCashoutStep.SelectTransferSpeed -> {
                val depositAccountBalanceInCents =
                    uiState.value.transferInAmount?.plus(mutableUiState.value.depositAccountBalance)
                val entrypoint = step.entryPoint
                if (depositAccountBalanceInCents != null) {
                    mutableEvents.setSingleEventValue(
                        BankedEwaCashOutEvent.ShowTransferSpeedSelectionSheet(
                            depositAccountBalanceInCents,
                            entrypoint
                        )
                    )
                }
            }
            BankedEwaCashoutStep.KycUnblocked -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.ShowKycUnblocked)
            }
        }
    }

    /**
     * The wheel and the success step close the flow, and TransferInDetails returns to the wheel
     * and shows it again. Speed selection sends GoBack to the screen, and every other step ignores
     * the back press.
     */
    fun onBackPressed() {
        when (uiState.value.step) {
            BankedEwaCashoutStep.CashOutWheel -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.Close)
            }
            is BankedEwaCashoutStep.TransferInSuccess -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.Close)
            }
            is BankedEwaCashoutStep.TransferInDetails -> {
                updateStep(BankedEwaCashoutStep.CashOutWheel)
                emitCurrentStepEvent()
            }
            is BankedEwaCashoutStep.SelectTransferSpeed -> {
                mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.GoBack)
            }
            else -> Unit
        }
    }

    fun showTransferInDetails() {
        // update does an atomic read-modify-write of the flow, so it only replaces the step and
        // keeps the rest of the state.
        mutableUiState.update {
            it.copy(
                step = BankedEwaCashoutStep.TransferInDetails,
            )
        }
        emitCurrentStepEvent()
    }

    /** The new deposit account is shown through the DepositAccountCreated step's modal. */
    fun onBankedEWADepositAccountCreated() {
        // The step has to be set before emitting, because emitCurrentStepEvent reads it back from
        // the state.
        updateStep(BankedEwaCashoutStep.DepositAccountCreated(showModal = true))
        emitCurrentStepEvent()
    }

    /**
     * Only stores the values and emits no event; lbaTransferOutConfirmTransferClicked later reads
     * lightningSpeedSelected and actualFeeAmount from here.
     */
    fun setTransferSpeedInfo(lightningSpeedSelected: Boolean, actualFeeAmount: Cents, standardFeeAmount: Cents) {
        mutableUiState.update {
            it.copy(
                lightningSpeedSelected = lightningSpeedSelected,
                actualFeeAmount = actualFeeAmount,
                standardFeeAmount = standardFeeAmount,
            )
        }
    }

    fun onTermsAndConditionsClicked() {
        // The terms URL comes from the config vars, not from the DTO.
        mutableEvents.setSingleEventValue(BankedEwaCashOutEvent.DepositAccountTermsClicked(config.customerAccountTermsUrl))
    }

    /**
     * Changes only the step and sends no event, so callers that need the screen to change must
     * call emitCurrentStepEvent afterwards.
     */
    fun updateStep(step: BankedEwaCashoutStep) {
        mutableUiState.value =
            mutableUiState.value.copy(
                step = step,
            )
    }
}
