package com.landemex.features.cashouttip.tipconfirmation

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.models.Cents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The tip confirmation sheet: easy-tip options from config, one selected at a time, and the tip the confirm sends.
@RunWith(RobolectricTestRunner::class)
class TipConfirmationViewModelTest {

    private class Repo(override val isEasyTipEnabled: Boolean, override val easyTipNumOptions: Int) : TipConfirmationRepository {
        override val tipConfirmationTitle: String? = "title"
        override val tipConfirmationHeadline: String? = "headline"
        override val easyTipHeaderText: String? = "header"
        override val easyTipBodyText: String? = "body"
        override val easyTipFirstOptionSelected = true
        override fun getEasyTipOptionText(tipInCents: Int): String? = "$tipInCents"
        override val easyTipOptionOneInCents = 100
        override val easyTipOptionTwoInCents = 200
        override val easyTipOptionThreeInCents = 300
        override val easyTipOptionFourInCents = 400
        override val easyTipEmojiCodeOptionOne = 1
        override val easyTipEmojiCodeOptionTwo = 2
        override val easyTipEmojiCodeOptionThree = 3
        override val easyTipEmojiCodeOptionFour = 4
    }

    private fun loaded(easyTip: Boolean, options: Int = 3) =
        TipConfirmationViewModel(SavedStateHandle(), 5000, 250, Repo(easyTip, options)).apply { onLoad() }

    private fun TipConfirmationViewModel.confirmed(): Cents { onUserConfirmedTip(); return events.value!!.peekContent().tipAmount }

    @Test
    fun selectingAnOptionMovesTheSelectionAndSetsTheTip() {
        val vm = loaded(easyTip = true)
        assertEquals(listOf(true, false, false), vm.state.value!!.easyTipItems.map { it.asSelected })
        assertEquals(Cents(100), vm.confirmed())

        vm.onEasyTipItemSelected(vm.state.value!!.easyTipItems[2])
        assertEquals(listOf(false, false, true), vm.state.value!!.easyTipItems.map { it.asSelected })
        assertEquals(Cents(300), vm.confirmed())
    }

    @Test
    fun moreOptionsThanSlotsGiveOnlyTheFourThatExist() {
        assertEquals(listOf(100, 200, 300, 400), loaded(easyTip = true, options = 5).state.value!!.easyTipItems.map { it.amountToTipInCents })
    }

    @Test
    fun withoutEasyTipTheGivenTipIsConfirmed() {
        assertEquals(Cents(250), loaded(easyTip = false).confirmed())
    }
}
