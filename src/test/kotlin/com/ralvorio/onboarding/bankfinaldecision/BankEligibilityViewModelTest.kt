package com.ralvorio.onboarding.bankfinaldecision

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.onboarding.R
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The view model as BankEligibilityViewModel_Factory builds it, with the real blocked-account check, config vars
// (remote content given by a registered DynamicContent source) and onboarding prefs; the home state, tracking and the
// multi-product flag are the outside services.
@RunWith(RobolectricTestRunner::class)
class BankEligibilityViewModelTest {
    companion object {
        private val remote = mutableMapOf<String, Any>()

        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = remote[variable.variableKey] as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @After
    fun clearRemote() = remote.clear()

    private val prefs = OnboardingSharedPrefs(
        ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(),
    )

    private fun bank(blocked: Boolean) = UserBankState.Data(
        UserBankModel("1234", "1234", 0, 0, "Aspiration", null, false, BankConnectionStatus.Healthy, blocked),
    )

    private fun viewModel(bank: UserBankState, multiProduct: Boolean = false) = BankEligibilityViewModel(
        CheckUserBankAccountBlockedUseCase(fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Loading, bank))),
        prefs, NeobanksExperimentsConfigVars, fakeOf<TrackingManager>(), fakeOf<MultiProductConfigVars>("isEnabled" to multiProduct),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theStoredInstitutionNamesTheBankAndABlockedAccountIsStoredAsIneligible() {
        remote["bco_bbvaMexicoInstitutionId"] = "ins_bbva"
        remote["bco_aspireInstitutionId"] = "ins_aspire"
        prefs.bankInstitutionId = "ins_aspire"
        prefs.isBankEligible = true

        val model = viewModel(bank(blocked = true), multiProduct = true); idle()
        assertEquals(StyleableText.Builder(R.string.bank_login_institution_aspire).build(), model.state.value.bankName)
        assertEquals(true, model.state.value.showCloseButton)

        model.checkEligibility(); idle()
        assertEquals(false, prefs.isBankEligible)
        assertEquals(BankEligibilityEvent.ContinueOnboarding, model.events.value!!.getContentIfNotHandled())
    }

    @Test
    fun anotherInstitutionGetsTheGenericNameAndAFailedLookupCountsAsEligible() {
        remote["bco_bbvaMexicoInstitutionId"] = "ins_bbva"
        remote["bco_aspireInstitutionId"] = "ins_aspire"
        prefs.bankInstitutionId = "ins_other"

        val model = viewModel(UserBankState.Error(RalvorioException("down"))); idle()
        assertEquals(StyleableText.Builder(R.string.bank_login_institution_other).build(), model.state.value.bankName)

        model.checkEligibility(); idle()
        assertEquals(true, prefs.isBankEligible)
    }
}
