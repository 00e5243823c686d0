/*
 * Draws a circular bank avatar: a remote logo loaded from a URL when one is given, otherwise a
 * design-system icon. The outer box sets the size, the circle clip and the background color, and
 * centers the image or icon inside it.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS

@Composable
@JvmName("BankAvatar")
internal fun BankAvatar(
    name: String? = null,
    size: Float = 50f,
    backgroundColor: Color = DS.colors.background.secondary.resolve(),
    image: ImageData = DSIcons.Finance.bank,
) {
    // Modifier order matters here. Size comes first and fixes the box, so the default 50f gives a
    // 50.dp square. The clip to a circle follows, which means the rectangle-shaped background
    // painted after it is cut to the circle as well.
    Box(
        modifier = Modifier
            .size(
                size = size.dp,
            )
            .clip(
                shape = CircleShape,
            )
            .background(
                color = backgroundColor,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Show the remote logo when a URL is given, otherwise fall back to the bank icon
        if (name != null) {
            // Coil loads name as the image data with a crossfade. The image fills the whole circle
            // and is cropped to cover it, and the extra circle clip keeps the bitmap round.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(name)
                    .crossfade(true)
                    .build(),
                contentDescription = "Bank logo",
                modifier = Modifier.fillMaxSize(fraction = 1f).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Shows a medium contained icon, which is the bank icon unless another image is
            // passed; backgroundColor still shows around it.
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.Medium,
                    context = Context.Contained,
                    icon = image,
                ),
            )
        }
    }
}
