package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.bankconnection.models.BankAccount
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it, over the real config and tracker; the bank connections
// endpoint and the tracking sink are the outside services.
@RunWith(RobolectricTestRunner::class)
class PaycheckRouterIntroViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private fun state(connections: Try<List<BankConnection>>): PaycheckRouterIntroViewState? {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BankConnectionRepository::class.java)) { _, m, _ ->
            if (m.name == "getPrimaryConnection") connections else null
        } as BankConnectionRepository
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager
        val vm = PaycheckRouterIntroViewModel(
            SavedStateHandle(), repository, PaycheckRouterConfigVar(ApplicationProvider.getApplicationContext()), PaycheckRouterTracker(tracking, Cents(0)),
        )
        vm.viewState.observeForever { }
        return vm.viewState.value
    }

    private fun connection(name: String, number: String?) = BankConnection(
        "c", "b", name, true, emptyList(),
        accounts = listOf(BankAccount("a", "b", "Checking", BankAccount.Type.Checking, displayAccountNumber = number, completeness = BankAccount.Completeness.Complete)),
    )

    @Test
    fun theFirstConnectionAndAccountFillTheIntroWithTheNumberMasked() {
        assertEquals(
            PaycheckRouterIntroViewState.Content("Chase", "****6789", Cents(50_000), Cents(60_000)),
            state(Try.Success(listOf(connection("Chase", "123456789"), connection("Other", "55551111")))),
        )
    }

    @Test
    fun noConnectionStillShowsTheIntroWithEmptyBankDetails() {
        assertEquals(PaycheckRouterIntroViewState.Content("", "", Cents(50_000), Cents(60_000)), state(Try.Success(emptyList())))
    }

    @Test
    fun aFailedLookupSettlesIdle() {
        assertEquals(PaycheckRouterIntroViewState.Idle, state(Try.Failure(RalvorioException("down"))))
    }
}
