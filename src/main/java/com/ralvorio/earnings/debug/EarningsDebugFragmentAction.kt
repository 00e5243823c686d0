/*
 * Turns one callable into two jobs by `kind`. With kind 0 it takes the value as an
 * `EarningsDebugEvent`, shows or hides loading or shows a toast on the fragment, and returns Unit.
 * With any other kind it takes the value as a `SavedStateHandle` and builds the view model through
 * the injector's factory.
 */
package com.ralvorio.earnings.debug

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal class EarningsDebugFragmentAction(
    private val fragment: EarningsDebugFragment,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        // Every kind other than 0 goes to the factory branch, and a value of the wrong type for
        // its kind throws `ClassCastException` at the cast.
        return when (kind) {
            0 -> {
                // Reacts to view model events.
                when (val event = value as EarningsDebugEvent) {
                    EarningsDebugEvent.HideLoading -> fragment.hideLoading()
                    EarningsDebugEvent.ShowLoading -> fragment.showLoading()
                    is EarningsDebugEvent.ShowToast -> fragment.showFragmentToast(event.message)
                }
                Unit
            }
            // Creates the view model from its saved state handle.
            else -> fragment.getInjector().getEarningsDebugViewModelFactory().create(value as SavedStateHandle)
        }
    }
}
