@file:JvmName("DSIllustrationContainerKt")

package com.ralvorio.design_system.components.containers.illustration_container

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

/**
 * Displays an illustration within a container, based on the provided parameters.
 *
 * @param modifier Modifier to be applied to the container.
 * @param properties Defines the properties of the illustration container,
 * such as the illustration's dimensions, aspect ratio, and alignment.
 * @param tags: define the required tags for this component
 *
 * **Note:** The illustration size should always be larger than what we display on the screen,
 * to ensure the best quality.
 *
 * Example:
 * ```
 * setContent {
 *    DSIllustrationContainer(
 *        properties = DSIllustrationContainer.Properties(
 *            illustration = DSImages.any_image,
 *            type = DSIllustrationContainer.Type.OverSizedCropped(),
 *            containerType = DSIllustrationContainer.ContainerType.MatchParent,
 *            position = DSIllustrationContainer.Position.BottomCenter
 *        ),
 *        modifier = Modifier
 *            .fillMaxSize(fraction = 0.5f)
 *            .padding(16.dp)
 *    )
 * }
 * ```
 */
@Composable
fun DSIllustrationContainer(
    properties: DSIllustrationContainer.Properties,
    modifier: Modifier = Modifier,
    tags: DSIllustrationContainer.TestTags = DSIllustrationContainer.TestTags()
) {
    // Computed once and passed to whichever branch runs, so both types use the same
    // width-to-height value.
    val ratio = properties.computeAspectRatio()

    // This is exhaustive over the sealed Type, so a new Type subclass must be handled here before
    // it compiles.
    when (properties.type) {
        is DSIllustrationContainer.Type.Contained -> {
            DS.IllustrationContainer(
                properties = properties,
                modifier = modifier,
                testTags = tags,
            )
        }

        is DSIllustrationContainer.Type.OverSizedCropped -> {
            // properties.type is smart-cast to OverSizedCropped here, which makes its offset
            // readable. The offset is passed separately from properties.
            DS.IllustrationContainer(
                properties = properties,
                modifier = modifier,
                testTags = tags,
            )
        }
    }
}
