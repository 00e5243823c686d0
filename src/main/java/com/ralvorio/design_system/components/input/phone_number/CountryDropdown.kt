/*
 * Renders a country picker as a row with the current country's icon and a chevron icon button; the
 * button opens a Material dropdown that lists a fixed set of ten countries, each drawn by
 * CountryItem with its icon, name and phone code. One size value sets the row's minimum size, the
 * icon size and the button size. Whether the menu is open is held locally and is reset from
 * forceOpen whenever a different State arrives. Choosing a country reports it through
 * onCountryChanged and closes the menu, but the row keeps showing state.country until the caller
 * passes a new State.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.CountryDropdown(
    properties: DSCountryDropdown.Properties,
    state: DSCountryDropdown.State,
    modifier: Modifier = Modifier,
    onCountryChanged: (newCountry: Countries) -> Unit
) {
    val size = properties.size

    // The flag is keyed on state, so any unequal State, such as one with a newly chosen country,
    // throws away the local value and starts again from forceOpen, which is false by default, so
    // the menu ends up closed.
    var isOpen by remember(state) {
        mutableStateOf(state.forceOpen)
    }
    // Both minimum dimensions come from the same control size, so the row is at least a square of
    // that size; for example, Medium uses sizing.control.medium for both width and height.
    val (minWidth, minHeight) = when (size) {
        DSCountryDropdown.Size.XXL -> DS.sizing.control.xxl.let { it to it }
        DSCountryDropdown.Size.XL -> DS.sizing.control.xl.let { it to it }
        DSCountryDropdown.Size.Large -> DS.sizing.control.large.let { it to it }
        DSCountryDropdown.Size.Medium -> DS.sizing.control.medium.let { it to it }
        DSCountryDropdown.Size.Small -> DS.sizing.control.small.let { it to it }
        DSCountryDropdown.Size.XS -> DS.sizing.control.xs.let { it to it }
    }

    // Intrinsic max sizing makes the column only as wide as its content needs, so the fillMaxWidth
    // row inside fills that width rather than all of the space the parent offers.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = minWidth, minHeight = minHeight),
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val iconSize = when (size) {
                DSCountryDropdown.Size.XXL -> DSIcon.Size.XXL
                DSCountryDropdown.Size.XL -> DSIcon.Size.XL
                DSCountryDropdown.Size.Large -> DSIcon.Size.Large
                DSCountryDropdown.Size.Medium -> DSIcon.Size.Medium
                DSCountryDropdown.Size.Small -> DSIcon.Size.Small
                DSCountryDropdown.Size.XS -> DSIcon.Size.XS
            }
            // The icon comes from state.country, not from the last menu choice, so it changes only
            // when the caller supplies a State with the new country.
            Icon(
                properties = DSIcon.Properties(
                    size = iconSize,
                    context = Context.Contained,
                    icon = state.country.icon,
                ),
            )
            val buttonSize = when (size) {
                DSCountryDropdown.Size.XXL -> DSButton.Size.XXL
                DSCountryDropdown.Size.XL -> DSButton.Size.XL
                DSCountryDropdown.Size.Large -> DSButton.Size.Large
                DSCountryDropdown.Size.Medium -> DSButton.Size.Medium
                DSCountryDropdown.Size.Small -> DSButton.Size.Small
                DSCountryDropdown.Size.XS -> DSButton.Size.XS
            }

            // The button can only open the menu; it closes through dismissal or a selection. When
            // state.enabled is false the button is disabled as well.
            IconButton(
                properties = DSIconButton.Properties(
                    size = buttonSize, hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronDown)
                ),
                state = DSIconButton.State(enabled = state.enabled),
                onClick = {
                    isOpen = true
                }
            )
        }
        // The menu is shown only when the flag is set and the state is enabled, so a State with
        // forceOpen true but enabled false stays closed.
        DropdownMenu(
            expanded = isOpen && state.enabled,
            onDismissRequest = { isOpen = false }
        ) {
            // The list and its order are fixed. The current state.country is neither filtered out
            // nor highlighted, so it appears as an ordinary entry.
            val countries = listOf(
                Countries.US,
                Countries.Canada,
                Countries.Bahamas,
                Countries.Barbados,
                Countries.Anguilla,
                Countries.AntiguaBarbuda,
                Countries.VirginIslandsBritish,
                Countries.VirginIslandsUS,
                Countries.Bermuda,
                Countries.Grenada,
            )
            // The menu item's onClick and the inner list item's handleClick carry out the same two
            // steps, reporting the country and then closing the menu, so the result is the same
            // whichever one receives the tap.
            countries.forEach { newCountry ->
                DropdownMenuItem(onClick = {
                    onCountryChanged(newCountry)
                    isOpen = false
                }, modifier = Modifier.fillMaxWidth()) {
                    DS.CountryItem(
                        newCountry = newCountry,
                        state = state,
                        handleClick = { newCountry ->
                            onCountryChanged(newCountry)
                            isOpen = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws one country row with the country's icon as an avatar on the left, its name as the label
 * and its phone code as a right-aligned description. Every size is fixed at XS whatever size the
 * dropdown uses, and only enabled is read from state. A click passes this row's country to
 * handleClick.
 */
@Composable
fun DS.CountryItem(
    newCountry: Countries,
    state: DSCountryDropdown.State,
    handleClick: (Countries) -> Unit
) {
    DS.ListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.XS,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Contained,
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.Image(
                    image = newCountry.icon,
                ),
                size = DSAvatar.Size.XS,
            ),
            rightSlot = DSListItem.RightSlot.ContentSlot(
                props = DSContent.Properties(
                    size = DSContent.Size.XS,
                    alignment = DSLabel.Alignment.Right,
                    label = null,
                    description = newCountry.phoneCode,
                ),
            ),
            content = DSContent.Properties(
                size = DSContent.Size.XS,
                alignment = DSLabel.Alignment.Left,
                label = newCountry.name,
            ),
        ),
        state = DSListItem.State(enabled = state.enabled),
        onClick = {
            handleClick(newCountry)
        },
    )
}
