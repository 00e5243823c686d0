/*
 * Renders a product onboarding re-entry screen from a view model's product label and two click
 * handlers. ProductOnboardingReentryScreen reads the label and binds the handlers, then passes
 * them to ReentryContent. ReentryContent stacks a fixed-height brand band behind a column that
 * holds a header, an illustration, scrollable heading and body text, and two full-width buttons.
 * The label fills the format argument of each string resource, so the heading, body and both
 * buttons all show the same product name.
 */
package com.ralvorio.onboarding.productonboardingreentry.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel
import com.ralvorio.ui.util.StatusBarColorEffect
import androidx.compose.ui.res.stringResource

// Colored band drawn behind the page header and the illustration
@Composable
fun HeaderBackground(data: ColorData) {
    // The band has a fixed height of 232dp and does not grow with content, so taller header or
    // illustration content extends past it onto the plain background.
    Box(
        modifier = Modifier
            .height(232.dp)
            .fillMaxWidth()
            .background(data.resolve())
    )
}

/**
 * Stateless body of the screen: the caller supplies the text argument and both click callbacks, so
 * it can be shown without a view model.
 */
@Composable
fun ReentryContent(
    productLabel: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // The same brand color is used for the header band and the status bar, so the two read as one
    // surface.
    val containerColor = DS.colors.background.brand
    val contentBg = containerColor.resolve()
    val statusBarIconColor = DS.colors.background.primary.resolve()

    // Keep status bar in sync with screen theme
    StatusBarColorEffect(
        color = contentBg,
        restoreColor = statusBarIconColor,
        lightStatusBars = true
    )

    // Box draws its children in order, so the band is painted first and the column is laid over
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        HeaderBackground(containerColor)
        Column(modifier = Modifier.fillMaxHeight()) {
            PageHeader()
            // The width is fixed at 215dp, and the 80dp top padding pushes the illustration down
            // inside the band area.
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    ofResource(2131233642),
                    containerType = DSIllustrationContainer.ContainerType.FillWidth,
                    position = DSIllustrationContainer.Position.CenterLeft
                ),
                modifier = Modifier
                    .width(215.dp)
                    .padding(top = 80.dp)
            )
            // weight(1f, fill = true) gives this column all the height left after the header,
            // illustration and buttons, which keeps the buttons at the bottom; verticalScroll lets
            // long text scroll inside that space instead of pushing the buttons off screen.
            Column(
                modifier = Modifier
                    .padding(DS.dimensions.spacing.large)
                    .padding(top = DS.dimensions.spacing.large)
                    .weight(weight = 1f, fill = true)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.medium)
            ) {
                // productLabel is passed as the format argument of the string resource, for both
                // the heading and the body text below.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringResource(2131955866, productLabel).rawData,
                        typography = DSLabel.Typography.Marketing.Heading(size = DSLabel.Typography.Marketing.Heading.Size.Heading2)
                    )
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringResource(2131955865, productLabel).rawData,
                        typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Large)
                    )
                )
            }
            // The primary button is placed above the secondary one; each adds its own bottom
            // padding, which spaces them apart.
            CtaButton(
                labelId = 2131955867,
                productLabel = productLabel,
                hierarchy = DSButton.Hierarchy.Primary,
                onClick = onPrimary
            )
            CtaButton(
                labelId = 2131955868,
                productLabel = productLabel,
                hierarchy = DSButton.Hierarchy.Secondary,
                onClick = onSecondary
            )
        }
    }
}

/**
 * Header with default properties; it takes no title or actions.
 */
@Composable
fun PageHeader() {
    DS.PageHeader(
        properties = DSPageHeader.Properties()
    )
}

/**
 * labelId must name a string resource that accepts productLabel as a format argument.
 */
@Composable
fun CtaButton(
    labelId: Int,
    productLabel: String,
    hierarchy: DSButton.Hierarchy,
    onClick: () -> Unit,
) {
    // Padding is applied after fillMaxWidth, so the button is inset from the screen edges while
    // its slot still spans the full width.
    DS.Button(
        properties = DSButton.Properties(
            label = stringResource(labelId, productLabel).rawData,
            size = DSButton.Size.Large,
            hierarchy = hierarchy
        ),
        state = DSButton.State(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.dimensions.spacing.large)
            .padding(bottom = DS.dimensions.spacing.large),
        onClick = onClick
    )
}

@Composable
fun ProductOnboardingReentryScreen(
    viewModel: ProductOnboardingReentryViewModel,
) {
    // Bound references call the handlers on this viewModel instance when the buttons are clicked.
    val onPrimary = viewModel::onPrimaryCtaClicked

    val onSecondary = viewModel::onSecondaryCtaClicked

    ReentryContent(
        productLabel = viewModel.productLabel,
        onPrimary = onPrimary,
        onSecondary = onSecondary
    )
}
