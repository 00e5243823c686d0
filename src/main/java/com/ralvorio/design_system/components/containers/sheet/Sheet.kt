/*
 * Shows a design-system sheet, either as a modal bottom sheet or drawn in place when its height is
 * full bleed, and both paths draw the same content. In the modal path a Material bottom sheet
 * state follows the caller's state.showing flag through an effect keyed on that flag. Hide
 * requests are passed on through onDismiss. The content stacks a drag handle and an optional page
 * header over one header background, then a weighted body box, then an optional legal checkbox and
 * an optional button footer. The two private functions at the end call the content directly, with
 * no modal layout around it.
 */
package com.ralvorio.design_system.components.containers.sheet

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyIf

/**
 * Sheet height chooses the layout, and every other property goes to the content. onChange only
 * carries the legal checkbox's selection as a Boolean, and content gets the body's ScrollState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongParameterList")
@Composable
fun DS.Sheet(
    properties: DSSheet.Properties,
    state: DSSheet.State,
    modifier: Modifier = Modifier,
    onChange: ((Boolean) -> Unit)? = null,
    onDismiss: () -> Unit,
    leadingSlot: (@Composable DS.() -> Unit)? = null,
    titleSlot: (@Composable DS.() -> Unit)? = null,
    trailingSlot: (@Composable DS.() -> Unit)? = null,
    content: (@Composable DS.(ScrollState) -> Unit)?
) {
    // A full bleed sheet is drawn in place, without the modal layout
    if (properties.height == DSSheet.Height.FullBleed) {
        // Drawn in place with no modal state, so state.showing and onDismiss have no effect in
        // this branch.
        Box(modifier = modifier) {
            SheetContent(properties, onChange, leadingSlot, titleSlot, trailingSlot, content)
        }
    } else {
        // initialValue only matters when the state is first created. Later flips of state.showing
        // are applied by the effect below. With skipHalfExpanded the sheet has no half-open stop.
        // The check lambda is remembered on onDismiss, so the same instance is passed until
        // onDismiss changes.
        val sheetState = rememberModalBottomSheetState(
            initialValue = if (state.showing) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
            confirmValueChange = remember(onDismiss) {
                { value: ModalBottomSheetValue ->
                    // This reports onDismiss only when the sheet is asked to hide. It always
                    // accepts the change.
                    if (value == ModalBottomSheetValue.Hidden) onDismiss()
                    true
                }
            },
            skipHalfExpanded = true
        )

        // The effect restarts each time state.showing flips. The currentValue checks skip calls
        // when the sheet is already there. For example, a sheet created with showing true starts
        // Expanded, so show() is not called again.
        LaunchedEffect(state.showing) {
            if (state.showing && sheetState.currentValue != ModalBottomSheetValue.Expanded) {
                sheetState.show()
            }

            if (!state.showing && sheetState.currentValue != ModalBottomSheetValue.Hidden) {
                sheetState.hide()
            }
        }

        // The trailing content lambda is empty, so nothing is drawn under the scrim except what
        // sits outside this layout. The sheet's corners and background come from the theme tokens.
        ModalBottomSheetLayout(
            modifier = modifier,
            sheetContent = {
                SheetContent(properties, onChange, leadingSlot, titleSlot, trailingSlot, content)
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(borderRadius.default),
            sheetBackgroundColor = colors.surface.primary.resolve(),
            scrimColor = colors.background.overlay.resolve()
        ) {}
    }
}

/**
 * Lays out the sheet's inner column. It is shared by the modal and in-place paths and by the two
 * preview functions.
 */
