/*
 * Defines reusable composable values for the explore screen: a left-pointing arrow icon in two
 * sizes and a large page header label. The header is typed as a lambda with a DS receiver, so
 * callers must invoke it with a DS instance in scope. The icons are plain no-argument composables.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.productdiscovery.R

/**
 * Extra-large arrow icon inside a box
 */
val ProductExploreScreenSingletons_arrowIcon = @Composable {
    // A bare Modifier adds no size or padding, so the box wraps the icon at its default top-start
    // alignment.
    Box(modifier = Modifier) {
        DS.Icon(
            DSIcon.Properties(
                icon = DSIcons.Arrows.arrowLeft,
                size = DSIcon.Size.XL
            )
        )
    }
}

/**
 * Large arrow icon
 */
val ProductExploreScreenSingletons_largeArrowIcon = @Composable {
    // Unlike the extra-large variant, this one has no wrapping Box and sits directly in the
    // caller's layout.
    DS.Icon(
        DSIcon.Properties(
            icon = DSIcons.Arrows.arrowLeft,
            size = DSIcon.Size.Large
        )
    )
}

/**
 * Page header content
 */
val productExploreScreenSingletons_pageHeader: @Composable DS.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label text comes from a string resource, so it follows the device locale.
        DS.Label(
            DSLabel.Properties(
                stringData = resourceData(R.string.product_explore_page_header),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Large
                )
            )
        )
    }
}
