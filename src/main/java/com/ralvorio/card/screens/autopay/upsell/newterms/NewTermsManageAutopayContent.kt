/*
 * Lays out a side-by-side comparison of two roadside assistance plans, local and travel, inside a
 * ConstraintLayout scope. There is a header row of plan labels, a monthly price row and five perk
 * rows, each with a label cell and one value cell per plan. Each plan column also gets a clickable
 * border. The two RoadsideAssistanceBenefits values supply the cell text, and isLocalPlan or
 * isTravelPlan is passed to every cell and border of its column. A single pass resets the scope,
 * creates references and barriers, places every element, then compares the helper hash taken at
 * the start with the new one and calls onHelpersChanged if it differs.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_flat_tire_change_label
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_glass_coverage_label
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_jump_start_label
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_monthly_price_label
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_plan_local
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_plan_travel
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_rideshare_label
import com.ralvorio.bankconnection.bankexplainV2.compose.roadside_assistance_towing_label
import com.ralvorio.bankconnection.bankexplainV2.compose.x_miles
import com.ralvorio.cashout.tip.ui.TipViewState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceBenefits
import com.ralvorio.network.creditmonitoring.model.IdVerificationQuestion
import com.ralvorio.network.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatus
import com.ralvorio.network.home.model.MarketplaceProduct
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.network.savings.model.UpdateUserSettingsResponse

internal class NewTermsManageAutopayContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val onSelectPlan: (Long) -> Unit,
    private val localPlan: RoadsideAssistanceBenefits,
    private val isLocalPlan: Boolean,
    private val travelPlan: RoadsideAssistanceBenefits,
    private val isTravelPlan: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The extension receiver and scope are the same object here: the body reads
        // helpersHashCode and calls reset through scope, while createRefs and the barriers come
        // from the receiver.
        scope.composeLayout()
    }

    @Composable
    private fun ConstraintLayoutScope.composeLayout() {
        // The hash is read before reset so that the check at the end compares this pass's helpers
        // with the previous pass's.
        val helpersHashCode = scope.helpersHashCode
        // Resetting before createRefs makes each pass hand out the same references again instead
        // of adding new ones; moving any createRefs call above this line would break that.
        scope.reset()
        // References are created in rows of one label plus one cell per plan, so each
        // destructuring line below is one table row; the first line holds the two header labels
        // and the two column borders.
        val (localPlanLabel, travelPlanLabel, localPlanBorder, travelPlanBorder) = createRefs()
        val (monthlyPriceLabel, localPrice, travelPrice) = createRefs()
        val (towingPerk, localTowing, travelTowing) = createRefs()
        val (glassPerk, localGlass, travelGlass) = createRefs()
        val (rideSharePerk, localRideShare, travelRideShare) = createRefs()
        val (jumpStartPerk, localJumpStart, travelJumpStart) = createRefs()
        val (flatTirePerk, localFlatTire, travelFlatTire) = createRefs()
        // Column edges: end of the perk labels, start of the local and the travel plan column
        val barrierEnd = createEndBarrier(
            monthlyPriceLabel,
            towingPerk,
            glassPerk,
            rideSharePerk,
            jumpStartPerk,
            flatTirePerk,
        )
        // Every local cell is listed here, so this edge follows whichever local cell reaches
        // furthest toward the start.
        val barrierStart = createStartBarrier(
            localPlanLabel,
            localPrice,
            localTowing,
            localGlass,
            localRideShare,
            localJumpStart,
            localFlatTire,
        )
        val barrierStart2 = createStartBarrier(
            travelPlanLabel,
            travelPrice,
            travelTowing,
            travelGlass,
            travelRideShare,
            travelJumpStart,
            travelFlatTire,
        )
        // All three names hold the same xs gap; they are separate remember keys, so changing one
        // only alters the constraints that take that name.
        val space = DS.spacing.gap.xs
        val space2 = DS.spacing.gap.xs
        val space3 = DS.spacing.gap.xs
        // Both plan labels get this minimum width, so a short label still keeps its column at
        // least 85.dp wide.
        val minPlanWidth = 85.dp
        val planLocalText = stringData(roadside_assistance_plan_local)
        // Each constraint block is wrapped in remember keyed on exactly the references and gaps it
        // receives, so it is rebuilt only when one of those keys changes; the click handler is
        // likewise kept until onSelectPlan changes.
        TipJarTransferRequest.PlanLabel(
            planLocalText,
            remember(
                onSelectPlan
            ) { NewTermsManageAutopayViewModel3(onSelectPlan) },
            Modifier.Companion
                .constrainAs(
                    localPlanLabel,
                    remember(
                        space2,
                        barrierEnd,
                        barrierStart2
                    ) { NewTermsManageAutopayViewModel14(space2, barrierEnd, barrierStart2) })
                .defaultMinSize(minWidth = minPlanWidth)
        )
        // The travel label's constraint block takes barrierStart2 but not barrierEnd, unlike the
        // local label above.
        val planTravelText = stringData(roadside_assistance_plan_travel)
        TipJarTransferRequest.PlanLabel(
            planTravelText,
            remember(
                onSelectPlan
            ) { NewTermsManageAutopayViewModel22(onSelectPlan) },
            Modifier.Companion
                .constrainAs(
                    travelPlanLabel,
                    remember(
                        space2,
                        barrierStart2
                    ) { NewTermsManageAutopayViewModel23(space2, barrierStart2) })
                .defaultMinSize(minWidth = minPlanWidth)
        )
        val monthlyPriceText =
            stringData(roadside_assistance_monthly_price_label)
        // The price row label is keyed on localPlanLabel, so it hangs off the header row, and on
        // barrierStart, the local column edge.
        RalvoRioPayrollEmployeePaycheckStatus.BenefitLabel(
            monthlyPriceText,
            Modifier.Companion.constrainAs(
                monthlyPriceLabel,
                remember(
                    localPlanLabel,
                    space3,
                    barrierStart,
                    space
                ) {
                    NewTermsManageAutopayViewModel24(
                        localPlanLabel,
                        space3,
                        barrierStart,
                        space
                    )
                }),
        )
        // Prices are formatted with formatMoney straight from monthlyPrice; each value cell also
        // takes its plan flag so the whole column reacts to the selection.
        val localPriceText = formatMoney(localPlan.monthlyPrice)
        IdVerificationQuestion.Benefit(
            localPriceText,
            isLocalPlan,
            Modifier.Companion.constrainAs(
                localPrice, remember(
                    monthlyPriceLabel,
                    localPlanLabel
                ) { NewTermsManageAutopayViewModel25(monthlyPriceLabel, localPlanLabel) })
        )
        val travelPriceText = formatMoney(travelPlan.monthlyPrice)
        IdVerificationQuestion.Benefit(
            travelPriceText,
            isTravelPlan,
            Modifier.Companion.constrainAs(
                travelPrice, remember(
                    monthlyPriceLabel,
                    travelPlanLabel
                ) { NewTermsManageAutopayViewModel26(monthlyPriceLabel, travelPlanLabel) })
        )
        val towingLabel = stringData(roadside_assistance_towing_label)
        // Each perk label is keyed on the label of the row above it, which makes the rows a chain:
        // price, towing, glass, ride share, jump start, flat tire. Inserting a row means
        // re-pointing the next label's key.
        TipViewState.Perk(
            towingLabel,
            DSIcons.General.Car01,
            Modifier.Companion.constrainAs(
                towingPerk,
                remember(
                    monthlyPriceLabel,
                    space3,
                    barrierStart,
                    space
                ) { NewTermsManageAutopayViewModel27(monthlyPriceLabel, space3, barrierStart, space) })
        )
        // The x_miles format resource receives towingDistance as its only argument; for example, a
        // distance of 100 is passed into that format.
        val localTowingText = stringResource(x_miles, localPlan.towingDistance)
        // Value cells are keyed on their row's perk label and their column's plan label, which
        // gives them both a row and a column position.
        IdVerificationQuestion.Benefit(
            localTowingText,
            isLocalPlan,
            Modifier.Companion.constrainAs(
                localTowing, remember(
                    towingPerk,
                    localPlanLabel
                ) { NewTermsManageAutopayViewModel28(towingPerk, localPlanLabel) })
        )
        val travelTowingText = stringResource(x_miles, travelPlan.towingDistance)
        IdVerificationQuestion.Benefit(
            travelTowingText,
            isTravelPlan,
            Modifier.Companion.constrainAs(
                travelTowing, remember(
                    towingPerk,
                    travelPlanLabel
                ) { NewTermsManageAutopayViewModel4(towingPerk, travelPlanLabel) })
        )
        val glassLabel = stringData(roadside_assistance_glass_coverage_label)
        TipViewState.Perk(
            glassLabel,
            DSIcons.AlertsFeedback.CheckCircle,
            Modifier.Companion.constrainAs(
                glassPerk,
                remember(
                    towingPerk,
                    space3,
                    barrierStart,
                    space
                ) { NewTermsManageAutopayViewModel5(towingPerk, space3, barrierStart, space) })
        )
        // glassCoverage can be null; in that case Benefit receives null instead of a formatted
        // amount, while a present value is formatted with formatMoney.
        val localGlassText = localPlan.glassCoverage?.let { formatMoney(it) }
        IdVerificationQuestion.Benefit(
            localGlassText,
            isLocalPlan,
            Modifier.Companion.constrainAs(
                localGlass, remember(
                    glassPerk,
                    localPlanLabel
                ) { NewTermsManageAutopayViewModel6(glassPerk, localPlanLabel) })
        )
        val travelGlassText = travelPlan.glassCoverage?.let { formatMoney(it) }
        IdVerificationQuestion.Benefit(
            travelGlassText,
            isTravelPlan,
            Modifier.Companion.constrainAs(
                travelGlass, remember(
                    glassPerk,
                    travelPlanLabel
                ) { NewTermsManageAutopayViewModel7(glassPerk, travelPlanLabel) })
        )
        TipViewState.Perk(
            stringData(roadside_assistance_rideshare_label),
            DSIcons.Finance.CurrencyDollarShield,
            Modifier.Companion.constrainAs(
                rideSharePerk,
                remember(
                    glassPerk,
                    space3,
                    barrierStart,
                    space
                ) { NewTermsManageAutopayViewModel8(glassPerk, space3, barrierStart, space) })
        )
        // Unlike glass coverage, rideShareCoverage is formatted without a null check, so it must
        // always be present in both plans.
        IdVerificationQuestion.Benefit(
            formatMoney(localPlan.rideShareCoverage),
            isLocalPlan,
            Modifier.Companion.constrainAs(
                localRideShare, remember(
                    rideSharePerk,
                    localPlanLabel
                ) { NewTermsManageAutopayViewModel9(rideSharePerk, localPlanLabel) })
        )
        IdVerificationQuestion.Benefit(
            formatMoney(travelPlan.rideShareCoverage),
            isTravelPlan,
            Modifier.Companion.constrainAs(
                travelRideShare, remember(
                    rideSharePerk,
                    travelPlanLabel
                ) { NewTermsManageAutopayViewModel10(rideSharePerk, travelPlanLabel) })
        )
        val jumpStartLabel = stringData(roadside_assistance_jump_start_label)
        TipViewState.Perk(
            jumpStartLabel,
            DSIcons.Shapes.Lightning,
            Modifier.Companion.constrainAs(
                jumpStartPerk,
                remember(
                    rideSharePerk,
                    space3,
                    barrierStart,
                    space
                ) { NewTermsManageAutopayViewModel11(rideSharePerk, space3, barrierStart, space) })
        )
        // The jump start and flat tire rows carry no value text; each cell is a BenefitCheck that
        // only takes the plan flag.
        MarketplaceProduct.BenefitCheck(
            isLocalPlan,
            Modifier.Companion.constrainAs(
                localJumpStart, remember(
                    jumpStartPerk,
                    localPlanLabel
                ) { NewTermsManageAutopayViewModel12(jumpStartPerk, localPlanLabel) })
        )
        MarketplaceProduct.BenefitCheck(
            isTravelPlan,
            Modifier.Companion.constrainAs(
                travelJumpStart, remember(
                    jumpStartPerk,
                    travelPlanLabel
                ) { NewTermsManageAutopayViewModel13(jumpStartPerk, travelPlanLabel) })
        )
        val flatTireLabel =
            stringData(roadside_assistance_flat_tire_change_label)
        // The flat tire row is the last one in the chain, so no label is keyed on it.
        TipViewState.Perk(
            flatTireLabel,
            DSIcons.AlertsFeedback.Alert,
            Modifier.Companion.constrainAs(
                flatTirePerk, remember(
                    jumpStartPerk,
                    space3,
                    barrierStart,
                    space
                ) { NewTermsManageAutopayViewModel15(jumpStartPerk, space3, barrierStart, space) })
        )
        // Only the flat tire cells also take space2 as a key, unlike the other value cells, which
        // take just their row and column references.
        MarketplaceProduct.BenefitCheck(
            isLocalPlan,
            Modifier.Companion.constrainAs(
                localFlatTire, remember(
                    flatTirePerk,
                    space2,
                    localPlanLabel
                ) { NewTermsManageAutopayViewModel16(flatTirePerk, space2, localPlanLabel) })
        )
        MarketplaceProduct.BenefitCheck(
            isTravelPlan,
            Modifier.Companion.constrainAs(
                travelFlatTire, remember(
                    flatTirePerk,
                    space2,
                    travelPlanLabel
                ) { NewTermsManageAutopayViewModel17(flatTirePerk, space2, travelPlanLabel) })
        )
        // The local border is keyed on both column barriers and the local label, so its constraint
        // block sees both edges of the local column.
        val sharedModifier = Modifier.Companion
            .constrainAs(
                localPlanBorder, remember(
                    localPlanLabel,
                    space2,
                    barrierStart,
                    barrierStart2,
                    space
                ) {
                    NewTermsManageAutopayViewModel18(
                        localPlanLabel,
                        space2,
                        barrierStart,
                        barrierStart2,
                        space
                    )
                })
        // The border is placed after all cells, and clickable is added on top of the constraint
        // modifier so its tap target follows the constrained area; the plan flag is passed
        // alongside.
        UpdateUserSettingsResponse.Border(
            sharedModifier.clickable(onClick = remember(
                onSelectPlan
            ) { NewTermsManageAutopayViewModel19(onSelectPlan) }), isLocalPlan
        )
        // The travel border takes only barrierStart2 and the travel label, since no further column
        // lies beyond it.
        val sharedModifier2 = Modifier.Companion
            .constrainAs(
                travelPlanBorder, remember(
                    travelPlanLabel,
                    space2,
                    barrierStart2
                ) { NewTermsManageAutopayViewModel20(travelPlanLabel, space2, barrierStart2) })
        UpdateUserSettingsResponse.Border(
            sharedModifier2.clickable(onClick = remember(
                onSelectPlan
            ) { NewTermsManageAutopayViewModel21(onSelectPlan) }), isTravelPlan
        )
        // Helpers (barriers) changed during this pass, so the layout has to be recomputed
        if (scope.helpersHashCode != helpersHashCode) {
            // Creating barriers changes helpersHashCode; when this pass produced different helpers
            // than the previous one, the owner is told so the constraint set can be rebuilt.
            onHelpersChanged()
        }
    }
}
