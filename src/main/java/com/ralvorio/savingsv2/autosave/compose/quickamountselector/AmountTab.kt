/*
 * Shows one preset amount as a design-system action tag. The tag's label is the formatted money
 * value, and it is drawn as active while selected is true. Clicks go straight to onTabClick, and
 * the caller must always pass a modifier because none is defaulted.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun AmountTab(
    cents: Cents,
    selected: Boolean,
    onTabClick: () -> Unit,
    modifier: Modifier,
) {
    DS.ActionTag(
        properties = DSActionTag.Properties(
            label = formatMoney(cents).rawData(),
        ),
        state = DSActionTag.State(
            isActive = selected,
        ),
        modifier = modifier,
        onClick = onTabClick,
    )
}
