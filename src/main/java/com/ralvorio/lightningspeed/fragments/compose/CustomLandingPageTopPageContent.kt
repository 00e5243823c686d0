/*
 * Renders the top of a landing page inside the DS scope: a page header, then an illustration
 * container. The header's start, middle and end positions come from the caller's navigation icon,
 * title and actions lambdas. The illustration is configured from the landing page properties. When
 * tags is null, both children receive null test tags.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS

class CustomLandingPageTopPageContent (
    private val properties: DSLandingPage.Properties,
    private val tags: DSLandingPage.TestTags?,
    private val navigationIcon: @Composable (DS.() -> Unit),
    private val title: @Composable (DS.() -> Unit),
    private val actions: @Composable (DS.() -> Unit),
) {

    @Composable
    operator fun DS.invoke() {
        // The header always shows its navigation icon
        val pageHeaderProperties = DSPageHeader.Properties(true)

        // The three DS-scoped lambdas go straight to the header, so each one renders with the same
        // DS receiver as this invoke.
        PageHeader(
            properties = pageHeaderProperties,
            testTags = tags?.headerTag,
            startContent = navigationIcon,
            middleContent = title,
            endContent = actions,
        )

        IllustrationContainer(
            properties = properties.illustrationContainerProperties,
            testTags = tags?.illustrationTag
        )
    }
}
