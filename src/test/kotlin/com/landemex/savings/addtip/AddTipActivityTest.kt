package com.landemex.savings.addtip

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.addtip.confirm.AddTipConfirmActivity
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Adding a message to a tip, as the jar's page opens it: the header names the amount, and a user's first tip goes on
// to the confirmation page with the amount, the jar and the typed message.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AddTipActivityTest {

    @Test
    fun aFirstTipGoesOnToConfirmationWithTheMessage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        val repo = SavingsApiRepository(fake(), fake(), user, unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getAddTipViewModelFactory" to object : AddTipViewModel.Factory {
            override fun create(tipJar: TipJar, amount: Cents, fromQuickTip: Boolean, savedStateHandle: SavedStateHandle) =
                AddTipViewModel(tipJar, amount, fromQuickTip, savedStateHandle, user, repo, app)
        }))
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), StandardTipJarSettings(Cents(100), Cents(500), Cents(1000)))

        val activity = Robolectric.buildActivity(AddTipActivity::class.java, AddTipActivity.getStartIntent(app, trip, Cents(1250), true))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        assertEquals(app.getString(R.string.add_tip_header, "$12.50"), activity.findViewById<TextView>(R.id.text_header).text.toString())

        activity.findViewById<EditText>(R.id.text_custom_message).setText("for the trip")
        activity.findViewById<android.view.View>(R.id.button_submit).performClick()
        settleMainLooper()

        val confirm = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(AddTipConfirmActivity::class.java.name, 1250, trip, "for the trip", true),
            listOf(confirm.component?.className, confirm.getIntExtra("amount", 0), confirm.getParcelableExtra("tipjar", TipJar::class.java),
                confirm.getStringExtra("submittext"), confirm.getBooleanExtra("from_quick_tip", false)))
    }
}
