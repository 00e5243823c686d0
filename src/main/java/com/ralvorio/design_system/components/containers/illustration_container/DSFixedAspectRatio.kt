package com.ralvorio.design_system.components.containers.illustration_container

/**
 * Manages the properties of the DSIllustrationContainer
 */
object DSFixedAspectRatio {

    /**
     * A predefined [AspectRatio] object that contains common aspect ratios used in design and photography.
     *
     * Each object has a [ratio] property that represents the corresponding aspect ratio value.
     *
     * - [OneOne]: 1.0, a square aspect ratio.
     * - [FourThree]: 4:3, a common aspect ratio for older televisions and computer monitors.
     * - [SixteenNine]: 16:9, a widescreen aspect ratio also used for HDTV and many computer monitors.
     * - [SixteenTen]: 16:10, a widescreen aspect ratio commonly used in 16:10 monitors, laptops, and some tablets.
     * - [ThreeTwo]: 3:2, a widescreen aspect ratio commonly used in DSLR cameras and photography.
     * - [TwentyOneNine]: 21:9, an ultra-wide aspect ratio commonly used in cinema and movies.
     * - [GoldenRatio]: 1.618:1, an aspect ratio based on the divine proportion or golden ratio.
     * - [TwoOne]: 2:1, a wide aspect ratio commonly used for panoramic images.
     * - [Letter]: 11:8.5, the standard aspect ratio for letter-sized paper in the US and Canada.
     * - [A4]: 297:210, the standard aspect ratio for A4-sized paper in Europe and many other countries.
     * - [FiveFour]: 5:4, a slightly wider aspect ratio commonly used in medium format photography.
     *
     * Example:
     * ```kotlin
     * val aspectRatio = AspectRatio.SixteenNine
     * val width = 1920 // in pixels
     * val height = (width / aspectRatio.ratio).roundToInt()
     * ```
     */
    sealed class AspectRatio(val ratio: Float) {

        /**
         * ratio is width divided by height. Values above 1 are wider than tall.
         */
        object OneOne: AspectRatio(ratio = 1f)
        /**
         * 4 / 3 rounded to 1.333.
         */
        object FourThree: AspectRatio(ratio = 1.333f)
        /**
         * 16 / 9 rounded to 1.778. For example, a width of 1920 gives a height of 1920 / 1.778 ≈
         * 1080.
         */
        object SixteenNine: AspectRatio(ratio = 1.778f)
        object SixteenTen: AspectRatio(ratio = 16f / 10f)
        object ThreeTwo: AspectRatio(ratio = 3f / 2f)
        /**
         * 21 / 9 rounded to 2.333.
         */
        object TwentyOneNine: AspectRatio(ratio = 2.333f)
        object GoldenRatio: AspectRatio(ratio = 1.618f)
        object TwoOne: AspectRatio(ratio = 2f)
        /**
         * 11 / 8.5 rounded to 1.294.
         */
        object Letter: AspectRatio(ratio = 1.294f)
        /**
         * 297 / 210 rounded to 1.414.
         */
        object A4: AspectRatio(ratio = 1.414f)
        object FiveFour: AspectRatio(ratio = 5f / 4f)

    }

    /**
     * computeAspectRatio only checks for Filled. Every other subclass is treated like Half, which
     * doubles the ratio.
     */
    sealed class Height{
        /**
         * The height of the container is occupying the half ot its width instead of filling it whole.
         *
         * For example in case of: [OneOne] and [Landscape] would mean:
         * - Half: the height is half of the width
         * - Filled: width = height
         */
        object Half: Height()

        /**
         * Proportion of width that takes the height of the container. By default, the height is
         * equal to the container width.
         *
         * For example in case of: [OneOne] and [Landscape] would mean:
         * - Filled: the content is a square that fits in the container width
         */
        object Filled: Height()
    }

    /**
     * A sealed class that defines pre-defined orientation values.
     *
     * This class has two possible subclasses:
     * - [Landscape]: The width of the content is defined by the width of the container.
     * - [Portrait]: The height of the content is defined by the width of the container.
     */
    sealed class Orientation {
        /**
         * The width of the content will be defined based on the width of the container.
         * In this case, the height needs to match the container width.
         */
        object Landscape : Orientation()

        /**
         * The height of the content will be defined based on the width of the container.
         * In this case, the width needs to match the container width.
         */
        object Portrait : Orientation()
    }

    /**
     * With the defaults (OneOne, Landscape, Filled), computeAspectRatio returns 1, a square.
     */
    data class Properties(
        val aspectRatio: AspectRatio = AspectRatio.OneOne,
        val orientation: Orientation = Orientation.Landscape,
        val height: Height = Height.Filled
    )
}
