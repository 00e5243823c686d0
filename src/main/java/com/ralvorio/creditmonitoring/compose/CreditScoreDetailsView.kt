/*
 * Renders a collapsible credit history card: a tappable header row showing the title from the
 * chart view state and a drop-down icon, above a details section shown only while the saved
 * expanded flag is true. Clicking the header calls the handler that toggleClick builds from the
 * angle holder, the action callback and the expanded state. The icon's rotation animates between 0
 * degrees when collapsed and the angle holder's value when expanded, so one flag drives both the
 * arrow and the details.
 */
package com.ralvorio.creditmonitoring.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.creditmonitoring.ChartViewState
import com.ralvorio.fileupload.bottomsheet.ic_drop_down

import kotlin.jvm.internal.Ref

@Composable
private fun CreditHistoryCard(
    state: ChartViewState,
    action: (CreditScoreAction) -> Unit,
    onAccountsListClicked: () -> Unit,
) {
    // rememberSaveable keeps the expanded flag across configuration changes; the rotation target
    // and AnimatedVisibility both read it.
    val isExpandedState = rememberSaveable { initialToggleState() }
    // Starts true and is only passed on to detailsContent; unlike the expanded flag it uses plain
    // remember, so it is not restored after recreation.
    val contentState = remember {
        mutableStateOf(true)
    }
    // Angle of the drop-down icon while expanded; updated by the toggle click handler
    val closeIconAngle = Ref.FloatRef().apply { element = 180f }

    // Example: expanded with the holder at its initial 180 gives 180, flipping the arrow;
    // collapsed gives 0.
    val targetAngle =
        if (isExpandedState.value) closeIconAngle.element else 0f
    // Animates toward each new target over 350 ms with LinearOutSlowInEasing, so the arrow turns
    // instead of jumping.
    val angle by animateFloatAsState(
        targetValue = targetAngle,
        animationSpec = tween(350, easing = LinearOutSlowInEasing),
    )

    val theme = RalvorioTheme
    Column(
        Modifier.padding(top = theme.dimens.paddingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Background comes before padding so it fills the whole row, while clickable comes after
        // padding and so reacts only to taps inside the padded area.
        Row(
            modifier = Modifier
                .background(theme.colors.backgroundPrimaryWhite)
                .padding(theme.dimens.paddingMedium)
                .clickable(onClick = toggleClick(closeIconAngle,action,isExpandedState)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            RalvorioText(
                text = state.creditHistoryTitle,
                typography = RalvorioTypography.H3Accent,
            )
            // Takes all leftover width, pushing the icon to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = ic_drop_down),
                contentDescription = "Credit score factors toggle",
                modifier = Modifier
                    .rotate(angle),
            )
        }
        // Details are composed only while expanded, entering and leaving with AnimatedVisibility's
        // default animations.
        AnimatedVisibility(visible = isExpandedState.value)  {
            detailsContent(
                state,
                factorsLabel(),
                contentState,
                onAccountsListClicked
            )
        }
    }
}
