/*
 * Holds the immutable UI state of the bank explainer screen. Image, title, footer text, button
 * label and close-button visibility have defaults, but progress does not, so every construction
 * must supply it. The view model later changes fields through copy.
 */
package com.ralvorio.bankconnection.bankexplain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvorio.bankconnection.R
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.Progress

data class BankExplainState(
    @DrawableRes val imageResource: Int = R.drawable.ecosystem_consolidation_martech_coffee_1x,
    @StringRes val title: Int = R.string.bank_explain_heading,
    val bottomMessage: String = "RalvoRio uses bank level encryption to protect your information.",
    val buttonTitle: String = "CONNECT YOUR BANK",
    val actionBarTitle: String = "",
    val enrollmentProduct: EnrollmentProduct? = null,
    val progress: Progress?,
    val showCloseButton: Boolean = true,
)
