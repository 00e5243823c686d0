/*
 * Renders a clickable payroll card in Compose. It shows a header with the employer's logo or
 * initials and an arrow button, a headline chosen from the paycheck status, and, unless the
 * employer has not yet confirmed, a payday row with a progress bar between start and end labels.
 * The top-level composable passes one click callback to both the card surface and the header's
 * arrow button. PaydayRange picks a segmented bar split by a lightning indicator when showProgress
 * is true, or a single plain bar otherwise. Every bar draws a grey track under a green fill, and
 * all values come from parameters with no held state.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel
import kotlin.math.min

/**
 * isHighlighted reaches FullProgressBar as isCompact and then StatusIndicator as isAnimated, where
 * it only changes the indicator's background color.
 */
@Composable
fun RalvoRioPayrollCard(
    employerName: String,
    employerLogo: String?,
    employerInitials: String,
    payAmount: Int,
    paydayStart: String,
    paydayEnd: String,
    progressFraction: Float,
    paycheckStatus: RalvoRioPayrollCardModel.PaycheckStatus,
    showProgress: Boolean,
    isHighlighted: Boolean,
    onCardClick: () -> Unit,
) {
    // Padding comes before clip and background, so the margin stays outside the rounded surface.
    // Clickable comes after clip, so the touch area and ripple follow the rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.medium)
            .clip(RoundedCornerShape(DS.radius.medium))
            .background(DS.colors.background.primary.color)
            .clickable { onCardClick() },
    ) {
        Column(modifier = Modifier.padding(DS.spacing.large)) {
            // The header gets the same callback as the card, so tapping the arrow button does
            // exactly what tapping the card does.
            EmployerHeader(
                employerName = employerName,
                employerLogo = employerLogo,
                employerInitials = employerInitials,
                onClick = onCardClick,
            )
            
            Spacer(modifier = Modifier.height(DS.spacing.medium))
            
            PaycheckStatusLabel(
                payAmount = payAmount,
                status = paycheckStatus,
            )
            
            // Only the pending-confirmation status hides the payday row, so paydayStart,
            // paydayEnd, progressFraction and showProgress are ignored in that case.
            if (paycheckStatus != RalvoRioPayrollCardModel.PaycheckStatus.PENDING_EMPLOYER_CONFIRMATION) {
                Spacer(modifier = Modifier.height(DS.spacing.small))
                PaydayRange(
                    start = paydayStart,
                    end = paydayEnd,
                    fraction = progressFraction,
                    isAnimated = showProgress,
                    isCompact = isHighlighted,
                )
            }
        }
    }
}

@Composable
private fun EmployerHeader(
    employerName: String,
    employerLogo: String?,
    employerInitials: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null logo falls back to the initials badge, so employerInitials only matters when no
        // logo URL is given.
        if (employerLogo != null) {
            AsyncImage(
                model = employerLogo,
                contentDescription = null,
                modifier = Modifier.size(24.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Without a logo, the employer's initials are shown in a colored circle
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF2E40D9)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = employerInitials,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
        
        Spacer(modifier = Modifier.width(6.dp))
        
        Text(
            text = employerName,
            color = DS.colors.content.primary.color,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        
        // The weighted spacer takes the remaining width, which pushes the arrow button to the
        // row's end whatever the name's length.
        Spacer(modifier = Modifier.weight(1f))
        
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = DSButton.Size.Small,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    icon = DSIcons.Arrows.arrowRight,
                ),
            ),
            state = DSIconButton.State(enabled = true),
            onClick = onClick,
        )
    }
}

