package com.ralvorio.debitcard.ui

import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.lightningspeed.v2.DebitCardRepository
import com.ralvorio.data.lightningspeed.v2.model.DebitCardJsonFirebaseTemplate
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.R
import com.ralvorio.debitcard.di.DebitCardComponent
import com.ralvorio.debitcard.ui.fragment.AddDebitCardFragment
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerFactory
import com.ralvorio.debitcard.ui.tracking.DebitCardEventTrackerImpl
import com.ralvorio.debitcard.usecase.AddDebitCardUseCase
import com.ralvorio.debitcard.usecase.FetchDebitCardScreenModelUseCase
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase
import com.ralvorio.debitcard.usecase.GetDebitCardBankInfoUseCase
import com.ralvorio.debitcard.viewmodel.AddDebitCardViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.stripe.android.view.ExpiryDateEditText
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Adding a debit card from the home screen (IntentKey.DebitCard.Landing(HOME_SCREEN)): the activity opens the add-card
// page for the home-screen template, titled to add a debit card, whose expiry date's Done key leaves the card fields.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DebitCardHomeActivityTest {

    @Test
    fun theLandingOpensTheAddCardPageForItsTemplate() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val asked = mutableListOf<Any?>()
        val templates = fake<DebitCardRepository> { name, args ->
            if (name == "getTemplate") DebitCardJsonFirebaseTemplate.defaultTemplate.also { asked += args!![0] } else null
        }
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("down"))))
        val factory = object : AddDebitCardViewModel.Factory {
            override fun create(debitCardTemplateType: DebitCardTemplateType, debitCardEventTrackerFactory: DebitCardEventTrackerFactory) =
                AddDebitCardViewModel(AddDebitCardUseCase(AHEncryptAES(), fake(), fake(), fake(), fake()),
                    FetchDebitCardScreenModelUseCase(templates), GetDebitCardBankInfoUseCase(home, fake(), fake()),
                    FetchDebitCardTemplateConfigUseCase(), fake(), fake(), debitCardEventTrackerFactory, debitCardTemplateType, fake())
        }
        val trackers = object : DebitCardEventTrackerFactory {
            override fun create(screenContext: String) = DebitCardEventTrackerImpl(fake(), screenContext)
        }
        app.componentManager.register(fakeOf<DebitCardComponent>("getAddDebitCardViewModelFactory" to factory,
            "getDebitCardEventTrackerFactory" to trackers))

        val key = IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.HOME_SCREEN)
        runComposeScreenTest<DebitCardHomeActivity>(DebitCardHomeActivity.getStartIntent(app, key)) {
            waitForIdle()
            val page = activity!!.supportFragmentManager.findFragmentById(R.id.container) as AddDebitCardFragment
            assertEquals(DebitCardTemplateType.HOME_SCREEN, page.getTemplateType())
            assertEquals(listOf<Any?>(DebitCardTemplateType.HOME_SCREEN), asked)
            onNodeWithText(app.getString(R.string.debitcard_add_title)).assertExists()
            // The expiry date's Done key leaves the card fields.
            val expiry = activity!!.findViewById<ExpiryDateEditText>(com.stripe.android.R.id.et_expiry_date)
            expiry.requestFocus()
            expiry.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertFalse(expiry.hasFocus())
        }
    }
}
