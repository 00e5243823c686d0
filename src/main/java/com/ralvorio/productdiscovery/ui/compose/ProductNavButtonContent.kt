/*
 * Renders one ImageData as an extra-large design-system icon, wrapped as an object that can be
 * passed wherever content of type @Composable () -> Unit is taken.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS

internal class ProductNavButtonContent(
    private val imageData: ImageData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon size is fixed at XL, and only the image comes from the caller.
        DS.Icon(
            properties = DSIcon.Properties(size = DSIcon.Size.XL, icon = imageData)
        )
    }
}
