/*
 * Serves as one callback with two roles picked by kind. Kind 0 builds the explainer view model
 * from the fragment's injector. Any other kind observes that view model's events: it toggles the
 * fragment's loading state and, on an access error, shows the message and lets the hosting
 * activity continue.
 */
package com.ralvorio.bankconnection.changebank

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class ChangeBankExplainCallback(
    private val fragment: ChangeBankExplainFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kind 0 still casts its argument to SavedStateHandle, so any other argument type throws
        // ClassCastException before a view model is built.
        when (kind) {
            0 -> {
                // View model creation; the argument itself is not needed
                value as SavedStateHandle
                return fragment.getInjector().changeBankExplainerViewModel.create()
            }
            else -> {
                // Observer of the view model's events
                val event = value as ChangeBankExplainFragmentEvent
                when (event) {
                    ChangeBankExplainFragmentEvent.ShowLoading -> fragment.showLoading()
                    ChangeBankExplainFragmentEvent.AccessGranted -> fragment.hideLoading()
                    is ChangeBankExplainFragmentEvent.AccessError -> {
                        fragment.hideLoading()
                        fragment.showFragmentToast(event.message)
                        val actionListener =
                            fragment.requireActivity() as? ChangeBankExplainFragment.ActionListener
                        // The activity is told to continue only if it implements ActionListener;
                        // otherwise the error ends after the toast.
                        actionListener?.onContinue()
                    }
                }
                return Unit
            }
        }
    }
}
