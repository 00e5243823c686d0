package com.ralvorio.settings.linkedaccount

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardStatusModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel.CardTypeModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.testsupport.fake
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model and its use case as their dagger factories build them; the bank, debit-card and event services are fakes.
@RunWith(RobolectricTestRunner::class)
class LinkedAccountViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private var banks: Try<List<BankConnection>> = Try.Success(emptyList())
    private var card: Try<DebitCardResponseModel> = Try.Success(card(CardStatusModel.NoCard))
    private var stepUp = false
    private val calls = mutableListOf<String>()
    private val events = mutableListOf<AppEvent>()

    private fun card(status: CardStatusModel?) = DebitCardResponseModel("4242", 4, 2030, true, true, "", emptyList(), CardTypeModel.VISA, status)

    private val lightningSpeed = fake<LightningSpeedRepository> { name, _ ->
        calls += name
        when (name) { "fetchSettings" -> card; else -> Try.Success(Unit) }
    }

    private fun viewModel(handle: SavedStateHandle = SavedStateHandle()): LinkedAccountViewModel {
        val useCase = GetLinkedAccountUseCase_Factory(
            Provider { lightningSpeed },
            Provider { fake<BankLoginRepository> { name, _ -> if (name == "setLoginInProgress") banks else null } },
            Provider { fake<BankSelectorConfigVars> { name, _ -> if (name == "getExperimentEnabled") true else null } },
        )
        return LinkedAccountViewModel_Factory_Impl(
            LinkedAccountViewModel_Factory(
                useCase,
                Provider { lightningSpeed },
                Provider { fake<ShouldUseStepUpEndpointUseCase> { _, _ -> stepUp } },
                Provider { fake<AppEventRepository> { name, args -> if (name == "publishEvent") events += args!![0] as AppEvent; null } },
            )
        ).create(handle)
    }

    private fun connection(id: String, status: BankConnection.Status, accounts: List<BankAccount>? = null) =
        BankConnection(id, "bank-$id", "Bank $id", true, emptyList(), status, accounts)

    @Test
    fun fetchSkipsDeletedConnectionsAndTakesTheSelectedAccount() {
        banks = Try.Success(listOf(
            connection("old", BankConnection.Status.Deleted),
            connection("live", BankConnection.Status.Healthy, listOf(
                BankAccount("a", "b", "Savings", selected = null, displayAccountNumberLastFour = "1111"),
                BankAccount("c", "b", "Checking", selected = true, displayAccountNumberLastFour = "x-1234"),
            )),
        ))
        card = Try.Success(card(CardStatusModel.Pending))
        val vm = viewModel()
        vm.fetch()
        val content = (vm.state.value as LinkedAccountViewState.FetchLinkedAccountSuccess).content
        assertEquals("live", content.bankInfo!!.connectionId)
        assertEquals(LinkedAccountBankStatus.CONNECTED, content.bankInfo!!.connectionStatus)
        assertEquals(BankAccountInfo("Checking", "1234", 0), content.selectedBankAccountInfo)
        assertEquals(CardStatus.Pending, content.debitCard!!.status)
        assertEquals(CardType.VISA, content.debitCard!!.type)
        assertEquals(true, content.useUpdateButtonText)
    }

    @Test
    fun whenBothCallsFailTheBankFailureIsShownAndNoCardStatusMeansNoCard() {
        val bankDown = RalvorioException("bank down")
        banks = Try.Failure(bankDown)
        card = Try.Failure(RalvorioException("card down"))
        val vm = viewModel()
        vm.fetch()
        assertSame(bankDown, (vm.state.value as LinkedAccountViewState.FetchLinkedAccountError).ralvorioException)

        banks = Try.Success(listOf(connection("x", BankConnection.Status.InvalidCredentials)))
        card = Try.Success(card(null))
        vm.fetch()
        val content = (vm.state.value as LinkedAccountViewState.FetchLinkedAccountSuccess).content
        assertEquals(LinkedAccountBankStatus.ERROR, content.bankInfo!!.connectionStatus)
        assertNull(content.debitCard)
    }

    @Test
    fun bankConnectionResultsFollowTheStoredClickAndCancelChangesNothing() {
        banks = Try.Success(listOf(connection("live", BankConnection.Status.Healthy, listOf(BankAccount("a", "b", "Checking")))))
        val handle = SavedStateHandle()
        val vm = viewModel(handle)
        vm.onBankConnectionResult(Activity.RESULT_CANCELED)
        assertSame(LinkedAccountViewState.Empty, vm.state.value)

        vm.clickEvent.value = LinkedAccountClickEvent.UPDATE_BANK_ACCOUNT
        vm.onBankConnectionResult(Activity.RESULT_OK)
        assertEquals(LinkedAccountViewState.AddBankAccountError::class, vm.state.value::class)

        vm.clickEvent.value = LinkedAccountClickEvent.CHANGE_BANK
        vm.onBankConnectionResult(Activity.RESULT_OK)
        val added = vm.state.value as LinkedAccountViewState.AddBankSuccess
        assertEquals("live", added.content.bankInfo!!.connectionId)
        assertEquals("Account Updated", added.content.toastMessage)
    }

    @Test
    fun deletingTheCardUsesTheStepUpCallPublishesTheRemovalAndDropsTheCard() {
        card = Try.Success(card(CardStatusModel.Approved))
        stepUp = true
        val vm = viewModel()
        vm.fetch()
        vm.deleteDebitCard()
        assertEquals(listOf("fetchSettings", "getLightningSpeedStatus"), calls)
        assertEquals(listOf<AppEvent>(AppEvent.DebitCardRemoved), events)
        val deleted = vm.state.value as LinkedAccountViewState.DeleteDebitCardSuccess
        assertNull(deleted.content.debitCard)
        assertEquals("Debit Card Removed", deleted.content.toastMessage)
    }
}
