package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceBenefits
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceBenefitsConfigVars
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceLandingPageViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.roadsideassistance.R

/** The height of one row of the comparison, the same in every column so that the rows line up. */
private val rowHeight = 48.dp

/**
 * The two plans side by side: a column of perks (monthly price, towing, glass coverage, rideshare,
 * jump start, flat tire change) and a column a plan with its value for each, the state's plan
 * outlined; a tap on a plan's name or column picks it ([onClick]).
 */
@Composable
internal fun RoadsideAssistancePlans(
    state: RoadsideAssistanceLandingPageViewState,
    onClick: (RoadsideAssistancePlan) -> Unit,
    modifier: Modifier = Modifier,
) {
    val local = RoadsideAssistanceBenefits.fromConfig(RoadsideAssistanceBenefitsConfigVars.localPlanBenefits)
    val travel = RoadsideAssistanceBenefits.fromConfig(RoadsideAssistanceBenefitsConfigVars.travelPlanBenefits)
    Row(modifier = modifier.fillMaxWidth().padding(DS.spacing.gap.large), horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.xs)) {
        Column(modifier = Modifier.weight(1f)) {
            Box(Modifier.height(rowHeight))
            BenefitLabel(stringData(stringResource(R.string.roadside_assistance_monthly_price_label)), Modifier.height(rowHeight))
            Perk(stringData(stringResource(R.string.roadside_assistance_towing_label)), DSIcons.General.car, Modifier.height(rowHeight))
            Perk(stringData(stringResource(R.string.roadside_assistance_glass_coverage_label)), DSIcons.AlertsFeedback.checkCircle, Modifier.height(rowHeight))
            Perk(stringData(stringResource(R.string.roadside_assistance_rideshare_label)), DSIcons.General.car, Modifier.height(rowHeight))
            Perk(stringData(stringResource(R.string.roadside_assistance_jump_start_label)), DSIcons.Shapes.lightning, Modifier.height(rowHeight))
            Perk(stringData(stringResource(R.string.roadside_assistance_flat_tire_change_label)), DSIcons.AlertsFeedback.checkCircle, Modifier.height(rowHeight))
        }
        PlanColumn(R.string.roadside_assistance_plan_local, local, state.plan == RoadsideAssistancePlan.LOCAL) { onClick(RoadsideAssistancePlan.LOCAL) }
        PlanColumn(R.string.roadside_assistance_plan_travel, travel, state.plan == RoadsideAssistancePlan.TRAVEL) { onClick(RoadsideAssistancePlan.TRAVEL) }
    }
}

/** One plan's column: its name, then its value in each perk's row, outlined when [isPlan]. */
@Composable
private fun PlanColumn(name: Int, benefits: RoadsideAssistanceBenefits, isPlan: Boolean, onSelect: () -> Unit) {
    Box(modifier = Modifier.width(85.dp)) {
        Border(Modifier.matchParentSize().clickable(onClick = onSelect), isPlan)
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
            PlanLabel(stringData(stringResource(name)), onSelect, Modifier.height(rowHeight))
            Benefit(formatMoney(benefits.monthlyPrice), isPlan, Modifier.height(rowHeight))
            Benefit(stringResource(R.string.x_miles, benefits.towingDistance), isPlan, Modifier.height(rowHeight))
            Benefit(benefits.glassCoverage?.let { formatMoney(it) }, isPlan, Modifier.height(rowHeight))
            Benefit(formatMoney(benefits.rideShareCoverage), isPlan, Modifier.height(rowHeight))
            BenefitCheck(isPlan, Modifier.height(rowHeight))
            BenefitCheck(isPlan, Modifier.height(rowHeight))
        }
    }
}

/** A plan's name at the head of its column; a tap picks the plan. */
@Composable
fun PlanLabel(data: StringData, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        DS.Label(DSLabel.Properties(stringData = data, alignment = DSLabel.Alignment.Center))
    }
}

/** The label of a row that has no icon. */
@Composable
fun BenefitLabel(data: StringData, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        DS.Label(DSLabel.Properties(stringData = data))
    }
}

/** A perk's row label: its [image] beside its name. */
@Composable
fun Perk(data: StringData, image: ImageData, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        DS.Icon(properties = DSIcon.Properties(context = Context.Standalone, icon = image))
        DS.Label(DSLabel.Properties(stringData = data), modifier = Modifier.padding(start = DS.spacing.gap.xs))
    }
}

/** A plan's value for a perk, or a dash where the plan has none; stronger in the chosen plan. */
@Composable
fun Benefit(label: String?, isGranted: Boolean, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        DS.Label(
            DSLabel.Properties(
                stringData = stringData(label ?: "-"),
                typography = if (isGranted) DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                else DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
            )
        )
    }
}

/** A check mark for a perk that every plan includes, drawn for the chosen plan as for the other. */
@Composable
fun BenefitCheck(isGranted: Boolean, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        DS.Icon(properties = DSIcon.Properties(context = Context.Standalone, icon = if (isGranted) DSIcons.AlertsFeedback.checkCircle else DSIcons.AlertsFeedback.check))
    }
}

/** The outline around a plan's column: strong when [isHighlighted], faint otherwise. */
@Composable
fun Border(modifier: Modifier = Modifier, isHighlighted: Boolean) {
    val color = if (isHighlighted) DS.colors.foreground.primary.value else Color.LightGray
    Box(modifier = modifier.border(if (isHighlighted) 2.dp else 1.dp, color, RoundedCornerShape(DS.spacing.gap.small)))
}
