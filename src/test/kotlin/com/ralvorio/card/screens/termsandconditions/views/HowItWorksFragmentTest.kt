package com.ralvorio.card.screens.termsandconditions.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.card.di.CardComponent
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// "How it works" as the upgrade flow opens it (newInstance with the linked bank's name): the card's pay-period
// maximum and the bank and monthly amount of the flexible payments show in their lines.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class HowItWorksFragmentTest {

    @Test
    fun showsTheMaximumAndTheBankLine() = runEmptyComposeUiTest {
        val configVars = fakeOf<CardUpgradeConfigVars>("getCardPayPeriodMax2" to "\$1,500")
        registerInjecting<CardComponent> { (it as HowItWorksFragment).cardUpgradeConfigVars = configVars }
        hostFragment(AppCompatActivity::class.java, HowItWorksFragment.newInstance("First Bank"))
        onNodeWithText("How it works card details \$1,500").assertExists()
        onNodeWithText("How it works flexible payments bullet points one First Bank \$10", substring = true).assertExists()
    }
}
