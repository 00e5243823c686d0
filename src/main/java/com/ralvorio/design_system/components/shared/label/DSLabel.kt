/*
 * Describes a design-system text label: its `Properties` with defaults, its test tags, a sealed
 * tree of typography choices and a sealed set of alignments. A typography value pairs a family
 * (`Base` or `Marketing`, then `Display`, `Label`, `Heading`, `Text` or `Superscript`) with a
 * nested sealed `Size`, and its `order` defaults to that size's `order`. Callers pick a
 * `Typography` and call `createTextStyle` during composition. That call goes through
 * `resolveTypographyStyle` to a `DS` typography token, then merges the token with a color and an
 * alignment into a Compose `TextStyle`. Both steps read the `DS` theme, so they are `@Composable`
 * and must run inside composition.
 */
package com.ralvorio.design_system.components.shared.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens
import com.ralvorio.design_system.theme.DS

object DSLabel {

    /**
     * Defaults give a medium base label with no explicit color and left alignment. `Int.MAX_VALUE`
     * for `maxLines` together with `TextOverflow.Clip` is the Compose convention for an unbounded
     * line count.
     */
    data class Properties(
        val stringData: StringData,
        val typography: Typography = Typography.Base.Label(Typography.Base.Label.Size.Medium),
        val color: ColorData? = null,
        val alignment: Alignment = Alignment.Left,
        val enableAlignmentLine: Boolean = false,
        val formatBulletedText: Boolean = false,
        val maxLines: Int = Int.MAX_VALUE,
        val overflow: TextOverflow = TextOverflow.Clip,
    )

    data class TestTags(
        val label: String,
    )
    /**
     * Every leaf variant takes its `order` from its `Size` unless one is passed. Each `Size`
     * numbers from zero, so values from different families can share an order: `Base.Display(XL)`
     * and `Base.Label(DisplayXL)` both have order 0.
     */
    sealed class Typography : SortableEnum {

        sealed class Base : Typography() {
            /**
             * For example, `Display(Size.Small)` gets order 3 from `Small`. Passing `order`
             * explicitly separates the sort position from the size that picks the token.
             */
            data class Display(
                val size: Size,
                override val order: Int = size.order,
            ) : Base() {

                /**
                 * Orders run from 0 for `XL` down to 3 for `Small`, so ascending order means
                 * largest first.
                 */
                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    data object XL : Size(0)
                    data object Large : Size(1)
                    data object Medium : Size(2)
                    data object Small : Size(3)
                }
            }

            data class Label(
                val size: Size,
                override val order: Int = size.order,
            ) : Base() {

                /**
                 * This size set also holds display and heading sizes. `Label(Size.DisplayXL)`
                 * therefore resolves to the same `DS.typography.base.display.xl` token as
                 * `Display(Display.Size.XL)`.
                 */
                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    /**
                     * The `when` has no `else`, because all eleven objects of this sealed class
                     * are listed. Adding a new size object will not compile until it gets a branch
                     * here.
                     */
                    @Composable
                    internal fun resolveStyle(): SemanticTypeTokens.TypographyStyle = when (this) {
                        DisplayXL -> DS.typography.base.display.xl
                        DisplayLarge -> DS.typography.base.display.large
                        DisplayMedium -> DS.typography.base.display.medium
                        DisplaySmall -> DS.typography.base.display.small
                        Heading1 -> DS.typography.base.heading.heading1
                        XXL -> DS.typography.base.label.xxl
                        XL -> DS.typography.base.label.xl
                        Large -> DS.typography.base.label.large
                        Medium -> DS.typography.base.label.medium
                        Small -> DS.typography.base.label.small
                        XS -> DS.typography.base.label.xs
                    }

                    /**
                     * Orders 0 to 10 follow declaration order, from `DisplayXL` through `Heading1`
                     * and the label sizes to `XS`.
                     */
                    data object DisplayXL : Size(0)
                    data object DisplayLarge : Size(1)
                    data object DisplayMedium : Size(2)
                    data object DisplaySmall : Size(3)
                    data object Heading1 : Size(4)
                    data object XXL : Size(5)
                    data object XL : Size(6)
                    data object Large : Size(7)
                    data object Medium : Size(8)
                    data object Small : Size(9)
                    data object XS : Size(10)
                }
            }

