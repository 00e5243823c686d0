/*
 * Defines the spacing tokens a design-system theme hands out: X holds three horizontal insets, Y
 * and Gap are eight-step scales, and Button, Card and Inputs hold sized pairs of Dp. Spacing
 * gathers one instance of each, and all values come in through constructors; the only values
 * supplied here are from Spacing.empty(). Every other property is a getter with no backing field:
 * it re-reads a constructor value or builds a small holder object on each call, so it always
 * follows the instance it is read from. Equality and hashing are written out by hand and cover
 * only constructor values, so the aliases never change whether two token sets are equal.
 */
package com.ralvorio.design_system.style.semantic

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only a namespace for the token classes; it holds no state of its own.
 */
object SemanticSpacingTokens {

    /**
     * Three horizontal insets; the fields are read-only, so an X never changes after it is built.
     */
    class X(
        val none: Dp,
        val contained: Dp,
        val standalone: Dp,
    ) {
        /**
         * Identity shortcut first, then a type check, then each field compared in declaration
         * order; the && chain stops at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is X) return false
            return none == other.none &&
                contained == other.contained &&
                standalone == other.standalone
        }

        /**
         * For fields whose hashes are a, b and c, the result is 961a + 31b + c in wrapping Int
         * arithmetic, so equal fields always give equal hashes; a field added to equals must also
         * be folded in here.
         */
        override fun hashCode(): Int {
            var result = none.hashCode()
            result = 31 * result + contained.hashCode()
            result = 31 * result + standalone.hashCode()
            return result
        }

        /**
         * Each value prints through Dp's own toString; this is for logs and debugging only.
         */
        override fun toString(): String {
            return "X(none=$none, contained=$contained, standalone=$standalone)"
        }
    }

    /**
     * Eight-step scale from none to xxl; only the eight constructor values are stored. Every alias
     * below is a getter, so it costs nothing to keep, never enters equals or hashCode, and
     * retargeting one changes the value every caller of that name sees.
     */
    class Y(
        val none: Dp,
        val xxs: Dp,
        val xs: Dp,
        val small: Dp,
        val medium: Dp,
        val large: Dp,
        val xl: Dp,
        val xxl: Dp,
    ) {
        // Other names the callers read the steps by.
        val sm: Dp get() = small
        val md: Dp get() = medium
        val m: Dp get() = medium
        val lg: Dp get() = large
        val xSmall: Dp get() = xs
        val extraSmall: Dp get() = xs
        val xLarge: Dp get() = xl
        val extraLarge: Dp get() = xl
        /**
         * The alias set covers every step; xxLarge and extraExtraLarge both read xxl.
         */
        val xxLarge: Dp get() = xxl
        // The gap between a control and its label, and the vertical padding of that label.
        val itemSpacing: Dp get() = xs
        val contentPadding: Dp get() = xxs
        /** The screen's horizontal margin on this scale: xl, the same 24dp as x.standalone. */
        val screenHorizontal: Dp get() = xl
        /**
         * horizontal reads medium, while screenHorizontal reads xl, so the two differ whenever
         * medium and xl differ.
         */
        val horizontal: Dp get() = medium
        // Named steps the callers read off this scale: a section gap and the screen's margins are
        // xl (as Gap.section and screenHorizontal); a content inset and the gaps inside content are medium.
        val section: Dp get() = xl
        val horizontalMargin: Dp get() = xl
        val verticalMargin: Dp get() = xl
        /**
         * threshold and bottomSpacing are xl as well, so they move together with the margins
         * above.
         */
        val threshold: Dp get() = xl
        val bottomSpacing: Dp get() = xl
        val content: Dp get() = medium
        val gap: Dp get() = medium
        val contentGap: Dp get() = medium
        val bodySpacing: Dp get() = medium
        /**
         * titleSpacing reads xs, the same step as itemSpacing.
         */
        val titleSpacing: Dp get() = xs
        val screenMargin: Dp get() = xl
        val sectionMargin: Dp get() = xl
        val contentSpacing: Dp get() = medium
        // A list row's vertical padding and the gap beside its parts.
        val itemPadding: Dp get() = small
        val itemGap: Dp get() = small
        /**
         * extraExtraLarge and xxSmall complete the long names for xxl and xxs; l mirrors lg.
         */
        val extraExtraLarge: Dp get() = xxl
        val xxSmall: Dp get() = xxs
        val l: Dp get() = large
        val sectionGap: Dp get() = xl
        /** A section's padding on this scale. */
        val padding: Dp get() = medium
        val pageMargin: Dp get() = xl
        // Read as horizontal.contained / horizontal.standalone: the same 16 and 24 as x.contained and x.standalone.
        val contained: Dp get() = medium
        val standalone: Dp get() = xl
        // Insets of a section read off this scale: the screen's horizontal margin (xl) and the medium inset
        // around and inside its content.
        val horizontalInset: Dp get() = xl
        val verticalInset: Dp get() = medium
        val contentInset: Dp get() = medium

        /**
         * Compares only the eight stored steps in declaration order, never the aliases; two scales
         * with equal steps are equal even if built separately.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Y) return false
            return none == other.none &&
                xxs == other.xxs &&
                xs == other.xs &&
                small == other.small &&
                medium == other.medium &&
                large == other.large &&
                xl == other.xl &&
                xxl == other.xxl
        }

        /**
         * The eight steps are folded in the same order equals compares them, so none's hash is
         * multiplied by 31 seven times and xxl's is added last.
         */
        override fun hashCode(): Int {
            var result = none.hashCode()
            result = 31 * result + xxs.hashCode()
            result = 31 * result + xs.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            result = 31 * result + xl.hashCode()
            result = 31 * result + xxl.hashCode()
            return result
        }

        /**
         * Lists the stored steps only; no alias appears in the output.
         */
        override fun toString(): String {
            return "Y(none=$none, xxs=$xxs, xs=$xs, small=$small, medium=$medium, large=$large, xl=$xl, xxl=$xxl)"
        }
    }

