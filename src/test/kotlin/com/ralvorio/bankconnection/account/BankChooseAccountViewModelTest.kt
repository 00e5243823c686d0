package com.ralvorio.bankconnection.account

import android.os.Looper
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.models.ConnectionMode
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its factory builds it; the bank patch call, tracking, step progress and remote config are the
// outside services.
@RunWith(RobolectricTestRunner::class)
class BankChooseAccountViewModelTest {

    private val scope = BankScope(FetchStrategy.AccountOnly, ConnectionMode.values().first(), "scope")
    private val patched = mutableListOf<Any?>()
    private val tracked = mutableListOf<Any?>()

    private fun account(completeness: BankAccount.Completeness, an: BankAccountInput.AccountSelectionType = BankAccountInput.AccountSelectionType.Selected) =
        BankConnectionAccount(
            displayAccountNumber = "00001234", routingNumber = "021000021", aNSelectionMethod = an,
            rNSelectionMethod = BankAccountInput.RoutingSelectionType.Selected, completeness = completeness,
            accountType = "checking", accountId = "acc-1",
        )

    private fun events(answer: Result<BankConnectionAccount>?, context: ScreenContext, account: BankConnectionAccount): List<BankChooseAccountEvent> {
        val model = BankChooseAccountViewModel(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PatchAccountUseCase::class.java)) { _, _, args ->
                patched.addAll(args.take(3)); answer
            } as PatchAccountUseCase,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
                args?.filterIsInstance<Map<*, *>>()?.let(tracked::addAll); null
            } as TrackingManager,
            fake<GetStepProgressUseCase>(), fake<CashOutLinkConfigVars>(), context, scope,
        )
        val seen = mutableListOf<BankChooseAccountEvent>()
        model.events.observeForever { seen.add(it.content) }
        model.onAccountSelected(2, account, BankAccountState.Success(listOf(account), "conn-1", "Chase", "ins_1"))
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun aCompleteAccountIsPatchedTrackedAndTheReturnedAccountCompletesTheSelection() {
        val returned = account(BankAccount.Completeness.Complete).copy(accountId = "acc-2")
        val sent = account(BankAccount.Completeness.Complete, an = BankAccountInput.AccountSelectionType.Manually)

        val events = events(Result.Success(returned), ScreenContext.Settings, sent)

        assertEquals(listOf<Any?>("conn-1", sent, FetchStrategy.AccountOnly), patched)
        assertEquals(
            listOf(BankChooseAccountEvent.ShowLoading, BankChooseAccountEvent.HideKeyboard, BankChooseAccountEvent.BankSelectionComplete("conn-1", returned), BankChooseAccountEvent.HideLoading),
            events,
        )
        val selected = tracked.single() as Map<*, *>
        assertEquals(listOf("Chase", "Selected", "ManuallyEntered"), listOf("bankName", "routingNumberSelectionMethod", "accountNumberSelectionMethod").map(selected::get))
    }

    @Test
    fun anIncompleteAccountGoesToEditingWithoutAPatch() {
        val incomplete = account(BankAccount.Completeness.AnRequired)

        assertEquals(listOf(BankChooseAccountEvent.EditBankAccount(2, "conn-1", incomplete, "Chase", null, scope)), events(null, ScreenContext.Settings, incomplete))
        assertEquals(emptyList<Any?>(), patched)
    }

    @Test
    fun anAccountInUseConflictOffersRecoveryOnlyDuringRegistration() {
        val conflict = HttpException(409, "{\"Code\":\"5001\",\"VerificationEmail\":\"a***@x.com\",\"VerificationSms\":\"***0123\",\"AccountRecoveryToken\":\"tok\"}")
        val complete = account(BankAccount.Completeness.Complete)

        assertEquals(BankChooseAccountEvent.AccountInUse("a***@x.com", "***0123", "tok"), events(Result.Failure(conflict), ScreenContext.Registration, complete)[2])
        assertEquals(BankChooseAccountEvent.AccountSelectionError(conflict), events(Result.Failure(conflict), ScreenContext.Settings, complete)[2])
    }
}
