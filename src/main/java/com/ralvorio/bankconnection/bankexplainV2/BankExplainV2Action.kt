/*
 * Builds the bank-explainer view model and opens the bank selector, both from the fragment's
 * arguments bundle. Both paths need the enrollment product under KEY_ENROLMENT_PRODUCT and throw
 * without it. The step configuration is optional: if it is missing or of another type, the factory
 * gets null instead.
 */
package com.ralvorio.bankconnection.bankexplainV2

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.StepConfiguration

/**
 * A missing argument, or one of another type, fails here with RalvorioException rather than
 * returning a null product.
 */
private fun BankExplainV2Fragment.requireEnrollmentProduct(): EnrollmentProduct =
    arguments?.get("KEY_ENROLMENT_PRODUCT") as? EnrollmentProduct
        ?: throw RalvorioException("Unable to get KEY_ENROLMENT_PRODUCT from bundle argument")

internal fun BankExplainV2Fragment.createBankExplainV2ViewModel(): BankExplainV2ViewModel {
    val bankExplainV2ViewModelFactory = getInjector().bankExplainV2ViewModelFactory
    val product = requireEnrollmentProduct()
    val stepConfiguration = arguments?.get("KEY_STEP_CONFIGURATION") as? StepConfiguration
    return bankExplainV2ViewModelFactory.create(product, stepConfiguration)
}

/**
 * This only queues the replacement. The caller must still commit the transaction before the
 * selector, opened in create mode for the same product, appears.
 */
internal fun FragmentTransaction.showBankSelector(fragment: BankExplainV2Fragment) {
    val product = fragment.requireEnrollmentProduct()
    // 2131362419 is the fragment container view id
    replace(2131362419, BankSelectorFragment.newInstance(ConnectionMode.CREATE, product, false), null)
}
