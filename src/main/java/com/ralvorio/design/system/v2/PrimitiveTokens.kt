/*
 * Gathers the primitive design tokens under one object, which DSV2.primitives exposes. Color, size
 * and spacing point straight at their Primitive groups. Border and typography are wrapped in data
 * classes whose defaults point at the matching Primitive groups.
 */
package com.ralvorio.design.system.v2

import com.ralvorio.design.system.v2.tokens.primitive.Primitive
import com.ralvorio.design.system.v2.tokens.primitive.Primitive.Typography.FontFamily
import com.ralvorio.design.system.v2.tokens.primitive.Primitive.Typography.FontSize
import com.ralvorio.design.system.v2.tokens.primitive.Primitive.Typography.FontWeight
import com.ralvorio.design.system.v2.tokens.primitive.Primitive.Typography.LetterSpacing
import com.ralvorio.design.system.v2.tokens.primitive.Primitive.Typography.LineHeight

object PrimitiveTokens {

    /**
     * Access the primitive color tokens.
     */
    val color = Primitive.Color

    /**
     * Access the primitive size tokens.
     */
    val size = Primitive.Size

    /**
     * Access the primitive spacing tokens.
     */
    val spacing = Primitive.Space

    /**
     * Access the primitive border tokens.
     */
    val border = BorderTokens()

    /**
     * Access the primitive typography tokens.
     */
    val typography = TypographyTokens()

    /**
     * As a data class it can be copied with one group replaced. Built with no arguments, it holds
     * the Primitive border weight and radius groups.
     */
    data class BorderTokens(
        val weight: Primitive.Border.Weight = Primitive.Border.Weight,
        val radius: Primitive.Border.Radius = Primitive.Border.Radius,
    )

    /**
     * Built with no arguments, each field holds its Primitive.Typography group. copy can swap one
     * group and keep the rest.
     */
    data class TypographyTokens(
        val fontFamily: FontFamily = Primitive.Typography.FontFamily,
        val fontWeight: FontWeight = Primitive.Typography.FontWeight,
        val fontSize: FontSize = Primitive.Typography.FontSize,
        val letterSpacing: LetterSpacing = Primitive.Typography.LetterSpacing,
        val lineHeight: LineHeight = Primitive.Typography.LineHeight,
    )
}
