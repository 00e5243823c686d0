/*
 * Holds the content and styling for the savings intercept screen: illustration, header colour and
 * size (Medium unless given), title, description, optional call-to-action labels, and the colour
 * applied to the system status bar.
 */
package com.ralvorio.savings.intercept.screens

import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

data class SavingsInterceptScreenDataModel(
    val illustration: ImageData,
    val headerColor: ColorData,
    val headerSize: DSLandingPage.Size = DSLandingPage.Size.Medium,
    val title: StringData,
    val description: StringData,
    val primaryCta: StringData? = null,
    val secondaryCta: StringData? = null,
    val statusBarColor: Color
)
