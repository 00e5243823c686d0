package com.landemex.savings.cashout

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.onboarding.SavingsOnboardingActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The savings-goal prompt after a cash-out, as the cash-out flow opens it with the amount: the goals show as choices,
// and picking one starts the savings onboarding for a jar of that name with the cash-out amount.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutDetailsV2ActivityTest {

    @Test
    fun pickingAGoalStartsOnboardingForAJarOfThatName() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val repo = SavingsApiRepository(fake(), fake(), SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer), unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getCashoutDetailsViewModelFactory" to object : CashoutDetailsViewModel.Factory {
            override fun create(amount: Cents, savedStateHandle: SavedStateHandle) = CashoutDetailsViewModel(amount, savedStateHandle, repo)
        }))

        val activity = Robolectric.buildActivity(CashoutDetailsV2Activity::class.java, CashoutDetailsV2Activity.getStartIntent(app, Cents(4000)))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val options = activity.findViewById<LinearLayout>(R.id.container).let { c -> (0 until c.childCount).map { c.getChildAt(it) as TextView } }
        assertEquals(app.resources.getStringArray(R.array.cashout_details_card_suggestions).toList(), options.map { it.text.toString() })

        options[0].performClick()
        settleMainLooper()

        val onboarding = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(SavingsOnboardingActivity::class.java.name, options[0].text.toString(), true, Cents(4000)),
            listOf(onboarding.component?.className, onboarding.getStringExtra("jar_name"), onboarding.getBooleanExtra("from_cashout_upsell", false),
                onboarding.getParcelableExtra("cashout_upsell_amount", Cents::class.java)))
        assertTrue(activity.isFinishing)
    }
}
