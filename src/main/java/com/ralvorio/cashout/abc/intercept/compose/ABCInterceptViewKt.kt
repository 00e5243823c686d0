/*
 * Renders the intercept screen from an ABCInterceptUIState as one vertically scrolling column: a
 * top bar with close, the illustration, the description, the benefit rows, a continue button, an
 * address link and a markdown footer. Apart from scroll position the composable keeps no state of
 * its own. Every user action goes out through the three callbacks, so the caller decides what each
 * tap does.
 */
package com.ralvorio.cashout.abc.intercept.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashout.abc.intercept.ABCInterceptUIState
import com.ralvorio.design_system.resources.ImageData

@Composable
internal fun ABCInterceptView(
    state: ABCInterceptUIState,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onAddressClick: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = EProps.spacing.SpaceXL)
    ) {
        ABCInterceptTopBar(
            title = state.title,
            onCloseClick = onCloseClick,
        )
        // The spacer makes its gap with top padding rather than a fixed height.
        Spacer(modifier = Modifier.padding(top = EProps.spacing.SpaceXL))
        Illustration(resourceId = state.illustrationResource)
        Text(
            text = state.description,
            style = EProps.typography.HeadingL,
            modifier = Modifier.padding(vertical = EProps.spacing.SpaceXL),
            color = EProps.colors.TextPrimary
        )

        // Each option pair becomes one row, in list order; an empty list draws nothing.
        BenefitsList(options = state.options)

        EPButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = EProps.spacing.SpaceXL),
            text = state.cta,
            onClick = { onContinueClick() }
        )

        AnnotatedClickableText(
            text = state.addressCTA,
            style = EProps.typography.LabelM,
            onClick = onAddressClick
        )


        // The footer text is treated as markdown and converted to an AnnotatedString before it is
        // shown in the secondary colour.
        state.footer
            .markdownToAnnotatedString()
            .let {
                Text(
                    modifier = Modifier
                        .padding(vertical = EProps.spacing.SpaceXL),
                    text = it, style = EProps.typography.BodyS,
                    color = EProps.colors.TextSecondary
                )
            }
    }
}

/**
 * Stacks one BenefitItem per option, taking the image from first and the label from second.
 */
@Composable
private fun BenefitsList(options: List<Pair<ImageData, String>>) {
    Column {
        options.forEach { pair ->
            BenefitItem(
                text = pair.second,
                image = pair.first,
            )
        }
    }
}

@Composable
private fun BenefitItem(text: String, image: ImageData) {
    // The image and the label are centred vertically, and the label is inset from the image by its
    // start padding.
    Row(
        modifier = Modifier.padding(vertical = EProps.spacing.SpaceXL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EPImage(image = image)
        Text(
            text = text,
            style = EProps.typography.BodyS,
            modifier = Modifier.padding(start = EProps.spacing.SpaceXL),
            color = EProps.colors.TextPrimary
        )
    }
}
