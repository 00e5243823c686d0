package com.ralvorio.settings.closeaccount

import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyFragment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.settings.closeaccount.repository.CloseAccountRepository
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel_Factory
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel_Factory_Impl
import com.ralvorio.settings.closeaccount.usecases.PostAccountClosureAuthCleanupUseCase
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ralvorio.core.Try
import com.ralvorio.data.settings.model.AccountClosureInfoDTO
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationFragment
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessFragment
import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessViewModel
import com.ralvorio.settings.usecases.GetAccountClosureInfoUseCase
import com.ralvorio.settings.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The close-account flow as IntentKey.Settings.CloseAccount opens it: the survey comes first, with the reasons the
// config gives a cash-out-link user, and keeping the account leaves the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CloseAccountActivityTest {

    private val reasonsJson = """{"headerTitle":"Why leave?","reasons":[{"id":"bank_not_supported","content":"My bank","requiresTextInput":false}]}"""

    @Test
    fun theSurveyShowsTheReasonsAndKeepingTheAccountLeaves() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val products = MutableStateFlow<Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(setOf(ProductType.CashOutLink))))
        val factory = object : CloseAccountSurveyViewModel.Factory {
            override fun createViewModel(savedStateHandle: SavedStateHandle) = CloseAccountSurveyViewModel_Factory_Impl(
                CloseAccountSurveyViewModel_Factory(
                    Provider { fake<CloseAccountRepository>() }, Provider { CloseAccountConfigVars },
                    Provider { fakeOf<CashOutLinkConfigVars>("getCopyText37" to reasonsJson) },
                    Provider { fakeOf<ProductRepository>("getLoadableProducts" to products) },
                    Provider { fake<SharedPrefsRepository>() }, Provider { fake<AuthDataSource>() }, Provider { fake<LoggerManager>() },
                    Provider { BiometricAuthentication(fake()) }, Provider { FingerprintGeneralUtil(fake(), fake()) },
                    Provider { PostAccountClosureAuthCleanupUseCase(fake(), fake()) },
                )
            ).createViewModel(savedStateHandle)
        }
        app.componentManager.register(fakeOf<SettingsInternalComponent>("getCloseAccountSurveyViewModelFactory" to factory))

        runComposeScreenTest<CloseAccountActivity>(CloseAccountActivity.getStartIntent(app, IntentKey.Settings.CloseAccount)) {
            waitForIdle()
            onNodeWithText("Why leave?").assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.any { it is CloseAccountSurveyFragment })
            onNodeWithText("My bank").assertExists()
            onNodeWithText("Close account survey keep my ralvorio account").performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }

    // Continuing with a reason chosen opens the confirmation page (MultiActionFunction 22) with its body; closing there
    // sends the chosen reason to the service, and once it answers the success page (MultiActionFunction 20) shows.
    @Test
    fun aChosenReasonLeadsToTheConfirmationAndClosingToTheSuccessPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val products = MutableStateFlow<Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(setOf(ProductType.CashOutLink))))
        val deleted = mutableListOf<List<Any?>>()
        val repo = fake<CloseAccountRepository> { name, args -> if (name == "deleteUser") { deleted += args!!.take(3); Try.Success(Unit) } else null }
        val survey = object : CloseAccountSurveyViewModel.Factory {
            override fun createViewModel(savedStateHandle: SavedStateHandle) = CloseAccountSurveyViewModel_Factory_Impl(
                CloseAccountSurveyViewModel_Factory(
                    Provider { repo }, Provider { CloseAccountConfigVars },
                    Provider { fakeOf<CashOutLinkConfigVars>("getCopyText37" to reasonsJson) },
                    Provider { fakeOf<ProductRepository>("getLoadableProducts" to products) },
                    Provider { fake<SharedPrefsRepository>() }, Provider { fake<AuthDataSource>() }, Provider { fake<LoggerManager>() },
                    Provider { BiometricAuthentication(fake()) }, Provider { FingerprintGeneralUtil(fake(), fake()) },
                    Provider { PostAccountClosureAuthCleanupUseCase(fake(), fake()) },
                )
            ).createViewModel(savedStateHandle)
        }
        val info = fake<SettingsDataRepository> { name, _ ->
            if (name == "getRescheduleRestoreEligibilityDates") Try.Success(AccountClosureInfoDTO(true, true, null, null, true)) else null
        }
        app.componentManager.register(fake<SettingsInternalComponent> { name, args ->
            when (name) {
                "getCloseAccountSurveyViewModelFactory" -> survey
                "getCloseAccountConfirmationViewModel" -> CloseAccountConfirmationViewModel(GetAccountClosureInfoUseCase(info),
                    CloseAccountConfigVars, fakeOf<CashOutLinkConfigVars>("getCopyText74" to ""), fakeOf<ProductRepository>("getLoadableProducts" to products))
                "getCloseAccountSuccessViewModel" -> CloseAccountSuccessViewModel(fakeOf<CashOutLinkConfigVars>("getCopyText50" to ""), fakeOf<ProductRepository>("getLoadableProducts" to products))
                "inject" -> { (args!![0] as? CloseAccountSuccessFragment)?.closeAccountConfigVars = CloseAccountConfigVars; Unit }
                else -> null
            }
        })

        runComposeScreenTest<CloseAccountActivity>(CloseAccountActivity.getStartIntent(app, IntentKey.Settings.CloseAccount)) {
            waitForIdle()
            onNodeWithText("My bank").performClick()
            onNodeWithText(app.getString(R.string.close_account_survey_close_my_account)).performClick()
            waitForIdle()
            val host = activity!!
            assertTrue(host.supportFragmentManager.fragments.last() is CloseAccountConfirmationFragment)
            onNodeWithText(app.getString(R.string.close_account_confirmation_primary_btn_title)).performClick()
            waitForIdle()
            assertEquals(1, deleted.size)
            assertTrue(host.supportFragmentManager.fragments.any { it is CloseAccountSuccessFragment })
            onNodeWithText(CloseAccountConfigVars.remoteSuccessHeader).assertExists()
        }
    }
}
