/*
 * Wraps a BankUpdateDebitCardInputFragment as a one-argument function whose job is fixed by the
 * kind chosen at construction. The argument is cast without a check, so callers must pass the type
 * that kind expects; a mismatched or null value throws.
 */
package com.ralvorio.lightningspeed.fragments

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// Kind 0 renders a DebitCardViewState; any other kind creates the DebitCardViewModel from a SavedStateHandle.
class BankUpdateDebitCardInputFunction(
    private val fragment: BankUpdateDebitCardInputFragment,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Yields Unit from the rendering branch and the initialised view model from the other, so
     * callers must treat the result according to kind.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val state = value as DebitCardViewState
                if (state.isLoading) {
                    fragment.showLoading("", true)
                } else {
                    fragment.hideLoading()
                }
                if (state.messageTitle != null) {
                    fragment.binding.firstText.visibility = View.VISIBLE
                }
                // The disclaimer is resolved with the fragment's context, so this must run while
                // the fragment is attached; requireContext throws otherwise.
                fragment.binding.thirdText.text = state.disclaimerText.getString(fragment.requireContext())
                fragment.binding.primaryButton.isEnabled = state.addDebitCardButtonEnabled
                Unit
            }
            else -> {
                val handle = value as SavedStateHandle
                fragment.run {
                    // init() runs on the new view model before it is returned, so the caller
                    // receives it already initialised for the bank-update source with a close
                    // button and no pending-verification modal.
                    injector.debitCardViewModelFactory.create(
                        requireContext(),
                        LightningSpeedSource.BankUpdate,
                        multiProductOnboarding = false,
                        showCloseButton = true,
                        showPendingVerificationModal = false,
                        entryPoint = null,
                        savedStateHandle = handle
                    ).apply { init() }
                }
            }
        }
}
