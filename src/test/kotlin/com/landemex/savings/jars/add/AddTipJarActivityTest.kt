package com.landemex.savings.jars.add

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.landemex.ui.widgets.TextInputWidget
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.CreateStandardTipJarRequest
import com.welmetor.swagger_v2.model.CreateStandardTipJarResponse
import com.welmetor.swagger_v2.model.StandardTipJarSettings
import com.welmetor.swagger_v2.model.TipJarMobile
import com.welmetor.swagger_v2.model.TipJarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A new jar, as all jars' add row opens it (AddTipJarActivity.getStartIntent with no jar): the name and goal typed are
// sent to the savings server, and the jar it makes is kept as the user's newest, last viewed jar; the page closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipJarActivityTest {

    @Test
    fun aNamedJarWithAGoalIsCreatedAndThePageCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // The app sets the swagger clients' serializer at start; the savings data module hands it on.
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val user = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), com.landemex.savings.di.DataModule.provideJsonSerializer())
        val sent = mutableListOf<CreateStandardTipJarRequest>()
        val made = TipJarMobile(9, TipJarType.StandardTipJar, "Trip", 10_000, 0, StandardTipJarSettings())
        val api = fake<com.welmetor.swagger_v2.api.SavingsApi> { name, args ->
            if (name == "create") ApiResponse.Success(CreateStandardTipJarResponse(made)).also { sent += args!![0] as CreateStandardTipJarRequest } else null
        }
        app.componentManager.register(fakeOf<SavingsComponent>("getAddTipJarViewModelFactory" to object : AddTipJarViewModel.Factory {
            override fun create(tipJar: TipJar?, savedStateHandle: SavedStateHandle) = AddTipJarViewModel(tipJar, savedStateHandle, user, api)
        }))

        val activity = Robolectric.buildActivity(AddTipJarActivity::class.java, AddTipJarActivity.getStartIntent(app))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextInputWidget>(R.id.text_jar_name).input.setText("Trip")
        activity.findViewById<CurrencyInputTextView>(R.id.text_jar_goal).setCents(Cents(10_000))
        // No looper idling from here: the loading overlay's endless animation would never let it end; the fakes answer at once.
        activity.findViewById<Button>(R.id.button_submit).performClick()

        assertEquals(listOf("Trip" to 10_000), sent.map { it.tipJarName to it.goalCents })
        assertEquals(listOf(9L), user.tipJars.map { it.tipJarId })
        assertEquals(9L, user.lastViewedTipJarId)
        assertTrue(activity.isFinishing)
    }

    // The goal field's currency view takes its text colours from its attributes, opaque ones as well.
    @Test
    fun theCurrencyViewAppliesOpaqueTextColours() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.currencyTextColor, "#FF112233").addAttribute(R.attr.inputTextColor, "#FF445566").build()
        val view = CurrencyInputTextView(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar), attrs)
        assertEquals(listOf(0xFF112233.toInt(), 0xFF445566.toInt()),
            listOf(R.id.ci_text_dollar, R.id.ci_text_input).map { view.findViewById<TextView>(it).currentTextColor })
    }

    // A new jar has no balance to move and nothing to delete: the transfer and delete links, whose taps act on the jar
    // being edited, show only when a jar is opened for editing.
    @Test
    fun transferAndDeleteShowOnlyForAJarBeingEdited() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), com.landemex.savings.di.DataModule.provideJsonSerializer())
        app.componentManager.register(fakeOf<SavingsComponent>("getAddTipJarViewModelFactory" to object : AddTipJarViewModel.Factory {
            override fun create(tipJar: TipJar?, savedStateHandle: SavedStateHandle) = AddTipJarViewModel(tipJar, savedStateHandle, user, fake())
        }))
        fun links(jar: TipJar?) = Robolectric.buildActivity(AddTipJarActivity::class.java, AddTipJarActivity.getStartIntent(app, jar))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
            .let { a -> listOf(R.id.text_transfer, R.id.text_delete).map { a.findViewById<android.view.View>(it).isShown } }
        val jar = TipJar(3, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(0), com.landemex.savings.models.StandardTipJarSettings(Cents(100), Cents(200), Cents(300)))

        assertEquals(listOf(false, false), links(null))
        assertEquals(listOf(false, true), links(jar))
    }
}
