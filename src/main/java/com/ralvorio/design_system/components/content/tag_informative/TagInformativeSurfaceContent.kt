package com.ralvorio.design_system.components.content.tag_informative

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.Color
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.Size
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative.TagColorAccent

// Every tag color and size shown on a themed surface.
internal val `-tagInformativeSurfaceContent`: @Composable () -> Unit = {
    val sizes = listOf(Size.Default, Size.XXS)

    val colors = listOf(
        Color.Default,
        Color.Yellow(TagColorAccent.Light),
        Color.Yellow(TagColorAccent.Medium),
        Color.Coral,
        Color.Green,
        Color.Purple
    )

    themedSurface(
        content = {
            TagInformativeGallery(sizes, colors)
        }
    )
}
