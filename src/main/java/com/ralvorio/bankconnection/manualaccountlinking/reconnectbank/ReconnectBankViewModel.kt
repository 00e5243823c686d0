/*
 * Holds the reconnect-bank screen's data and turns its two button clicks into single
 * ReconnectBankEvent values. Dagger supplies trackingManager, while the caller passes the product
 * type, bank name and last four through Factory. viewState is computed once at construction.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.models.ReconnectBankEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ReconnectBankViewModel @AssistedInject constructor(
    internal val trackingManager: TrackingManager,
    @Assisted productType: ProductType,
    @Assisted("connectedBankName") internal val connectedBankName: String,
    @Assisted("connectedBankLastFour") internal val connectedBankLastFour: String,
) : ViewModel() {

    /**
     * Events go in through setSingleEventValue wrapped in SingleEvent; observers only get the
     * read-only state.
     */
    private val mutableState = MutableLiveData<SingleEvent<ReconnectBankEvent>>()
    internal val state: LiveData<SingleEvent<ReconnectBankEvent>> = mutableState

    fun onBackClicked() {
        mutableState.setSingleEventValue(ReconnectBankEvent.OnBack)
    }

    fun onContinueClicked() {
        mutableState.setSingleEventValue(ReconnectBankEvent.GoToConnectBank)
    }

    val viewState = ReconnectBankViewState(
        connectedBankName,
        connectedBankLastFour,
        when (productType) {
            // Cashout picks the cashout description; every other product type, including Any, gets
            // the instant cash one.
            ProductType.Cashout -> R.string.linking_account__reconnect_bank__desc_cashout
            else -> R.string.linking_account__reconnect_bank__desc_instant_cash
        }
    )

    @AssistedFactory
    fun interface Factory {
        fun create(
            productType: ProductType,
            @Assisted("connectedBankName") connectedBankName: String,
            @Assisted("connectedBankLastFour") connectedBankLastFour: String,
        ): ReconnectBankViewModel
    }
}
