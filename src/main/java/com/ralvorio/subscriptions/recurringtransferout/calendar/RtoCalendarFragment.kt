/*
 * Shows the recurring-transfer calendar as a Compose screen in the design-system theme and turns
 * its navigation event into a result for the activity. The fragment's own RtoCalendarViewModel
 * drives the screen. When that view model emits NavigateBack, the fragment writes the picked day
 * into the activity-scoped RecurringTransferOutViewModel and then pops itself off the back stack.
 */
package com.ralvorio.subscriptions.recurringtransferout.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose.RtoCalendarScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import org.koin.android.ext.android.get

class RtoCalendarFragment : Fragment() {

    /**
     * Both arguments are resolved from Koin, matched by the parameter types of
     * RtoCalendarViewModel.
     */
    private val rtoCalendarViewModel: RtoCalendarViewModel by viewModels {
        RtoCalendarViewModel(get(), get())
    }
    internal val recurringTransferOutViewModel: RecurringTransferOutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            RtoCalendarScreen(rtoCalendarViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rtoCalendarViewModel.events.observeOnOwner(this) { event ->
            when (event) {
                is RtoCalendarEvent.NavigateBack -> {
                    // Day strings from the view model hold only digits, so "15" stays "15". A null
                    // day from back or close is passed on as null.
                    recurringTransferOutViewModel.setChosenChargeDay(
                        event.selectedDay?.substringBefore(".")
                    )
                    // The day is written before popping, so the screen underneath finds it in the
                    // shared view model.
                    parentFragmentManager.popBackStack()
                }
                else -> Unit
            }
        }
    }

    companion object
}
