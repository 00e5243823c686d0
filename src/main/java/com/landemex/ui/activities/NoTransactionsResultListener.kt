/*
 * Handles the no-transactions screen's result by sending the user into enrollment for the cash-out
 * product.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils.getParcelableCompat
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.FragmentAction

class NoTransactionsResultListener(private val home: ActHome) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Reads the action from the "Result" entry; other or missing values fall to the empty else
        // branch.
        when(val action = result.getParcelableCompat<FragmentAction.NoTransactions>("Result")) {
            is FragmentAction.NoTransactions -> {
                when (action) {
                    is FragmentAction.NoTransactions.OnboardToCashOut -> {
                        // OnboardToCashOut is the only handled action, always routed to cash-out
                        // enrollment.
                        home.navigateToEnrollment(EnrollmentProduct.CashOut)
                    }
                }
            }
            else -> { /* Do nothing */ }
        }

    }
}
