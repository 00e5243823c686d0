/*
 * Two extensions on AddDebitCardFragment: one builds its view model from the injector's factory,
 * passing the fragment's template type and the injector's event tracker factory, and the other
 * turns screen events into calls on the fragment's navigator. App-bar buttons and exits each map
 * to a navigation event with its own result code, while the call-to-action click only hides the
 * soft keyboard.
 */
package com.ralvorio.debitcard.ui

import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.debitcard.di.getInjector
import com.ralvorio.debitcard.navigation.DebitCardNavEvent
import com.ralvorio.debitcard.ui.fragment.AddDebitCardFragment
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel.ButtonItemType
import com.ralvorio.debitcard.ui.model.DebitCardScreenEvent
import com.ralvorio.debitcard.ui.model.DebitCardScreenEvent.OnAppBarIconClicked
import com.ralvorio.debitcard.ui.model.DebitCardScreenEvent.OnCtaBtnClicked
import com.ralvorio.debitcard.ui.model.DebitCardScreenEvent.OnExit
import com.ralvorio.ui.util.AHKeyboard

// creates the view model of the add-debit-card screen
internal fun AddDebitCardFragment.createViewModel(handle: SavedStateHandle) =
    getInjector().addDebitCardViewModelFactory
        .create(
            getTemplateType(),
            getInjector().debitCardEventTrackerFactory
        )

// handles the clicks of the add-debit-card screen
internal fun AddDebitCardFragment.onScreenEvent(clickEvent: DebitCardScreenEvent) = when (clickEvent) {
    is OnAppBarIconClicked -> when (clickEvent.buttonItemType) {
        // Back is sent as a GoBack event rather than a direct pop, so the event's handler decides
        // whether to pop a screen or finish.
        ButtonItemType.BACK_ARROW -> navigator
            .navigate(DebitCardNavEvent.GoBack)
        // Close exits with RESULT_FIRST_USER, the same code DebitCardHomeActivity sets when back
        // is pressed on its last entry.
        ButtonItemType.CLOSE -> navigator
            .navigate(DebitCardNavEvent.ExitWithResult(RESULT_FIRST_USER))
        ButtonItemType.SUPPORT -> navigator
            .navigate(DebitCardNavEvent.LaunchSupport)
        // Skip exits with result code 3, which is distinct from close (RESULT_FIRST_USER) and
        // failed exit (2), so the caller can tell these three endings apart.
        ButtonItemType.SKIP -> navigator
            .navigate(DebitCardNavEvent.ExitWithResult(3))
        else -> Unit
    }
    is OnCtaBtnClicked -> AHKeyboard.hideKeyboard(requireActivity())
    is OnExit -> navigator
        .navigate(
            DebitCardNavEvent.ExitWithResult(
                when (clickEvent.success) {
                    // Only success == true yields RESULT_OK; any other value falls to the else
                    // branch and exits with 2.
                    true -> RESULT_OK
                    else -> 2
                }
            )
        )
}
