package com.ralvorio.bankconnection

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.bankconnection.bankexplain.BankExplainViewModel
import com.ralvorio.bankconnection.changebank.ChangeBankExplainFragment
import com.ralvorio.bankconnection.changebank.ChangeBankExplainViewModel
import com.ralvorio.bankconnection.di.BankConnectionComponent
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel_Factory
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel_Factory_Impl
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plaidLoginFactories
import com.ralvorio.testsupport.runComposeScreenTest
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Named "Test" so that registering one bank connection component does not evict the other.
private class BankConnectionInternalTestComponent(d: BankConnectionComponentInternal) : BankConnectionComponentInternal by d
private class BankConnectionTestComponent(d: BankConnectionComponent) : BankConnectionComponent by d

// The bank connection flow as IntentKey.BankConnection opens it: ChangeConnection shows the change-bank explainer with its
// title (its continue goes on to the bank login), NewConnection the bank explainer with its heading.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankConnectionActivityTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<BankConnectionActivity>>()

    // Plaid's login page registers a receiver with the process-wide LocalBroadcastManager: take the pages down.
    @org.junit.After
    fun closeActivities() = opened.forEach { it.pause().stop().destroy() }

    private fun open(key: IntentKey.BankConnection, vararg more: Pair<String, Any?>): BankConnectionActivity {
        register(*more)
        val activity = Robolectric.buildActivity(BankConnectionActivity::class.java, BankConnectionActivity.getStartIntent(app, key)).setup()
            .also { opened += it }.get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    private fun register(vararg more: Pair<String, Any?>) {
        val authConfig = fakeOf<com.ralvorio.data.authentication.AuthenticationConfigVars>("getInternationalAccessEnabled" to false)
        val bankExplainer = object : BankExplainViewModel.Factory {
            override fun create(enrollmentProduct: EnrollmentProduct, stepConfiguration: StepConfiguration?) = BankExplainViewModel(inert(),
                GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig, inert(), inert(), inert(), enrollmentProduct, stepConfiguration)
        }
        app.registerBankConnectionComponents("getBankExplainViewModelFactory" to bankExplainer, *more)
    }

    @Test
    fun changeConnectionShowsTheChangeBankExplainer() {
        val shown = open(IntentKey.BankConnection.ChangeConnection()).supportFragmentManager.findFragmentById(R.id.container)
        assertEquals(ChangeBankExplainFragment::class.java, shown?.javaClass)
        val title = com.ralvorio.bankconnection.databinding.FragmentChangeBankExplainBinding.bind(shown!!.requireView()).titleText
        assertEquals(app.getString(R.string.change_bank_explain_title), title.text.toString())
    }

    // Its continue goes on to the bank login: outside the bank selector experiment, Plaid's login for a new connection.
    @Test
    fun changeBankExplainersContinueOpensThePlaidLogin() {
        // Plaid's bank login over a bank login that doesn't answer (the page waits on it).
        val waiting = fake<BankLoginRepository> { _, _ -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val activity = open(IntentKey.BankConnection.ChangeConnection(), *app.plaidLoginFactories(waiting))
        val explainer = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        com.ralvorio.bankconnection.databinding.FragmentChangeBankExplainBinding.bind(explainer.requireView()).ctaButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(PlaidLinkBankLoginFragment::class.java,
            activity.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        val login = activity.supportFragmentManager.findFragmentById(R.id.container) as PlaidLinkBankLoginFragment
        assertEquals(ConnectionMode.CREATE, login.plaidLinkViewModel.connectionMode)
    }

    // Account selection opened without a screen context: the chooser runs as Other (it loads the accounts itself and
    // leaves registration's account-in-use flow and page trace to registration).
    @Test
    fun selectAccountWithoutAContextOpensTheChooserAsOther() {
        val chooser = object : com.ralvorio.bankconnection.account.BankChooseAccountViewModel.Factory {
            override fun create(screenContext: com.ralvorio.tracking.models.ScreenContext, bankScope: com.ralvorio.bankconnection.models.BankScope?,
                enrollmentProduct: EnrollmentProduct?) = com.ralvorio.bankconnection.account.BankChooseAccountViewModel(
                    inert(), inert(), inert(), inert(), screenContext, bankScope, enrollmentProduct)
        }
        val activity = open(IntentKey.BankConnection.SelectAccount(), "getChooseBankAccountViewModelFactory" to chooser)
        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertEquals(com.ralvorio.bankconnection.account.ui.FragBankChooseAccount::class.java, shown?.javaClass)
        assertEquals(com.ralvorio.tracking.models.ScreenContext.Other, shown!!.requireArguments().getSerializable("screenContext"))
    }

    // The payroll bank explainer as the flow's RalvoRioPayrollExplainer event puts it in the container: it shows its
    // title, and continue asks the flow for a bank login (outside the bank selector experiment, Plaid's).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun payrollExplainerShowsAndContinueOpensThePlaidLogin() {
        register(*app.plaidLoginFactories(fake<BankLoginRepository> { _, _ -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }))
        runComposeScreenTest<BankConnectionActivity>(BankConnectionActivity.getStartIntent(app, IntentKey.BankConnection.NewConnection())) {
            waitForIdle()
            runOnUiThread {
                activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.container, com.ralvorio.bankconnection.earninpayrollbankexplain.RalvoRioPayrollBankExplainFragment.newInstance()).commitNow()
            }
            onNodeWithText("Earninpayrollbankexplain screen title").assertExists()
            onNodeWithText("Earninpayrollbankexplain screen bottom actions button continue").performClick()
            waitForIdle()
            assertEquals(PlaidLinkBankLoginFragment::class.java, activity!!.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        }
    }

    @Test
    fun newConnectionShowsTheBankExplainer() {
        val shown = open(IntentKey.BankConnection.NewConnection()).supportFragmentManager.findFragmentById(R.id.container)
        assertEquals(BankExplainFragment::class.java, shown?.javaClass)
        val title = com.ralvorio.bankconnection.databinding.FragBankExplainBinding.bind(shown!!.requireView()).titleText
        assertEquals(app.getString(R.string.bank_explain_heading), title.text.toString())
    }

    // The EarlyPay explainer measures its loading: the trace starts before the state is set and stops after it.
    @Test
    fun theEarlyPayExplainerStartsItsLoadingTraceBeforeStoppingIt() {
        val traces = mutableListOf<String>()
        val rum = object : com.ralvorio.platform.services.rum.ContextRumTraceManager.Factory {
            override fun create(source: String) = com.ralvorio.tools.rum.datadog.ContextRumTraceManagerImpl(
                fake<com.ralvorio.platform.services.rum.RumTraceManager> { name, args -> traces += "$name ${args!![1]}"; null }, source)
        }
        val authConfig = fakeOf<com.ralvorio.data.authentication.AuthenticationConfigVars>("getInternationalAccessEnabled" to false)
        BankExplainViewModel(inert(), GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig, inert(), rum, inert(),
            EnrollmentProduct.EarlyPay, null)
        assertEquals(listOf("startTraceWithAttributes earlypay_onboarding_bank_explainer_loading",
            "stopTraceWithAttributes earlypay_onboarding_bank_explainer_loading"), traces)
    }
}

/**
 * The bank connection components BankConnectionActivity reads, as fakes: the flow's navigation and change-bank explainer
 * view models over outside services that answer nothing (the account list is empty), [more] answering by getter name, [inject] handed each target;
 * each bank login view model the flow builds is handed to [login].
 */
internal fun ComponentApp.registerBankConnectionComponents(vararg more: Pair<String, Any?>, inject: (Any) -> Unit = {}, login: (BankLoginViewModel) -> Unit = {}) {
    val p = { v: Any -> Provider<Any> { v } }
    val navigation = BankConnectionNavigationViewModel_Factory_Impl(BankConnectionNavigationViewModel_Factory(
        p(fakeOf<com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdate>()), p(fakeOf<com.ralvorio.configvars.bank.BankSelectorConfigVars>("getExperimentEnabled" to false)),
        p(fakeOf<com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCase>()), p(fakeOf<com.ralvorio.data.app.repos.AppEventRepository>())))
    val authConfig = fakeOf<com.ralvorio.data.authentication.AuthenticationConfigVars>("getInternationalAccessEnabled" to false)
    val explainer = object : ChangeBankExplainViewModel.Factory {
        override fun create() = ChangeBankExplainViewModel(GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig)
    }
    val answers = mapOf("getBankConnectionNavigationViewModelFactory" to navigation, "getChangeBankExplainerViewModel" to explainer, *more)
    componentManager.register(BankConnectionInternalTestComponent(fake { name, args ->
        if (name == "inject") inject(args!![0]!!)
        answers[name]
    }))
    componentManager.register(BankConnectionTestComponent(fakeOf("getBankLoginViewModelFactory" to
        // The bank's account list comes back empty.
        BankLoginViewModel.Factory { BankLoginViewModel(fake { _, _ -> com.ralvorio.core.Result.Success(com.ralvorio.bankconnection.account.BankAccountModel()) }, fakeOf(),
            RalvoRioPayrollConfigImpl(), it).also(login) })))
}
