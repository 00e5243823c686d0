package com.ralvorio.savings.transfer

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.models.Cents
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.SavingsTipJarTransfer
import com.ralvorio.network.savings.model.SavingsTransaction
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.network.savings.model.TipJarTransferResponse
import com.ralvorio.network.savings.model.TransactionState
import com.ralvorio.network.savings.model.TransactionType
import com.ralvorio.savings.R
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.ui.widgets.currency.CurrencyInputUseCase
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Moving money between jars, as the jar editor opens it: both jars show with their balances, "max" fills in the
// source jar's balance, and "next" sends that transfer and closes with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferActivityTest {

    @Test
    fun maxThenNextTransfersTheWholeBalance() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val sent = mutableListOf<Any?>()
        val done = SavingsTransaction(1, 1, 1, 1, TransactionType.values()[0], TransactionState.values()[0], "", 2500)
        val api = fake<SavingsApi> { n, a ->
            if (n == "transfer") { sent += a!![0]; ApiResponse.Success(TipJarTransferResponse(emptyList(), done, done, SavingsTipJarTransfer()), Headers.headersOf()) } else null
        }
        val user = SavingsUserModel(app.sharedPrefsRepository(), unusedSerializer, SavingsConfigVarsImpl())
        app.componentManager.register(fake<SavingsComponent> { n, _ ->
            when (n) {
                "getTransferViewModelFactory" -> object : TransferViewModel.Factory {
                    override fun create(fromTipJar: TipJar, toTipJar: TipJar, preFill: Boolean, savedStateHandle: SavedStateHandle) =
                        TransferViewModel(fromTipJar, toTipJar, preFill, savedStateHandle, user, api)
                }
                "getCurrencyInputUseCaseFactory" -> object : CurrencyInputUseCase.Factory {
                    override fun create(textInputLayout: RalvorioTextInputLayout) = CurrencyInputUseCase(textInputLayout, fake { _, _ -> Unit })
                }
                else -> null
            }
        })
        val settings = SavingsTipJarSettings(Cents(0), Cents(0), Cents(0))
        val trip = TipJar(1, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(2500), settings)
        val car = TipJar(2, TipJar.TipJarType.StandardTipJar, "Car", Cents(10000), Cents(700), settings)
        val intent = Intent(app, TransferActivity::class.java).putExtra("fromtipjar", trip).putExtra("totipjar", car).putExtra("prefill", false)

        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        settleMainLooper()
        assertEquals(listOf("Car", "$7", "Trip", "$25"), listOf(R.id.transferSelectionTitleView, R.id.transferSelectionSubtitleView, R.id.transferAmountView, R.id.transferBalanceView)
            .map { activity.findViewById<TextView>(it).text.toString() })

        activity.findViewById<android.view.View>(R.id.maxButton).performClick()
        settleMainLooper()
        activity.findViewById<android.view.View>(R.id.transferNextButton).performClick()
        settleMainLooper()

        assertEquals(listOf(TipJarTransferRequest(1, 2, 2500)), sent)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
