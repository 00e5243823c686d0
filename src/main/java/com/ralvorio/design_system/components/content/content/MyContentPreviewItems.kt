/*
 * Stacks one renderContent entry per size, in list order, inside a 16dp padded column. Each entry
 * has fixed label and description text and no icon or buttons. An empty list gives an empty
 * column.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun MyContentPreviewItems(
	sizes: List<DSContent.Size>
) {
	Column(modifier = Modifier.padding(16.dp)) {
		sizes.forEach { size ->
			Box {
				DS.renderContent(
					properties = DSContent.Properties(
						size = size,
						label = "Label".rawData,
						description = "Description".rawData
					)
				)
			}
		}
	}
}
