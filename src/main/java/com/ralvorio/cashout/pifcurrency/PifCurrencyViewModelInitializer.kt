/*
 * Builds a PifCurrencyViewModel from a SavedStateHandle, so an instance can be passed wherever a
 * factory function of that shape is expected. The type picks which fragment class the stored
 * fragment is cast to and whether true or false goes as the last factory argument. Both branches
 * read the sign-up flag from the fragment's arguments, pass the fragment's dto, and call load()
 * before returning.
 */
package com.ralvorio.cashout.pifcurrency

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.exceptions.RalvorioException

// type 0 builds the view model for the bottom sheet, any other value for the full-screen fragment
class PifCurrencyViewModelInitializer(
    private val fragment: Fragment,
    private val type: Int
): (SavedStateHandle) -> PifCurrencyViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): PifCurrencyViewModel {
        return when (type) {
            0 -> {
                // The cast throws ClassCastException if type is 0 but the fragment is not the
                // bottom sheet.
                val bottomSheet = fragment as PifCurrencyBottomSheetDialogFragment
                val model = bottomSheet.injector.pifCurrencyViewModelFactory.create(
                    savedStateHandle,
                    bottomSheet.dto,
                    bottomSheet.arguments?.get("key_is_sign_up") as? Boolean
                        ?: throw RalvorioException("Unable to get key_is_sign_up from bundle argument"),
                    true
                )
                // load() runs before the model is handed back, so callers never see an
                // uninitialised model.
                model.load()
                model
            }
            else -> {
                // Any non-zero type, such as 1 or -1, lands here and passes false as the final
                // argument.
                val pifFragment = fragment as PifCurrencyFragment
                val model = pifFragment.injector.pifCurrencyViewModelFactory.create(
                    savedStateHandle,
                    pifFragment.dto,
                    pifFragment.arguments?.get("key_is_sign_up") as? Boolean
                        ?: throw RalvorioException("Unable to get key_is_sign_up from bundle argument"),
                    false
                )
                model.load()
                model
            }
        }
    }
}
