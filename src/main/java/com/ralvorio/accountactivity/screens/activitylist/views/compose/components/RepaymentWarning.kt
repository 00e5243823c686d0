/*
 * Shows a repayment warning as text on a tangerine rounded surface, and can color the text's last
 * sentence mustard. When showPayNowButton is set, a bold pay-now line appears below it and calls
 * payNowClick when tapped.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.theme.ColorMustard
import com.ralvorio.core.design.compose.ui.theme.ColorTangerine
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.style.StyleableText

/**
 * As an Int, RoundedCornerShape reads this as a percentage of the shape's smaller side.
 */
private const val MAIN_TEXT_CORNER_RADIUS = 4
/**
 * Used for both texts, so the warning and the pay-now line keep the same size.
 */
private const val MAIN_TEXT_FONT_SIZE_SP = 14

@Composable
fun RepaymentWarning(
    repayment: String,
    showPayNowButton: Boolean,
    payNowButtonText: StyleableText,
    highlightLastSentence: Boolean,
    payNowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val repaymentWarning = buildAnnotatedString {
        append(repayment)
        if (highlightLastSentence) {
            // Colors everything after the last period that precedes the final character
            val subString = repayment.substring(0, repayment.length - 1)
            // Trimming the last character first means a trailing period does not count. For "Due
            // 5. Pay soon." the last period kept is at index 5, so " Pay soon." from index 6 is
            // colored. With no period the result is -1, so the whole text is colored.
            val startIndex = subString.indexOfLast { it == '.' }
            addStyle(
                style = SpanStyle(
                    color = ColorMustard
                ),
                start = startIndex + 1,
                end = repayment.length
            )
        }
    }

    // The caller's modifier applies only to this surface. The inner layouts start from a fresh
    // Modifier.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(MAIN_TEXT_CORNER_RADIUS),
        color = ColorTangerine,
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = RalvorioTheme.dimensions.paddingMedium)
                .fillMaxWidth()
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = RalvorioTheme.dimensions.paddingMedium),
                text = repaymentWarning,
                fontSize = MAIN_TEXT_FONT_SIZE_SP.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = DS.typography.base.text.medium.fontFamily
            )

            // The label is resolved with the current Context on each recomposition.
            if (showPayNowButton) {
                // Because clickable comes after padding, only the text itself responds to taps,
                // not its start and top padding.
                Text(
                    text = AnnotatedString(payNowButtonText.getString(LocalContext.current)),
                    modifier = Modifier
                        .padding(
                            start = RalvorioTheme.dimensions.paddingMedium,
                            top = RalvorioTheme.dimensions.paddingMedium
                        )
                        .clickable { payNowClick() },
                    fontSize = MAIN_TEXT_FONT_SIZE_SP.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = DS.typography.base.text.medium.fontFamily
                )
            }
        }
    }
}
