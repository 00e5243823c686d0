/*
 * Two function objects used by the flow's host. One creates the EditPayInfoViewModel from a
 * SavedStateHandle through the activity's injector factory. The other, built from a
 * ShowSelectPayDay event, fills a fragment transaction that swaps in the pay-day picker, passing
 * the event's view state as its "state" argument.
 */
package com.ralvorio.workinfo.editpayinfo

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.injector

internal class EditPayInfoFunction0(
    private val owner: EditPayInfoActivity
): (SavedStateHandle) -> EditPayInfoViewModel {
    override fun invoke(handle: SavedStateHandle): EditPayInfoViewModel {
        return owner.injector.fragEditWorkInfoViewModelFactory.createViewModel(handle)
    }
}

internal class EditPayInfoFunction1(
    private val owner: EditPayInfoEvent.ShowSelectPayDay
): (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        val fragment = SelectPayDayFragment().apply {
            arguments = Bundle().apply { putParcelable("state", owner.viewState) }
        }
        transaction.replace(R.id.fragment_container, fragment, null)
        // The back-stack entry lets Back return to the screen that was replaced.
        transaction.addToBackStack("SelectPayDayFragment")
        transaction.setDefaultAnimations()
    }
}
