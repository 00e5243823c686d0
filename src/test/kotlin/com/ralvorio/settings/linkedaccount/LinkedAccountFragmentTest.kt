package com.ralvorio.settings.linkedaccount

import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import dagger.internal.Provider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The linked account and card screen as settings puts it in its container (a plain LinkedAccountFragment): it fetches
// the user's bank connection and debit card and shows the bank and the card's last four.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class, qualifiers = "h1200dp")
class LinkedAccountFragmentTest {

    // The screen over a healthy First Bank connection whose selected Checking account holds the given balance (in cents),
    // and an approved card ending 4242, once the bank has shown.
    private fun open(balance: Int? = null, block: AndroidComposeUiTest<FT1Host>.() -> Unit) {
        val banks = Try.Success(listOf(BankConnection("c1", "b1", "First Bank", true, emptyList(), BankConnection.Status.Healthy,
            listOf(BankAccount("a", "b1", "Checking", balance = balance, selected = true, displayAccountNumberLastFour = "1234")))))
        val card = Try.Success(DebitCardResponseModel("4242", 4, 2030, true, true, "", emptyList(),
            DebitCardResponseModel.CardTypeModel.VISA, DebitCardResponseModel.CardStatusModel.Approved))
        val lightningSpeed = fake<LightningSpeedRepository> { name, _ -> if (name == "fetchSettings") card else Try.Success(Unit) }
        val models = LinkedAccountViewModel_Factory_Impl(LinkedAccountViewModel_Factory(
            GetLinkedAccountUseCase_Factory(Provider { lightningSpeed },
                Provider { fake<BankLoginRepository> { name, _ -> if (name == "setLoginInProgress") banks else null } },
                Provider { fake<BankSelectorConfigVars> { name, _ -> if (name == "getExperimentEnabled") true else null } }),
            Provider { lightningSpeed }, Provider { fake<ShouldUseStepUpEndpointUseCase> { _, _ -> false } }, Provider { fake<AppEventRepository>() }))
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(fake<SettingsInternalComponent> { name, args ->
                when (name) {
                    "getLinkedAccountViewModel" -> models
                    "inject" -> (args!![0] as LinkedAccountFragment).run { tracker = fake { _, _ -> Unit }; loggerManager = fake { _, _ -> Unit }; null }
                    else -> null
                }
            })
            LinkedAccountFragment()
        }) {
            waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("First Bank", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            block()
        }
    }

    @Test
    fun showsTheFetchedBankAndCard() = open {
        onNodeWithText("****4242").assertExists()
    }

    // A balance past a Float's precision still shows its exact cents.
    @Test
    fun showsALargeBalanceToTheCent() = open(balance = 1_234_567_891) {
        onNodeWithText("Latest balance: $12345678.91").assertExists()
    }
}
