/*
 * Groups ColorData values into an immutable tree of data classes, with ColorTheme at the root
 * holding six categories. Background, foreground and border sets nest further sets for status,
 * brand, inverse and link colors. Only the shapes are defined here, with no color values, so a
 * theme is built by constructing the leaf sets and passing them up through their parents'
 * constructors. Because these are data classes, a variant theme can be derived with copy on any
 * level.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import com.ralvorio.design_system.resources.ColorData

/**
 * Semantic color tokens for design system v2,
 * organized by category
 */
object SemanticColorTokens {
    
    /**
     * PAGE (2) - Page-level background colors
     */
    data class PageColorSet(
        val primary: ColorData,
        val secondary: ColorData
    )
    
    /**
     * BG - BACKGROUND COLORS
     */
    data class BGColorSet(
        // Base background colors
        val default: ColorData,
        val inset: ColorData,
        val tonal: ColorData,
        val inverse: ColorData,
        val elevated: ColorData,
        val overlay: ColorData,
        val disabled: ColorData,
        val transparent: ColorData,
        
        // Status background colors
        val status: BGStatusColorSet,
        
        // Brand background colors
        val brand: BGBrandColorSet
    )
    
    /**
     * Each of five statuses plus neutral has a base and a Light variant, giving twelve fields. The
     * status sets differ per category, so adding a status means editing this, FgStatusColorSet and
     * BorderStatusColorSet separately.
     */
    data class BGStatusColorSet(
        val important: ColorData,
        val importantLight: ColorData,
        val info: ColorData,
        val infoLight: ColorData,
        val success: ColorData,
        val successLight: ColorData,
        val warning: ColorData,
        val warningLight: ColorData,
        val error: ColorData,
        val errorLight: ColorData,
        val neutral: ColorData,
        val neutralLight: ColorData
    )
    
    /**
     * Yellow, green and blue each pair with a signal variant, while griege has no pair.
     */
    data class BGBrandColorSet(
        val yellow: ColorData,
        val signalYellow: ColorData,
        val green: ColorData,
        val signalGreen: ColorData,
        val blue: ColorData,
        val signalBlue: ColorData,
        val griege: ColorData
    )
    
    /**
     * FG - FOREGROUND/TEXT COLORS
     */
    data class FgColorSet(
        val primary: ColorData,
        val secondary: ColorData,
        val tertiary: ColorData,
        val disabled: ColorData,
        val brand: ColorData,
        val inverse: InverseColorSet,
        val status: FgStatusColorSet,
        val link: LinkColorSet
    )
    
    /**
     * Covers only the primary, secondary and tertiary levels of FgColorSet, with no disabled or
     * brand counterpart.
     */
    data class InverseColorSet(
        val primary: ColorData,
        val secondary: ColorData,
        val tertiary: ColorData
    )
    
    /**
     * Pairs each status with an OnLight variant and has no neutral entry, unlike the background
     * status set.
     */
    data class FgStatusColorSet(
        val important: ColorData,
        val importantOnLight: ColorData,
        val info: ColorData,
        val infoOnLight: ColorData,
        val success: ColorData,
        val successOnLight: ColorData,
        val warning: ColorData,
        val warningOnLight: ColorData,
        val error: ColorData,
        val errorOnLight: ColorData
    )
    
    /**
     * Has the same fields as BorderLinkColorSet but is a distinct type, so one cannot be passed
     * where the other is expected.
     */
    data class LinkColorSet(
        val default: ColorData,
        val hover: ColorData,
        val pressed: ColorData
    )
    
    /**
     * BORDER COLORS
     */
    data class BorderColorSet(
        val primary: ColorData,
        val link: BorderLinkColorSet,
        val secondary: ColorData,
        val inverse: ColorData,
        val disabled: ColorData,
        val ghost: ColorData,
        val focus: ColorData,
        val status: BorderStatusColorSet
    )
    
    data class BorderLinkColorSet(
        val default: ColorData,
        val hover: ColorData,
        val pressed: ColorData
    )
    
    /**
     * Holds only the five base statuses, with no neutral and no light variants.
     */
    data class BorderStatusColorSet(
        val important: ColorData,
        val info: ColorData,
        val success: ColorData,
        val warning: ColorData,
        val error: ColorData
    )
    
    /**
     * EFFECTS COLORS (3)
     */
    data class EffectsColorSet(
        val focusedGlow: ColorData,
        val focusRing: ColorData,
        val shadow: ColorData
    )
    
    /**
     * STATE COLORS (2)
     */
    data class StateColorSet(
        val hover: ColorData,
        val press: ColorData
    )
    
    /**
     * Complete color theme with all categories
     */
    data class ColorTheme(
        val page: PageColorSet,
        val bg: BGColorSet,
        val fg: FgColorSet,
        val border: BorderColorSet,
        val effects: EffectsColorSet,
        val state: StateColorSet
    ) {
        // An empty companion gives ColorTheme.Companion as a receiver for extension functions, so
        // factory-style calls can read as ColorTheme.name().
        companion object
    }
}
