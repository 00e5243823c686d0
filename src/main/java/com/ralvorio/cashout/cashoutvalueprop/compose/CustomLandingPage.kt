/*
 * Lays out a landing page in one vertically scrolling column: an illustration is drawn over a
 * header box painted with properties.headerColor, which holds a transparent page header and a 40
 * dp spacer, and optional caller content follows below.
 */
package com.ralvorio.cashout.cashoutvalueprop.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS

/**
 * Landing page with an illustration layered over a colored header section, followed by optional
 * content, all inside a vertically scrolling column.
 */
@Composable
fun CustomLandingPage(
    properties: DSLandingPage.Properties,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    content: (@Composable (DS.() -> Unit))? = null
) {
    // DS is bound to a local so the extension composables IllustrationContainer and PageHeader can
    // be called on it, and so content can run with DS as its receiver.
    val ds = DS

    Box(
        modifier = modifier.background(Color.Transparent),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box {
                // Without zIndex 1f, the header Column declared after it in the same Box would
                // draw on top; the offset is the negative standalone container spacing on both
                // axes, shifting it left and up by that amount.
                ds.IllustrationContainer(
                    properties = properties.illustrationContainerProperties,
                    modifier = Modifier
                        .zIndex(1f)
                        .offset(x = -ds.spacing.container.standalone, y = -ds.spacing.container.standalone),
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .background(properties.headerColor.resolve())
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The navigationIcon is wrapped in a new lambda as endContent, and a
                            // null icon gives a null endContent.
                            ds.PageHeader(
                                properties = DSPageHeader.Properties(transparent = true),
                                endContent = navigationIcon?.let { icon -> { icon() } },
                            )
                            Spacer(modifier = Modifier.height(40.dp))
                        }
                    }
                    // Content runs outside the colored header box, so it does not get the header
                    // background; null content adds nothing.
                    content?.let { ds.it() }
                }
            }
        }
    }
}
