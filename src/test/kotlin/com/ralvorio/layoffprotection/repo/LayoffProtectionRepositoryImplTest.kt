package com.ralvorio.layoffprotection.repo

import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.model.LayoffProtectionStatus
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The repository as the layoff-protection component builds it; home data and config vars are fakes.
@RunWith(RobolectricTestRunner::class)
class LayoffProtectionRepositoryImplTest {

    private val refreshes = mutableListOf<Any?>()

    private fun config(enabled: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoffProtectionConfigVars::class.java)) { _, m, _ ->
            when (m.name) {
                "getEnabled" -> enabled
                "getManageLink" -> "https://lp.test/manage/{publicUserGuid}"
                else -> if (m.returnType == List::class.java) emptyList<Any>() else m.name
            }
        } as LayoffProtectionConfigVars

    private val home = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDataSource::class.java)) { _, m, args ->
        when (m.name) {
            "getUserInfoState" -> flowOf(UserInfoState.Loading, UserInfoState.Error(RalvorioException()),
                UserInfoState.Data(UserInfoModel(false, false, false, false, publicUserGuid = "guid-7")))
            "getUserState" -> flowOf(UserState.Loading, UserState.Loading, UserState.Error(boom))
            "refreshHomeState" -> { refreshes += args[1]; true }
            else -> null
        }
    } as HomeDataSource

    private val boom = RalvorioException("boom")

    @Test
    fun enabledStatusFollowsUserStateAndLinkCarriesTheFirstGuid() = runTest {
        val repo = LayoffProtectionRepositoryImpl(this, home, config(true))
        val states = repo.layoffProtectionStatus.toList()
        assertEquals(2, states.size)
        assertTrue(states[0] is Loadable.Loading)
        assertEquals(Result.Failure(boom), states[1])
        testScheduler.advanceUntilIdle()
        assertEquals("https://lp.test/manage/guid-7", repo.manageLink)
        repo.refresh(true)
        assertEquals(listOf<Any?>(true), refreshes)
    }

    @Test
    fun disabledGivesNotEligibleAndSkipsRefresh() = runTest {
        val repo = LayoffProtectionRepositoryImpl(this, home, config(false))
        assertEquals(listOf(Result.Success(LayoffProtectionStatus(LayoffProtectionStatus.EnrollmentStatus.NotEligible, false))),
            repo.layoffProtectionStatus.toList())
        repo.refresh(true)
        assertEquals(emptyList<Any?>(), refreshes)
    }
}
