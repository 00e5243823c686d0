/*
 * Shows MyContentPreviewItems for the given sizes inside themedSurface.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface

@Composable
internal fun MyContentPreviewSurface(
	sizes: List<DSContent.Size>
) = themedSurface {
	MyContentPreviewItems(
		sizes = sizes
	)
}
