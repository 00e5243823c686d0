package com.ralvorio.bankconnection.account

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.models.ConnectionMode
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its factory builds it; the bank patch call, the home and product stores, the step progress and
// the remote copy are the outside services.
@RunWith(RobolectricTestRunner::class)
class EditBankAccountNumberViewModelTest {

    private val account = BankConnectionAccount(
        displayAccountNumber = "00001234", routingNumber = "021000021",
        aNSelectionMethod = BankAccountInput.AccountSelectionType.Selected, rNSelectionMethod = BankAccountInput.RoutingSelectionType.Selected,
        completeness = BankAccount.Completeness.AnRequired, accountType = "checking", accountId = "acc-1",
    )

    private val states = mutableListOf<androidx.lifecycle.LiveData<EditBankAccountNumberViewState>>()

    private val patched = mutableListOf<Triple<String, BankConnectionAccount, FetchStrategy?>>()

    private fun events(answer: Result<BankConnectionAccount>, connectionId: String? = "conn-1", submit: EditBankAccountNumberViewModel.() -> Unit): List<EditBankAccountNumberEvent> {
        val model = EditBankAccountNumberViewModel(
            fakeOf<CashOutLinkConfigVars>(),
            fakeOf<HomeRepository>("getUserFinance" to emptyFlow<Any>()),
            fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(com.ralvorio.core.Loadable.Loading())),
            fake<GetStepProgressUseCase> { _, args -> if (args!![0] == "bank_account_number") Progress(52, 52, false) else null },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PatchAccountUseCase::class.java)) { _, _, args ->
                patched.add(Triple(args[0] as String, args[1] as BankConnectionAccount, args[2] as FetchStrategy?)); answer
            } as PatchAccountUseCase,
            connectionId, account, null, ScreenContext.Settings, BankScope(FetchStrategy.AccountOnly, ConnectionMode.values().first(), "scope"),
            SavedStateHandle(),
        )
        states += model.state.also { it.observeForever { } }
        val seen = mutableListOf<EditBankAccountNumberEvent>()
        model.oneTimeEvent.observeForever { seen.add(it) }
        model.submit()
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun aTypedAccountNumberIsSentWithTheStoredRoutingNumberAndCompletes() {
        val events = events(Result.Success(account)) { submitEditedAccount("9991234", "999999999", lastFour = true) }

        val (connection, sent, strategy) = patched.single()
        assertEquals("conn-1", connection)
        assertEquals(FetchStrategy.AccountOnly, strategy)
        assertEquals("9991234", sent.accountNumber)
        assertEquals("021000021", sent.routingNumber)
        assertEquals(BankAccountInput.AccountSelectionType.Manually, sent.aNSelectionMethod)
        assertEquals(BankAccountInput.RoutingSelectionType.Manually, sent.rNSelectionMethod)
        assertEquals(
            listOf(EditBankAccountNumberEvent.ShowLoading, EditBankAccountNumberEvent.HideLoading, EditBankAccountNumberEvent.BankSelectionComplete("conn-1", account)),
            events,
        )
        // The page shows the onboarding progress of its own step.
        assertEquals(Progress(52, 52, false), states.single().value!!.progress)
    }

    @Test
    fun aWrongLastFourStopsBeforeTheCallAndServerCodesPickTheirMessage() {
        assertEquals(
            listOf(EditBankAccountNumberEvent.IncorrectLastFour("5678")),
            events(Result.Success(account)) { submitEditedAccount("9995678", "021000021", lastFour = true) },
        )
        assertEquals(emptyList<Any>(), patched)

        val rejected = events(Result.Failure(HttpException(400, "{\"Code\":\"5003\"}"))) { submitEditedAccount("1234", "021000021", lastFour = false) }
        assertEquals(EditBankAccountNumberEvent.AccountSelectionError(-1, 2131952823, 2131955448), rejected.last())

        assertEquals(emptyList<Any>(), events(Result.Success(account), connectionId = null) { submitEditedAccount("1234", "021000021", lastFour = false) })
    }
}
