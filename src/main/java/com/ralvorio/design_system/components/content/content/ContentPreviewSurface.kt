/*
 * Shows ContentPreviewItems inside themedSurface. It passes the icon and both buttons on
 * unchanged.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon

@Composable
internal fun ContentPreviewSurface(
	iconProperties: DSIcon.Properties,
	primaryButton: DSContent.ContentButton,
	secondaryButton: DSContent.ContentButton
) = themedSurface {
	ContentPreviewItems(
		iconProperties = iconProperties,
		primaryButton = primaryButton,
		secondaryButton = secondaryButton
	)
}
