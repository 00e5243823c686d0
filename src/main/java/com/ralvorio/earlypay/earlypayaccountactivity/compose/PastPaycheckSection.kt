/*
 * Draws a collapsible block for one previous paycheck: a full-width surface holding a tappable
 * header and, when expanded, a loading view or a chart followed by transfer-out rows. The expanded
 * flag lives only inside this composable. It starts false and is kept with remember, so it returns
 * to collapsed if the composable leaves composition. SectionHeader flips the flag and reports each
 * tap through onInteraction, and the PreviousPaycheckSection state decides what the expanded area
 * shows.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import com.ralvorio.earlypay.R
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection

@Composable
fun PastPaycheckSection(
    state: PreviousPaycheckSection,
    onInteraction: () -> Unit,
) {
    // Destructured into the current value and its setter. The click lambda below reads isExpanded
    // from the latest recomposition when it toggles.
    val (isExpanded, setExpanded) = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                DS.colors.background.surface.resolve(),
                RectangleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // animateContentSize on this column animates the height change when the expanded content
        // is added or removed below the header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.spacing.layout.horizontalInset,
                )
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each tap toggles expansion before calling onInteraction, so the callback fires on
            // both expand and collapse.
            SectionHeader(
                title = state.title,
                onClick = {
                    setExpanded(!isExpanded)
                    onInteraction()
                },
                expanded = isExpanded,
            )
            // While collapsed, nothing below the header is composed, so the chart and rows cost
            // nothing until opened.
            if (isExpanded) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Loading wins over details: the loading view shows even if paycheckDetails is
                    // already set.
                    if (state.isLoading) {
                        loadingScreen()
                    } else {
                        // When not loading and paycheckDetails is null, the expanded area stays
                        // empty and only the header and chevron show.
                        state.paycheckDetails?.let { details ->
                            PastPaycheckChart(state)
                            // The vertical gap reuses the horizontal inset spacing token.
                            Spacer(
                                modifier = Modifier.height(DS.spacing.layout.horizontalInset),
                            )
                            Column(
                                modifier = Modifier,
                            ) {
                                // A null transferOuts list renders no rows; a missing date becomes
                                // an empty subtitle, and isLightningSpeed decides whether the row
                                // shows its icon.
                                details.transferOuts?.forEach {
                                    TransactionListItem(
                                        transactionDescription = it.description,
                                        transactionSubtitle = it.date.orEmpty(),
                                        transactionAmount = it.amount,
                                        transactionTips = it.tips,
                                        transactionFees = it.fees,
                                        showIcon = it.isLightningSpeed,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a 64dp header row holding a calendar icon, the title, a flexible gap and a chevron that
 * reflects expanded. The whole row is the click target.
 */
@Composable
internal fun SectionHeader(
    expanded: Boolean,
    title: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(
                Color.Transparent,
                RectangleShape,
            )
            .height(64.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Icon(
            modifier = Modifier.padding(
                end = DS.spacing.scale.small,
            ),
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                context = Context.Contained,
                icon = DSIcons.Time.calendarDots,
            ),
        )
        // The title is passed as an argument into a string resource rather than shown as raw text.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceWithArguments(
                    arguments = arrayOf(title),
                    id = R.string.techguild_account_activity_section_past_paycheck_title,
                ).build(),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Medium,
                ),
            ),
        )
        // The weighted spacer takes the row's leftover width, pushing the chevron to the far end.
        Spacer(modifier = Modifier.weight(1f))
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                context = Context.Contained,
                icon = if (expanded) DSIcons.Arrows.chevronUp else DSIcons.Arrows.chevronDown,
            ),
        )
    }
}