@Suppress("LongParameterList")
@Composable
private fun DS.SheetContent(
    properties: DSSheet.Properties,
    onChange: ((Boolean) -> Unit)?,
    leadingSlot: (@Composable DS.() -> Unit)? = null,
    titleSlot: (@Composable DS.() -> Unit)? = null,
    trailingSlot: (@Composable DS.() -> Unit)? = null,
    bodySlot: (@Composable DS.(ScrollState) -> Unit)?
) {
    Column(modifier = Modifier.applyIf(Modifier.height(IntrinsicSize.Min), properties.minIntrinsicHeight)) {
        val headerColor = properties.headerColor
        // With no header color, the header falls back to surface primary, the same color the modal
        // path uses for the sheet background, so the header blends in. Whether a color was set is
        // also passed to PageHeader as its first property.
        Column(modifier = Modifier.background(headerColor?.resolve() ?: colors.surface.primary.resolve())) {
            //------------------------------------------------------------------------------------------
            // Drag Indicator
            SheetDragHandle()
            //------------------------------------------------------------------------------------------
            // Header
            if (leadingSlot != null || titleSlot != null || trailingSlot != null) {
                // The header is drawn only when at least one slot is non-null. An empty lambda
                // still counts, as in the first preview.
                PageHeader(
                    DSPageHeader.Properties(headerColor != null),
                    startContent = leadingSlot,
                    endContent = trailingSlot,
                    middleContent = titleSlot
                )
            }
        }
        //------------------------------------------------------------------------------------------
        // Body
        val scrollState = rememberScrollState()
        // The when is exhaustive over BodyWidth, so a new width value needs a branch here.
        val horizontalPadding = when (properties.bodyWidth) {
            DSSheet.BodyWidth.FullBleed -> DS.spacing.x.none
            DSSheet.BodyWidth.Margin -> DS.spacing.x.standalone
        }
        // weight(1f) gives the body the column height left over after the header, legal and
        // footer, so those stay in place while the body fills the gap. Padding comes before the
        // scroll modifier, so the padding sits outside the scrolled area.
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = spacing.scale.xLarge)
                .weight(1f)
                .applyIf(Modifier.verticalScroll(scrollState), properties.scrollable)
        ) {
            // The body gets the same scrollState that the box may be bound to, whether or not
            // properties.scrollable is set.
            bodySlot?.invoke(this@SheetContent, scrollState)
        }
        //------------------------------------------------------------------------------------------
        // Legal
        properties.legal?.let { legal ->
            val legalCheckboxModifier = Modifier
                .padding(
                    horizontal = spacing.x.standalone,
                    vertical = spacing.scale.small,
                )

            // The size is forced to XS whatever the caller passed. The click maps the selected
            // status to true only for Selected, and nothing is reported when onChange is null. The
            // checkbox state is read from legal.state and is not changed here.
            LegalCheckbox(
                properties = legal.properties.copy(size = DSLegalCheckbox.Size.XS),
                state = legal.state,
                modifier = legalCheckboxModifier,
                onClick = { onChange?.invoke(it.selectedStatus == DSBaseInputControl.SelectedStatus.Selected) }
            )
        }
        //------------------------------------------------------------------------------------------
        // Footer
        properties.footer?.let { footer ->
            val footerPadding = spacing.card.condensed.standalone
            // The group's other fields are kept by copy, but every button's size is replaced with
            // Large. footerPadding is a pair whose first value is the horizontal padding and whose
            // second is the vertical padding.
            ButtonGroup(
                footer.copy(
                    buttons = footer.buttons.map {
                        // default to large buttons
                        it.copy(properties = it.properties.copy(size = DSButton.Size.Large))
                    }
                ),
                Modifier.padding(horizontal = footerPadding.first, vertical = footerPadding.second)
            )
        }
    }
}

/**
 * Draws a bordered box of fixed width with no explicit height, centered in a full-width column
 * with small vertical padding. It is internal, so other files in the module can use it.
 */
@Composable
internal fun DS.SheetDragHandle() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing.scale.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .width(sizing.standalone.xl)
                .border(
                    width = borderWidth.medium,
                    shape = RoundedCornerShape(borderRadius.default),
                    color = colors.border.boundsSolid.resolve()
                )
        )
    }
}

/**
 * All slots are empty but non-null lambdas, so the page header branch runs even though it draws
 * nothing.
 */
@Composable
private fun SheetContentPreview(properties: DSSheet.Properties) {
    MaterialTheme {
        themedSurface {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                modifier = Modifier
            ) {
                DS.SheetContent(
                    properties = properties,
                    onChange = {},
                    leadingSlot = {},
                    titleSlot = {},
                    trailingSlot = {},
                    bodySlot = {}
                )
            }
        }
    }
}

/**
 * The three header slots are left null, so the page header is skipped and only the drag handle,
 * body, legal and footer parts of the properties show.
 */
@Composable
private fun SheetContentPreviewNoPageHeader(properties: DSSheet.Properties) {
    MaterialTheme {
        themedSurface {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                modifier = Modifier
            ) {
                DS.SheetContent(
                    properties = properties,
                    onChange = {},
                    bodySlot = {}
                )
            }
        }
    }
}
