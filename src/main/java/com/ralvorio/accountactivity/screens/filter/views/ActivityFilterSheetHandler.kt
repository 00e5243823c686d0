/*
 * One function object serves two callers of the sheet. The constructor's selector fixes which
 * branch invoke runs, and an argument of the wrong type makes the cast throw ClassCastException.
 */
package com.ralvorio.accountactivity.screens.filter.views

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.data.accountactivity.models.DomainFilterType

// Selector 0 supplies the view model factory; any other value handles a picked filter.
class ActivityFilterSheetHandler(
    private val sheet: ActivityFilterBottomSheet,
    private val selector: Int,
) : Function1<Any?, Any?> {

        override fun invoke(type: Any?): Any? {
            if (selector == 0) {
            val input = type as SavedStateHandle
            return sheet.getInjector().activityFilterViewModelFactory
        }

            val type = type as DomainFilterType
            val parentFragment = sheet.parentFragment
            // The parent fragment takes priority, and the hosting activity is asked only when the
            // parent is not a Listener. If neither is, the pick goes nowhere but the sheet still
            // closes.
            val listener = if (parentFragment is ActivityFilterBottomSheet.Listener) parentFragment else null
            val listener1 = listener ?: sheet.activity as? ActivityFilterBottomSheet.Listener
            listener1?.onFilterSelected(type)
            sheet.dismiss()
        return Unit
    }
}
