package com.landemex.savings.transfer

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.R
import com.landemex.savings.di.SavingsComponent
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.savings.views.currency.CurrencyInputTextView
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.SavingsTransaction
import com.welmetor.swagger_v2.model.SavingsTransactionState
import com.welmetor.swagger_v2.model.SavingsTransactionType
import com.welmetor.swagger_v2.model.TipJarTransfer
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsRequest
import com.welmetor.swagger_v2.model.TransferBetweenTipJarsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Moving money between two jars, as a jar's page opens it: both jars show with their balances, and submitting an
// amount sends the transfer between the two jars and closes with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferActivityTest {

    @Test
    fun showsBothJarsAndSubmitTransfersTheAmount() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<Any?>()
        val done = SavingsTransaction(1, 1, 1, SavingsTransactionType.values()[0], SavingsTransactionState.values()[0], "", 500)
        val api = fake<SavingsApi> { n, a ->
            if (n == "transfer") { sent += a!![0]; ApiResponse.Success(TransferBetweenTipJarsResponse(emptyList(), done, done, TipJarTransfer())) } else null
        }
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer)
        val repo = SavingsApiRepository(api, fake(), user, unusedSerializer)
        app.componentManager.register(fakeOf<SavingsComponent>("getTransferViewModelFactory" to object : TransferViewModel.Factory {
            override fun create(fromTipJar: TipJar, toTipJar: TipJar, preFill: Boolean, savedStateHandle: SavedStateHandle) =
                TransferViewModel(fromTipJar, toTipJar, preFill, savedStateHandle, user, repo)
        }))
        val settings = StandardTipJarSettings(Cents(0), Cents(0), Cents(0))
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), settings)
        val car = TipJar(2, TipJar.TipJarType.StandardTipJar, "Car", Cents(10000), Cents(700), settings)

        val activity = Robolectric.buildActivity(TransferActivity::class.java, TransferActivity.getStartIntent(app, trip, car))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Trip", "$25", "Car", "$7"), listOf(R.id.text_from_jar_name, R.id.text_from_jar_balance, R.id.text_to_jar_name, R.id.text_to_jar_balance)
            .map { activity.findViewById<TextView>(it).text.toString() })

        activity.findViewById<CurrencyInputTextView>(R.id.text_transfer_amount).setCents(Cents(500))
        activity.findViewById<android.view.View>(R.id.button_submit).performClick()
        settleMainLooper()

        assertEquals(listOf(TransferBetweenTipJarsRequest(sourceTipJarId = 1, destinationTipJarId = 2, amountCents = 500)), sent)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
