/*
 * Lays out the fee explainer content as a centred vertical stack: an illustration, a title and a
 * body paragraph from the UI state, then a full-width button labelled with the shared OK string.
 * The view holds no state of its own. The caller owns the text through
 * LsFeeExplainerBottomSheetUiState and decides what a button press does through onCtaClick. All
 * spacing comes from RalvorioTheme dimension tokens, so the layout follows the theme's values.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.compose

import com.ralvorio.cashout.R
import com.ralvorio.R as BaseR
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.data.LsFeeExplainerBottomSheetUiState
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Stateless: it recomposes whenever a new state object arrives, and onCtaClick runs once per
 * button click with no arguments, leaving any resulting action to the caller.
 */
@Composable
fun LsFeeExplainerBottomSheetView(
    state: LsFeeExplainerBottomSheetUiState,
    onCtaClick: () -> Unit,
) {
    // Applies RalvorioTheme itself, so the dimension tokens read below resolve without a theme
    // supplied by the caller.
    RalvorioTheme {
        // Only bottom padding is set on the column and horizontal insets are applied per child, so
        // the image gets no side inset while the texts and button get spacingMd on each side. The
        // image's null contentDescription marks it as decorative to accessibility services.
        Column(
            modifier = Modifier
                .padding(
                    bottom = RalvorioTheme.dimensions.spacingMd,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Visual
            Image(
                painter = painterResource(id = R.drawable.ic_ls_fee_explainer),
                modifier = Modifier
                    .padding(
                        top = RalvorioTheme.dimensions.paddingXSmall,
                        bottom = RalvorioTheme.dimensions.spacingMd,
                    ),
                contentDescription = null,
            )

            // Title
            RalvorioText(
                text = state.title,
                modifier = Modifier
                    .padding(
                        start = RalvorioTheme.dimensions.spacingMd,
                        top = RalvorioTheme.dimensions.paddingXSmall,
                        end = RalvorioTheme.dimensions.spacingMd,
                        bottom = RalvorioTheme.dimensions.spacingXs,
                    ),
                typography = RalvorioTypography.H2,
            )

            // Paragraph
            RalvorioText(
                text = state.body,
                modifier = Modifier
                    .padding(
                        start = RalvorioTheme.dimensions.spacingMd,
                        end = RalvorioTheme.dimensions.spacingMd,
                        bottom = RalvorioTheme.dimensions.paddingLarge,
                    ),
                typography = RalvorioTypography.BodyM,
            )

            // CTA
            RalvorioButton(
                text = stringResource(id = BaseR.string.button_ok),
                modifier = Modifier
                    .padding(horizontal = RalvorioTheme.dimensions.spacingMd)
                    .fillMaxWidth(),
                onClick = { onCtaClick() },
            )
        }
    }
}
