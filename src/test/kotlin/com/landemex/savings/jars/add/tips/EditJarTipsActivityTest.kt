package com.landemex.savings.jars.add.tips

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.utils.QuickTipValidator
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Editing a jar's three quick tips, as the jar editor opens it for a result: the jar's tips are filled in, and saving
// an edited one hands the three tips back with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditJarTipsActivityTest {

    @Test
    fun savingAnEditedTipHandsTheTipsBack() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getEditJarTipsViewModelFactory" to object : EditJarTipsViewModel.Factory {
            override fun create(tips: StandardTipJarSettings, tipValidator: QuickTipValidator, savedStateHandle: SavedStateHandle) =
                EditJarTipsViewModel(tips, tipValidator, user, savedStateHandle)
        }))

        val activity = Robolectric.buildActivity(EditJarTipsActivity::class.java,
            EditJarTipsActivity.getLaunchIntent(app, StandardTipJarSettings(Cents(500), Cents(1000), Cents(2000))))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val tips = listOf(R.id.text_quick_tip1, R.id.text_quick_tip2, R.id.text_quick_tip3).map { activity.findViewById<CurrencyInputTextView>(it) }
        assertEquals(listOf(500L, 1000L, 2000L), tips.map { it.rawValue })

        tips[1].setCents(Cents(1500))
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(StandardTipJarSettings(Cents(500), Cents(1500), Cents(2000)), EditJarTipsActivity.getTipResult(shadowOf(activity).resultIntent))
    }
}