    /**
     * Same eight-step shape as Y but a separate type: a Gap is never equal to a Y holding the same
     * values, because equals rejects anything that is not a Gap.
     */
    class Gap(
        val none: Dp,
        val xxs: Dp,
        val xs: Dp,
        val small: Dp,
        val medium: Dp,
        val large: Dp,
        val xl: Dp,
        val xxl: Dp,
    ) {
        // Other names the callers read the steps by.
        val sm: Dp get() = small
        val md: Dp get() = medium
        val m: Dp get() = medium
        val lg: Dp get() = large
        val l: Dp get() = large
        /**
         * s is an alias Gap has and Y lacks; callers that read y.s will not compile.
         */
        val s: Dp get() = small
        val xSmall: Dp get() = xs
        val extraSmall: Dp get() = xs
        val xLarge: Dp get() = xl
        val extraLarge: Dp get() = xl
        val xxLarge: Dp get() = xxl
        // The gap between sections of a screen.
        val section: Dp get() = xl

        /**
         * Same comparison as Y's, field by field over the eight stored steps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Gap) return false
            return none == other.none &&
                xxs == other.xxs &&
                xs == other.xs &&
                small == other.small &&
                medium == other.medium &&
                large == other.large &&
                xl == other.xl &&
                xxl == other.xxl
        }

        /**
         * Same formula as Y's hashCode, so a Gap and a Y with equal steps hash alike while staying
         * unequal, which the equals and hashCode contract allows.
         */
        override fun hashCode(): Int {
            var result = none.hashCode()
            result = 31 * result + xxs.hashCode()
            result = 31 * result + xs.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            result = 31 * result + xl.hashCode()
            result = 31 * result + xxl.hashCode()
            return result
        }

        /**
         * Prefixed with Gap so its output can be told apart from a Y with the same steps.
         */
        override fun toString(): String {
            return "Gap(none=$none, xxs=$xxs, xs=$xs, small=$small, medium=$medium, large=$large, xl=$xl, xxl=$xxl)"
        }
    }

