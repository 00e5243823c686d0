/*
 * Supplies the close icon button that MpoValuePropSheet places in its header's trailing slot.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
internal fun SheetCloseButton(onClose: () -> Unit) {
    // Unlike the add-debit-card close button, this one leaves the size and icon color override at
    // the default values of DSIconButton.Properties, and its tap goes straight to onClose.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                icon = DSIcons.General.xClose,
                context = Context.Standalone
            )
        ),
        state = DSIconButton.State(),
        onClick = onClose,
    )
}
