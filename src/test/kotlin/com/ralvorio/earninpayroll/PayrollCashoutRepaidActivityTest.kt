package com.ralvorio.earninpayroll

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.earninpayroll.di.RalvorioPayrollComponent
import com.ralvorio.earninpayroll.ui.fragment.PayrollCashoutRepaidFragment
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepayments
import com.ralvorio.earninpayroll.ui.state.PayrollCashoutRepaidViewState
import com.ralvorio.earninpayroll.usecase.FetchPayrollCashoutRepaymentsUseCase
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The repaid-cash-outs screen as its routing key starts it: the screen loads the repayments of the key's employee and
// transfer, and a paycheck that repaid none shows the empty state.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayrollCashoutRepaidActivityTest {

    @Test
    fun theKeysEmployeeAndTransferAreLoaded() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val asked = mutableListOf<Any?>()
        val repayments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FetchPayrollCashoutRepaymentsUseCase::class.java)) { _, _, args ->
            asked += args!![0]; asked += args[1]; Result.Success(PayrollCashoutRepayments(null, emptyMap()))
        } as FetchPayrollCashoutRepaymentsUseCase
        val factory = object : PayrollCashoutRepaidViewModel.Factory {
            override fun create(sbId: String, employerId: String, employeeId: String, transactionId: String) =
                PayrollCashoutRepaidViewModel(sbId, employerId, employeeId, transactionId, repayments, fakeOf(), fakeOf())
        }
        app.componentManager.register(fakeOf<RalvorioPayrollComponent>("getPayrollCashoutRepaidViewModelFactory" to factory))

        val intent = PayrollCashoutRepaidActivity.getStartIntent(app, IntentKey.PayrollCashoutRepaid("sb1", "er2", "ee3", "t4"))
        val activity = Robolectric.buildActivity(PayrollCashoutRepaidActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentByTag("PayrollCashoutRepaidFragment") as PayrollCashoutRepaidFragment
        assertEquals(listOf(RalvoRioPayrollEmployeeResourceReferenceModel("sb1", "er2", "ee3"), "t4"), asked)
        assertTrue(ViewModelProvider(screen)[PayrollCashoutRepaidViewModel::class.java].state.value is PayrollCashoutRepaidViewState.Empty)
    }
}
