package com.ralvorio.settings.employer

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.settings.SettingsConfigVars
import com.ralvorio.settings.home.models.SettingsEvent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.settings.home.repositories.SettingsRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings screen's first page (from an intercept, a named screen or a deep link) and its next steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SettingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private var userStatus: Try<Any> = Try.Success(Any())
    private var payrollActive: Result<Boolean> = Result.Success(false)

    private fun model(intercept: String? = null, screen: SettingsScreen? = null, deepLink: DeepLink? = null) = SettingsViewModel(
        fake<SettingsRepository> { name, _ -> if (name == "getUserStatus") userStatus else null },
        app, unusedSerializer, fake(), fake(), fake(), SettingsConfigVars, fake(), "1.0", 1L,
        fakeOf<SettingsProfileDataSource>("getState" to MutableStateFlow(null)), fake(), fake(), fake(),
        fake<IsActiveRalvoRioPayrollUseCase> { name, _ -> if (name == "execute") payrollActive else null },
        intercept != null, intercept ?: "NoAction", screen, deepLink, SavedStateHandle(),
    )

    private fun SettingsViewModel.next(step: SettingsViewModel.() -> Unit): Any? {
        step()
        idle()
        return events.value?.getContentIfNotHandled()
    }

    private fun firstPage(intercept: String? = null, screen: SettingsScreen? = null, deepLink: DeepLink? = null) =
        model(intercept, screen, deepLink).next { routeToScreen() }

    @Test
    fun anInterceptOpensThePageItsActionNamesWhateverItsCase() {
        assertEquals(SettingsEvent.ShowBrowseEmployer, firstPage(intercept = "updateEmployer"))
        assertEquals(SettingsEvent.ShowLinkedAccount, firstPage(intercept = "CHANGEBANKACCOUNT"))
        assertEquals(SettingsEvent.ShowUploadBankTransaction, firstPage(intercept = "UploadBankTransactions"))
        assertEquals(SettingsEvent.ShowLightningSpeed, firstPage(intercept = "UpdateDebitCard"))
        // The partner-employer pay stub page is off, so the paystub upload opens.
        assertEquals(SettingsEvent.ShowUploadPaystub, firstPage(intercept = "SendPayStub"))
        assertEquals(SettingsEvent.GetUserStatusSuccess, firstPage(intercept = "NoAction"))
        assertNull(firstPage(intercept = "SomethingNew"))
    }

    @Test
    fun aNamedScreenComesBeforeADeepLinkAndNeitherOpensTheList() {
        assertEquals(SettingsEvent.ShowProfileSettings(addFragment = true), firstPage(screen = SettingsScreen.PROFILE, deepLink = DeepLink.ChangeEmployer))
        assertEquals(SettingsEvent.ShowEmployerSettings, firstPage(screen = SettingsScreen.WORK_INFO))
        assertEquals(SettingsEvent.DeepLinkBrowseEmployer, firstPage(deepLink = DeepLink.ChangeEmployer))
        assertEquals(SettingsEvent.ShowLinkedAccount, firstPage(deepLink = DeepLink.BankSettings))
        assertEquals(SettingsEvent.ShowProfileSettings(addFragment = true), firstPage(deepLink = DeepLink.ProfileSettings))
        assertEquals(SettingsEvent.ShowSettings, firstPage())
    }

    @Test
    fun afterAnUploadTheInterceptReloadsTheUserAndACancelClosesWithItsCode() {
        assertEquals(SettingsEvent.GetUserStatusSuccess, model(intercept = "SendPayStub").next { onPaystubUploadResult(Activity.RESULT_OK) })
        val failure = RalvorioException("down")
        userStatus = Try.Failure(failure)
        assertEquals(SettingsEvent.GetUserStatusError(failure), model(intercept = "UploadBankTransactions").next { onBankTransactionsUploadResult(Activity.RESULT_OK) })
        assertEquals(SettingsEvent.Finish(Activity.RESULT_CANCELED), model(intercept = "SendPayStub").next { onPaystubUploadResult(Activity.RESULT_CANCELED) })
    }

    @Test
    fun editingTheEmployerOpensUnlessThePayrollRunsThroughUs() {
        assertEquals(SettingsEvent.GoToEditEmployer, model().next { startEmploymentStatusUpdate() })
        payrollActive = Result.Failure(RalvorioException("down"))
        assertEquals(SettingsEvent.GoToEditEmployer, model().next { startEmploymentStatusUpdate() })
        payrollActive = Result.Success(true)
        assertNull(model().next { startEmploymentStatusUpdate() })
    }
}
