package com.ralvorio.data.home

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.testsupport.fake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Clock

// The home repository's events are the whole home state the home navigation and the account card read: every part,
// the referrals included, once each has answered (here each home request fails, the referrals answer their default).
class HomeRepositoryImplTest {

    @Test
    fun theHomeEventsCarryTheReferralPartOnceEveryPartHasAnswered() {
        val homeApi = fake<HomeApi> { name, _ -> if (name.startsWith("get")) ApiResponse.Error<Any>(RalvorioException("down")) else null }
        val repository = HomeRepositoryImpl(
            homeApi, fake(), fake(), fake(), HomeDataSourceLocalCacheImpl(ClockProvider { Clock.systemUTC() }),
            CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), ClockProvider { Clock.systemUTC() }, fake(), fake(),
            object : UserStateEventRepository {
                override fun getUserStateEvents() = emptyFlow<UserStateEvent>()
            },
            fake(), fake(), fake(), fake(), fake(),
        )
        val dto = runBlocking {
            repository.refreshResults(UserStateEvent(true, true, true, true, true, true, true, true))
            withTimeout(10_000) { repository.events.first() }
        }
        assertTrue(dto.isLoaded)
        assertTrue(dto.userReferralState is UserReferralState.Data)
    }
}
