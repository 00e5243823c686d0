/*
 * Drives a savings withdrawal screen, either from one tip jar or a full withdrawal of the whole
 * available total. View state lives in the SavedStateHandle under the key "state", and one-shot
 * events go out through eventsLiveData. The init block settles the mode and emits a first event.
 * onSubmit checks the amount, asks for confirmation in single-jar mode, then calls the API in
 * viewModelScope. A successful reply updates the shared SavingsUserModel jars and balance. Every
 * state change copies getState() and writes it back through setState.
 */
package com.ralvorio.savings.withdrawal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.model.FullWithdrawalResponse
import com.ralvorio.network.savings.model.WithdrawalRequest
import com.ralvorio.network.savings.model.WithdrawalResponse
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.WithdrawDetailsResponse
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.models.mappings.toUserBalance
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

internal class WithdrawViewModel @AssistedInject internal constructor(
  @Assisted internal var fullWithdrawal: Boolean,
  @Assisted internal var tipJar: TipJar?,
  @Assisted private val withdrawDetailsResponse: WithdrawDetailsResponse,
  @Assisted val savedStateHandle: SavedStateHandle,
  val savingsUserModel: SavingsUserModel,
  private val savingsApiRepository: SavingsApiRepository,
) : ViewModel() {

  @AssistedFactory
  internal interface Factory {
    fun create(
      isFullWithdrawal: Boolean,
      tipJar: TipJar?,
      withdrawDetails: WithdrawDetailsResponse,
      savedStateHandle: SavedStateHandle,
    ): WithdrawViewModel
  }

  /**
   * Returned by getState until a state has been saved, so on first creation init copies from these
   * defaults; after recreation it copies the saved state instead.
   */
  private val defaultState = WithdrawViewState()

  /**
   * Writes through setState go to the same key, so observers see every change.
   */
  val stateLiveData: LiveData<WithdrawViewState> = savedStateHandle.getLiveData("state")
  val eventsLiveData = MutableLiveData<SingleEvent<WithdrawEvent>>()
  /**
   * Returns the same object as eventsLiveData, so both names feed one stream of events.
   */
  val eventSource: MutableLiveData<SingleEvent<WithdrawEvent>> get() = eventsLiveData

  init {
    // A full withdraw with a single tip jar becomes a normal withdraw from that tip jar
    if (fullWithdrawal && savingsUserModel.tipJars.count() == 1) {
      fullWithdrawal = false
      tipJar = savingsUserModel.tipJars.first()
    }

    // tipJarName is not set here, so a full withdrawal keeps whatever name the copied state
    // already held.
    val initialState = if (fullWithdrawal) {
      setSingleEventValue(eventSource, WithdrawEvent.FullWithdraw(getWithdrawAmount()))
      // A full withdraw shows the whole available total, and its amount cannot be edited.
      getState().copy(
        tipJarBalance = getWithdrawAmount(),
        availableBalance = getWithdrawAmount(),
        withdrawInfo = withdrawDetailsResponse,
        isFullWithdrawal = true,
      )
    } else {
      setSingleEventValue(eventSource, WithdrawEvent.ShowKeyboard)
      // getTipJar throws when tipJar is null, so the factory must supply a jar for a normal
      // withdrawal, unless a full withdrawal with exactly one jar was turned into one above.
      getState().copy(
        tipJarName = getTipJar().name,
        tipJarBalance = getTipJar().balanceAmount,
        availableBalance = getWithdrawAmount(),
        withdrawInfo = withdrawDetailsResponse,
        isFullWithdrawal = false,
        hasMultipleTipJars = savingsUserModel.tipJars.count() > 1,
      )
    }

    setState(initialState)
  }

  fun getState(): WithdrawViewState {
    return savedStateHandle.get<WithdrawViewState>("state") ?: defaultState
  }

  companion object {
    const val DEFAULT_TAG = 0
  }

  private fun getTipJar(): TipJar {
    return tipJar ?: throw IllegalStateException("Attempting a normal withdraw without providing a tip jar")
  }

  /**
   * Yields the most that can be withdrawn: the available total in full mode, else the smaller of
   * jar balance and available total, e.g. jar 5000 and total 3000 give 3000.
   */
  fun getWithdrawAmount(): Cents {
    return if (fullWithdrawal) {
      savingsUserModel.userBalance.availableTotal
    } else {
      if (getTipJar().balanceAmount > savingsUserModel.userBalance.availableTotal)
        savingsUserModel.userBalance.availableTotal else getTipJar().balanceAmount
    }
  }

  /**
   * Only turns loading off; errorVisible keeps its current value.
   */
  fun clearError() {
    setState(
      getState().copy(
        isLoading = false,
      ),
    )
  }

  /**
   * amountEntered is ignored in full mode and must not be null in normal mode.
   */
  fun onSubmit(amountEntered: Long?, isWithdrawConfirmed: Boolean) {
    val withdrawAmount = if (!fullWithdrawal) {
      amountEntered?.let { Cents(it.toInt()) } ?: throw IllegalStateException("Cannot do withdrawal without passing in a value")
    } else {
      getWithdrawAmount()
    }

    // Amounts under $1.00 are only allowed when less than $1.00 is available; zero is never allowed
    if ((getWithdrawAmount().value >= 100 || withdrawAmount.value <= 0) && withdrawAmount.value < 100) {
      setState(
        getState().copy(
          errorVisible = WithdrawErrorState.AmountTooLow,
        ),
      )
      return
    }

    // Too much money is not allowed to withdraw
    if (getWithdrawAmount() < withdrawAmount) {
      setState(
        getState().copy(
          errorVisible = WithdrawErrorState.AmountTooHigh(
            available = getWithdrawAmount(),
          ),
        ),
      )
      return
    }

    // In case of normal withdraw, user needs to confirm first
    if (!fullWithdrawal && !isWithdrawConfirmed) {
      // Returns before any loading state, so the screen must call onSubmit again with
      // isWithdrawConfirmed true to proceed; postValue delivers the event later on the main
      // thread.
      eventsLiveData.postValue(
        SingleEvent(
          WithdrawEvent.WithdrawConfirm(
            tipJarName = getTipJar().name,
            amount = withdrawAmount,
          ),
        ),
      )
      return
    }

    // Set the state of the withdraw screen loading
    setState(
      getState().copy(
        errorVisible = WithdrawErrorState.None,
        isLoading = true,
      ),
    )
    // Runs on viewModelScope, so the call is cancelled if the ViewModel is cleared; it uses the
    // amount validated above.
    viewModelScope.launch {
      if (fullWithdrawal) {
        startFullWithdrawal(withdrawAmount)
      } else {
        startWithdrawal(withdrawAmount)
      }
    }
  }

  /**
   * Sends the current jar's id with the amount, and on success updates that jar and the balance
   * field and LiveData in SavingsUserModel. On either result it turns loading off before emitting
   * success or error.
   */
  private suspend fun startWithdrawal(withdrawAmount: Cents) {
    val request = WithdrawalRequest(
      tipJarId = getTipJar().tipJarId,
      amountCents = withdrawAmount.value,
    )
    when (val response = savingsApiRepository.savingsApi.withdrawal(request)) {
      is ApiResponse.Success<WithdrawalResponse> -> {
        savingsUserModel.updateTipJar(response.body.tipJar.toTipJar())
        clearError()
        setSingleEventValue(eventsLiveData, WithdrawEvent.ShowSuccess(withdrawAmount, withdrawDetailsResponse))
        val userBalance = response.body.savingsUserBalanceTotals.toUserBalance()
        savingsUserModel.userBalance = userBalance
        savingsUserModel._balanceLiveData.value = userBalance
      }
      is ApiResponse.Error<WithdrawalResponse> -> {
        clearError()
        setSingleEventValue(eventsLiveData, WithdrawEvent.Error(response.error.toSavingsError(false)))
      }
    }
  }

  /**
   * The request carries no amount; withdrawAmount only fills the success event. On success the
   * whole jar list is replaced by the reply's jars.
   */
  private suspend fun startFullWithdrawal(withdrawAmount: Cents) {
    when (val response = savingsApiRepository.savingsApi.fullWithdrawal()) {
      is ApiResponse.Success<FullWithdrawalResponse> -> {
        savingsUserModel.replaceTipJars(ArrayList(response.body.tipJars.map { it.toTipJar() }))
        clearError()
        setSingleEventValue(eventsLiveData, WithdrawEvent.ShowSuccess(withdrawAmount, withdrawDetailsResponse))
        val userBalance = response.body.savingsUserBalanceTotals.toUserBalance()
        savingsUserModel.userBalance = userBalance
        savingsUserModel._balanceLiveData.value = userBalance
      }
      is ApiResponse.Error<FullWithdrawalResponse> -> {
        clearError()
        setSingleEventValue(eventsLiveData, WithdrawEvent.Error(response.error.toSavingsError(false)))
      }
    }
  }

  /** Switches to a normal withdraw from the chosen jar, shown as the initial normal state is. */
  fun onJarSelected(jar: TipJar) {
    // The sheet's last entry (id -200, all jars together, built by WithdrawClickListener) asks for a full withdrawal.
    fullWithdrawal = jar.tipJarId == -200L
    // Null in full mode, so getTipJar would throw there; getWithdrawAmount does not call it in
    // that mode.
    tipJar = jar.takeUnless { fullWithdrawal }
    if (fullWithdrawal) {
      setSingleEventValue(eventSource, WithdrawEvent.FullWithdraw(getWithdrawAmount()))
    } else {
      // A single jar starts its amount again from zero, typed on the keyboard.
      setSingleEventValue(eventSource, WithdrawEvent.FullWithdraw(Cents(0)))
      setSingleEventValue(eventSource, WithdrawEvent.ShowKeyboard)
    }
    setState(
      getState().copy(
        tipJarName = if (fullWithdrawal) "" else jar.name,
        tipJarBalance = if (fullWithdrawal) getWithdrawAmount() else jar.balanceAmount,
        availableBalance = getWithdrawAmount(),
        isFullWithdrawal = fullWithdrawal,
        errorVisible = WithdrawErrorState.None,
      ),
    )
  }

  /**
   * Replaces the whole saved state, so callers copy from getState() to keep the fields they leave
   * unchanged.
   */
  fun setState(newState: WithdrawViewState) {
    savedStateHandle["state"] = newState
  }
}
