package com.ralvorio.cashout.redesign.tip

import com.ralvorio.cashout.pifcurrency.PifCurrencyState
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.formatCents
import org.junit.Assert.assertEquals
import org.junit.Test

// The full-screen tip page's complete-tip event reads the tip back from the PIF state's text, which the view model
// writes signed ("+$3").
class TipScreenStateTest {

    @Test
    fun readsTheSignedTipTheViewModelWrites() {
        val state = PifCurrencyState("Meals", "", 2, 1f, 0, null, 300.formatCents(isPositive = true), true, true, "Tip", "Custom tip", emptyList())
        assertEquals(Cents(300), state.toTipScreenState().tipAmount)
    }
}
