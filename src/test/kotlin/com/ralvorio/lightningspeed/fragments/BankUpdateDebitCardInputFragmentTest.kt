package com.ralvorio.lightningspeed.fragments

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The debit card update page as the settings screen opens it for a linked account (newInstance(TAG)): it shows the
// update headline, and its submit button turns on only once a whole card is typed in.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankUpdateDebitCardInputFragmentTest {

    @Test
    fun showsTheUpdateTextAndSubmitsOnlyAWholeCard() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val lightningSpeed = fake<LightningSpeedRepository> { name, _ ->
            if (name == "fetchSettings") Try.Success(DebitCardResponseModel("", 0, 0, false, false, "", emptyList(),
                cardStatus = DebitCardResponseModel.CardStatusModel.NoCard)) else null
        }
        app.componentManager.register(fakeOf<LightningSpeedComponent>("getDebitCardViewModelFactory" to debitCardViewModelFactory(app, lightningSpeed)))
        val page = plainHost().showFragment(BankUpdateDebitCardInputFragment.newInstance(BankUpdateDebitCardInputFragment.TAG))
        settleMainLooper()

        assertEquals("Headline debit card update", page.binding.firstText.text.toString())
        assertFalse(page.binding.primaryButton.isEnabled)
        page.binding.cardInput.setCardNumber("4111111111111111")
        page.binding.cardInput.setExpiryDate(12, 2030)
        page.binding.cardInput.setCvcCode("123")
        settleMainLooper()
        assertTrue(page.binding.primaryButton.isEnabled)
    }
}