    /**
     * One Pair of Dp per size from xxs to xxl, with no none step. Pair is a data class, so
     * comparing two sizes compares both of their components.
     */
    class Button(
        val xxs: Pair<Dp, Dp>,
        val xs: Pair<Dp, Dp>,
        val small: Pair<Dp, Dp>,
        val medium: Pair<Dp, Dp>,
        val large: Pair<Dp, Dp>,
        val xl: Pair<Dp, Dp>,
        val xxl: Pair<Dp, Dp>,
    ) {
        /**
         * Seven sizes compared in order; Pair equality compares first and second in turn.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Button) return false
            return xxs == other.xxs &&
                xs == other.xs &&
                small == other.small &&
                medium == other.medium &&
                large == other.large &&
                xl == other.xl &&
                xxl == other.xxl
        }

        /**
         * Pair's hash already mixes both components, so one Pair contributes a single term here.
         */
        override fun hashCode(): Int {
            var result = xxs.hashCode()
            result = 31 * result + xs.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            result = 31 * result + xl.hashCode()
            result = 31 * result + xxl.hashCode()
            return result
        }

        override fun toString(): String {
            return "Button(xxs=$xxs, xs=$xs, small=$small, medium=$medium, large=$large, xl=$xl, xxl=$xxl)"
        }
    }

    /**
     * Three pair insets plus a single parent Dp. It has the same shape as CardComfort but is a
     * distinct type, so the two never compare equal.
     */
    class CardCondensed(
        val contained: Pair<Dp, Dp>,
        val standalone: Pair<Dp, Dp>,
        val fullBleed: Pair<Dp, Dp>,
        val parent: Dp,
    ) {
        /**
         * parent is checked last, after all three pairs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardCondensed) return false
            return contained == other.contained &&
                standalone == other.standalone &&
                fullBleed == other.fullBleed &&
                parent == other.parent
        }

        /**
         * The four parts are folded in the order equals reads them.
         */
        override fun hashCode(): Int {
            var result = contained.hashCode()
            result = 31 * result + standalone.hashCode()
            result = 31 * result + fullBleed.hashCode()
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardCondensed(contained=$contained, standalone=$standalone, fullBleed=$fullBleed, parent=$parent)"
        }
    }

