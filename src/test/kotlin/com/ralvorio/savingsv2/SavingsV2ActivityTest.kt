package com.ralvorio.savingsv2

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.Loadable
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveFragment
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiState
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
@RunWith(RobolectricTestRunner::class)
@Config(application = SavingsV2ActivityTest.App::class)
class SavingsV2ActivityTest {

    class App : Application(), ComponentManagerProvider {
        override val componentManager = DefaultComponentManager()
    }

    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap()[m.name] ?: Unit
        } as T

    @Test
    fun theSetUpAutoSaveKeyOpensTheAutoSaveScreenAndBackFinishesTheFlow() {
        val app = ApplicationProvider.getApplicationContext<App>()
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
}
