/*
 * Loads an access token for the Atomic provider's Link product when the view model is created,
 * enrolls earnings on success, and exposes Loading, Content with the returned url, or Error
 * through viewState. Each distinct state is written into the SavedStateHandle under "state", and a
 * saved state is emitted first when collection starts. handleSuccess posts a one-shot completion
 * event. The companion holds two static helpers: one groups transfers into repayment dates by day
 * and then by bank, the other builds a pin input fragment and replaces the flow's container with
 * it.
 */
package com.ralvorio.earnings.payroll.atomic

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.platform.devicetoken.SingleDeviceTokenSourceManager
import com.ralvorio.card.screens.flows.setpin.SetPinFlow
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputModel
import com.ralvorio.card.screens.pininput.CardPinInputUseCaseFactory
import com.ralvorio.card.screens.pininput.views.CardPinInputFragment
import com.ralvorio.card.tracker.AutoPayToggleTracker
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earnings.model.AccessTokenRequestModel
import com.ralvorio.data.earnings.model.ProductModel
import com.ralvorio.data.earnings.model.ProviderAgentModel
import com.ralvorio.data.earnings.payroll.PayrollProviderEarningsEnrollmentRepository
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.data.home.model.TransferOut
import com.ralvorio.manualrestore.restoreandrecoveries.data.BankTransactions
import com.ralvorio.manualrestore.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.manualrestore.restoreandrecoveries.data.Transaction
import com.ralvorio.network.aaa.model.TokenRefreshRequestComparator
import com.ralvorio.network.nativeapi.model.MotionActivityV1
import com.ralvorio.network.nativeapi.model.UserExperimentResponseMessage
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import java.time.ZonedDateTime

class AtomicWebAppViewModel @AssistedInject constructor(
  @Assisted private val savedStateHandle: SavedStateHandle,
  private val payrollProviderRepository: PayrollProviderRepository,
  private val earningsEnrollmentRepository: PayrollProviderEarningsEnrollmentRepository,
) : ViewModel() {
  /**
   * Starts as Loading and is set once by the init coroutine to Content or Error.
   */
  private val _viewState = MutableStateFlow<AtomicWebAppViewState>(AtomicWebAppViewState.Loading)

  // Mirrors the latest view state into the saved state handle.
  private var state: AtomicWebAppViewState? by Delegates.observable(
    savedStateHandle.get<AtomicWebAppViewState>("state"),
  ) { _, _, newValue ->
    savedStateHandle["state"] = newValue
  }

  /**
   * The saved state, when present, is emitted ahead of the flow's own values. distinctUntilChanged
   * sits before onEach, so only changed states are persisted.
   */
  val viewState: LiveData<AtomicWebAppViewState> = _viewState
    .distinctUntilChanged()
    .onEach { state = it }
    .onStart { emit(state ?: return@onStart) }
    .asLiveData(viewModelScope.coroutineContext)

  private val _completedEvent = MutableLiveData<SingleEvent<Unit>>()
  val completedEvent: LiveData<SingleEvent<Unit>> = _completedEvent

  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): AtomicWebAppViewModel
  }

  init {
    viewModelScope.launch {
      // Both outcomes of the token request become a view state, so the screen never stays on
      // Loading once the call returns.
      _viewState.value =
        when (val result = payrollProviderRepository.getAccessTokenV2(
          AccessTokenRequestModel(
            true,
            ProviderAgentModel.Atomic,
            ProductModel.Link,
          ),
        )) {
          is Try.Success<*> -> {
            // Enrollment runs on any successful token response, before the url is checked, so it
            // also happens when the url turns out to be null.
            earningsEnrollmentRepository.enroll()
            val url = result.value.url
            if (url != null) {
              AtomicWebAppViewState.Content(url)
            } else {
              // A successful response without a url is shown as an error rather than as content.
              AtomicWebAppViewState.Error(RalvorioException("url is null"))
            }
          }
          is Try.Failure -> AtomicWebAppViewState.Error(result.exception)
        }
    }
  }

  /**
   * Called when the web flow reports success. The SingleEvent wrapper lets observers handle the
   * completion only once.
   */
  fun handleSuccess() {
    viewModelScope.launch {
      _completedEvent.setSingleEvent(Unit)
    }
  }

  companion object {
    @JvmStatic
    fun getRepaymentDates(transfers: List<TransferOut>, now: ZonedDateTime): List<RepaymentDate> =
      transfers
        .groupBy {
          // Grouping uses the formatted month-day, so two transfers restoring at 9:00 and 17:00 on
          // the same day share one entry whose amount is their sum. Dates that fail to format all
          // fall under the "" key.
          DateUtils.safeFormatMonthDay(AutoPayToggleTracker.toSystemDefault(it.expectedRestoreDate)) ?: ""
        }
        .map { (formattedDate, transfersOnDate) ->
          RepaymentDate(
            transfersOnDate.first().expectedRestoreDate,
            formattedDate,
            Cents(transfersOnDate.sumOf { it.restoreAmount.value }).formatMoney(true),
            UserExperimentResponseMessage.isProcessing(transfersOnDate.first().expectedRestoreDate, now),
            transfersOnDate
              .groupBy { it.restoreBankInfo.name to it.restoreBankInfo.lastFour }
              .map { (bank, bankTransfers) ->
                BankTransactions(
                  bank.first,
                  bank.second,
                  bankTransfers.map { it.transferredOutBankInfo.name }.distinct(),
                  Cents(bankTransfers.sumOf { it.restoreAmount.value }).formatMoney(true),
                  bankTransfers
                    .sortedWith(TokenRefreshRequestComparator<TransferOut>())
                    .map {
                      // The tip and fee flags are true only for amounts strictly above zero.
                      Transaction(
                        DateUtils.safeFormatMonthDay(AutoPayToggleTracker.toSystemDefault(it.createdAtDate)) ?: "",
                        it.restoreAmount.formatMoney(true),
                        it.transferOutAmount.formatMoney(true),
                        it.tipAmount.value > 0,
                        it.feeAmount.value > 0,
                      )
                    },
                )
              },
          )
        }
        .sortedBy { it.rawRestoreDate }

    /**
     * The fragment receives the SetPin use case and a dto built from the card id, the three option
     * flags and the model. It replaces the flow's container under the tag "SetPin".
     */
    @JvmStatic
    fun showUi(
      flow: SetPinFlow,
      cardId: String,
      firstOption: Boolean,
      secondOption: Boolean,
      thirdOption: Boolean,
      model: CardPinInputModel,
    ) {
      val useCase = CardPinInputUseCaseFactory.UseCase.SetPin
      val dto = CardPinInputDto(cardId, firstOption, secondOption, thirdOption, model)
      val fragment = CardPinInputFragment()
      fragment.arguments = bundleOf(
        "pin_input_use_case" to useCase,
        "KEY_DTO" to dto,
      )
      SingleDeviceTokenSourceManager.fragmentTransaction(MotionActivityV1.getActivity(flow), "SetPin") {
        replace(flow.containerId, fragment, "SetPin")
      }
    }
  }
}
