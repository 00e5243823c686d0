package com.ralvorio.savingsv2

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.Loadable
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserInfoModel
import com.ralvorio.data.savingsv2.repo.AutoSaveRepo
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveFragment
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiState
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.core.Result
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepoResult
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountUiState
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationFragment
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationInteractionEvent
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationViewModel
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessFragment
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessViewModel
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// SavingsV2Activity started as its resolver (SavingsV2RoutingModule's entry for the key) starts it, on the real DaggerSavingsV2InternalComponent that its
// injector builds; the savings, bank and home data components (the outside services) are fakes: one ghost jar, the bank and home data still loading.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsV2ActivityTest {

    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap()[m.name] ?: Unit
        } as T

    @Test
    fun theSetUpAutoSaveKeyOpensTheAutoSaveScreenAndBackFinishesTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(emptyList()) // the navigator the screens are injected with; none of its routes is taken here
        val ghostJar = Jar("jar-1", "Savings", Money.Cents(0), Money.Cents(0))
        val jars = fake<SavingsJarRepo>("observeSavingsJars" to flowOf(SavingsJarRepoResult.GetSavingsJarsResult(listOf(ghostJar))))
        val bank = fake<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to MutableStateFlow(Loadable.Loading()))
        val home = fake<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Loading), "getHomeState" to flowOf(UserFinanceState.Loading))
        app.componentManager.register(fake<SavingsV2DataComponent>("getSavingsJarRepo" to jars, "getAutoSaveRepo" to fake<com.ralvorio.data.savingsv2.repo.AutoSaveRepo>()))
        app.componentManager.register(fake<BankOrchestrationDataComponent>("getBankOrchestrationExternalRepository" to bank))
        app.componentManager.register(fake<HomeDataComponent>("getHomeRepository" to home))
        app.componentManager.register(fake<LibConfigVarsComponent>())

        val activity = Robolectric.buildActivity(SavingsV2Activity::class.java, SavingsV2Activity.getStartIntent(app, IntentKey.SavingsV2.SetUpAutoSave))
            .create().start().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.outer_content_container)
        assertTrue(screen is SetUpAutoSaveFragment)
        screen as SetUpAutoSaveFragment
        assertEquals(true to true, screen.requireArguments().let { it.getBoolean("jar_is_onboarding") to it.getBoolean("jar_is_creating_jar") })
        assertEquals(SetUpAutoSaveUiState.Loading, screen.setUpAutoSaveViewModel.uiState.value)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // A jar's auto-save opened from its view-jar screen, with the bank linked and the employer known: when turning it off
    // fails, Retry turns it off again (it doesn't switch auto-save on).
    @Test
    fun retryAfterAFailedTurnOffTurnsAutoSaveOffAgain() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(emptyList())
        val jar = Jar("jar-1", "Trip", Money.Cents(0), Money.Cents(0), autoSaveOn = true, autoSaveAmount = Money.Cents(1000))
        val jars = fake<SavingsJarRepo>("getSavingsJar" to SavingsJarRepoResult.GetSavingsJarResult(jar))
        val bank = fake<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to MutableStateFlow(linkedBank()))
        val home = fake<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Data(UserInfoModel(false, false, false, false, employerName = "Acme"))),
            "getHomeState" to flowOf(UserFinanceState.Data(UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, false, false, nextPayDate = 0L))))
        val sent = mutableListOf<String>()
        val autoSave = Proxy.newProxyInstance(AutoSaveRepo::class.java.classLoader, arrayOf(AutoSaveRepo::class.java)) { _, m, _ ->
            sent += m.name; Try.Failure(RalvorioException("down"))
        } as AutoSaveRepo
        app.componentManager.register(fake<SavingsV2DataComponent>("getSavingsJarRepo" to jars, "getAutoSaveRepo" to autoSave))
        app.componentManager.register(fake<BankOrchestrationDataComponent>("getBankOrchestrationExternalRepository" to bank))
        app.componentManager.register(fake<HomeDataComponent>("getHomeRepository" to home))
        app.componentManager.register(fake<LibConfigVarsComponent>())

        val activity = Robolectric.buildActivity(SavingsV2Activity::class.java, SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.AutoSave("jar-1", false)))
            .create().start().get()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idle()
        val viewModel = (screen(activity) as SetUpAutoSaveFragment).setUpAutoSaveViewModel
        viewModel.handleEvents(SetUpAutoSaveInteractionEvent.TurnOffAutoSaveClicked)
        looper.idle()
        assertTrue(viewModel.uiState.value is SetUpAutoSaveUiState.Error)
        viewModel.handleEvents(SetUpAutoSaveInteractionEvent.ErrorModalRetryClicked)
        looper.idle()
        assertEquals(listOf("disableAutoSave", "disableAutoSave"), sent)
    }

    // Config vars (and what they hold) answer as fakes of their own types, so the screens' defaults apply.
    private fun fakeOf(type: Class<*>): Any? = if (!type.isInterface || type.name.startsWith("java") || type.name.startsWith("kotlin")) null
        else Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> if (m.returnType == String::class.java) "" else fakeOf(m.returnType) }

    private fun linkedBank(): Loadable<List<BankOrchestrationBankConnectionModel>> {
        val account = BankOrchestrationBankAccount(financialInstitutionName = "First Bank", displayAccountNumberLastFour = "1234",
            accountType = BankOrchestrationBankAccountType.values()[0])
        return Result.Success(listOf(BankOrchestrationBankConnectionModel("c1", 1L, "First Bank", BankOrchestrationBankFeedProvider.values()[0],
            BankOrchestrationBankConnectionStatus.values()[0], linkedBankAccount = account)))
    }

    // The withdrawal flow over a jar and (unless given other bank connections) a linked bank.
    private fun startWithdrawal(vararg jarAnswers: Pair<String, Any>, connections: MutableStateFlow<Loadable<List<BankOrchestrationBankConnectionModel>>> = MutableStateFlow(linkedBank())): SavingsV2Activity =
        Robolectric.buildActivity(SavingsV2Activity::class.java, withdrawalIntent(*jarAnswers, connections = connections)).create().start().get()

    // The withdrawal flow's start intent, its outside services registered as fakes.
    private fun withdrawalIntent(vararg jarAnswers: Pair<String, Any>, connections: MutableStateFlow<Loadable<List<BankOrchestrationBankConnectionModel>>> = MutableStateFlow(linkedBank())): Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        val jar = Jar("jar-1", "Trip", Money.Cents(50000), Money.Cents(0))
        val jars = fake<SavingsJarRepo>("getSavingsJar" to SavingsJarRepoResult.GetSavingsJarResult(jar), *jarAnswers)
        val bank = fake<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to connections)
        val details = fake<TransferDetailsRepo>("getTransferDetails" to TransferDetailsRepoResult.Success(emptyList()))
        app.componentManager.register(fake<SavingsV2DataComponent>("getSavingsJarRepo" to jars, "getTransferDetailsRepo" to details))
        app.componentManager.register(fake<BankOrchestrationDataComponent>("getBankOrchestrationExternalRepository" to bank))
        app.componentManager.register(fake<HomeDataComponent>("getHomeRepository" to fake<HomeRepository>()))
        app.componentManager.register(fakeOf(LibConfigVarsComponent::class.java) as LibConfigVarsComponent)

        return SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.Withdrawal("jar-1"))
    }

    private fun screen(activity: SavingsV2Activity) = activity.supportFragmentManager.findFragmentById(R.id.outer_content_container)

    private fun enter(activity: SavingsV2Activity, cents: String) = (screen(activity) as EnterJarAmountFragment).enterJarAmountViewModel.run {
        onEvent(EnterJarAmountInteractionEvent.AmountChanged(TextFieldValue(cents)))
        onEvent(EnterJarAmountInteractionEvent.ContinueClicked)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun <T> viewModelOf(fragment: Any?, type: Class<*>): T =
        @Suppress("UNCHECKED_CAST") (type.getDeclaredField("transferViewModel\$delegate").apply { isAccessible = true }.get(fragment) as Lazy<T>).value

    // The withdrawal flow with a linked bank: editing the amount on the confirmation (or pressing back there) steps back to
    // the amount screen, whose Continue opens the confirmation again (not the success screen, as if confirmed); closing
    // there ends the flow.
    @Test
    fun withdrawalEditAmountOrBackStepsBackToTheAmountScreenAndCloseEndsTheFlow() {
        val activity = startWithdrawal()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        fun screen() = screen(activity)
        fun enter(cents: String) = enter(activity, cents)
        fun confirmation() = viewModelOf<TransferConfirmationViewModel>(screen() as TransferConfirmationFragment, TransferConfirmationFragment::class.java)
        looper.idle()
        enter("2500")
        confirmation().handleEvents(TransferConfirmationInteractionEvent.EditAmountClicked)
        looper.idle()
        assertTrue(screen() is EnterJarAmountFragment)
        enter("1000")
        assertEquals(1000, (screen() as TransferConfirmationFragment).requireArguments().getInt("arg_transfer_amount"))
        activity.onBackPressedDispatcher.onBackPressed() // the system back steps the flow back the same way
        looper.idle()
        enter("1500")
        assertEquals(1500, (screen() as TransferConfirmationFragment).requireArguments().getInt("arg_transfer_amount"))
        confirmation().handleEvents(TransferConfirmationInteractionEvent.ClosePageRequested)
        looper.idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // With no bank linked, Continue asks for one; a bank linked through the bank connection flow the amount screen
    // opens takes the entered amount on to the confirmation.
    @Test
    fun aBankLinkedFromTheAmountScreenTakesTheAmountOnToTheConfirmation() {
        val connections = MutableStateFlow<Loadable<List<BankOrchestrationBankConnectionModel>>>(Result.Success(emptyList()))
        val activity = startWithdrawal(connections = connections)
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idle()
        enter(activity, "2500")
        (screen(activity) as EnterJarAmountFragment).enterJarAmountViewModel.onEvent(EnterJarAmountInteractionEvent.ConnectBankClicked)
        looper.idle()
        val bankFlow = shadowOf(activity).nextStartedActivity
        assertEquals(BankConnectionActivity::class.java.name, bankFlow.component?.className)
        connections.value = linkedBank()
        shadowOf(activity).receiveResult(bankFlow, Activity.RESULT_OK, null)
        looper.idle()
        assertEquals(2500, (screen(activity) as TransferConfirmationFragment).requireArguments().getInt("arg_transfer_amount"))
    }

    // The amount screen opens with its field (empty, so valid) enabled: the typed amount reaches the screen's model.
    @Test
    fun theWithdrawalAmountFieldTakesTheTypedAmount() = runComposeScreenTest<SavingsV2Activity>(withdrawalIntent()) {
        onNode(hasSetTextAction()).assertIsEnabled().performTextInput("25")
        waitForIdle()
        val amount = (screen(activity!!) as EnterJarAmountFragment).enterJarAmountViewModel.uiState.value
        assertEquals("25", (amount as EnterJarAmountUiState.Loaded).model.amount.text)
    }

    // A confirmed withdrawal opens the success screen; closing it ends the flow rather than going back to the confirmation.
    @Test
    fun closingTheTransferSuccessEndsTheFlow() {
        val activity = startWithdrawal("withdrawFromJar" to SavingsJarRepoResult.WithdrawalSuccess)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        enter(activity, "2500")
        viewModelOf<TransferConfirmationViewModel>(screen(activity), TransferConfirmationFragment::class.java)
            .handleEvents(TransferConfirmationInteractionEvent.ConfirmationClicked)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val success = screen(activity) as TransferSuccessFragment
        viewModelOf<TransferSuccessViewModel>(success, TransferSuccessFragment::class.java)
            .handleEvents(TransferSuccessInteractionEvent.ClosePageRequested)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
