/*
 * Holds fixed composable lambdas, each drawing one configuration of the illustration container
 * inside a Column padded by 16.dp. Each lambda builds a DSIllustrationContainer.Properties with
 * the same drawable resource and passes it to DS.IllustrationContainer. The lambdas differ in
 * type, container size, aspect ratio and position, and in one case the Column's own size. Because
 * they are vals in an object, each lambda is created once and shared by every caller. They share
 * no state, so they can be invoked in any order.
 */
package com.ralvorio.design_system.components.containers.illustration_container

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.R
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS

object ComposableSingletonsIllustrationContainerKt {
    /**
     * Uses the Contained type with a Filled height inside a 160 by 160 fixed container, anchored
     * to the top right corner.
     */
    val topRightContainedContent: @Composable () -> Unit = @Composable {
        // The Column sets no size of its own here, so the container is measured within whatever
        // constraints the caller gives, minus the 16.dp padding on each side.
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    type = DSIllustrationContainer.Type.Contained,
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    aspectRatio = DSFixedAspectRatio.Properties(
                        height = DSFixedAspectRatio.Height.Filled
                    ),
                    position = DSIllustrationContainer.Position.TopRight
                )
            )
        }
    }

    /**
     * Sets only illustration, container size and position, so type and aspectRatio take the
     * defaults declared by Properties. Comparing this lambda with bottomLeftSizedContent shows
     * those same defaults at two different positions.
     */
    val centerSizedContent: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    position = DSIllustrationContainer.Position.Center
                )
            )
        }
    }

    val bottomLeftSizedContent: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    position = DSIllustrationContainer.Position.BottomLeft
                )
            )
        }
    }

    /**
     * OverSizedCropped is called with no arguments, so it uses its own default offset.
     * topLeftCustomSizeContent passes an explicit 50.dp offset for comparison.
     */
    val centerOverSizedCroppedContent: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    position = DSIllustrationContainer.Position.Center
                )
            )
        }
    }

    /**
     * The container keeps the shared 160 by 160 size. What changes here is the DpOffset of 50.dp
     * on both x and y given to OverSizedCropped, combined with the TopLeft position.
     */
    val topLeftCustomSizeContent: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    type = DSIllustrationContainer.Type.OverSizedCropped(
                        offset = DpOffset(50.dp, 50.dp)
                    ),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    position = DSIllustrationContainer.Position.TopLeft
                )
            )
        }
    }

    /**
     * No position is passed, so the Properties default applies. The aspect ratio is FourThree,
     * with its height left at the DSFixedAspectRatio default.
     */
    val fourThreeAspectContent: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    aspectRatio = DSFixedAspectRatio.Properties(
                        aspectRatio = DSFixedAspectRatio.AspectRatio.FourThree
                    )
                )
            )
        }
    }

    /**
     * Matches fourThreeAspectContent except that it adds Height.Half, so the two lambdas isolate
     * the effect of the height setting.
     */
    val halfHeightAspectContent: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier
            .padding(16.dp)
        ) {
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(160.dp, 160.dp)),
                    aspectRatio = DSFixedAspectRatio.Properties(
                        aspectRatio = DSFixedAspectRatio.AspectRatio.FourThree,
                        height = DSFixedAspectRatio.Height.Half
                    )
                )
            )
        }
    }

    val fullWidthCroppedContent: @Composable () -> Unit = @Composable {
        // The size is applied before the padding, so the 375 by 400 dp box keeps its outer size.
        // Content gets 343 by 368 dp, which is 375 minus 32 wide and 400 minus 32 tall.
        Column(modifier = Modifier
            .size(375.dp, 400.dp)
            .padding(16.dp)
        ) {
            // Requests a 375 by 200 fixed container, which is wider than the 343 dp left inside
            // the padding. It passes no position or aspect ratio, so those fall back to the
            // Properties defaults.
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = R.drawable.ic_background.ofResource,
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(375.dp, 200.dp)),
                )
            )
        }
    }
}