            data class Heading(
                val size: Size,
                override val order: Int = size.order,
            ) : Base() {

                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    data object Heading1 : Size(0)
                    data object Heading2 : Size(1)
                    data object Heading3 : Size(2)
                }
            }

            data class Text(
                val size: Size,
                override val order: Int = size.order,
            ) : Base() {

                /**
                 * Orders put `Large` first at 0 and `XS` last at 3.
                 */
                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    /**
                     * The branches list `XS` first, but that does not matter: matching depends on
                     * which object is passed, not on branch order.
                     */
                    @Composable
                    internal fun resolveStyle(): SemanticTypeTokens.TypographyStyle = when (this) {
                        XS -> DS.typography.base.text.xs
                        Small -> DS.typography.base.text.small
                        Medium -> DS.typography.base.text.medium
                        Large -> DS.typography.base.text.large
                    }

                    data object Large : Size(0)
                    data object Medium : Size(1)
                    data object Small : Size(2)
                    data object XS : Size(3)
                }
            }

            data class Superscript(
                val size: Size,
                override val order: Int = size.order,
            ) : Base() {

                /**
                 * Each size names the text it sits beside. It maps one to one onto the
                 * `DS.typography.base.superscript` tokens in `resolveTypographyStyle`.
                 */
                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    data object DisplayMedium : Size(0)
                    data object DisplaySmall : Size(1)
                    data object Heading1 : Size(2)
                    data object Heading2 : Size(3)
                    data object Heading3 : Size(4)
                    data object LabelLarge : Size(5)
                    data object LabelMedium : Size(6)
                }
            }
        }

        /**
         * Marketing tokens on the `DS` side use short names (`l`, `m`, `s`, `h1` to `h3`). The
         * mapping in `resolveTypographyStyle` bridges the full size names to them.
         */
        sealed class Marketing : Typography() {

            data class Display(
                val size: Size,
                override val order: Int = size.order,
            ) : Marketing() {

                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    data object XL : Size(0)
                    data object Large : Size(1)
                    data object Medium : Size(2)
                    data object Small : Size(3)
                }
            }

            data class Heading(
                val size: Size,
                override val order: Int = size.order,
            ) : Marketing() {

                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    data object Heading1 : Size(0)
                    data object Heading2 : Size(1)
                    data object Heading3 : Size(2)
                }
            }

            data class Label(
                val size: Size,
                override val order: Int = size.order,
            ) : Marketing() {

                /**
                 * `Medium` is the only size, so `Marketing.Label` always resolves to
                 * `DS.typography.marketing.label.medium`.
                 */
                sealed class Size(
                    override val order: Int,
                ) : SortableEnum {
                    data object Medium : Size(0)
                }
            }
        }

        /**
         * This is an exhaustive `when` over every leaf of the sealed tree. `Base.Label` and
         * `Base.Text` hand off to their `Size.resolveStyle`, and the other families map inline.
         * For example, `Marketing.Display(Size.Large)` yields `DS.typography.marketing.display.l`,
         * and `Base.Heading(Size.Heading2)` yields `DS.typography.base.heading.heading2`.
         */
        @Composable
        internal fun resolveTypographyStyle(): SemanticTypeTokens.TypographyStyle =
            when (val typography = this) {
                is Base.Display -> when (typography.size) {
                    Base.Display.Size.XL -> DS.typography.base.display.xl
                    Base.Display.Size.Large -> DS.typography.base.display.large
                    Base.Display.Size.Medium -> DS.typography.base.display.medium
                    Base.Display.Size.Small -> DS.typography.base.display.small
                }

                is Base.Label -> typography.size.resolveStyle()

                is Base.Heading -> when (typography.size) {
                    Base.Heading.Size.Heading1 -> DS.typography.base.heading.heading1
                    Base.Heading.Size.Heading2 -> DS.typography.base.heading.heading2
                    Base.Heading.Size.Heading3 -> DS.typography.base.heading.heading3
                }

                is Base.Text -> typography.size.resolveStyle()

                is Base.Superscript -> when (typography.size) {
                    Base.Superscript.Size.DisplayMedium -> DS.typography.base.superscript.displayMedium
                    Base.Superscript.Size.DisplaySmall -> DS.typography.base.superscript.displaySmall
                    Base.Superscript.Size.Heading1 -> DS.typography.base.superscript.heading1
                    Base.Superscript.Size.Heading2 -> DS.typography.base.superscript.heading2
                    Base.Superscript.Size.Heading3 -> DS.typography.base.superscript.heading3
                    Base.Superscript.Size.LabelLarge -> DS.typography.base.superscript.labelLarge
                    Base.Superscript.Size.LabelMedium -> DS.typography.base.superscript.labelMedium
                }

                is Marketing.Display -> when (typography.size) {
                    Marketing.Display.Size.XL -> DS.typography.marketing.display.xl
                    Marketing.Display.Size.Large -> DS.typography.marketing.display.l
                    Marketing.Display.Size.Medium -> DS.typography.marketing.display.m
                    Marketing.Display.Size.Small -> DS.typography.marketing.display.s
                }

                is Marketing.Heading -> when (typography.size) {
                    Marketing.Heading.Size.Heading1 -> DS.typography.marketing.heading.h1
                    Marketing.Heading.Size.Heading2 -> DS.typography.marketing.heading.h2
                    Marketing.Heading.Size.Heading3 -> DS.typography.marketing.heading.h3
                }

                is Marketing.Label -> when (typography.size) {
                    Marketing.Label.Size.Medium -> DS.typography.marketing.label.medium
                }
            }

        /**
         * The default alignment here is `null`, not the `Left` that `Properties` uses. A caller
         * that omits it gets `TextAlign.Unspecified`, which leaves alignment to the surrounding
         * text layout.
         */
        @Composable
        internal fun createTextStyle(
            color: ColorData?,
            alignment: Alignment? = null,
        ): TextStyle {
            // Font size, weight, family, letter spacing and line height all come from this one
            // token. Only color and alignment come from the arguments.
            val typographyStyle = resolveTypographyStyle()

            // Falls back to the theme's default text color when no color is given
            val textColor = color?.resolve() ?: DS.colors.foreground.primary.resolve()

            // The `else` branch is reached only for `null`, since `Alignment` has exactly three
            // objects. `Left` maps to `Start` and `Right` to `End`, which follow layout direction,
            // so in a right-to-left layout `Left` aligns to the right edge.
            val textAlign = when (alignment) {
                Alignment.Center -> TextAlign.Center
                Alignment.Left -> TextAlign.Start
                Alignment.Right -> TextAlign.End
                else -> null
            }

            // Turning off `includeFontPadding` drops Android's extra font padding, so the token's
            // `lineHeight` alone sets line spacing. `Proportional` with `Trim.None` spreads any
            // extra line height above and below each line in proportion to ascent and descent. It
            // keeps that space on the first and last lines too.
            return TextStyle(
                color = textColor,
                fontSize = typographyStyle.fontSize,
                fontWeight = typographyStyle.fontWeight,
                fontFamily = typographyStyle.fontFamily,
                letterSpacing = typographyStyle.letterSpacing,
                textAlign = textAlign ?: TextAlign.Unspecified,
                lineHeight = typographyStyle.lineHeight,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false,
                ),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.None,
                ),
            )
        }
    }

    /**
     * Orders are Left 0, Center 1 and Right 2. They are declared out of that order, so sorting by
     * `order` puts `Left` before `Center`.
     */
    sealed class Alignment(
        override val order: Int,
    ) : SortableEnum {
        data object Center : Alignment(1)
        data object Left : Alignment(0)
        data object Right : Alignment(2)
    }
}
