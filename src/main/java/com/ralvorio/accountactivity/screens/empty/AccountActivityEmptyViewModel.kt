/*
 * Turns the product list from ProductRepository into the state of the empty account-activity
 * screen, and passes CTA clicks on as events. initialize starts a coroutine in viewModelScope that
 * collects getProducts and replaces the whole state on each emission, so state only reflects
 * products after initialize has been called. ctaClicked may record an analytics interaction, then
 * emits PrimaryButtonClicked on eventFlow for collectors to react to.
 */
package com.ralvorio.accountactivity.screens.empty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.tools.analytics.trackElementInteraction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * source comes from the caller at creation time through Factory rather than from the dependency
 * graph, while productRepository and tracker are injected.
 */
class AccountActivityEmptyViewModel @AssistedInject constructor(
    private val productRepository: ProductRepository,
    internal val tracker: AccountActivityEmptyTracker,
    @Assisted internal val source: String?
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(source: String?): AccountActivityEmptyViewModel
    }

    private val mutableState = MutableStateFlow(AccountActivityEmptyState())
    val state: StateFlow<AccountActivityEmptyState> = mutableState.asStateFlow()

    /**
     * replay = 1 keeps the latest event, so a collector that subscribes after a click still
     * receives that click once when it subscribes.
     */
    private val events = MutableSharedFlow<AccountActivityEmptyEvent>(replay = 1)
    val eventFlow: SharedFlow<AccountActivityEmptyEvent> = events.asSharedFlow()

    /**
     * Each call launches a separate collector bound to viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun initialize() {
        viewModelScope.launch {
            productRepository.getProducts().collectLatest {
                // The UI does not tell loading and failure apart: both show the button with the
                // GetStarted label, the same result as a success without a started cash-out
                // product.
                when (it) {
                    is Loadable.Initial,
                    is Loadable.Loading,
                    is Result.Failure -> {
                        mutableState.update {
                            AccountActivityEmptyState(
                                true,
                                AccountActivityEmptyState.PrimaryButtonLabel.GetStarted
                            )
                        }
                    }

                    is Result.Success -> {
                        // firstOrNull returns null when the list has no CashOut or
                        // CashOutLink product. If there are several, the earliest match wins.
                        val cashoutProduct = it.data.products.firstOrNull { product ->
                            product.type == ProductType.CashOut || product.type == ProductType.CashOutLink
                        }
                        // If no product matches, cashoutProduct is null, the safe call yields null
                        // and the label falls to GetStarted. For example, products [CashOutLink
                        // Started, CashOut other] give Resume because the CashOutLink comes first.
                        val buttonLabel = if (cashoutProduct?.status == ProductStatus.Started) {
                            AccountActivityEmptyState.PrimaryButtonLabel.Resume
                        } else {
                            AccountActivityEmptyState.PrimaryButtonLabel.GetStarted
                        }
                        mutableState.update {
                            AccountActivityEmptyState(
                                true,
                                buttonLabel
                            )
                        }
                    }
                }

            }
        }
    }

    fun ctaClicked() {
        // A click is tracked only when the tracker's screenSource is "offers_list_preview". The
        // event below is emitted in every case.
        if (tracker.screenSource == "offers_list_preview") {
            tracker.trackingManager.trackElementInteraction(
                "Offers List Preview - Account Activity CTA",
                "Offers List Preview - Account Activity",
                parameters = mapOf("buttonContext" to "Continue")
            )
        }

        events.tryEmit(AccountActivityEmptyEvent.PrimaryButtonClicked)
    }
}
