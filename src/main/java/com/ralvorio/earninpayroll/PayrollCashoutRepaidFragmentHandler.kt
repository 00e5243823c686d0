/*
 * Serves the payroll cashout repaid screen as one function object whose role depends on kind. With
 * 0 it takes a FragmentTransaction and places the fragment into its container. With any other
 * value it takes a SavedStateHandle and builds the screen's view model from the fragment's
 * arguments through the feature injector.
 */
package com.ralvorio.earninpayroll

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.earninpayroll.di.injector
import com.ralvorio.earninpayroll.ui.fragment.PayrollCashoutRepaidFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations

class PayrollCashoutRepaidFragmentHandler(
    private val fragment: PayrollCashoutRepaidFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) {
            val transaction = arg as FragmentTransaction
            // 2131362419 is the container view that hosts the fragment
            transaction.replace(2131362419, fragment, "PayrollCashoutRepaidFragment")
            transaction.setReorderingAllowed(true)
            transaction.setDefaultAnimations()
            return Unit
        }
        // The cast only checks the argument type and throws ClassCastException for anything else;
        // the handle itself is never passed to the factory.
        arg as SavedStateHandle
        // Missing or non-String arguments become empty strings instead of failing.
        return fragment.injector.payrollCashoutRepaidViewModelFactory.create(
            sbId = fragment.arguments?.get("arg_sb_id") as? String ?: "",
            employerId = fragment.arguments?.get("arg_employer_id") as? String ?: "",
            employeeId = fragment.arguments?.get("arg_employee_id") as? String ?: "",
            transactionId = fragment.arguments?.get("arg_trans_id") as? String ?: "",
        )
    }
}
