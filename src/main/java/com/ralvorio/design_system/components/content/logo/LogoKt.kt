/*
 * Draws the logo chosen by DSLogo.Properties as an Image, through an extension on DS. Two private
 * previews each show the given properties above a Baby logo on a themed surface. The JvmName
 * annotation sets the class name that Java callers see to LogoKt.
 */
@file:JvmName("LogoKt")

package com.ralvorio.design_system.components.content.logo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.renderLogo(properties: DSLogo.Properties, modifier: Modifier = Modifier) {
    // resolveIcon is called twice, once for the painter and once for the description. Both calls
    // read the same composition local, so they agree on the image.
    Image(
        painter = properties.resolveIcon().getPainter(),
        contentDescription = properties.resolveIcon().contentDescription.resolve().text,
        modifier = modifier,
    )
}

@Composable
private fun DSLogoPreview(properties: DSLogo.Properties) {
    themedSurface{
        // The padding and the gap between the two logos both use the contained container spacing,
        // and the column centres them horizontally.
        Column(modifier = Modifier.padding(DS.spacing.container.contained),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.container.contained),
            horizontalAlignment = Alignment.CenterHorizontally){
            DS.renderLogo(properties)
            DS.renderLogo(DSLogo.Properties(size = DSLogo.Size.Baby))
        }
    }
}

@Composable
private fun DSLogoPreviewDark(properties: DSLogo.Properties) {
    themedSurface{
        Column(modifier = Modifier.padding(DS.spacing.container.contained),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.container.contained),
            horizontalAlignment = Alignment.CenterHorizontally){
            DS.renderLogo(properties)
            DS.renderLogo(DSLogo.Properties(size = DSLogo.Size.Baby))
        }
    }
}
