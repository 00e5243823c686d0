/*
 * Top-level functions forwarding to composables declared on other classes: each accessor takes its
 * arguments plus an explicit Composer and mask values and passes them through in the same order,
 * adding nothing. The JvmName annotations give them access$ names on the JVM. setExpanded holds
 * the one piece of logic, turning a tapped row index into the expanded-row state.
 */
@file:JvmName("MaxInfoScreenKt")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldV4CreateAlertsDataSourceImpl
import com.ralvorio.data.carinsurance.di.DaggerCarInsuranceDataComponent_IA
import com.ralvorio.kyc.utils.SSNTransformation
import com.ralvorio.network.home.model.UserAccountVerificationResponse
import com.ralvorio.network.nativeapi.model.FeedbackTermsAndServices
import com.ralvorio.network.payrollprovider.model.PayrollProviderErrorResponse
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCaseImpl

@JvmName("access\$ActionButton")
fun actionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Passes modifier on as nullable; nothing here replaces null.
    PayrollProviderErrorResponse.ActionButton(text, onClick, modifier, composer, changed, defaults)
}

@JvmName("access\$DirectDepositUpgradeView")
fun directDepositUpgradeView(
    amount: Int,
    limit: Int,
    title: String,
    subtitle: String,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Argument order matches the wrapper exactly; amount and limit are both Ints and would swap
    // silently.
    BalanceShieldV4CreateAlertsDataSourceImpl.DirectDepositUpgradeView(
        amount, limit, title, subtitle, onFirstAction, onSecondAction, composer, changed
    )
}

@JvmName("access\$ManageMoneyView")
fun manageMoneyView(
    index: Int,
    enabled: Boolean,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    EnrollUserInPayrollHomeScreenUseCaseImpl.ManageMoneyView(
        index, enabled, onFirstAction, onSecondAction, composer, changed, defaults
    )
}

@JvmName("access\$MaxBoostView")
fun maxBoostView(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // first to fourth go through by position, so their order must match MaxBoostView's.
    SSNTransformation.MaxBoostView(first, second, third, fourth, onFirstAction, onSecondAction, composer, changed)
}

@JvmName("access\$MaxInfoHeaderView")
fun maxInfoHeaderView(
    title: String,
    subtitle: String,
    description: String,
    progress: Float,
    maxProgress: Float,
    footer: String,
    composer: Composer,
    changed: Int,
) {
    DaggerCarInsuranceDataComponent_IA.MaxInfoHeaderView(
        title, subtitle, description, progress, maxProgress, footer, composer, changed
    )
}

// Tapping the already expanded row tracks the interaction and collapses it (Int.MIN_VALUE means none expanded).
@JvmName("access\$MaxInfoScreenContent\$onExpanded")
fun MutableState<Int>.setExpanded(option: Int) {
    // Example: a state holding 2 with option 2 gives true; a state holding Int.MIN_VALUE with
    // option 1 gives false.
    val isExpanded = UserAccountVerificationResponse.`MaxInfoScreenContent$lambda$4`(this) == option
    if (isExpanded) {
        FeedbackTermsAndServices.trackInteraction(option)
    }
    // So with row 2 expanded, tapping 2 stores Int.MIN_VALUE, while tapping 1 stores 1 and thereby
    // collapses row 2, since only one index is held.
    value = if (isExpanded) Int.MIN_VALUE else option
}
