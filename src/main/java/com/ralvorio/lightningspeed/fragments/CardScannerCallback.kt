/*
 * Adapts the card scanner fragment to one function type, with behaviour chosen by the mode fixed
 * at construction. Mode 0 treats its argument as a SavedStateHandle and returns the scanner view
 * model from the fragment's injector. Any other mode treats the argument as a scanner event. It
 * then either hands a debit card result to the parent fragment manager or reports the error, and
 * dismisses the fragment in both cases.
 */
package com.ralvorio.lightningspeed.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.viewmodel.CardScannerEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.VibratorUtils

class CardScannerCallback(
    val fragment: CardScannerFragment,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (mode) {
            0 -> {
                // The cast only checks the argument's type. A value of any other type throws
                // ClassCastException, and the handle itself is not used.
                value as SavedStateHandle
                fragment.injector.cardScannerViewModel
            }
            else -> {
                // Any mode other than 0 expects a CardScannerEvent, so a null or other value fails
                // this cast.
                when (val event = value as CardScannerEvent) {
                    is CardScannerEvent.DebitScanComplete -> {
                        VibratorUtils.vibrateTick(fragment.requireContext())
                        // Hand the scanned card back to the parent as a fragment result
                        val fragmentManager = fragment.parentFragmentManager
                        val result =
                            FragmentAction.DebitCardScannerAction.ScanComplete(
                                event.number,
                                event.monthInt,
                                event.yearInt,
                            )
                        // The key joins the action class name with the parent fragment manager's
                        // hash code, so a listener receives the result only if it builds the same
                        // string from the same manager instance.
                        val requestKey =
                            "${FragmentAction.DebitCardScannerAction::class.java.name}${fragmentManager.hashCode()}"
                        val bundle = Bundle()
                        // The receiver must read the parcelable back under the same "Result" key.
                        bundle.putParcelable("Result", result)
                        fragmentManager.setFragmentResult(requestKey, bundle)
                        fragment.dismissOnError()
                    }
                    is CardScannerEvent.DebitScanError -> {
                        fragment.notifyFragmentError(event.exception)
                        fragment.dismissOnError()
                    }
                }
            }
        }
}