@Composable
private fun PaycheckStatusLabel(
    payAmount: Int,
    status: RalvoRioPayrollCardModel.PaycheckStatus,
) {
    Column {
        // The when covers all five statuses with no else branch. Only UPCOMING reads payAmount,
        // which serves as both the plural quantity and the format argument, so 1 selects the
        // English "one" form and 3 the "other" form.
        val text = when (status) {
            RalvoRioPayrollCardModel.PaycheckStatus.PENDING_EMPLOYER_CONFIRMATION -> stringResource(R.string.ralvorio_payroll_card_pending_employer_confirmation_title)
            RalvoRioPayrollCardModel.PaycheckStatus.PENDING_TODAY -> stringResource(R.string.ralvorio_payroll_card_pending_today_title)
            RalvoRioPayrollCardModel.PaycheckStatus.PAID_TODAY -> stringResource(R.string.ralvorio_payroll_card_paid_today_title)
            RalvoRioPayrollCardModel.PaycheckStatus.PAID_YESTERDAY -> stringResource(R.string.ralvorio_payroll_card_paid_yesterday_title)
            RalvoRioPayrollCardModel.PaycheckStatus.UPCOMING -> pluralStringResource(R.plurals.ralvorio_payroll_card_upcoming_title_format, payAmount, payAmount)
        }
        
        Text(
            text = text,
            color = DS.colors.content.primary.color,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
        )
        
        // The secondary description appears only for pending confirmation, the same status for
        // which the card drops the payday row.
        if (status == RalvoRioPayrollCardModel.PaycheckStatus.PENDING_EMPLOYER_CONFIRMATION) {
            Spacer(modifier = Modifier.height(DS.spacing.gap.xs))
            Text(
                text = stringResource(R.string.ralvorio_payroll_card_pending_employer_description),
                color = DS.colors.content.secondary.color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@Composable
internal fun PaydayRange(
    start: String,
    end: String,
    fraction: Float,
    isAnimated: Boolean,
    isCompact: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UppercaseTitle(text = start)
        Spacer(modifier = Modifier.width(DS.spacing.gap.xs))
        // Weight 1f gives the bar all the width left after the two labels and spacers.
        FullProgressBar(
            fraction = fraction,
            isAnimated = isAnimated,
            isCompact = isCompact,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(DS.spacing.gap.xs))
        // The end label turns green once fraction is 1 or more, so an overshoot such as 1.2 also
        // counts as complete.
        UppercaseCaption(text = end, isComplete = fraction >= 1f)
    }
}

@Composable
internal fun FullProgressBar(fraction: Float, isAnimated: Boolean, isCompact: Boolean, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This flag only chooses between the segmented and the single bar layout.
        if (isAnimated) {
            // The threshold is fixed here, so the first segment always represents the first 90
            // percent of progress.
            SegmentedProgressBar(isHighlighted = isCompact, fraction = fraction, threshold = 0.9f)
        } else {
            SingleProgressBar(fraction = fraction)
        }
    }
}

// The first segment fills up to the threshold, the second segment covers the remainder
@Composable
private fun RowScope.SegmentedProgressBar(isHighlighted: Boolean, fraction: Float, threshold: Float) {
    // The first segment fills at fraction divided by threshold, capped at 1. For example, 0.45
    // gives 0.5 (half filled), and 0.95 gives 1.05, which is capped to 1.
    val firstFraction = min(fraction / threshold, 1f)
    
    // Weights 0.9 and 0.1 split the width left after the fixed-size indicator, so the first
    // segment gets nine times the second's length.
    ProgressBar(
        fraction = firstFraction,
        modifier = Modifier.weight(threshold),
    )
    
    // The indicator sits between the segments with no weight, taking 24dp (a 16dp circle plus 4dp
    // on each side), and the weighted bars share the rest.
    StatusIndicatorRow(isAnimated = isHighlighted)
    
    // Below the threshold the second segment stays empty instead of going negative. Above it, the
    // remainder is rescaled to 0..1, so 0.95 gives 0.05 divided by 0.1, which is 0.5 (half
    // filled).
    val secondFraction = if (fraction > threshold) (fraction - threshold) / (1f - threshold) else 0f
    
    ProgressBar(
        fraction = secondFraction,
        modifier = Modifier.weight(1f - threshold),
    )
}

@Composable
private fun RowScope.SingleProgressBar(fraction: Float) {
    // With no split, the raw fraction maps directly onto the whole width.
    ProgressBar(
        fraction = fraction,
        modifier = Modifier.weight(1f),
    )
}

@Composable
internal fun StatusIndicatorRow(isAnimated: Boolean) {
    // The fixed 4dp gaps on both sides keep the circle from touching either bar segment.
    Row {
        Spacer(modifier = Modifier.width(4.dp))
        StatusIndicator(isAnimated = isAnimated)
        Spacer(modifier = Modifier.width(4.dp))
    }
}

@Composable
internal fun StatusIndicator(isAnimated: Boolean) {
    // A true flag paints the circle green, matching the bar fill. Otherwise it uses the secondary
    // background, the same color as the empty track.
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(if (isAnimated) Color(0xFF2C8435) else DS.colors.background.secondary.color),
        contentAlignment = Alignment.Center,
    ) {
        // The lightning icon is tinted with the primary background color, so it reads as a cutout
        // against either circle color.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                background = DSIcon.Background.Default,
                icon = DSIcons.Shapes.lightningFill,
                tintColor = DS.colors.background.primary,
            ),
        )
    }
}

@Composable
private fun ProgressBar(fraction: Float, modifier: Modifier) {
    // The caller's modifier, usually a RowScope weight, sets this container's width, and both
    // inner boxes size themselves against it.
    Box(modifier = modifier) {
        // Box stacks children in order, so the grey full-width track is drawn first and the green
        // fill is drawn over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .background(DS.colors.background.secondary.color),
        )
        // fillMaxWidth(fraction) makes the fill a share of the container width, so 0.5 covers half
        // the track. The matching 3dp height and 1.5dp radius make both bars fully rounded pills.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .background(Color(0xFF2C8435)),
        )
    }
}

@Composable
private fun UppercaseCaption(text: String, isComplete: Boolean) {
    // Kotlin's uppercase() is locale-invariant, so the label's casing does not change with the
    // device language.
    Text(
        text = text.uppercase(),
        color = if (isComplete) Color(0xFF2C8435) else Global.Color.Neutral.shade700.color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun UppercaseTitle(text: String) {
    // The start label is always green, marking the side that progress fills from.
    Text(
        text = text.uppercase(),
        color = Color(0xFF2C8435),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}
