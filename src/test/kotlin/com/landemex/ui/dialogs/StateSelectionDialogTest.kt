package com.landemex.ui.dialogs

import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.landemex.R
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The state picker as the sign-up paycheck page opens it (getInstance(state, states).show(childFragmentManager, null)):
// it lists the states with the chosen one selected, and confirm hands the picked state to the page and closes.
@RunWith(RobolectricTestRunner::class)
class StateSelectionDialogTest {

    class Page : Fragment(), StateSelectionDialog.Listener {
        val picked = mutableListOf<String>()
        override fun onStateSelected(state: String) { picked += state }
    }

    @Test
    fun listsTheStatesWithTheChosenOneAndHandsTheConfirmedStateToThePage() {
        val page = plainHost().showFragment(Page())
        val dialog = StateSelectionDialog.getInstance("NY", arrayListOf("CA", "NY", "TX"))
        dialog.show(page.childFragmentManager, null)
        idle()

        val picker = dialog.requireView().findViewById<NumberPicker>(R.id.state_picker)
        assertEquals(listOf("CA", "NY", "TX"), picker.displayedValues.toList())
        assertEquals(1, picker.value)

        dialog.requireView().findViewById<android.view.View>(R.id.button_confirm).performClick()
        idle()
        assertEquals(listOf("NY"), page.picked)
        assertFalse(dialog.isAdded)
    }
}
