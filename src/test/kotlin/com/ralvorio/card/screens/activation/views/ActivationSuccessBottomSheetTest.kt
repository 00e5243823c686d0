package com.ralvorio.card.screens.activation.views

import com.ralvorio.card.databinding.BottomSheetActivationSuccessBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.activation.ActivationSuccessDto
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.registerInjecting
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The activation success sheet as the card settings flow shows it once a new PIN is set (newInstance with the holder's
// name): a replacement card shows the name on the card and the replacement title, the sheet is tracked, and its main
// button closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActivationSuccessBottomSheetTest {

    @Test
    fun aReplacementCardShowsTheNameAndItsTitle() {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as ActivationSuccessBottomSheet).tracker = ActivationSuccessTracker(log.manager) }
        val sheet = plainHost().showDialog(ActivationSuccessBottomSheet.newInstance(ActivationSuccessDto("Ann Lee", true)))
        val binding = BottomSheetActivationSuccessBinding.bind(sheet.requireView())

        assertEquals("Ann Lee", binding.ralvorioCardView.binding.fullName.text.toString())
        assertEquals("Card replacement activation success title", binding.secondaryTitleTextView.text.toString())
        assertEquals("Acme Card Activate Your Card Success", log.screens.first())
        binding.mainButton.performClick()
        idle()
        assertFalse(sheet.isAdded)
    }
}
