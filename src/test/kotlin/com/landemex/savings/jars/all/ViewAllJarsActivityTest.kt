package com.landemex.savings.jars.all

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.jars.add.AddTipJarActivity
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.UserBalance
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// All jars, as the tip jars tab opens it (ViewAllJarsActivity.getStartIntent): each jar is a row with its name and
// balance, an add row follows them, the savings total shows above, and tapping a jar opens it for editing.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ViewAllJarsActivityTest {

    @Test
    fun listsTheJarsUnderTheTotalAndATapEditsTheJar() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        // The app sets the swagger clients' serializer at start; the savings data module hands it on.
        com.welmetor.swagger_v2.ApiModule.serializer = com.ralvorio.network.NetworkModule.jsonSerializer
        val serializer = com.landemex.savings.di.DataModule.provideJsonSerializer()
        val user = SavingsUserModel(SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)), serializer)
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(2_500), StandardTipJarSettings(Cents(0), Cents(0), Cents(0)))
        val car = trip.copy(tipJarId = 2, name = "Car", balanceAmount = Cents(700))
        user.addTipJars(listOf(trip, car))
        user.userBalances = UserBalance(pendingDepositTotal = Cents(200), availableTotal = Cents(3_000))
        val repo = SavingsApiRepository(fake(), fakeOf(), user, serializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getViewAllJarsViewModelFactory" to object : ViewAllJarsViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = ViewAllJarsViewModel(savedStateHandle, app, user, repo)
        }))

        val activity = Robolectric.buildActivity(ViewAllJarsActivity::class.java, ViewAllJarsActivity.getStartIntent(app))
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals("$32", activity.findViewById<TextView>(R.id.text_savings).text.toString())
        assertEquals(3, list.adapter!!.itemCount)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Trip" to "$25", "Car" to "$7"), rows.map { row ->
            row.findViewById<TextView>(R.id.text_jar_name).text.toString() to row.findViewById<TextView>(R.id.text_jar_balance).text.toString() })

        rows[1].performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddTipJarActivity::class.java.name, edit.component?.className)
        assertEquals(car, edit.extras!!.keySet().map { edit.extras!!.get(it) }.single { it is TipJar })
    }
}