    /**
     * Comfort variant of the card insets, with the same fields as CardCondensed.
     */
    class CardComfort(
        val contained: Pair<Dp, Dp>,
        val standalone: Pair<Dp, Dp>,
        val fullBleed: Pair<Dp, Dp>,
        val parent: Dp,
    ) {
        /**
         * Field-by-field comparison, with the type check keeping CardCondensed values out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardComfort) return false
            return contained == other.contained &&
                standalone == other.standalone &&
                fullBleed == other.fullBleed &&
                parent == other.parent
        }

        override fun hashCode(): Int {
            var result = contained.hashCode()
            result = 31 * result + standalone.hashCode()
            result = 31 * result + fullBleed.hashCode()
            result = 31 * result + parent.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardComfort(contained=$contained, standalone=$standalone, fullBleed=$fullBleed, parent=$parent)"
        }
    }

    /**
     * Holds both card variants; equality and hashing delegate to those classes' own methods.
     */
    class Card(
        val comfort: CardComfort,
        val condensed: CardCondensed,
    ) {
        /**
         * Both variants must match; comfort is compared first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Card) return false
            return comfort == other.comfort &&
                condensed == other.condensed
        }

        override fun hashCode(): Int {
            var result = comfort.hashCode()
            result = 31 * result + condensed.hashCode()
            return result
        }

        override fun toString(): String {
            return "Card(comfort=$comfort, condensed=$condensed)"
        }
    }

    /**
     * Six sizes from xs to xxl, with no xxs or none unlike Button and the scales; each is a Pair
     * compared by value.
     */
    class Inputs(
        val xs: Pair<Dp, Dp>,
        val small: Pair<Dp, Dp>,
        val medium: Pair<Dp, Dp>,
        val large: Pair<Dp, Dp>,
        val xl: Pair<Dp, Dp>,
        val xxl: Pair<Dp, Dp>,
    ) {
        /**
         * Six Pair comparisons in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Inputs) return false
            return xs == other.xs &&
                small == other.small &&
                medium == other.medium &&
                large == other.large &&
                xl == other.xl &&
                xxl == other.xxl
        }

        override fun hashCode(): Int {
            var result = xs.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + large.hashCode()
            result = 31 * result + xl.hashCode()
            result = 31 * result + xxl.hashCode()
            return result
        }

        override fun toString(): String {
            return "Inputs(xs=$xs, small=$small, medium=$medium, large=$large, xl=$xl, xxl=$xxl)"
        }
    }

    /** The screen's insets: its horizontal margin and the content's, both the standalone x inset. */
    class Screen(
        val horizontal: Dp,
        val content: Dp,
    )

    /** A list's gaps: icon is the list item's gap from its leading icon to its text; bulletGap the one between bullets. */
    class ListSpacing(
        val icon: Dp,
        val bulletGap: Dp,
    )

    /**
     * Chip and ChipPadding do not override equals, so two instances compare by identity even when
     * their Dp values match.
     */
    class Chip(val padding: ChipPadding)

    class ChipPadding(val horizontal: Dp, val vertical: Dp)

    /**
     * Two padding pairs; like Screen and ListSpacing it has no equals override, so equality here
     * means the same instance.
     */
    class TagPadding(
        val default: Pair<Dp, Dp>,
        val xxs: Pair<Dp, Dp>,
    )

    /**
     * The full token set: six stored parts, with every other property derived from them on read.
     */
    class Spacing(
        val x: X,
        val y: Y,
        val gap: Gap,
        val button: Button,
        val card: Card,
        val inputs: Inputs,
    ) {
        // Other names the callers read the same scales by: container is x; scale and vertical are y.
        val container: X get() = x
        /**
         * Both container names return the same X instance, not a copy.
         */
        val containerSpacing: X get() = x
        val scale: Y get() = y
        val vertical: Y get() = y
        // and horizontal, stack, inset, layout, content, section and spacing read the same y scale.
        val horizontal: Y get() = y
        val stack: Y get() = y
        val inset: Y get() = y
        val layout: Y get() = y
        val content: Y get() = y
        val section: Y get() = y
        val spacing: Y get() = y
        // and so do semantic, component, sizes, padding, page, scaleSpacing, element, inline and baseSpacing.
        val semantic: Y get() = y
        val component: Y get() = y
        val sizes: Y get() = y
        val padding: Y get() = y
        val page: Y get() = y
        val scaleSpacing: Y get() = y
        val element: Y get() = y
        val inline: Y get() = y
        val baseSpacing: Y get() = y
        /**
         * column and standard also return y itself, so every alias in this block reads one shared
         * Y.
         */
        val column: Y get() = y
        val standard: Y get() = y
        // The y steps read straight off the spacing.
        val xs: Dp get() = y.xs
        val small: Dp get() = y.small
        val medium: Dp get() = y.medium
        val md: Dp get() = y.medium
        val large: Dp get() = y.large
        val sectionGap: Dp get() = y.sectionGap
        val contentPadding: Dp get() = y.contentPadding
        /** A chip's padding: the tag's default padding, horizontal then vertical. */
        val chip: Chip get() = Chip(ChipPadding(horizontal = gap.small, vertical = gap.xxs))
        // The global step names, read off the y scale that holds them.
        val space8: Dp get() = y.xs
        val space16: Dp get() = y.medium
        val space24: Dp get() = y.xl
        /** Tag padding, horizontal then vertical, from the gap scale. */
        val screen: Screen get() = Screen(horizontal = x.standalone, content = x.standalone)
        /**
         * icon reads gap.medium and bulletGap reads gap.large; the object is rebuilt on each read.
         */
        val list: ListSpacing get() = ListSpacing(icon = gap.medium, bulletGap = gap.large)
        /**
         * default is (gap.small, gap.xxs), the same pair chip uses; xxs shifts each side down one
         * step to (gap.xxs, gap.none).
         */
        val tagPadding: TagPadding get() = TagPadding(
            default = Pair(gap.small, gap.xxs),
            xxs = Pair(gap.xxs, gap.none),
        )

        /**
         * Compares the six stored parts through their own equals; chip, screen, list, tagPadding
         * and the aliases are derived from them, so they need no check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Spacing) return false
            return x == other.x &&
                y == other.y &&
                gap == other.gap &&
                button == other.button &&
                card == other.card &&
                inputs == other.inputs
        }

        /**
         * Nested hashes are folded in the same order equals compares the parts, which keeps the
         * two consistent.
         */
        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            result = 31 * result + gap.hashCode()
            result = 31 * result + button.hashCode()
            result = 31 * result + card.hashCode()
            result = 31 * result + inputs.hashCode()
            return result
        }

        /**
         * Nests each part's own toString, so the output lists every stored step of every scale.
         */
        override fun toString(): String {
            return "Spacing(x=$x, y=$y, gap=$gap, button=$button, card=$card, inputs=$inputs)"
        }

        companion object {
            /**
             * Builds a fresh set in which every Dp is Float.NaN.dp, the value Compose's
             * Dp.Unspecified holds. Every derived getter therefore also returns NaN, for example
             * chip's padding and space16, and each call returns new objects rather than a shared
             * instance.
             */
            fun empty() = Spacing(
                x = X(
                    none = Float.NaN.dp,
                    contained = Float.NaN.dp,
                    standalone = Float.NaN.dp,
                ),
                y = Y(
                    none = Float.NaN.dp,
                    xxs = Float.NaN.dp,
                    xs = Float.NaN.dp,
                    small = Float.NaN.dp,
                    medium = Float.NaN.dp,
                    large = Float.NaN.dp,
                    xl = Float.NaN.dp,
                    xxl = Float.NaN.dp,
                ),
                gap = Gap(
                    none = Float.NaN.dp,
                    xxs = Float.NaN.dp,
                    xs = Float.NaN.dp,
                    small = Float.NaN.dp,
                    medium = Float.NaN.dp,
                    large = Float.NaN.dp,
                    xl = Float.NaN.dp,
                    xxl = Float.NaN.dp,
                ),
                button = Button(
                    xxs = Pair(Float.NaN.dp, Float.NaN.dp),
                    xs = Pair(Float.NaN.dp, Float.NaN.dp),
                    small = Pair(Float.NaN.dp, Float.NaN.dp),
                    medium = Pair(Float.NaN.dp, Float.NaN.dp),
                    large = Pair(Float.NaN.dp, Float.NaN.dp),
                    xl = Pair(Float.NaN.dp, Float.NaN.dp),
                    xxl = Pair(Float.NaN.dp, Float.NaN.dp),
                ),
                card = Card(
                    comfort = CardComfort(
                        contained = Pair(Float.NaN.dp, Float.NaN.dp),
                        standalone = Pair(Float.NaN.dp, Float.NaN.dp),
                        fullBleed = Pair(Float.NaN.dp, Float.NaN.dp),
                        parent = Float.NaN.dp,
                    ),
                    condensed = CardCondensed(
                        contained = Pair(Float.NaN.dp, Float.NaN.dp),
                        standalone = Pair(Float.NaN.dp, Float.NaN.dp),
                        fullBleed = Pair(Float.NaN.dp, Float.NaN.dp),
                        parent = Float.NaN.dp,
                    ),
                ),
                inputs = Inputs(
                    xs = Pair(Float.NaN.dp, Float.NaN.dp),
                    small = Pair(Float.NaN.dp, Float.NaN.dp),
                    medium = Pair(Float.NaN.dp, Float.NaN.dp),
                    large = Pair(Float.NaN.dp, Float.NaN.dp),
                    xl = Pair(Float.NaN.dp, Float.NaN.dp),
                    xxl = Pair(Float.NaN.dp, Float.NaN.dp),
                ),
            )
        }

    }
}
