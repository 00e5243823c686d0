/*
 * Loads the user's products when initialize is called and publishes the title and body shown after
 * an account is closed. Users enrolled in the cash-out link get these from parsed configured copy,
 * and everyone else gets the caller's defaults. The result reaches observers through a read-only
 * state flow, which stays null until the launched coroutine assigns it.
 */
package com.ralvorio.settings.closeaccount.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.extensions.awaitLoaded
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.settings.closeaccount.cashoutlink.parseAccountClosed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CloseAccountSuccessViewModel(
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository
) : ViewModel() {
    /**
     * Null means the content is not loaded yet. Each initialize call launches its own coroutine,
     * so with repeated calls the value comes from whichever coroutine finishes last.
     */
    private val mutableContentState = MutableStateFlow<CloseAccountSuccessContent?>(null)
    val contentState: StateFlow<CloseAccountSuccessContent?> = mutableContentState.asStateFlow()

    /**
     * Publishes the cash-out-link specific content when the user is enrolled in it and the
     * configured copy can be parsed, otherwise the given defaults.
     */
    fun initialize(
        defaultTitle: String,
        defaultMessage: String
    ) {
        viewModelScope.launch {
            val products = productRepository.getLoadableProducts().awaitLoaded()
            // A null product result counts as not enrolled, so the defaults are shown.
            val isCashOutLinkEnrolled = products?.isCashOutLinkEnrolled == true

            val closeAccountContent =
                if (isCashOutLinkEnrolled) {
                    parseAccountClosed(cashOutLinkConfigVars.copyText50)
                } else {
                    null
                }

            // Both defaults are used when the user is not enrolled or parsing gives null.
            mutableContentState.value = CloseAccountSuccessContent(
                header = closeAccountContent?.title ?: defaultTitle,
                body = closeAccountContent?.body ?: defaultMessage
            )
        }
    }
}
