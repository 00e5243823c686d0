package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.screens.paymentamountinput.PaymentAmountInputDto
import com.ralvorio.card.screens.paymentamountinput.PaymentInfoViewState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.card.R
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This class receives the [dto]
 * @param savedStateHandle this handles the state of the app.
 */
public class PaymentAmountInputViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val dto: PaymentAmountInputDto
): ViewModel() {

    @AssistedFactory
    public interface Factory {
        public fun create(savedStateHandle: SavedStateHandle, paymentAmountInputDto: PaymentAmountInputDto): PaymentAmountInputViewModel
        public fun dispatch(key: Int, vararg params: Any?): Any?
    }

    /**
     * The info text shows the full secured account balance.
     */
    internal val maxLimitInfo = StyleableText.Builder(R.string.payment_input_balance_info)
        .addArgs(dto.securedAccountBalance.formatMoney(true))
        .addStyleables(Styles(Style.Color(R.color.content_primary)))
        .build()

    /**
     * The error text shows the lower of the two balances. A card balance of 50 and a secured
     * balance of 30 gives 30.
     */
    internal val errorInfo = StyleableText.Builder(R.string.payment_input_balance_error)
        .addArgs(minOf(dto.cardBalance, dto.securedAccountBalance).formatMoney(true))
        .addStyleables(Styles(Style.Color(R.color.base_error)))
        .build()

    /**
     * The chip shows the card's lastFour from the dto.
     */
    private val ralvorioCard = StyleableText.Builder(R.string.ralvorio_card_payment)
        .addArgs(dto.lastFour).build()

    /**
     * The starting state has the button off (no amount yet), the balance-limit info text, the card chip and the card
     * balance formatted with formatMoney(true). It is kept in savedStateHandle under "state".
     */
    internal val cachedViewState = CachedState(
        savedStateHandle = savedStateHandle,
        key = "state",
        initialState = PaymentInfoViewState(
            enableButton = false,
            infoText = maxLimitInfo,
            ralvorioCard = ralvorioCard,
            cardBalance = dto.cardBalance.formatMoney(true)
        )
    )

    public val viewState: LiveData<PaymentInfoViewState> = cachedViewState.asLiveData()
}
