/*
 * Dispatches a Compose restart or click call to one of many screen composables, chosen by an
 * integer index fixed at construction. ComposeScreenInvoker is itself a two-argument function:
 * each call reads screenIndex, casts the first argument to Composer, and forwards it together with
 * a changed-flags value and the stored content lambda. Three indexes skip the composer and just
 * run content. Any index outside the listed cases falls through to the last branch, so there is no
 * failure for unknown values.
 */
package com.landemex.features.appupdate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.CloseButton
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TDPageHeader
import com.ralvorio.privonor.ui.compose.ClosePageIcon
import com.ralvorio.privonor.ui.compose.ContinueButton
import com.ralvorio.authentication.accountrecovery.compose.NotMyAccountIconButton
import com.ralvorio.balanceshieldv4.landing.ui.compose.BashV4LandingHeader
import com.ralvorio.bankconnection.bankexplainV2.compose.BackIconButton
import com.ralvorio.bankconnection.bankselector.compose.FinancialAccountOption
import com.ralvorio.bankconnection.bankselector.compose.ManualAccountOption
import com.ralvorio.card.screens.activation.splitfunnel.compose.CawfeErrorModal
import com.ralvorio.card.screens.activation.splitfunnel.compose.GotItButton
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterExplainerFooter
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.autopay.confirmation.compose.PrimaryButton
import com.ralvorio.card.screens.autopay.confirmation.compose.bottomButtons
import com.ralvorio.card.screens.autopay.intercept.compose.AutoPayInterceptScreenMainContent
import com.ralvorio.card.screens.autopay.manage.compose.PageHeader
import com.ralvorio.card.screens.cardontheway.CardOnTheWayPrimaryButton
import com.ralvorio.card.screens.intercept.compose.TransparentHeaderWithCloseButton
import com.ralvorio.card.screens.intercept.compose.closeButton
import com.ralvorio.card.screens.intercept.compose.screenContent
import com.ralvorio.card.screens.intercept.compose.transparentHeaderWithCloseButton

// Restart calls and click handlers of several screens, selected by screenIndex.
class ComposeScreenInvoker(val screenIndex: Int, val content: () -> Unit) : (Any, Any) -> Unit {
    /**
     * Reorders its arguments into the primary constructor; the middle Int is not stored or read
     * anywhere.
     */
    constructor(content: () -> Unit, ignored: Int, screenIndex: Int) : this(screenIndex, content)

    /**
     * Every branch except 10, 11 and 13 casts param1 to Composer, so a non-Composer first argument
     * throws ClassCastException there. Each forwarded call passes the flags first, then the
     * composer, then content.
     */
    override fun invoke(param1: Any, param2: Any) {
        when (screenIndex) {
            // Most branches pass updateChangedFlags(1); only indexes 15 and 19 pass
            // updateChangedFlags(7).
            0 -> ForcedAppUpdateScreen(updateChangedFlags(1), param1 as Composer, content)
            1 -> CloseButton(updateChangedFlags(1), param1 as Composer, content)
            2 -> TDPageHeader(updateChangedFlags(1), param1 as Composer, content)
            // The fully qualified name is needed because the imported CloseButton is the
            // transactiondetails one, and this package declares another function with the same
            // simple name.
            3 -> com.ralvorio.acprepaymentbankconnection.bottomsheet.compose.CloseButton(updateChangedFlags(1), param1 as Composer, content)
            4 -> ClosePageIcon(updateChangedFlags(1), param1 as Composer, content)
            5 -> ContinueButton(updateChangedFlags(1), param1 as Composer, content)
            6 -> NotMyAccountIconButton(updateChangedFlags(1), param1 as Composer, content)
            7 -> BashV4LandingHeader(updateChangedFlags(1), param1 as Composer, content)
            // Qualified for the same reason as index 3: index 16 calls a different CloseIconButton
            // from the splitfunnel package.
            8 -> com.ralvorio.bankconnection.bankexplainV2.compose.CloseIconButton(updateChangedFlags(1), param1 as Composer, content)
            9 -> BackIconButton(updateChangedFlags(1), param1 as Composer, content)
            // Indexes 10, 11 and 13 run content directly, so param1 is never cast and any value is
            // accepted.
            10 -> content()
            11 -> content()
            12 -> ManualAccountOption(updateChangedFlags(1), param1 as Composer, content)
            13 -> content()
            14 -> FinancialAccountOption(updateChangedFlags(1), param1 as Composer, content)
            15 -> CawfeErrorModal(updateChangedFlags(7), param1 as Composer, content)
            16 -> com.ralvorio.card.screens.activation.splitfunnel.compose.CloseIconButton(updateChangedFlags(1), param1 as Composer, content)
            17 -> PaycheckRouterExplainerFooter(updateChangedFlags(1), param1 as Composer, content)
            18 -> GotItButton(updateChangedFlags(1), param1 as Composer, content)
            19 -> SplitFunnelErrorModal(updateChangedFlags(7), param1 as Composer, content)
            20 -> PrimaryButton(updateChangedFlags(1), param1 as Composer, content)
            21 -> bottomButtons(updateChangedFlags(1), param1 as Composer, content)
            22 -> AutoPayInterceptScreenMainContent(updateChangedFlags(1), param1 as Composer, content)
            23 -> PageHeader(updateChangedFlags(1), param1 as Composer, content)
            24 -> CardOnTheWayPrimaryButton(updateChangedFlags(1), param1 as Composer, content)
            25 -> TransparentHeaderWithCloseButton(updateChangedFlags(1), param1 as Composer, content)
            // This is the intercept package's CloseButton, distinct from the ones at indexes 1 and
            // 3.
            26 -> com.ralvorio.card.screens.intercept.compose.CloseButton(updateChangedFlags(1), param1 as Composer, content)
            27 -> screenContent(updateChangedFlags(1), param1 as Composer, content)
            28 -> closeButton(updateChangedFlags(1), param1 as Composer, content)
            else -> transparentHeaderWithCloseButton(updateChangedFlags(1), param1 as Composer, content)
        }
    }
}
