/*
 * Supplies a preview lambda that draws the whole influence screen inside a full-size themed
 * surface. All content comes from one PayPeriodMaxInfluenceScreenModel built inline. The intro,
 * change, trust and extra-max sections each get a title string and a body string. Three driver
 * items carry a title, a description and a DSIcons image. The lambda keeps no state between runs,
 * and each call builds a new model.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.payperiodmax.ui.compose.shared.BackNavIconType
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceScreenModel

/** Preview content for [RenderPayPeriodMaxInfluenceScreen]. */
internal object PayPeriodMaxInfluenceScreenSingletons {
    /**
     * Held as a val of composable function type, so it renders only when invoked from a composable
     * context. Every model field is passed by name, so moving an argument does not change which
     * field gets which text. The trust section takes its body from payPeriodMaxTrustBodyStatic,
     * with the tenure driver passed beside it. None of the strings here contain format
     * placeholders, unlike the driver titles in the two summary previews.
     */
    val influenceScreenPreview: @Composable () -> Unit = {
        themedSurface(Modifier.fillMaxSize(1f)) {
            // The model holds exactly two general drivers and one tenure driver as separate fields
            // rather than a list, so showing another driver means changing
            // PayPeriodMaxInfluenceScreenModel itself. Two drivers share the coinsHand icon.
            // BackNavIconType.BACK selects the back variant of the navigation icon, and both click
            // handlers are no-ops.
            RenderPayPeriodMaxInfluenceScreen(
                model = PayPeriodMaxInfluenceScreenModel(
                    payPeriodMaxIntroTitle = "What is my Max?",
                    payPeriodMaxIntroBody = "Your Max is the maximum amount you can access from your pay period.",
                    payPeriodMaxChangeTitle = "Why does my Max change?",
                    payPeriodMaxChangeBody = "Your Max can change based on various factors such as bank balance and payroll.",
                    bankBalanceInfluence = PayPeriodMaxInfluenceDriverItem(
                        title = "Bank Balance",
                        description = "Your current bank balance influences your Max.",
                        iconImageData = DSIcons.Finance.bank,
                    ),
                    payrollInfluence = PayPeriodMaxInfluenceDriverItem(
                        title = "Payroll",
                        description = "Your payroll schedule affects your Max.",
                        iconImageData = DSIcons.Finance.coinsHand,
                    ),
                    payPeriodMaxTrustTitle = "Max builds up with trust",
                    payPeriodMaxTrustBodyStatic = "The longer you use Fundora, the more trust you build.",
                    tenureInfluence = PayPeriodMaxInfluenceDriverItem(
                        title = "Tenure",
                        description = "Tenure with Fundora influences your Max.",
                        iconImageData = DSIcons.Finance.coinsHand,
                    ),
                    payPeriodExtraMaxTitle = "Extra Max",
                    payPeriodExtraMaxBody = "You can earn extra Max based on your usage.",
                    backNavIconType = BackNavIconType.BACK,
                ),
                onBackIconClick = {},
                onCloseIconClick = {},
            )
        }
    }
}
