package com.ralvorio.savings.bankactivity

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetFundsTransfersResponse
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The repository as SavingsModule (still left out of the build) builds it, over the real savings repository; the savings API is the
// outside service.
@RunWith(RobolectricTestRunner::class)
class BankActivityRepositoryTest {

    private val requests = mutableListOf<Pair<Any?, Any?>>()
    private val answers = ArrayDeque<ApiResponse<GetFundsTransfersResponse>>()

    private val repository: BankActivityRepository = run {
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsApi::class.java)) { _, m, args ->
            if (m.name == "getSavingsFundsTransfers") { requests.add(args[0] to args[1]); answers.removeFirst() } else null
        } as SavingsApi
        BankActivityRepository(
            CoroutineScope(Dispatchers.Unconfined),
            SavingsApiRepository(api, fake<NativeApi>(), SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()), fake<SettingsDataRepository>(), SavingsSharedPrefs(prefs), fake<AppEventRepository>()),
        )
    }

    @Test
    fun theFirstPageStartsAtZeroAndEachPageAsksFromTheTimestampTheLastOneReturned() {
        answers.add(ApiResponse.Success(GetFundsTransfersResponse(emptyList(), nextTimeStampStart = 1_700L)))
        answers.add(ApiResponse.Success(GetFundsTransfersResponse(emptyList(), nextTimeStampStart = null)))
        val keys = mutableListOf<Long?>()

        repository.getItems(null, 20, { _, next -> keys.add(next) }, { throw it })
        repository.getItems(keys.last(), 20, { _, next -> keys.add(next) }, { throw it })

        assertEquals(listOf(0L to 20, 1_700L to 20), requests)
        assertEquals(listOf(1_700L, null), keys)
    }

    @Test
    fun aFailedPageIsReportedAsAnError() {
        val error = RalvorioException("down")
        answers.add(ApiResponse.Error(error))
        val errors = mutableListOf<RalvorioException>()
        repository.getItems(5L, 20, { _, _ -> throw AssertionError("no page expected") }, { errors.add(it) })
        assertEquals(listOf(error), errors)
    }
}
