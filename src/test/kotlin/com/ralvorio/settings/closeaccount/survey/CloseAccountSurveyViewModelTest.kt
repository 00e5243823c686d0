package com.ralvorio.settings.closeaccount.survey

import android.os.Parcel
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.repos.PostLoginRepository
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.closeaccount.repository.CloseAccountRepository
import com.ralvorio.settings.closeaccount.usecases.PostAccountClosureAuthCleanupUseCase
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it; the close-account endpoint, products, prefs and auth stores are fakes.
@RunWith(RobolectricTestRunner::class)
class CloseAccountSurveyViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val calls = mutableListOf<String>()
    private var deleteAnswer: Try<Unit> = Try.Success(Unit)
    private val products = MutableStateFlow<Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(setOf(ProductType.CashOutLink))))
    private val reasonsJson = """{"headerTitle":"Why leave?","reasons":[{"id":"bank_not_supported","content":"My bank","requiresTextInput":false},{"id":"","content":"dropped"}]}"""

    private inline fun <reified T> recording(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.filter { it !is kotlin.coroutines.Continuation<*> }?.takeIf { it.isNotEmpty() }?.toString() ?: "")
            answer(m.name, args)
        } as T

    private fun viewModel(handle: SavedStateHandle = SavedStateHandle()): CloseAccountSurveyViewModel {
        val prefs = recording<SharedPrefsRepository>()
        return CloseAccountSurveyViewModel_Factory_Impl(
            CloseAccountSurveyViewModel_Factory(
                Provider { recording<CloseAccountRepository> { name, _ -> if (name == "deleteUser") deleteAnswer else null } },
                Provider { CloseAccountConfigVars },
                Provider { recording<CashOutLinkConfigVars> { name, _ -> if (name == "getCopyText37") reasonsJson else null } },
                Provider { recording<ProductRepository> { name, _ -> if (name == "getLoadableProducts") products else null } },
                Provider { prefs },
                Provider { recording<AuthDataSource>() },
                Provider { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggerManager::class.java)) { _, _, _ -> null } },
                Provider { BiometricAuthentication(prefs) },
                Provider { FingerprintGeneralUtil(prefs, recording<UserModelPrefs>()) },
                Provider { PostAccountClosureAuthCleanupUseCase(recording<OidcRepository>(), recording<PostLoginRepository>()) },
            )
        ).createViewModel(handle)
    }

    private fun option(verbose: Boolean) = CloseAccountSurveyOption("legacy_7", 7, 0, requestVerbose = verbose)

    private fun events(vm: CloseAccountSurveyViewModel): List<CloseAccountEvent> =
        mutableListOf<CloseAccountEvent>().also { list -> vm.events.observeForever { list += it.content } }

    @Test
    fun aReasonAskingForDetailEnablesClosingOnlyWithOneTo255Characters() {
        val vm = viewModel()
        vm.onSelectReason(option(verbose = true))
        assertFalse(vm.mutableState.value.closeMyAccountButtonEnabled)
        vm.onReasonTextChanged("moving abroad")
        assertTrue(vm.mutableState.value.closeMyAccountButtonEnabled)
        assertEquals("moving abroad", vm.mutableState.value.selectedReason!!.reasonText)
        vm.onReasonTextChanged("x".repeat(256))
        assertFalse(vm.mutableState.value.closeMyAccountButtonEnabled)

        vm.onSelectReason(option(verbose = false))
        vm.onReasonTextChanged("")
        assertTrue(vm.mutableState.value.closeMyAccountButtonEnabled)
    }

    @Test
    fun cashOutLinkUsersGetTheConfiguredReasonsUnlessTheStateWasRestored() {
        val vm = viewModel()
        vm.initialize()
        val loaded = vm.mutableState.value
        assertEquals("Why leave?", loaded.title)
        assertEquals("", loaded.body)
        assertEquals(listOf("bank_not_supported"), loaded.reasons.map { it.item.stableId })
        assertFalse(loaded.reasons.single().isSelected)
        vm.onSelectReason(loaded.reasons.single().item)

        val parcel = Parcel.obtain()
        vm.mutableState.value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val saved = CloseAccountSurveyViewState.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(vm.mutableState.value, saved)

        val restored = viewModel(SavedStateHandle(mapOf("state" to saved)))
        restored.initialize()
        assertEquals(saved, restored.mutableState.value)
        assertTrue(restored.mutableState.value.reasons.single().isSelected)
    }

    @Test
    fun closeFailuresMapByHttpStatusAndNoReasonSendsNothing() {
        val vm = viewModel()
        val seen = events(vm)
        vm.askServiceToCloseAccount(null)
        assertEquals(listOf<CloseAccountEvent>(CloseAccountEvent.ClosingAccount), seen)
        assertTrue(calls.none { it.startsWith("deleteUser") })

        vm.onSelectReason(option(verbose = true))
        vm.onReasonTextChanged("fees")
        deleteAnswer = Try.Failure(HttpException(409))
        vm.askServiceToCloseAccount(true)
        assertEquals("deleteUser[7, fees, true]", calls.last { it.startsWith("deleteUser") })
        deleteAnswer = Try.Failure(HttpException(401))
        vm.askServiceToCloseAccount(true)
        val down = RalvorioException("down")
        deleteAnswer = Try.Failure(down)
        vm.askServiceToCloseAccount(true)
        assertEquals(
            listOf(CloseAccountEvent.ConflictCloseAccount, CloseAccountEvent.NoSessionCloseAccount, CloseAccountEvent.FailCloseAccount(down)),
            seen.filter { it != CloseAccountEvent.ClosingAccount },
        )
    }

    @Test
    fun aClosedAccountClearsLocalAuthThenRunsTheCleanupBeforeTheSuccessEvent() {
        val vm = viewModel()
        val seen = events(vm)
        vm.onSelectReason(option(verbose = false))
        calls.clear()
        vm.askServiceToCloseAccount(false)
        assertEquals(
            listOf(
                "deleteUser[7, , false]", "clearPrefs", "deleteInAppPin", "putBoolean[ralvorio_biometrics_enrolled, false]",
                "delete[AH_FINGERPRINT_PIN]", "putBoolean[AH_FINGERPRINT_ENROLLED, false]", "putBoolean[AH_FINGERPRINT_DECLINED, false]",
                "checkSession", "fetchPostLoginStatus",
            ),
            calls,
        )
        assertEquals(CloseAccountEvent.SuccesfulCloseAccount, seen.last())
    }
}
