package com.ralvorio.card.screens.viewcarddetails.views

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.settings.CardSettingsActivity
import com.ralvorio.card.tracker.SettingsTracker
import com.ralvorio.card.tracker.ViewCardDetailsTracker
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.configvars.cardclosure.CardClosureConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.models.CardFinanceInformation
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Card settings as IntentKey.CardSettings opens it: the settings page's "view card details" row opens the card's
// details page, which shows the limits fetched for that card.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ViewCardDetailsFragmentTest {

    @Test
    fun viewCardDetailsShowsTheCardsDetails() {
        val down = RalvorioException("down")
        val fetched = mutableListOf<String>()
        val cards = object : CardRepository by fake<CardRepository>() {
            override suspend fun getCardFinanceDetails(cardId: String): Try<CardFinanceInformation> = Try.Success(
                CardFinanceInformation("Jo Card", "7788", Cents(150000), Cents(50000), BigDecimal.TEN, BigDecimal.ONE, Cents(300))
            ).also { fetched += cardId }
        }
        val settings = object : CardSettingsViewModel.Factory {
            override fun create(cardToken: String, isClosedCardAccount: Boolean) = CardSettingsViewModel(cardToken, isClosedCardAccount,
                fakeOf("getUserSettings" to Try.Failure(down)), fakeOf("getManualPaymentInfo" to Try.Failure(down)),
                SettingsTracker(ScreenLog().manager), CardClosureConfigVarsImpl(),
                fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(down))), fake())
        }
        val details = object : ViewCardDetailsViewModel.Factory {
            override fun create(cardToken: String) = ViewCardDetailsViewModel(ViewCardDetailsTracker(ScreenLog().manager), cards, cardToken)
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getCardSettingsViewModelFactory" -> settings
                "getViewCardDetailsViewModelFactory" -> details
                "inject" -> {
                    (args!![0] as? CardSettingsActivity)?.rumTracker = fake()
                    (args[0] as? ViewCardDetailsFragment)?.rumTraceManager = fake()
                    null
                }
                else -> null
            }
        })

        runComposeScreenTest<CardSettingsActivity>(CardSettingsActivity.getStartIntent(app, IntentKey.CardSettings("card-tok"))) {
            onNodeWithTag("manage-card-view_card-details", useUnmergedTree = true).performClick()
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is ViewCardDetailsFragment)
            assertEquals(listOf("card-tok"), fetched)
            onNodeWithText(Cents(150000).formatMoney(true)).assertExists()
        }
    }
}
