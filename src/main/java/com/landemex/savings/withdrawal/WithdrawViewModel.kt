/*
 * Runs the withdrawal screen's logic: it picks single-jar or full withdrawal mode, checks the
 * entered amount, calls the savings API and sends one-shot UI events. The screen state lives in
 * the SavedStateHandle under KEY_STATE. Every change goes through getState, copy and setState, and
 * observers read it through stateLiveData. The mutable isFullWithdrawal and tipJar fields choose
 * the mode, and getAvailableBalance, onSubmit and getTipJar all read them. A non-full withdrawal
 * is two steps: onSubmit first emits WithdrawConfirm, and the caller must call it again with
 * isConfirmed set to true before the request is sent.
 */
package com.landemex.savings.withdrawal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.WithdrawDetailsResponse
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.models.mappings.toTipJar
import com.landemex.savings.models.mappings.toUserBalance
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.WithdrawalFromStandardTipJarRequest
import com.ralvorio.core.models.Cents
import kotlinx.coroutines.launch

class WithdrawViewModel(
    private var isFullWithdrawal: Boolean,
    private var tipJar: TipJar?,
    private val withdrawDetailsResponse: WithdrawDetailsResponse,
    private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository,
) : ViewModel() {

    /**
     * Used only when the handle has no saved state yet, so the first copy in init starts from
     * these defaults.
     */
    private var initialState = WithdrawViewState()

    /**
     * Reads the same key that setState writes, so each state change reaches observers through this
     * LiveData.
     */
    val stateLiveData: LiveData<WithdrawViewState> = savedStateHandle.getLiveData(KEY_STATE)

    private val _eventsLiveData = MutableLiveData<SingleEvent<WithdrawEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<WithdrawEvent>> = _eventsLiveData

    init {

        // A full withdrawal with exactly one jar becomes a normal withdrawal from that jar, which
        // makes the jar picker and the full-withdraw path unnecessary.
        if (isFullWithdrawal && savingsUserModel.tipJars.size == 1) {
            isFullWithdrawal = false
            tipJar = savingsUserModel.tipJars.first()
        }

        if (isFullWithdrawal) {
            _eventsLiveData.setSingleEvent(WithdrawEvent.FullWithdraw(getAvailableBalance()))
            setState(
                getState().copy(
                    tipJarBalance = getAvailableBalance(),
                    availableBalance = getAvailableBalance(),
                    withdrawInfo = withdrawDetailsResponse,
                    isFullWithdrawal = true,
                    isFullWithdrawalButtonVisible = false
                )
            )
        } else {
            _eventsLiveData.setSingleEvent(WithdrawEvent.ShowKeyboard)
            // The full-withdraw button is shown only when there is something to withdraw. For
            // example, an available balance of 0 hides it.
            setState(
                getState().copy(
                    tipJarName = getTipJar().name,
                    tipJarBalance = getTipJar().balanceAmount,
                    availableBalance = getAvailableBalance(),
                    withdrawInfo = withdrawDetailsResponse,
                    isFullWithdrawal = false,
                    isFullWithdrawalButtonVisible = getAvailableBalance().value > 0,
                    hasMultipleTipJars = savingsUserModel.tipJars.size > 1
                )
            )
        }
    }

    private fun setState(value: WithdrawViewState) {
        savedStateHandle[KEY_STATE] = value
    }

    private fun getState(): WithdrawViewState {
        // Returns the state restored by the handle, or the defaults if none has been stored.
        return savedStateHandle[KEY_STATE] ?: initialState
    }

    private fun getAvailableBalance(): Cents {
        return if (isFullWithdrawal) {
            savingsUserModel.userBalances.availableTotal
        } else {
            // The limit is the smaller of the jar balance and the total available. For example,
            // jar 5000 with 3000 available gives 3000, and jar 2000 with 3000 available gives
            // 2000.
            val jarBalance = getTipJar().balanceAmount
            val totalAvailableBalance = savingsUserModel.userBalances.availableTotal
            if (jarBalance > totalAvailableBalance) {
                totalAvailableBalance
            } else {
                jarBalance
            }
        }
    }

    private fun getFullWithdrawAmount(): Cents {
        // Adds up the jar balances as Ints, starting from zero, so an empty jar list gives
        // Cents(0).
        return Cents(savingsUserModel.tipJars.fold(0) { acc, tipJar ->
            acc + tipJar.balanceAmount.value
        })
    }

    fun onSubmit(value: Long?, isConfirmed: Boolean = false) {
        val amountToWithdraw = if (isFullWithdrawal) {
            getAvailableBalance()
        } else {
            // Outside full mode the caller must pass an amount, and a null throws. The Long is
            // narrowed with toInt before it is wrapped in Cents.
            value?.let { Cents(it.toInt()) } ?: throw IllegalStateException("Cannot do withdrawal without passing in a value")
        }
        // Amounts below the minimum are only allowed when the available balance itself is below the minimum
        if (!(getAvailableBalance().value < MIN_WITHDRAW_AMOUNT && amountToWithdraw.value > 0) && amountToWithdraw.value < MIN_WITHDRAW_AMOUNT) {
            // Worked cases with the minimum of 100: available 80 and amount 50 passes this check;
            // available 500 and amount 50 fails; available 80 and amount 0 also fails, because a
            // zero amount never counts as allowed.
            setState(getState().copy(errorVisible = WithdrawErrorState.AmountTooLow))
        } else if (getAvailableBalance() < amountToWithdraw) {
            // Carries the limit so the error can show the largest amount allowed.
            setState(getState().copy(errorVisible = WithdrawErrorState.AmountTooHigh(getAvailableBalance())))
        } else if (isFullWithdrawal || isConfirmed) {
            // Loading is shown and any error is cleared before the coroutine starts, so the UI is
            // busy until hideLoading runs.
            setState(getState().copy(errorVisible = WithdrawErrorState.None, isLoading = true))
            viewModelScope.launch {
                if (isFullWithdrawal) {
                    startFullWithdrawal(amountToWithdraw)
                } else {
                    startWithdrawal(amountToWithdraw)
                }
            }
        } else {
            // Not confirmed yet: the screen asks the user to confirm and then calls onSubmit again
            // with isConfirmed set to true.
            _eventsLiveData.postValue(SingleEvent(WithdrawEvent.WithdrawConfirm(getTipJar().name, amountToWithdraw)))
        }
    }

    private suspend fun startFullWithdrawal(amountToWithdraw: Cents) {
        val response = savingsApiRepository.fullWithdrawal()
        when (response) {
            is ApiResponse.Success -> {
                // A Success response is expected to carry a body, and a null body throws here.
                val data = response.data!!
                val tipJars = data.tipJars.map { it.toTipJar() }
                // The jar list is updated before the success event goes out. The balance totals
                // are replaced only after that event.
                savingsUserModel.addTipJars(tipJars, true)
                hideLoading()
                onWithdrawSuccess(amountToWithdraw)
                savingsUserModel.userBalances = data.savingsUserBalanceTotals.toUserBalance()
            }
            is ApiResponse.Error -> {
                hideLoading()
                _eventsLiveData.setSingleEvent(WithdrawEvent.Error(response.error.toSavingsError()))
            }
        }
    }

    private suspend fun startWithdrawal(amountToWithdraw: Cents) {
        val request = WithdrawalFromStandardTipJarRequest(
            tipJarId = getTipJar().tipJarId,
            amountCents = amountToWithdraw.value
        )
        val response = savingsApiRepository.withdrawal(request)
        when (response) {
            is ApiResponse.Success -> {
                val data = response.data!!
                // Replaces the single changed jar in the shared model using the server's version.
                savingsUserModel.updateTipJar(data.tipJar.toTipJar())
                hideLoading()
                onWithdrawSuccess(amountToWithdraw)
                savingsUserModel.userBalances = data.savingsUserBalanceTotals.toUserBalance()
            }
            is ApiResponse.Error -> {
                hideLoading()
                _eventsLiveData.setSingleEvent(WithdrawEvent.Error(response.error.toSavingsError()))
            }
        }
    }

    private fun onWithdrawSuccess(amountToWithdraw: Cents) {
        _eventsLiveData.setSingleEvent(WithdrawEvent.ShowSuccess(amountToWithdraw, withdrawDetailsResponse))
    }

    private fun hideLoading() {
        setState(getState().copy(isLoading = false))
    }

    fun onFullWithdrawClicked() {
        _eventsLiveData.setSingleEvent(WithdrawEvent.FullWithdraw(getAvailableBalance()))
    }

    fun onSelectJarClicked() {
        val allTipJars = savingsUserModel.tipJars.toMutableList()
        // The current jar is taken out of the list so it is not offered again.
        tipJar?.let { allTipJars.remove(it) }
        // Adds a made-up jar that stands for "all jars". Its balance is the sum of every jar, and
        // newJarSelected recognises it by FULL_WITHDRAWAL_JAR_ID.
        allTipJars.add(
            TipJar(
                tipJarId = FULL_WITHDRAWAL_JAR_ID,
                tipJarType = TipJar.TipJarType.StandardTipJar,
                name = "",
                goalAmount = Cents(0),
                balanceAmount = getFullWithdrawAmount(),
                standardTipJarSettings = StandardTipJarSettings(
                    quickTipAmount1 = Cents(0),
                    quickTipAmount2 = Cents(0),
                    quickTipAmount3 = Cents(0)
                )
            )
        )

        _eventsLiveData.setSingleEvent(WithdrawEvent.TipJarSelection(allTipJars))
    }

    fun newJarSelected(tipJar: TipJar) {
        // Choosing the made-up entry switches to full mode and clears tipJar, so getTipJar must
        // not be called until a real jar is chosen.
        val tipJarBalance = if (tipJar.tipJarId == FULL_WITHDRAWAL_JAR_ID) {
            isFullWithdrawal = true
            this.tipJar = null
            _eventsLiveData.setSingleEvent(WithdrawEvent.FullWithdraw(getAvailableBalance()))
            getAvailableBalance()
        } else {
            isFullWithdrawal = false
            this.tipJar = tipJar
            // Sends a zero amount first to reset any full-withdraw amount on screen, then shows
            // the keyboard for manual entry.
            _eventsLiveData.setSingleEvent(WithdrawEvent.FullWithdraw(Cents(0)))
            _eventsLiveData.setSingleEvent(WithdrawEvent.ShowKeyboard)
            tipJar.balanceAmount
        }
        // In full mode the jar name is empty because tipJar is null. The button is hidden in full
        // mode and when the balance is zero.
        setState(
            getState().copy(
                tipJarName = this.tipJar?.name.orEmpty(),
                tipJarBalance = tipJarBalance,
                availableBalance = getAvailableBalance(),
                errorVisible = WithdrawErrorState.None,
                isFullWithdrawal = isFullWithdrawal,
                isFullWithdrawalButtonVisible = !isFullWithdrawal && getAvailableBalance().value > 0
            )
        )
    }

    /**
     * Any edit to the input clears the current validation error.
     */
    fun onInputChanged() {
        setState(getState().copy(errorVisible = WithdrawErrorState.None))
    }

    /**
     * Valid only in single-jar mode. It throws if no jar was given or one was chosen.
     */
    private fun getTipJar(): TipJar = tipJar
        ?: throw IllegalStateException("Attempting a normal withdraw without providing a tip jar")

    /**
     * Creates the view model with the screen's arguments and handle. The user model and repository
     * are supplied from elsewhere.
     */
    interface Factory {
        fun create(
            isFullWithdrawal: Boolean,
            tipJar: TipJar?,
            withdrawDetailsResponse: WithdrawDetailsResponse,
            savedStateHandle: SavedStateHandle
        ): WithdrawViewModel
    }

    companion object {
        private const val KEY_STATE = "state"
        /**
         * A negative id, which this class uses to mark the made-up "all jars" entry.
         */
        const val FULL_WITHDRAWAL_JAR_ID = -200L
        /**
         * The minimum withdrawal in cents, compared against Cents.value.
         */
        const val MIN_WITHDRAW_AMOUNT = 100
    }
}
