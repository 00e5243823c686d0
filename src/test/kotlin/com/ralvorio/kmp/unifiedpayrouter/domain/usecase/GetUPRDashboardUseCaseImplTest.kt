package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ralvorio.data.bankconnection.config.BankAssetsConfigVars
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepositoryImpl
import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVarsImpl
import com.ralvorio.data.card.sharedprefs.CardSharedPrefsImpl
import com.ralvorio.data.unifiedpayrouter.datasource.UPRDashboardDataSourceImpl
import com.ralvorio.data.unifiedpayrouter.repo.BankIconRepositoryAdapter
import com.ralvorio.data.unifiedpayrouter.repo.CardConfigRepositoryAdapter
import com.ralvorio.data.unifiedpayrouter.repo.UnifiedPayRouterRepoImpl
import com.ralvorio.data.unifiedpayrouter.usecase.GetRalvoRioCardStateUseCaseImpl
import com.ralvorio.data.unifiedpayrouter.usecase.UPRStringProviderImpl
import com.ralvorio.graphql.di.GraphQlModule
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The dashboard use case over the repository and data source as the unified pay router data module binds them, with
// the GraphQL server's replies given by an interceptor.
@RunWith(RobolectricTestRunner::class)
class GetUPRDashboardUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun dashboard(flowPages: List<String>): Result<com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult> {
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val reply = when {
                "GetUPRDashboardData" in body -> DASHBOARD
                "\"pageToken\":\"p2\"" in body -> flowPages[1]
                else -> flowPages[0]
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(reply.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val apollo = GraphQlModule().provideApolloClient(http, "https://api.test/graphql")
        val prefs = context.sharedPrefsRepository()
        val useCase = GetUPRDashboardUseCaseImpl(
            UnifiedPayRouterRepoImpl(UPRDashboardDataSourceImpl(apollo, PlatformModule_ProvideLoggerManagerFactory.create().get())),
            BankIconRepositoryAdapter(BankAssetsRepositoryImpl(BankAssetsConfigVars(), GsonSerializer(Gson()))),
            GetRalvoRioCardStateUseCaseImpl(Clock.System),
            CardConfigRepositoryAdapter(CardSharedPrefsImpl(prefs), CardActivationTileConfigVarsImpl())
        )
        return runBlocking { useCase.getUPRDashboard(UPRStringProviderImpl(context)) }
    }

    private fun flow(target: String, priority: Int, allocation: String, next: String? = null) =
        """{"data":{"payrouter":{"listPayrouteFlows":{"flows":[{"flowUrn":"flow-$priority","etag":"e","sourceUrn":"src",""" +
            """"targetUrn":"$target","parentUrn":"spec-1","priority":$priority,"allocation":$allocation,"velocity":null}],""" +
            """"nextPageToken":${next?.let { "\"$it\"" } ?: "null"}}}}}"""

    private fun amount(units: Int) = """{"__typename":"PayrouterAllocationAmount","amount":{"currencyCode":"USD","units":$units,"nanos":0}}"""
    private fun bips(bips: Int) = """{"__typename":"PayrouterAllocationBips","bips":$bips}"""

    @Test
    fun theRemainderAccountGetsWhatThePaycheckLeavesAfterCashOutAndFixedAmounts() {
        val remainder = """{"__typename":"PayrouterAllocationRemainder","remainder":true}"""
        val result = dashboard(listOf(flow("urn:acct-chk", 1, amount(1000), next = "p2"), flow("urn:acct-sav", 2, remainder)))

        val data = (result as Result.Success).data
        // 3000.00 expected, 500.00 already cashed out, 1000.00 fixed to checking: 1500.00 left for savings.
        assertEquals(listOf("acct-chk" to 100000L, "acct-sav" to 150000L), data.financialAccounts.map { it.id to it.allocationAmountCents })
        assertEquals(300000L to 50000L, data.estimatedPaycheckCents to data.cashedOutCents)
        assertEquals("Estimated January 15 paycheck amount", data.formattedPaydayLabel)
    }

    @Test
    fun percentagesTakeTheirCappedShareOnlyWhenTheyMakeAWhole() {
        val whole = dashboard(listOf(flow("urn:acct-chk", 1, bips(2500), next = "p2"), flow("urn:acct-sav", 2, bips(7500))))
        val shares = (whole as Result.Success).data
        assertEquals(true, shares.isPercentageMode)
        // 25% and 75% of 3000.00, the later share capped at the 2500.00 the cash-out leaves.
        assertEquals(listOf(75000L, 175000L), shares.financialAccounts.map { it.allocationAmountCents })

        val partial = dashboard(listOf(flow("urn:acct-chk", 1, bips(2500), next = "p2"), flow("urn:acct-sav", 2, bips(5000))))
        assertEquals(emptyList<Any>(), (partial as Result.Success).data.allFinancialAccounts)
    }

    companion object {
        private val DASHBOARD = """{"data":{
            "wallet":{"getDefaultWallet":{"linkedBankAccounts":[
              {"upbaID":"acct-sav","urn":"urn:acct-sav","bankAccountType":"BANK_ACCOUNT_TYPE_SAVINGS","accountNumberLastFour":"2222","financialInstitution":{"id":"7","name":"Bank"}},
              {"upbaID":"acct-chk","urn":"urn:acct-chk","bankAccountType":"BANK_ACCOUNT_TYPE_CHECKING","accountNumberLastFour":"1111","financialInstitution":{"id":"7","name":"Bank"}}]}},
            "payrouter":{"listPayrouteSpecs":{"specs":[{"specUrn":"spec-1","status":"SPEC_STATUS_ACTIVE"}]}},
            "expectedPay":{"getExpectedPay":{"amount":{"currencyCode":"USD","units":3000,"nanos":0},
              "payCycleInfo":{"cycleStartTime":"2030-01-01T00:00:00Z","cycleEndTime":"2030-01-15T00:00:00Z","daysInCycle":14}}},
            "userstate":{"homeState":{"transferOuts":{"uncollected":[{"restoreAmount":{"value":50000}}]},"products":{"card":null},
              "productEnrollment":{"productFunnelSummary":[{"name":"cashout","status":"Completed","waitlistStatus":null}]}}}}}"""
    }
}
