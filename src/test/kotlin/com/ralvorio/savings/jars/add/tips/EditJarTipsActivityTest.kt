package com.ralvorio.savings.jars.add.tips

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.utils.QuickTipValidator
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Editing a jar's three quick tips, as the jar editor opens it for a result: the jar's tips are filled in, and saving
// after typing a new amount hands the edited tips back with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditJarTipsActivityTest {

    @Test
    fun savingATypedTipHandsTheEditedTipsBack() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer, SavingsConfigVarsImpl())
        app.componentManager.register(fake<SavingsComponent> { n, _ ->
            when (n) {
                "getEditJarTipsViewModelFactory" -> object : EditJarTipsViewModel.Factory {
                    override fun create(tipSettings: SavingsTipJarSettings, tipValidator: QuickTipValidator, savedStateHandle: SavedStateHandle) =
                        EditJarTipsViewModel(tipSettings, tipValidator, user, savedStateHandle)
                }
                "getCurrencyInputUseCaseFactory" -> object : CurrencyInputUseCase.Factory {
                    override fun create(textInputLayout: RalvorioTextInputLayout) = CurrencyInputUseCase(textInputLayout, fake { _, _ -> Unit })
                }
                else -> null
            }
        })
        val intent = Intent(app, EditJarTipsActivity::class.java).putExtra("tips", SavingsTipJarSettings(Cents(500), Cents(1000), Cents(2000)))

        val activity = Robolectric.buildActivity(EditJarTipsActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val inputs = listOf(R.id.quick_tip_1, R.id.quick_tip_2, R.id.quick_tip_3).map { activity.findViewById<RalvorioTextInputLayout>(it).editText!! }
        assertEquals(listOf("5.00", "10.00", "20.00"), inputs.map { it.text.toString() })

        inputs[1].setText("15.00")
        activity.findViewById<android.view.View>(R.id.save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(SavingsTipJarSettings(Cents(500), Cents(1500), Cents(2000)), shadowOf(activity).resultIntent.getParcelableExtra("tips", SavingsTipJarSettings::class.java))
    }
}
