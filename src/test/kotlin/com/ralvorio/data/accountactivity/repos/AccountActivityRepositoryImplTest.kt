package com.ralvorio.data.accountactivity.repos

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar
import com.ralvorio.configvars.accountactivity.ActivityType
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.ActivityStreamFlag
import com.ralvorio.network.earninaccount.model.ActivityStreamFlags
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityFilterType
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceRequest
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceResponseV2
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

// The activity screens page through the account's activity stream: each page request carries the mapped filter, the
// page key the previous page handed back and the flags the config vars call for; the answer (or its failure) lands
// on the stream the screen watches, the early-pay stream apart from the main one.
class AccountActivityRepositoryImplTest {

    private val requests = mutableListOf<RalvorioAccountActivityStreamAndBalanceRequest>()
    private var answer: ApiResponse<RalvorioAccountActivityStreamAndBalanceResponseV2> =
        ApiResponse.Success(RalvorioAccountActivityStreamAndBalanceResponseV2(emptyList(), isLastPage = false, nextPageKey = "page-3"))

    private val api = Proxy.newProxyInstance(RalvorioAccountApi::class.java.classLoader, arrayOf(RalvorioAccountApi::class.java)) { _, method, args ->
        check(method.name == "getRalvorioAccountActivityStreamV6")
        requests += args[0] as RalvorioAccountActivityStreamAndBalanceRequest
        answer
    } as RalvorioAccountApi

    private fun config(reimagined: Boolean) = object : AccountActivityConfigVar {
        override val isEarningsReimaginedFeatureEnabled = reimagined
        override val isEmployerNameEarningsReimagined = false
        override val isEarningsReimaginedPendingEarningsEnabled = true
        override val enabledRedesignedActivitiesMap = emptyMap<ActivityType, Boolean>()
    }

    private val start = OffsetDateTime.parse("2024-05-01T10:00:00Z")

    @Test
    fun aPageRequestCarriesTheFilterPageKeyAndFlagsAndItsAnswerReachesTheStream() = runBlocking {
        val repository = AccountActivityRepositoryImpl(api, config(reimagined = true))
        repository.getActivityStream(20, DomainFilterType.REPAYMENT, "page-2", true, start)

        assertEquals(
            RalvorioAccountActivityStreamAndBalanceRequest(
                RalvorioAccountActivityFilterType.REPAYMENTS, true, 20, start.toString(), "page-2",
                ActivityStreamFlags(listOf(ActivityStreamFlag.DISABLEEMPLOYERNAMEEARNINGS, ActivityStreamFlag.INCLUDEPENDINGEARNINGS)),
            ),
            requests.single(),
        )
        val page = (repository.activityStreamFlow.value as Result.Success<DomainRalvorioAccountActivityStreamAndBalanceResponse>).data
        assertEquals("page-3" to false, page.nextPageKey to page.isLastPage)
    }

    @Test
    fun anEarlyPayPageAsksForOutstandingRepaymentsAndAFailureReachesOnlyItsStream() = runBlocking {
        val repository = AccountActivityRepositoryImpl(api, config(reimagined = false))
        val failure = RalvorioException("stream down")
        answer = ApiResponse.Error(failure)
        repository.getEarlyPayActivityStream(10, DomainFilterType.PAYCHECK, null, false, start)

        assertEquals(
            RalvorioAccountActivityStreamAndBalanceRequest(
                RalvorioAccountActivityFilterType.PAYCHECK, false, 10, start.toString(), null,
                ActivityStreamFlags(
                    listOf(
                        ActivityStreamFlag.DISABLEEMPLOYERNAMEEARNINGS,
                        ActivityStreamFlag.INCLUDEOUTSTANDINGREPAYMENTDETAILS,
                        ActivityStreamFlag.DISABLEEARNINGSREIMAGINED,
                    ),
                ),
            ),
            requests.single(),
        )
        assertEquals(Result.Failure(failure), repository.earlyPayFlow.value)
        assertTrue(repository.activityStreamFlow.value !is Result<*>)
    }
}
