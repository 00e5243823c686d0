package com.ralvorio.design_system.components.containers.illustration_container

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import com.ralvorio.design_system.resources.ImageData

/**
 * Defines the DSIllustrationContainer properties
 */
object DSIllustrationContainer {

    /**
     * Defines the type of illustration
     *
     * @param contained draw the culture into the desired container which might deform the visual
     * @param overSizedCropped draw the culture in a larger container and crop the extra size
     *        DS images are big enough to allow for a minimum of +10% (with resolution looking good
     *        on the biggest size too) on all ratios we will ever use (and more in some ratios like
     *        landscapes).
     *        The culture will then only be compressed on the ratio it was not originally designed
     *        for, and to maximum 5% of its size.
     *        Setting this toggle to true will mean:
     *        - ensure the size of the container matches the ratio of the desired properties.
     *        - ensure there is a clipping modifier to avoid overflow
     *
     *        An extra and optional offset property defines the way the height of the 10% extra
     *        height is split to top and bottom.
     *        If the offset given equals to 0 (default), the extra is equally split between top and
     *        bottom, and then when composing, the extra needs to be applied with a -x dp, that is
     *        the same on top and bottom (ie used in combination with paddings in a boxModifier):
     *        - < 0 | the extra size is taken from the bottom only, and extra space is allowed on the
     *               top. Attention here, the top extra will be the leftover of the extra top value
     *               plus the percentage of the total space in the ratio (eg: -0.5 will allow for
     *               5dp + 10% of the original container size on top of the growth)
     *        - >= 0|the extra size is taken from the top only and bottom space is allowed on the bottom
     * This will generate an extra property : height
     *
     * @param offset defines the vertical offset of the culture
     */
    sealed class Type {
        object Contained : Type()
        /**
         * A zero offset splits the extra height evenly between top and bottom.
         */
        data class OverSizedCropped(val offset: DpOffset = DpOffset.Zero) : Type()
    }

    /**
     * Defines the type of container to be used to contain the illustration
     *
     * @param fillWidth return a container layout that will make it occupy the maximum space its
     *        parent has, and will deduct a coherent height based on the width, that is respecting
     *        the culture ratio.
     * @param matchParent return a container layout that will make it occupy the maximum space its
     *        parent has in both width and height. This might stretch the illustration over the
     *        original ratio on the other side too.
     * @param wrapContent allows the container to wrap the content size instead of filling what the
     *        screen has to offer.
     *        If, in the end, the size of the culture makes it go overboard of the allowed space,
     *        then it will be forced to fit into the allowed even if it will deform it.
     * @param fixedSize return a container layout of desired size (size for width and height).
     *        The culture will then fit into that container and be cropped if needed.
     *        Take notice that this only guarantees the size of the container, not of the item
     *        inside!
     */
    sealed class ContainerType {
        object FillWidth : ContainerType()
        object MatchParent : ContainerType()
        object WrapContent : ContainerType()
        /**
         * Only the container gets this size. The illustration inside may be cropped or fitted.
         */
        data class FixedSize(val size: DpSize) : ContainerType()
    }

    /**
     * Defines the position of the illustration in the box if the sizes can vary from the original
     * ratio of the asset
     */
    sealed class Position {
        /**
         * The Left and Right names map to Start and End alignments in toAlignment, so they swap
         * sides in right-to-left layouts.
         */
        object TopLeft : Position()
        object TopCenter : Position()
        object TopRight : Position()
        object CenterLeft : Position()
        object Center : Position()
        object CenterRight : Position()
        object BottomLeft : Position()
        object BottomCenter : Position()
        object BottomRight : Position()
    }

    /**
     * Properties of the container
     *
     * @param illustration the asset package
     * @param type the type of illustration
     * @param containerType the type of container. This defines the size of the container so if the
     *        position is different than center, and type is Contained, there will be blank spaces
     * @param position the position of the illustration in the container depending on which the size of
     *        the container is different than the original ratio of the asset
     * @param aspectRatio defines the aspect ratio in width format (height implied).
     *
     *        A good release plan for this would be to start just with type = [Type.Contained] and
     *        then [containerType] = [DSImages.ContainerType.FillWidth] or
     *        [containerType] = [DSImages.ContainerType.MatchParent], and later allow all combinations.
     *        For right now, the necessity only appeared on the specific case of Type =
     *        [Type.OverSizedCropped], [ContainerType] [DSImages.ContainerType.WrapContent] making
     *        abusive of [Position] to shift the allowed extra required by design.
     *
     * Note:
     * It is guaranteed that for all possible [ContainerType] values, if [Type.Contained] is used,
     * the whole illustration will fit inside the container (no part of the rectangular area will be
     * cropped out).
     * With [Type.OverSizedCropped] in [ContainerType.WrapContent] such guarantee will be kept, but
     * not for other [ContainerType] values.
     * See [ContainerType] for more info.
     */
    data class Properties(
        val illustration: ImageData,
        val type: Type = Type.Contained,
        val containerType: ContainerType = ContainerType.WrapContent,
        val position: Position = Position.Center,
        val aspectRatio: DSFixedAspectRatio.Properties = DSFixedAspectRatio.Properties()
    ) {
        /**
         * Converts the [position] to a [Alignment]
         */
        fun toAlignment(): Alignment {
            // This is exhaustive over the sealed Position with no else branch, so a new Position
            // subclass will not compile until it is mapped here.
            return when (position) {
                Position.TopLeft -> Alignment.TopStart
                Position.TopCenter -> Alignment.TopCenter
                Position.TopRight -> Alignment.TopEnd
                Position.CenterLeft -> Alignment.CenterStart
                Position.Center -> Alignment.Center
                Position.CenterRight -> Alignment.CenterEnd
                Position.BottomLeft -> Alignment.BottomStart
                Position.BottomCenter -> Alignment.BottomCenter
                Position.BottomRight -> Alignment.BottomEnd
            }
        }

        /**
         * Computes and returns the aspect ratio based on the provided values.
         *
         * @return The desired aspect ratio
         */
        fun computeAspectRatio(): Float {
            // Filled keeps the full ratio. Every other Height halves the height, so dividing by
            // 0.5 doubles the resulting width-to-height value.
            val heightRatio = when (aspectRatio.height) {
                is DSFixedAspectRatio.Height.Filled -> 1f
                else -> 0.5f
            }

            // Returns width / height. SixteenNine gives: Landscape Filled 1.778, Landscape Half
            // 3.556, Portrait Filled 1 / 1.778 ≈ 0.562, Portrait Half ≈ 1.125. Any orientation
            // other than Portrait is treated as Landscape.
            return when (aspectRatio.orientation) {
                is DSFixedAspectRatio.Orientation.Portrait -> 1 / aspectRatio.aspectRatio.ratio / heightRatio
                else -> aspectRatio.aspectRatio.ratio / heightRatio
            }
        }
    }

    /**
     * The default tag is an empty string.
     */
    data class TestTags(
        val imageTag: String = "",
    )
}
