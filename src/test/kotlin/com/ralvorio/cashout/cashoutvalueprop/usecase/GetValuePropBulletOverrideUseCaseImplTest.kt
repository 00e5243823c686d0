package com.ralvorio.cashout.cashoutvalueprop.usecase

import com.google.gson.Gson
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.testsupport.fakeOf
import dagger.internal.Provider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use case as its Dagger factory builds it; the home state, the payroll server and the bank connections are the
// outside services.
@RunWith(RobolectricTestRunner::class)
class GetValuePropBulletOverrideUseCaseImplTest {

    private val gson = Gson()
    private inline fun <reified T> json(text: String): T = gson.fromJson(text, T::class.java)

    private suspend fun bullet(
        employerName: String?,
        linkedLastFour: String?,
        bankConnectionStatus: BankOrchestrationBankConnectionStatus?,
        employer: Result<RalvoRioPayrollEmployerInfoModel> =
            Result.Success(json("""{"eligibleEmploymentRecords":[{"employerDisplayName":"Acme","existingDirectDepositSetups":[]}]}""")),
    ): String? {
        val home = HomeStateModel(
            homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
            profile = UserProfile(employerName = employerName), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
        )
        val bank = linkedLastFour?.let { UserBankState.Data(json<UserBankModel>("""{"bankAccountLastFour":"$it"}""")) }
            ?: UserBankState.Error(RalvorioException("no bank"))
        val connections = listOfNotNull(bankConnectionStatus?.let { BankOrchestrationBankConnectionModel("c1", 1, "Bank", BankOrchestrationBankFeedProvider.Plaid, it) })
        val homeRepository = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Data(home)), "getUserFinance" to flowOf(bank))
        val payroll = fakeOf<RalvoRioPayrollRepository>("fetchEmployerInfo" to employer)
        val bankLogins = fakeOf<BankOrchestrationExternalRepository>("getBankConnections" to Result.Success(connections))
        val useCase = GetValuePropBulletOverrideUseCaseImpl_Factory(Provider { homeRepository }, Provider { payroll }, Provider { bankLogins })
            .get() as GetValuePropBulletOverrideUseCase
        return useCase.invoke()
    }

    @Test
    fun theBulletNamesWhatTheUserStillHasToGive() = runTest {
        assertEquals("We just need your bank info", bullet("Acme", null, BankOrchestrationBankConnectionStatus.InvalidCredentials))
        assertEquals("We just need your bank info and some job info", bullet(null, "  ", null))
        assertEquals("We just need some job info", bullet(null, null, BankOrchestrationBankConnectionStatus.Healthy))
    }

    @Test
    fun noOverrideWhenNothingIsMissingOrAFetchFails() = runTest {
        assertNull(bullet("Acme", "1234", BankOrchestrationBankConnectionStatus.Healthy))
        assertNull(bullet(null, null, null, employer = Result.Failure(RalvorioException("payroll down"))))
    }
}
