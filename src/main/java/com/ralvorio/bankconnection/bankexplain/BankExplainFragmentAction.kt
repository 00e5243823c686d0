/*
 * Extension members on BankExplainFragment read its arguments, build its view model through the
 * injector and navigate to the bank selector. enrollmentProduct is read again on each access, so
 * goToConnectBank and createViewModel both throw RalvorioException when that argument is absent.
 */
package com.ralvorio.bankconnection.bankexplain

import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.ui.util.extensions.fragmentTransaction

/**
 * This replaces whatever sits in containerFrameLayout with a BankSelectorFragment in CREATE mode
 * for the same enrollment product, with false as the third argument.
 */
internal fun BankExplainFragment.goToConnectBank() {
    requireActivity().fragmentTransaction {
        replace(
            R.id.containerFrameLayout,
            BankSelectorFragment.newInstance(ConnectionMode.CREATE, enrollmentProduct, false),
        )
    }
}

/**
 * This argument is required. A missing bundle, a missing key or a value of another type throws
 * RalvorioException.
 */
internal val BankExplainFragment.enrollmentProduct: EnrollmentProduct
    get() = arguments?.get("KEY_ENROLMENT_PRODUCT") as? EnrollmentProduct
        ?: throw RalvorioException("Unable to get KEY_ENROLMENT_PRODUCT from bundle argument")

// Optional; missing or of another type yields null.
internal val BankExplainFragment.stepConfiguration: StepConfiguration?
    get() = arguments?.get("KEY_STEP_CONFIGURATION") as? StepConfiguration

/**
 * It reads both arguments before calling the factory, so a missing enrollment product throws here
 * before any view model is created.
 */
internal fun BankExplainFragment.createViewModel(): BankExplainViewModel =
    getInjector().bankExplainViewModelFactory.create(enrollmentProduct, stepConfiguration)
