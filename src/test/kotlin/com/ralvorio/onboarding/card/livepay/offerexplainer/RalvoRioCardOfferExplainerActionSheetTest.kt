package com.ralvorio.onboarding.card.livepay.offerexplainer

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The card offer explainer sheet as its key's resolver builds it, shown as a dialog: its primary button closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioCardOfferExplainerActionSheetTest {

    @Test
    fun thePrimaryButtonClosesTheSheet() = runFragmentScreenTest(Fragment()) {
        val sheet = RalvoRioCardOfferExplainerActionSheet.createFragment(FragmentKey.RalvoRioCardOnboarding.RalvoRioCardOfferExplainerBottomSheet) as DialogFragment
        sheet.show(activity!!.supportFragmentManager, null)
        waitForIdle()
        assertTrue(sheet.isAdded)
        onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        waitForIdle()
        assertFalse(sheet.isAdded)
    }
}
