package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAccountsDontMatchExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState.ShowAccountsTheSameExplainer
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase.BankConnection
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAccountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollBankAccountModel
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// The check after a bank is linked in manual account linking: does the just-linked account match what the user
// picked? The answer is the next event or explainer the flow shows, and a mismatch removes the new connection.
class CompareBankConnectionUseCaseImplTest {

    private val deleted = mutableListOf<String>()
    private val written = mutableListOf<Any?>()
    private var connections: Result<List<BankOrchestrationBankConnectionModel>> = Result.Success(emptyList())
    private var manualAccounts: List<RalvoRioPayrollBankAccountModel?> = emptyList()

    private val useCase = CompareBankConnectionUseCaseImpl(
        fake<BankOrchestrationExternalRepository> { name, _ -> if (name == "getBankConnections") connections else null },
        fake<BankLoginRepository> { name, args -> if (name == "deleteConnection") { deleted += args!![0] as String; Try.Success(Unit) } else null },
        fake { _, _ -> null },
        fake<GetRalvoRioPayrollManualAccountsUseCase> { name, _ -> if (name == "invoke") Result.Success(manualAccounts) else null },
        fake { _, _ -> null },
        fake<WriteSorReferenceIdUseCase> { name, args -> if (name == "writeSorReferenceId") { written += args!![0]; Result.Success(Unit) } else null },
        fake { _, _ -> null },
    )

    private fun connection(id: String, providerId: String, bank: String, lastFour: String, routing: String = "021000021",
                           status: BankOrchestrationBankConnectionStatus = BankOrchestrationBankConnectionStatus.Healthy) =
        BankOrchestrationBankConnectionModel(
            id, 1L, bank, BankOrchestrationBankFeedProvider.Plaid, status,
            linkedBankAccount = BankOrchestrationBankAccount(
                bankConnectionId = id, financialInstitutionName = bank, providerBankAccountId = providerId,
                displayAccountNumberLastFour = lastFour, routingNumber = routing, accountNumberH = "h$lastFour",
            ),
        )

    private val justLinked = BankConnection.Linked("c-new", "p-new")
    private val linkedAccount = connection("c-new", "p-new", "Chase", "6789")

    private fun compare(picked: BankConnection, eligible: List<BankConnection.Linked> = emptyList()) =
        runBlocking { useCase.compare(picked, justLinked, eligible) }

    private val error4 = ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.FinishWithError(4))
    private val success = ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.Success())

    @Test
    fun withoutTheConnectionsOrAHealthyMatchTheFlowEndsWithAnError() {
        connections = Result.Failure(RalvorioException("offline"))
        assertEquals(error4, compare(BankConnection.Default))
        connections = Result.Success(listOf(connection("c-new", "p-new", "Chase", "6789", status = BankOrchestrationBankConnectionStatus.InvalidPassword)))
        assertEquals(error4, compare(BankConnection.Default))
        connections = Result.Success(listOf(linkedAccount))
        assertEquals(success, compare(BankConnection.Default))
        assertEquals(emptyList<String>(), deleted)
    }

    @Test
    fun aManualAccountMatchesOnRoutingAndLastFourAndIsRecordedElseTheNewConnectionGoes() {
        connections = Result.Success(listOf(linkedAccount))
        val manual = BankConnection.Manual("000123456789", "021000021", "sb", "er", "ee")
        assertEquals(success, compare(manual))
        assertEquals(listOf("urn:svc-bank:021000021:h6789"), written)
        assertEquals(emptyList<String>(), deleted)

        manualAccounts = listOf(RalvoRioPayrollBankAccountModel("Payroll checking", "000123455555", RalvoRioPayrollAccountType.Checking, "021000021", null))
        val other = BankConnection.Manual("000123455555", "021000021", "sb", "er", "ee")
        val result = compare(other) as ManualAccountLinkingResult.NavigationState
        assertEquals(ShowAccountsDontMatchExplainer("Chase", "6789", listOf(ManualAccount("Payroll checking", "5555"))), result.state)
        assertEquals(listOf("c-new"), deleted)
    }

    @Test
    fun anotherLinkedAccountShowsTheNewOneAboveThePickedOneAndRemovesTheNew() {
        connections = Result.Success(listOf(linkedAccount, connection("c-old", "p-old", "Wells", "1111")))
        assertEquals(success, compare(justLinked))
        val result = compare(BankConnection.Linked("c-old", "p-old")) as ManualAccountLinkingResult.NavigationState
        assertEquals(ShowAccountsDontMatchExplainer("Chase", "6789", listOf(ManualAccount("Wells", "1111"))), result.state)
        assertEquals(listOf("c-new"), deleted)
    }

    @Test
    fun aNewAccountMustBeNeitherAnEligibleLinkedNorAKnownManualOne() {
        connections = Result.Success(listOf(linkedAccount))
        assertEquals(success, compare(BankConnection.NewManualOrLinkedAccount, listOf(BankConnection.Linked("c-old", "p-old"))))
        val same = ShowAccountsTheSameExplainer("Chase", "6789")
        assertEquals(same, (compare(BankConnection.NewManualOrLinkedAccount, listOf(justLinked)) as ManualAccountLinkingResult.NavigationState).state)
        manualAccounts = listOf(RalvoRioPayrollBankAccountModel("Mine", "55556789", RalvoRioPayrollAccountType.Checking, "021000021", null))
        assertEquals(same, (compare(BankConnection.NewManualOrLinkedAccount) as ManualAccountLinkingResult.NavigationState).state)
    }
}
