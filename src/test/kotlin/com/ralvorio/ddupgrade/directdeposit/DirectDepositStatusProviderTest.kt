package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.ddupgrade.di.DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method
import java.lang.reflect.Proxy

// The provider as its Dagger module builds it; account, home, direct deposit API and config are outside services.
@RunWith(RobolectricTestRunner::class)
class DirectDepositStatusProviderTest {

    private val calls = mutableListOf<String>()
    private val down = RalvorioException("down")

    private inline fun <reified T> fake(crossinline answer: (Method) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            calls += m.name
            answer(m)
        } as T

    private fun config(flagOn: Boolean) = fake<DDUpgradeConfigVars> { m ->
        when (m.returnType) {
            Boolean::class.javaPrimitiveType -> flagOn && m.name == "getFlag03"
            String::class.java -> ""
            else -> null
        }
    }

    private suspend fun status(flagOn: Boolean): Try<List<ProductStatus>> {
        val provider = DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory.provideDirectDepositStatusProvider(
            fake<RalvorioAccountApiDataSource> { flowOf(RalvorioAccountApiState.Error(down)) },
            fake<HomeRepository> { m ->
                when (m.name) {
                    "getDebitCardStatus" -> flowOf(UserState.Error(down))
                    "getUserFinance" -> flowOf(UserBankState.Error(down))
                    "getHomeState" -> flowOf(UserFinanceState.Error(down))
                    else -> null
                }
            },
            config(flagOn),
            fake<MultiProductConfigVars> { false },
            fake<DirectDepositApiRepository> { m ->
                if (m.name.startsWith("observe")) MutableStateFlow<Any>(Result.Failure(down)) else null
            },
            fake<IsActiveRalvoRioPayrollUseCase> { Result.Success(false) },
        )
        calls.clear()
        return provider.getProductStatus(false)
    }

    @Test
    fun flagOffGivesNoCardWithoutAskingAnySource() = runTest {
        assertEquals(Try.Success(emptyList<ProductStatus>()), status(flagOn = false))
        assertEquals(listOf("getFlag03"), calls)
    }

    @Test
    fun failedSourcesGiveAnEmptySuccessAfterEnablingThenRefreshing() = runTest {
        assertEquals(Try.Success(emptyList<ProductStatus>()), status(flagOn = true))
        // The transfer status is read after updateEnabled(true); the deposit status after refresh(false).
        val dd = calls.filter { it in setOf("updateEnabled", "observeTransferStatus", "refresh", "observeDirectDepositStatus") }
        assertEquals(listOf("updateEnabled", "observeTransferStatus", "refresh", "observeDirectDepositStatus"), dd)
    }
}
