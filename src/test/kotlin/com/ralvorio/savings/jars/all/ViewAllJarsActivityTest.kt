package com.ralvorio.savings.jars.all

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.jars.add.AddTipJarActivity
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// All jars, as the tip-jars screen opens it (a plain intent): each jar is a row with its name and balance, an add row
// follows them, the total savings is the title, and tapping a jar opens it for editing.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ViewAllJarsActivityTest {

    @Test
    fun listsTheJarsUnderTheTotalAndATapEditsTheJar() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = app.sharedPrefsRepository()
        val user = SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl())
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)))
        val car = trip.copy(tipJarId = 2, name = "Car", balanceAmount = Cents(700))
        user.replaceTipJars(arrayListOf(trip, car))
        user._balanceLiveData.value = UserBalance(pendingDepositTotal = Cents(200), availableTotal = Cents(3000))
        val repo = SavingsApiRepository(fake(), fake(), user, fake(), SavingsSharedPrefs(prefs), fake())
        val factory = object : ViewAllJarsViewModel.Factory {
            override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) = ViewAllJarsViewModel(savedStateHandle, fake(), user, repo)
        }
        app.componentManager.register(fake<SavingsComponent> { n, a ->
            when (n) {
                "getViewAllJarsViewModelFactory" -> factory
                "inject" -> { (a!![0] as ViewAllJarsActivity).trackingManager = fake { _, _ -> Unit }; Unit }
                else -> null
            }
        })

        val activity = Robolectric.buildActivity(ViewAllJarsActivity::class.java, Intent(app, ViewAllJarsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("$32", activity.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(3, list.adapter!!.itemCount)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Trip" to "$25", "Car" to "$7"), rows.map { row ->
            row.findViewById<TextView>(R.id.nameText).text.toString() to row.findViewById<TextView>(R.id.balanceText).text.toString() })

        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddTipJarActivity::class.java.name to car, edit.component?.className to edit.getParcelableExtra("jar", TipJar::class.java))
    }
}
