package com.ralvorio.savings.automation.setup

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepositoryImpl
import com.ralvorio.data.savings.funnel.SavingsFunnelRemoteDataSource
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Type

// The auto-save set-up page (FragmentKey.Savings.AutoSaveSetup's fragment) for a jar with no auto-save, in a plain host,
// its view model as its factory builds it (the funnel backend and the savings services are the outside services): the
// page shows its set-up button, and back hands GoToPreviousStep to the host on the channel AutomaticSettingsActivity
// listens on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AutoSaveSetupFragmentTest {

    @Test
    fun theSetUpShowsAndBackGoesToThePreviousStep() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app))
        val serializer = object : JsonSerializer() {
            override fun serialize(data: Any?): String? = null
            override fun <T> deserialize(json: Any?, type: Type?): T = throw UnsupportedOperationException()
        }
        val userModel = SavingsUserModel(prefs, serializer, SavingsConfigVarsImpl()).apply {
            tipJars = arrayListOf(TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(0), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)), null))
        }
        val funnel = SavingsFunnelDataRepositoryImpl(fake<SavingsFunnelRemoteDataSource> { name, _ ->
            if (name == "getState") MutableStateFlow<Loadable<FunnelData>>(Loadable.Initial()) else null
        }, fake(), CoroutineScope(Dispatchers.Unconfined))
        app.componentManager.register(fakeOf<SavingsComponent>("getAutoSaveSetupViewModelFactory" to object : AutoSaveSetupViewModel.Factory {
            override fun create(savingsContext: FragmentKey.Savings.Context, tipJarId: Long?) = AutoSaveSetupViewModel(savingsContext, tipJarId, app, prefs,
                SavingsApiRepository(fake(), fake(), userModel, fakeOf<SettingsDataRepository>("getRecoveryWindow" to Try.Failure(RalvorioException("down"))),
                    SavingsSharedPrefs(prefs), fake()),
                userModel, fake(), fake(), funnel, CalculateFirstTransferUseCase(), SavingsConfigVarsImpl())
        }))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        val results = mutableListOf<Any?>()
        host.supportFragmentManager.setFragmentResultListener(host.supportFragmentManager.actionRequestKey(FragmentAction.Savings::class.java), host) { _, bundle ->
            @Suppress("DEPRECATION") results += bundle.getParcelable<FragmentAction.Savings>("Result")
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, AutoSaveSetupFragment.createFragment(
            FragmentKey.Savings.AutoSaveSetup(FragmentKey.Savings.Context.Normal, 1))).commitNow()
        waitForIdle()

        onNodeWithText(host.getString(R.string.savings_onboarding_setup_tip_jar_title)).assertExists()
        host.onBackPressedDispatcher.onBackPressed()
        waitForIdle()
        assertEquals(listOf<Any?>(FragmentAction.Savings.GoToPreviousStep), results)
    }
}
