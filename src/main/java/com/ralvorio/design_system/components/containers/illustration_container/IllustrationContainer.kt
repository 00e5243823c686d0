package com.ralvorio.design_system.components.containers.illustration_container

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

/**
 * An IllustrationContainer is a container for an illustration or image.
 *
 * **This container expects that all its contents are located within its own dimensions.**
 * Whether an illustration is intentionally oversized should be part of its own design,
 * but padding should always be added to the outer container.
 *
 * ## States
 *
 * Image and Illustration packages generally contain a contained and oversized version.
 *
 * Except in special cases of dynamic content that would require a contained image, illustrations
 * should generally be oversized as illustration is a clear signal of support of our brand.
 *
 * **NOTE: We expect contained versions to be the `default` size, when used.**
 * Any situation with a fixed height container, choose from one of the oversized versions.
 *
 */
@Composable
fun DS.IllustrationContainer(
    properties: DSIllustrationContainer.Properties,
    modifier: Modifier = Modifier,
    testTags: DSIllustrationContainer.TestTags? = null,
) {
    // The caller's modifier is the base of every branch. MatchParent fills only the height, and
    // WrapContent passes it unchanged. FillWidth takes the full width and derives the height from
    // the aspect ratio, so a ratio of 2 on 300dp of width gives 150dp.
    val sizeModifier = when (val size = properties.containerType) {
        is DSIllustrationContainer.ContainerType.MatchParent -> modifier.fillMaxHeight()
        is DSIllustrationContainer.ContainerType.FillWidth -> modifier
            .fillMaxWidth()
            .aspectRatio(properties.computeAspectRatio())
        is DSIllustrationContainer.ContainerType.WrapContent -> modifier
        is DSIllustrationContainer.ContainerType.FixedSize ->
            modifier.size(size.size.width, size.size.height)
    }

    // The test tag is attached only when tags are supplied; otherwise the image gets a plain
    // Modifier.
    val rawImageModifier = testTags?.let { Modifier.testTag(it.imageTag) } ?: Modifier

    Box(
        modifier = sizeModifier,
    ) {
        // Oversized illustrations are shifted toward the edges of their position and cropped by the clip
        val (offsetX, offsetY) = when (val type = properties.type) {
            // Contained illustrations are never shifted.
            DSIllustrationContainer.Type.Contained -> 0.dp to 0.dp
            is DSIllustrationContainer.Type.OverSizedCropped -> {
                val xOffset = when (properties.position) {
                    // Left positions move the image further left and right positions further
                    // right, past the inner box's edge. Center columns stay at 0.
                    DSIllustrationContainer.Position.TopLeft,
                    DSIllustrationContainer.Position.CenterLeft,
                    DSIllustrationContainer.Position.BottomLeft -> -type.offset.x

                    DSIllustrationContainer.Position.TopRight,
                    DSIllustrationContainer.Position.CenterRight,
                    DSIllustrationContainer.Position.BottomRight -> type.offset.x

                    else -> 0.dp
                }

                // Top positions move up and bottom positions move down; center rows stay at 0.
                // With an offset of (20dp, 10dp), TopLeft gives (-20dp, -10dp) and BottomRight
                // gives (20dp, 10dp).
                val yOffset = when (properties.position) {
                    DSIllustrationContainer.Position.TopLeft,
                    DSIllustrationContainer.Position.TopCenter,
                    DSIllustrationContainer.Position.TopRight -> -type.offset.y

                    DSIllustrationContainer.Position.BottomLeft,
                    DSIllustrationContainer.Position.BottomCenter,
                    DSIllustrationContainer.Position.BottomRight -> type.offset.y

                    else -> 0.dp
                }
                xOffset to yOffset
            }
        }

        // clipToBounds comes before offset, so the clip stays at the unshifted bounds and whatever
        // the offset pushes past them is cropped.
        Box(
            modifier = Modifier
                .clipToBounds()
                .aspectRatio(ratio = properties.computeAspectRatio())
                .offset(offsetX, offsetY)
                .align(properties.toAlignment())
        ) {
            // The content description is flattened to plain text, and the image uses the same
            // alignment as its box.
            Image(
                painter = properties.illustration.getPainter(),
                contentDescription = properties.illustration.contentDescription.toAnnotatedString().text,
                modifier = rawImageModifier.align(properties.toAlignment())
            )
        }
    }
}
