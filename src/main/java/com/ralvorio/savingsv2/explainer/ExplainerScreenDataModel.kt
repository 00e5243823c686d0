/*
 * Holds the content one explainer screen shows: an illustration, a header size that defaults to
 * Large, a title, the feature rows and the primary button label.
 */
package com.ralvorio.savingsv2.explainer

import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

data class ExplainerScreenDataModel(
    val illustration: ImageData,
    val headerSize: DSLandingPage.Size = DSLandingPage.Size.Large,
    val title: StringData,
    val features: List<FeatureData>,
    val primaryCta: StringData
)
