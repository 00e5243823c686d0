package com.ralvorio.bankconnection.login

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.models.ConnectionMode
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdate
import com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCase
import com.ralvorio.configvars.bank.BankSelectorConfigVarsImpl
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model with the app's BankSelectorConfigVarsImpl (bank selector experiment off) and a saved state handle that
// already holds the bank scope of the flow; the bank-connection services are not reached on these paths.
@RunWith(RobolectricTestRunner::class)
class BankConnectionNavigationViewModelTest {

    private val scope = BankScope(FetchStrategy.AccountOnly, ConnectionMode.CREATE, "c-1")
    private val handle = SavedStateHandle(mapOf("BankScope" to scope))

    private fun model(params: LaunchParams) = BankConnectionNavigationViewModel(
        fake<GetBankConnectionToUpdate>(), BankSelectorConfigVarsImpl(), fake<GetFetchStrategyUseCase>(), fake<AppEventRepository>(),
        params, handle,
    )

    private fun events(model: BankConnectionNavigationViewModel) =
        mutableListOf<BankNavigationEvent>().also { list -> model.navigationEvents.observeForever { list += it.content } }

    @Test
    fun newConnectionSkippingTheExplainerGoesStraightToPlaidWithTheFlowScope() {
        val events = events(model(LaunchParams(LaunchMode.NewConnection, skipExplainer = true)))
        val plaid = events.single() as BankNavigationEvent.LaunchPlaid
        assertEquals(false, plaid.updateMode)
        assertSame(scope, plaid.bankScope)
    }

    @Test
    fun loginWithoutConnectionIdIsAnError() {
        val model = model(LaunchParams(LaunchMode.ChangeConnection))
        val events = events(model)
        model.bankLoginCompleted(BankLoginEvent.BankLoginCompleted(null))
        assertSame(BankNavigationEvent.Error, events.last())
    }

    // The chooser reads the new connection's accounts: the flow scope goes on with the id the login created.
    @Test
    fun loginOpensAccountSelectionForTheNewConnection() {
        val model = model(LaunchParams(LaunchMode.ChangeConnection))
        val events = events(model)
        model.bankLoginCompleted(BankLoginEvent.BankLoginCompleted("c-9"))
        val select = events.last() as BankNavigationEvent.SelectAccount
        assertEquals(BankScope(FetchStrategy.AccountOnly, ConnectionMode.CREATE, "c-9"), select.bankScope)
    }

    @Test
    fun loginFinishesWithTheNewConnectionWhenAccountSelectionIsSkipped() {
        val model = model(LaunchParams(LaunchMode.ChangeConnection, skipAccountSelection = true))
        val events = events(model)
        model.bankLoginCompleted(BankLoginEvent.BankLoginCompleted("c-9"))
        val finish = events.last() as BankNavigationEvent.Finish
        assertEquals("c-9", finish.connectionId)
        assertNull(finish.accountId)
    }

    @Test
    fun unhandledBankFallsBackToPlaidForThatInstitution() {
        val model = model(LaunchParams(LaunchMode.ChangeConnection))
        val events = events(model)
        model.errorReceived(314)
        val plaid = events.last() as BankNavigationEvent.LaunchPlaid
        assertEquals(314, plaid.fiid)
        assertEquals(false, plaid.updateMode)
        assertSame(scope, plaid.bankScope)
    }

    @Test
    fun akoyaBankIsKeptInSavedStateAndItsConsentOpens() {
        val model = model(LaunchParams(LaunchMode.ChangeConnection))
        val events = events(model)
        val dto = AkoyaConsentDto(77, "First Bank", false)
        model.launchAkoyaOnNext(dto)
        assertEquals(dto, handle.get<AkoyaConsentDto>("AkoyaConsentDto"))
        val akoya = events.last() as BankNavigationEvent.LaunchAkoya
        assertEquals(dto, akoya.dto)
        assertSame(scope, akoya.bankScope)
    }
}
