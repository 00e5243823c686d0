/*
 * Builds a preview column that stacks LegalCheckbox variants, each changing one or two properties
 * of a shared base. Every variant replaces the base's content with contentProperties. Every
 * variant reads the same MutableState. Only the clickable-area variant writes a tapped state back
 * into it, so after such a tap every variant that reads state.value shows the new state. Clicks on
 * the text spans are reported through onAreaClick with the span's label.
 */
package com.ralvorio.design_system.components.legal_checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS

/**
 * properties is the base each variant copies, except the last one. onStateChange receives whatever
 * state a tapped variant was drawn with. That is the forced Selected copy for the first variant
 * and the raw state for the rest.
 */
@Composable
internal fun LegalCheckboxPreviewContent(
    properties: DSLegalCheckbox.Properties,
    contentProperties: DSContent.Properties,
    onStateChange: (DSBaseInputControl.State) -> Unit,
    onAreaClick: (String) -> Unit,
    state: MutableState<DSBaseInputControl.State>,
) {
    themedSurface {
        // The variants sit in one centered column with 5dp between them, so sizes and alignments
        // can be compared side by side.
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The state is forced to Selected, so this row always appears checked, whatever the
            // shared state holds.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties
                ),
                state = state.value.copy(
                    selectedStatus = DSBaseInputControl.SelectedStatus.Selected
                ),
                onClick = onStateChange
            )
            // With size Small and no checkBoxSize in the base, the checkbox falls to XS while the
            // content stays Small.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties,
                    size = DSLegalCheckbox.Size.Small
                ),
                state = state.value,
                onClick = onStateChange
            )
            // With size XS, both the checkbox and the content use XS unless the base sets
            // checkBoxSize.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties,
                    size = DSLegalCheckbox.Size.XS
                ),
                state = state.value,
                onClick = onStateChange
            )
            // Type.None drops the checkbox. A tap on the row still calls onStateChange with the
            // current state.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties,
                    type = DSLegalCheckbox.Type.None
                ),
                state = state.value,
                onClick = onStateChange
            )
            // Aligning the icon to the added description keeps the row top-aligned, with the
            // checkbox matched to the text baseline.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties.copy(
                        description = rawData("Description")
                    ),
                    alignIconTo = DSContent.AlignIconTo.Description
                ),
                state = state.value,
                onClick = onStateChange
            )
            // checkBoxSize Small overrides the XS mapping, and AlignIconTo.None centers the
            // checkbox against the long, multi-line description.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties.copy(
                        description = rawData(
                            "Multi lined text to display center aligned checkbox - this is a test for multi lined text"
                        )
                    ),
                    size = DSLegalCheckbox.Size.XS,
                    checkBoxSize = DSBaseInputControl.Size.Small,
                    alignIconTo = DSContent.AlignIconTo.None,
                ),
                state = state.value,
                onClick = onStateChange
            )
            // The description carries two clickable spans, each reporting its own label through
            // onAreaClick. This is the only variant that stores the tapped state in state.value
            // before forwarding it, which makes the shared state actually change.
            DS.LegalCheckbox(
                properties = properties.copy(
                    contentProperties = contentProperties.copy(
                        description = "Clickable Area Multi lined text to display center aligned checkbox - this is a test for multi lined text".rawWithDefaultStyle(
                            text = "Clickable Area",
                            applyForDuplicates = true,
                            onClick = { onAreaClick("Clickable Area") }
                        ).appendWithDefaultStyle(
                            text = "display center",
                            onClick = { onAreaClick("display center") }
                        ).build()
                    ),
                    size = DSLegalCheckbox.Size.XS,
                    checkBoxSize = DSBaseInputControl.Size.Small,
                    alignIconTo = DSContent.AlignIconTo.None,
                ),
                state = state.value,
                onClick = {
                    state.value = it
                    onStateChange(it)
                }
            )

            // Builds fresh Properties instead of copying the base, so any base fields not listed
            // fall back to their defaults. With no checkbox and an empty onClick, tapping the row
            // does nothing, while the text spans still report through onAreaClick.
            DS.LegalCheckbox(
                properties = DSLegalCheckbox.Properties(
                    contentProperties = contentProperties.copy(
                        description = "Clickable Area Multi lined text to display center aligned checkbox - this is a test for multi lined text".rawWithDefaultStyle(
                            text = "Clickable Area",
                            applyForDuplicates = true,
                            onClick = { onAreaClick("Clickable Area") }
                        ).appendWithDefaultStyle(
                            text = "display center",
                            onClick = { onAreaClick("display center") }
                        ).build()
                    ),
                    size = DSLegalCheckbox.Size.XS,
                    type = DSLegalCheckbox.Type.None,
                    checkBoxSize = DSBaseInputControl.Size.Small,
                    alignIconTo = DSContent.AlignIconTo.None,
                ),
                state = state.value,
                onClick = { }
            )
        }
    }
}
