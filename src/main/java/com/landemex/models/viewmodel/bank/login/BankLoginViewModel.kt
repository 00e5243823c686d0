/*
 * Drives the bank login screen by emitting one-shot UI events: loading, hide loading, a
 * reconnection dialog or a login reload. The delete flow removes an existing bank connection, then
 * refetches the bank and opens the reconnection dialog with that bank, or with no bank if either
 * call fails. The retry flow only refetches the bank and reloads the login UI, and runs only when
 * a configuration flag allows it. All output goes through the single events stream, in emission
 * order.
 */
package com.landemex.models.viewmodel.bank.login

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.bank.events.BankLoginEvent
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.bank.login.BankLoginRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.ErrorModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import kotlinx.coroutines.launch
import timber.log.Timber

class BankLoginViewModel(
    val repo: BankLoginRepository
) : StateHandlingBaseViewModel() {

    /**
     * Mutable backing stream; only this class posts events, and observers see the read-only view
     * below.
     */
    private val _events = MutableLiveData<SingleEvent<BankLoginEvent>>()
    val events: LiveData<SingleEvent<BankLoginEvent>> = _events

    /**
     * Both state hooks are no-ops, so nothing from this class is written to or read from the saved
     * bundle.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) = Unit
    override fun onSaveViewModelState(savedInstanceState: Bundle?) = Unit

    fun deleteBankConnectionAndRestartLoginInCreateMode(connectionId: String, bankId: String) {
        _events.setSingleEvent(BankLoginEvent.ShowLoading("Confirming your bank connection..."))
        viewModelScope.launch {
            when (val result = repo.deleteExistingBankConnection(connectionId)) {
                is ApiResponse.Success<*> -> {
                    val json = result.data as ErrorModel?
                    Timber.d("Delete BC result $json")
                    val updateResult = repo.getBank(bankId)
                    // Loading is hidden before the dialog event, whatever the fetch returned.
                    _events.setSingleEvent(BankLoginEvent.HideLoading)
                    when (updateResult) {
                        is ApiResponse.Success<*> -> {
                            _events.setSingleEvent(BankLoginEvent.ShowReconnectionDialog(updateResult.data as Bank?))
                        }
                        is ApiResponse.Error -> {
                            // A failed fetch still opens the dialog, just without bank data.
                            _events.setSingleEvent(BankLoginEvent.ShowReconnectionDialog())
                        }
                    }
                }
                is ApiResponse.Error -> {
                    // When deletion fails the bank is never fetched, and the dialog opens without
                    // bank data.
                    _events.setSingleEvent(BankLoginEvent.HideLoading)
                    _events.setSingleEvent(BankLoginEvent.ShowReconnectionDialog())
                }

            }
        }
    }

    fun retryLogin(bankId: String) {
        // With the flag off this returns without emitting anything, so the screen gets no loading
        // or reload event.
        if (!handleRetryableError) return
        _events.setSingleEvent(BankLoginEvent.ShowLoading("Confirming your bank connection..."))
        viewModelScope.launch {
            val updateResult = repo.getBank(bankId)
            _events.setSingleEvent(BankLoginEvent.HideLoading)
            when (updateResult) {
                is ApiResponse.Success<*> -> {
                    _events.setSingleEvent(BankLoginEvent.ReloadLoginUI(updateResult.data as Bank?))
                }
                is ApiResponse.Error -> {
                    _events.setSingleEvent(BankLoginEvent.ReloadLoginUI())
                }
            }
        }
    }

    /**
     * For example, a URL containing INVALID_UPDATED_USERNAME anywhere returns that same code; any
     * other URL returns an empty string.
     */
    fun checkForBankLoginErrors(url: String): String = when {
        url.contains("INVALID_UPDATED_USERNAME") ->
            "INVALID_UPDATED_USERNAME"
        else -> ""
    }

    companion object {
        const val BANK_LOADING_DIALOG = "Confirming your bank connection..."

        /**
         * Declared as var, and the lambda below reads it at call time rather than keeping a copy.
         */
        var DEFAULT_HANDLE_RETRY = false

        // Dynamic content flag; falls back to DEFAULT_HANDLE_RETRY
        val handleRetryableError: Boolean by Configurable(
            { DEFAULT_HANDLE_RETRY },
            "bco_LoginErrors_handleRetryableErrors",
            ConfigurationSourceType.DynamicContent
        )
    }
}
