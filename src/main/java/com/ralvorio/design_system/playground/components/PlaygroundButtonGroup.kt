/*
 * Builds an interactive preview screen for the button group. The preview renders DS.ButtonGroup
 * from one remembered properties state, and the controls offer True/False buttons that replace
 * that state with copies that flip its vertical or stretched flag, so the preview recomposes with
 * the new layout.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun PlaygroundButtonGroup() {
	// Fills the group with three identical buttons labelled Button, each with an empty click
	// handler.
	val buttons = List(3) {
		DSButtonGroup.Button(
			properties = DSButton.Properties(
				label = rawData("Button")
			),
			state = DSButton.State(),
			onClick = remember { {} },
		)
	}
	// remember keeps this state across recompositions, and the by delegate lets the click lambdas
	// below assign it directly, which triggers recomposition.
	var properties by remember { mutableStateOf(DSButtonGroup.Properties(buttons = buttons)) }
	
	PlaygroundComponentTemplate(
		content = { modifier ->
			DS.ButtonGroup(properties = properties,
				modifier = modifier,
			)
		},
		controls = {
			Text("Vertical")
			Row(
				horizontalArrangement = Arrangement.spacedBy(4.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				DS.Button(properties = DSButton.Properties(
						label = rawData("True")
					),
					state = DSButton.State(),
					onClick = remember {
						{
							// Although the lambda is remembered once, it reads properties through
							// the delegate when clicked, so the copy keeps the current stretched
							// value, for example stretched = true.
							properties = properties.copy(vertical = true)
						}
					}
				)
				DS.Button(properties = DSButton.Properties(
						label = rawData("False")
					),
					state = DSButton.State(),
					onClick = remember {
						{
							properties = properties.copy(vertical = false)
						}
					}
				)
			}
			
			Text("Stretched")
			Row(
				horizontalArrangement = Arrangement.spacedBy(4.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				DS.Button(properties = DSButton.Properties(
						label = rawData("True")
					),
					state = DSButton.State(),
					onClick = remember {
						{
							// Only stretched changes here, and vertical keeps whatever value it
							// currently has.
							properties = properties.copy(stretched = true)
						}
					}
				)
				DS.Button(properties = DSButton.Properties(
						label = rawData("False")
					),
					state = DSButton.State(),
					onClick = remember {
						{
							properties = properties.copy(stretched = false)
						}
					}
				)
			}
		},
	)
}
