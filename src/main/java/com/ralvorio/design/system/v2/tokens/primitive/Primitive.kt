/*
 * Declares constant design values in nested singleton objects. Spacing, sizes, radii and stroke
 * weights are dp. Colours are Compose Color values built from ARGB literals and passed through one
 * of two imported factories. Font sizes and letter spacings are sp, and line heights are em. Only
 * the paletteColor slots are taken from other vals, by aliasing existing colour entries. A Kotlin
 * object runs its initialisers top to bottom when first accessed, so a val here can only refer to
 * vals declared above it.
 */
package com.ralvorio.design.system.v2.tokens.primitive

import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.colorDataRawOpaque

/**
 * Design Tokens Primitive Level
 *
 * This file contains raw, foundational design values that serve as the building blocks
 * for other design tokens.
 *
 * Organization:
 * - Spacing: Consistent spacing values for padding, margins, and gaps
 * - Border: Border radius and border weight values
 * - Color: Palette colors
 * - Size: Consistent sizing values for components
 * - Typography: Font sizes, line heights, and letter spacing
 */
object Primitive {

  // ============================================================================
  // SPACING PRIMITIVES
  // ============================================================================

  object Space {
    /** No spacing */
    val spaceNone = 0.dp

    /** Extra small spacing */
    val spaceXxs = 2.dp

    /** Small spacing */
    val spaceXs = 4.dp

    /** Extra medium spacing */
    val spaceSm = 8.dp

    /** Medium spacing */
    val spaceMd = 12.dp

    /** Large spacing */
    val spaceLg = 16.dp

    /** Extra large spacing */
    val spaceXl = 24.dp

    /** 2X large spacing */
    val spaceXxl = 32.dp

    /** 3X large spacing */
    val spaceXxxl = 48.dp

    /**
     * Completes a scale whose increments grow from the bottom up: 2, 2, 4, 4, 4, 8, 8, 16, 16, so
     * 48 + 16 gives 64.
     */
    val spaceHuge = 64.dp
  }

  // ============================================================================
  // BORDER
  // ============================================================================

  object Border {
    /**
     * Radii climb 0, 8, 12 and 25. fullRadius then jumps far past the others rather than
     * continuing the scale.
     */
    object Radius {
      val noRadius = 0.dp
      val smallRadius = 8.dp
      val mediumRadius = 12.dp
      /**
       * largeRadius is the only radius that is not a multiple of 4.
       */
      val largeRadius = 25.dp
      /**
       * Compose's corner-based shapes cap each corner at half the shorter side of the shape. A
       * 9999 dp corner on a 40 dp tall shape therefore becomes 20 dp, which gives fully rounded
       * ends at any practical size.
       */
      val fullRadius = 9999.dp
    }

    /**
     * Stroke widths in dp. Weights run 0.5, 1, 1.5, 2 and 4, and heavyWeight is double
     * thickWeight.
     */
    object Weight {
      /**
       * Dp converts to pixels by screen density: 0.5 dp is 1 px at density 2.0 and 1.5 px at
       * density 3.0.
       */
      val hairlineWeight = 0.5.dp
      val thinWeight = 1.dp
      val mediumWeight = 1.5.dp
      val thickWeight = 2.dp
      val heavyWeight = 4.dp
    }
  }

  // ============================================================================
  // COLOR PRIMITIVES
  // ============================================================================

  object Color {
    // ## Neutral Palette
    val white = colorDataRaw(color = ComposeColor(0xFFFFFFFF))
    /**
     * Compose's Color(Long) reads each literal as ARGB. The top byte is alpha, so every 0xFF
     * prefix is fully opaque, and the next three bytes are red, green and blue.
     */
    val neutral01 = colorDataRawOpaque(color = ComposeColor(0xFFF9FAFA))
    /**
     * The choice between colorDataRaw and colorDataRawOpaque changes from one val to the next,
     * even within a palette. white and neutral01 both have alpha 0xFF but go through different
     * factories, so a hex edit should leave the wrapping call as it is.
     */
    val neutral02 = colorDataRaw(color = ComposeColor(0xFFF7F7F7))
    /**
     * From neutral01 to neutral12, every step lowers all three channels. Red, for example, goes
     * F9, F7, EC, DE down to 29.
     */
    val neutral03 = colorDataRaw(color = ComposeColor(0xFFECEEEE))
    val neutral04 = colorDataRaw(color = ComposeColor(0xFFDEE0E3))
    val neutral05 = colorDataRaw(color = ComposeColor(0xFFC8CBD0))
    val neutral06 = colorDataRaw(color = ComposeColor(0xFFADB2B8))
    val neutral07 = colorDataRawOpaque(color = ComposeColor(0xFF9298A0))
    val neutral08 = colorDataRaw(color = ComposeColor(0xFF7B818E))
    val neutral09 = colorDataRaw(color = ComposeColor(0xFF646872))
    val neutral10 = colorDataRaw(color = ComposeColor(0xFF52545C))
    val neutral11 = colorDataRaw(color = ComposeColor(0xFF43464C))
    val neutral12 = colorDataRaw(color = ComposeColor(0xFF292A2E))
    val black = colorDataRaw(color = ComposeColor(0xFF000000))

    // ## White Alpha
    val whiteAlpha04 = colorDataRawOpaque(color = ComposeColor(0x0AFFFFFF))
    /**
     * Alpha bytes match the name as a percentage of 255. Here 0x0D is 13, and 13/255 ≈ 5.1%.
     */
    val whiteAlpha05 = colorDataRaw(color = ComposeColor(0x0DFFFFFF))
    val whiteAlpha08 = colorDataRaw(color = ComposeColor(0x14FFFFFF))
    val whiteAlpha10 = colorDataRawOpaque(color = ComposeColor(0x1AFFFFFF))
    val whiteAlpha15 = colorDataRawOpaque(color = ComposeColor(0x26FFFFFF))
    /**
     * 0x33 is 51, and 51/255 is exactly 20%.
     */
    val whiteAlpha20 = colorDataRaw(color = ComposeColor(0x33FFFFFF))
    val whiteAlpha30 = colorDataRawOpaque(color = ComposeColor(0x4DFFFFFF))
    val whiteAlpha40 = colorDataRawOpaque(color = ComposeColor(0x66FFFFFF))
    val whiteAlpha50 = colorDataRawOpaque(color = ComposeColor(0x80FFFFFF))
    val whiteAlpha60 = colorDataRawOpaque(color = ComposeColor(0x99FFFFFF))
    /**
     * 0xB2 is 178, and 178/255 ≈ 69.8%, which the name rounds to 70.
     */
    val whiteAlpha70 = colorDataRawOpaque(color = ComposeColor(0xB2FFFFFF))
    val whiteAlpha80 = colorDataRawOpaque(color = ComposeColor(0xCCFFFFFF))
    /**
     * 0xE5 is 229, and 229/255 ≈ 89.8%.
     */
    val whiteAlpha90 = colorDataRawOpaque(color = ComposeColor(0xE5FFFFFF))

    // ## Black Alpha
    val blackAlpha02 = colorDataRaw(color = ComposeColor(0x05000000))
    /**
     * The black ramp has RGB 000000 and uses the same alpha bytes as the white ramp. It adds
     * blackAlpha02, at 0x05 (5/255 ≈ 2%), which has no white counterpart.
     */
    val blackAlpha04 = colorDataRawOpaque(color = ComposeColor(0x0A000000))
    val blackAlpha05 = colorDataRaw(color = ComposeColor(0x0D000000))
    val blackAlpha08 = colorDataRaw(color = ComposeColor(0x14000000))
    val blackAlpha10 = colorDataRaw(color = ComposeColor(0x1A000000))
    val blackAlpha15 = colorDataRawOpaque(color = ComposeColor(0x26000000))
    val blackAlpha20 = colorDataRaw(color = ComposeColor(0x33000000))
    val blackAlpha30 = colorDataRawOpaque(color = ComposeColor(0x4D000000))
    val blackAlpha40 = colorDataRawOpaque(color = ComposeColor(0x66000000))
    /**
     * 0x80 is 128, and 128/255 ≈ 50.2%. This is the most opaque black alpha that any palette slot
     * points to.
     */
    val blackAlpha50 = colorDataRawOpaque(color = ComposeColor(0x80000000))
    val blackAlpha60 = colorDataRaw(color = ComposeColor(0x99000000))
    val blackAlpha70 = colorDataRawOpaque(color = ComposeColor(0xB2000000))
    val blackAlpha80 = colorDataRawOpaque(color = ComposeColor(0xCC000000))
    /**
     * 0xE5 is 229, the same alpha byte as whiteAlpha90.
     */
    val blackAlpha90 = colorDataRawOpaque(color = ComposeColor(0xE5000000))

    // ## Transparent
    val transparent = colorDataRawOpaque(color = ComposeColor(0x00FFFFFF))

    // ## Blue Palette
    val blue01 = colorDataRawOpaque(color = ComposeColor(0xFFF5FAFE))
    /**
     * Within this palette, 01 is near white and 12 is dark. Blue02 and blue05 to blue09 are the
     * entries aliased by palette slots below.
     */
    val blue02 = colorDataRawOpaque(color = ComposeColor(0xFFE8F4FF))
    val blue03 = colorDataRaw(color = ComposeColor(0xFFD7E7FF))
    val blue04 = colorDataRawOpaque(color = ComposeColor(0xFF7BADF4))
    val blue05 = colorDataRaw(color = ComposeColor(0xFF3178F2))
    val blue06 = colorDataRaw(color = ComposeColor(0xFF1050E5))
    val blue07 = colorDataRaw(color = ComposeColor(0xFF2E40D9))
    val blue08 = colorDataRaw(color = ComposeColor(0xFF232BC9))
    val blue09 = colorDataRaw(color = ComposeColor(0xFF2021A8))
    val blue10 = colorDataRawOpaque(color = ComposeColor(0xFF1F1D87))
    val blue11 = colorDataRawOpaque(color = ComposeColor(0xFF1E1768))
    val blue12 = colorDataRawOpaque(color = ComposeColor(0xFF181249))

    // ## Cyan Palette
    val cyan01 = colorDataRawOpaque(color = ComposeColor(0xFFEDFDFD))
    /**
     * Only cyan05 from this palette has a palette slot.
     */
    val cyan02 = colorDataRaw(color = ComposeColor(0xFFDCFBFC))
    val cyan03 = colorDataRawOpaque(color = ComposeColor(0xFFB8F9FB))
    val cyan04 = colorDataRawOpaque(color = ComposeColor(0xFF65EBF1))
    val cyan05 = colorDataRawOpaque(color = ComposeColor(0xFF26DBE2))
    val cyan06 = colorDataRawOpaque(color = ComposeColor(0xFF0FBDC3))
    val cyan07 = colorDataRawOpaque(color = ComposeColor(0xFF0BA1A7))
    val cyan08 = colorDataRawOpaque(color = ComposeColor(0xFF068287))
    val cyan09 = colorDataRawOpaque(color = ComposeColor(0xFF047276))
    val cyan10 = colorDataRawOpaque(color = ComposeColor(0xFF045D60))
    val cyan11 = colorDataRawOpaque(color = ComposeColor(0xFF034E51))
    val cyan12 = colorDataRawOpaque(color = ComposeColor(0xFF052D2F))

    // ## Lime Palette
    val lime01 = colorDataRawOpaque(color = ComposeColor(0xFFF4FCE5))
    /**
     * Only lime04 from this palette has a palette slot.
     */
    val lime02 = colorDataRaw(color = ComposeColor(0xFFCFF88B))
    val lime03 = colorDataRawOpaque(color = ComposeColor(0xFFC0ED70))
    val lime04 = colorDataRawOpaque(color = ComposeColor(0xFFA4E042))
    val lime05 = colorDataRawOpaque(color = ComposeColor(0xFF93CF32))
    val lime06 = colorDataRawOpaque(color = ComposeColor(0xFF84B831))
    val lime07 = colorDataRawOpaque(color = ComposeColor(0xFF6F9B28))
    val lime08 = colorDataRawOpaque(color = ComposeColor(0xFF618624))
    val lime09 = colorDataRawOpaque(color = ComposeColor(0xFF4E6C1C))
    val lime10 = colorDataRawOpaque(color = ComposeColor(0xFF3E5815))
    val lime11 = colorDataRawOpaque(color = ComposeColor(0xFF293B09))
    val lime12 = colorDataRawOpaque(color = ComposeColor(0xFF202B0F))

    // ## Green Palette
    val green01 = colorDataRawOpaque(color = ComposeColor(0xFFF3FAF4))
    /**
     * green02, green06, green07 and green09 are the green entries aliased by palette slots.
     */
    val green02 = colorDataRawOpaque(color = ComposeColor(0xFFEAFBEC))
    val green03 = colorDataRaw(color = ComposeColor(0xFFD1F6D3))
    val green04 = colorDataRawOpaque(color = ComposeColor(0xFFA8EEA8))
    val green05 = colorDataRawOpaque(color = ComposeColor(0xFF7AE175))
    val green06 = colorDataRawOpaque(color = ComposeColor(0xFF57D14A))
    val green07 = colorDataRaw(color = ComposeColor(0xFF2CA617))
    val green08 = colorDataRaw(color = ComposeColor(0xFF26860D))
    val green09 = colorDataRawOpaque(color = ComposeColor(0xFF2E6F1C))
    val green10 = colorDataRaw(color = ComposeColor(0xFF2C581C))
    val green11 = colorDataRawOpaque(color = ComposeColor(0xFF2A4B1C))
    val green12 = colorDataRawOpaque(color = ComposeColor(0xFF14290A))

    // ## Yellow Palette
    val yellow01 = colorDataRawOpaque(color = ComposeColor(0xFFFCFBEE))
    /**
     * yellow02, yellow03 and yellow09 are the yellow entries aliased by palette slots.
     */
    val yellow02 = colorDataRaw(color = ComposeColor(0xFFFFFD9F))
    val yellow03 = colorDataRawOpaque(color = ComposeColor(0xFFF7F965))
    val yellow04 = colorDataRawOpaque(color = ComposeColor(0xFFDEE32E))
    val yellow05 = colorDataRawOpaque(color = ComposeColor(0xFFC6CC07))
    val yellow06 = colorDataRawOpaque(color = ComposeColor(0xFFAAAF00))
    val yellow07 = colorDataRawOpaque(color = ComposeColor(0xFF919500))
    val yellow08 = colorDataRawOpaque(color = ComposeColor(0xFF757900))
    val yellow09 = colorDataRawOpaque(color = ComposeColor(0xFF666A00))
    val yellow10 = colorDataRawOpaque(color = ComposeColor(0xFF535600))
    val yellow11 = colorDataRawOpaque(color = ComposeColor(0xFF464800))
    val yellow12 = colorDataRawOpaque(color = ComposeColor(0xFF292903))

    // ## Gold Palette
    val gold01 = colorDataRawOpaque(color = ComposeColor(0xFFFCFBEE))
    /**
     * gold01, just above, has the same ARGB literal as yellow01 (0xFFFCFBEE). They are separate
     * vals, so changing one leaves the other unchanged.
     */
    val gold02 = colorDataRawOpaque(color = ComposeColor(0xFFFBF4CF))
    val gold03 = colorDataRawOpaque(color = ComposeColor(0xFFFDEFB6))
    val gold04 = colorDataRawOpaque(color = ComposeColor(0xFFFDEF8A))
    val gold05 = colorDataRawOpaque(color = ComposeColor(0xFFFCEA6B))
    val gold06 = colorDataRawOpaque(color = ComposeColor(0xFFFBE751))
    val gold07 = colorDataRaw(color = ComposeColor(0xFFFFEC3D))
    val gold08 = colorDataRawOpaque(color = ComposeColor(0xFFF6DC10))
    val gold09 = colorDataRawOpaque(color = ComposeColor(0xFFD9BE08))
    val gold10 = colorDataRawOpaque(color = ComposeColor(0xFFA9920E))
    val gold11 = colorDataRaw(color = ComposeColor(0xFF8C7400))
    val gold12 = colorDataRawOpaque(color = ComposeColor(0xFF4E4108))

    // ## Orange Palette
    val orange01 = colorDataRawOpaque(color = ComposeColor(0xFFFFFCF7))
    /**
     * orange02, orange05, orange07 and orange09 are the orange entries aliased by palette slots.
     */
    val orange02 = colorDataRawOpaque(color = ComposeColor(0xFFFFF6ED))
    val orange03 = colorDataRaw(color = ComposeColor(0xFFFFEBD5))
    val orange04 = colorDataRawOpaque(color = ComposeColor(0xFFFDD4AB))
    val orange05 = colorDataRawOpaque(color = ComposeColor(0xFFFCB575))
    val orange06 = colorDataRawOpaque(color = ComposeColor(0xFFFA8A3D))
    val orange07 = colorDataRaw(color = ComposeColor(0xFFFD6321))
    val orange08 = colorDataRaw(color = ComposeColor(0xFFD34500))
    val orange09 = colorDataRaw(color = ComposeColor(0xFFC13A0D))
    val orange10 = colorDataRawOpaque(color = ComposeColor(0xFF992F13))
    val orange11 = colorDataRawOpaque(color = ComposeColor(0xFF7B2913))
    val orange12 = colorDataRawOpaque(color = ComposeColor(0xFF431207))

    // ## Red Palette
    val red01 = colorDataRawOpaque(color = ComposeColor(0xFFFCF4F2))
    /**
     * red02, red05, red07 and red09 are the red entries aliased by palette slots.
     */
    val red02 = colorDataRaw(color = ComposeColor(0xFFFEE8E8))
    val red03 = colorDataRawOpaque(color = ComposeColor(0xFFFEDFDF))
    val red04 = colorDataRawOpaque(color = ComposeColor(0xFFFFA4A4))
    val red05 = colorDataRawOpaque(color = ComposeColor(0xFFF86B6B))
    val red06 = colorDataRaw(color = ComposeColor(0xFFF5413C))
    val red07 = colorDataRaw(color = ComposeColor(0xFFE21B14))
    val red08 = colorDataRaw(color = ComposeColor(0xFFBE1912))
    val red09 = colorDataRawOpaque(color = ComposeColor(0xFFAB1A12))
    val red10 = colorDataRawOpaque(color = ComposeColor(0xFF8A1912))
    val red11 = colorDataRawOpaque(color = ComposeColor(0xFF67110C))
    val red12 = colorDataRawOpaque(color = ComposeColor(0xFF520F0A))

    // ## Rose Palette
    val rose01 = colorDataRawOpaque(color = ComposeColor(0xFFFDF8F8))
    /**
     * No palette slot below points into the rose palette.
     */
    val rose02 = colorDataRawOpaque(color = ComposeColor(0xFFFCF1F2))
    val rose03 = colorDataRawOpaque(color = ComposeColor(0xFFFBE8EA))
    val rose04 = colorDataRawOpaque(color = ComposeColor(0xFFFBD1D6))
    val rose05 = colorDataRawOpaque(color = ComposeColor(0xFFFDB0BA))
    val rose06 = colorDataRawOpaque(color = ComposeColor(0xFFFE8297))
    val rose07 = colorDataRawOpaque(color = ComposeColor(0xFFFD4A78))
    val rose08 = colorDataRawOpaque(color = ComposeColor(0xFFE00C5C))
    val rose09 = colorDataRawOpaque(color = ComposeColor(0xFFC90A52))
    val rose10 = colorDataRawOpaque(color = ComposeColor(0xFFA30641))
    val rose11 = colorDataRawOpaque(color = ComposeColor(0xFF8A0536))
    val rose12 = colorDataRawOpaque(color = ComposeColor(0xFF52071E))

    // ## Olive Palette
    val olive01 = colorDataRawOpaque(color = ComposeColor(0xFFFAFAF3))
    /**
     * olive02, olive03 and olive06 are the olive entries aliased by the last three palette slots.
     */
    val olive02 = colorDataRaw(color = ComposeColor(0xFFF0F0E8))
    val olive03 = colorDataRaw(color = ComposeColor(0xFFEEEEDB))
    val olive04 = colorDataRawOpaque(color = ComposeColor(0xFFE6E6CA))
    val olive05 = colorDataRawOpaque(color = ComposeColor(0xFFDBDBBE))
    val olive06 = colorDataRawOpaque(color = ComposeColor(0xFFD0D0B0))
    val olive07 = colorDataRaw(color = ComposeColor(0xFFB7B78C))
    val olive08 = colorDataRawOpaque(color = ComposeColor(0xFF9F9F72))
    val olive09 = colorDataRawOpaque(color = ComposeColor(0xFF808051))
    val olive10 = colorDataRawOpaque(color = ComposeColor(0xFF66663A))
    val olive11 = colorDataRawOpaque(color = ComposeColor(0xFF525234))
    val olive12 = colorDataRawOpaque(color = ComposeColor(0xFF3E3E23))

    // ## Product palette
    // Numbered slots the product theme reads, in the order of the palettes above.
    val paletteColor01 = neutral01
    /**
     * Together with paletteColor01 above, slots 01 to 12 map one-to-one onto neutral01 to
     * neutral12. Each slot holds the same reference as its source val, so changing a neutral value
     * changes its slot too.
     */
    val paletteColor02 = neutral02
    val paletteColor03 = neutral03
    val paletteColor04 = neutral04
    val paletteColor05 = neutral05
    val paletteColor06 = neutral06
    val paletteColor07 = neutral07
    val paletteColor08 = neutral08
    val paletteColor09 = neutral09
    val paletteColor10 = neutral10
    val paletteColor11 = neutral11
    val paletteColor12 = neutral12
    /**
     * Slots 13 to 21 take blackAlpha04 through blackAlpha50, skipping blackAlpha02. These aliases
     * must stay below the vals they name, because the object's properties initialise in
     * declaration order.
     */
    val paletteColor13 = blackAlpha04
    val paletteColor14 = blackAlpha05
    val paletteColor15 = blackAlpha08
    val paletteColor16 = blackAlpha10
    val paletteColor17 = blackAlpha15
    val paletteColor18 = blackAlpha20
    val paletteColor19 = blackAlpha30
    val paletteColor20 = blackAlpha40
    val paletteColor21 = blackAlpha50
    /**
     * Blue fills slots 22 to 27 and leaves out blue01, blue03, blue04 and blue10 to blue12.
     */
    val paletteColor22 = blue02
    val paletteColor23 = blue05
    val paletteColor24 = blue06
    val paletteColor25 = blue07
    val paletteColor26 = blue08
    val paletteColor27 = blue09
    /**
     * Cyan and lime get one slot each, 28 and 29.
     */
    val paletteColor28 = cyan05
    val paletteColor29 = lime04
    /**
     * Green fills slots 30 to 33.
     */
    val paletteColor30 = green02
    val paletteColor31 = green06
    val paletteColor32 = green07
    val paletteColor33 = green09
    /**
     * Yellow fills slots 34 to 36. The jump from yellow03 to yellow09 is the widest gap within one
     * palette here.
     */
    val paletteColor34 = yellow02
    val paletteColor35 = yellow03
    val paletteColor36 = yellow09
    /**
     * Orange fills slots 37 to 40, using the same 02, 05, 07 and 09 steps that red uses in 41 to
     * 44.
     */
    val paletteColor37 = orange02
    val paletteColor38 = orange05
    val paletteColor39 = orange07
    val paletteColor40 = orange09
    val paletteColor41 = red02
    val paletteColor42 = red05
    val paletteColor43 = red07
    val paletteColor44 = red09
    /**
     * Olive fills the last slots, 45 to 47.
     */
    val paletteColor45 = olive02
    val paletteColor46 = olive03
    /**
     * The slots stop at 47. white, black, the white alphas, transparent, gold and rose have no
     * slot, so none of them can be reached by slot number.
     */
    val paletteColor47 = olive06
  }

  // ============================================================================
  // SIZE PRIMITIVES
  // ============================================================================

  object Size {
    /** Extra small size */
    val extraSmallSize = 12.dp

    /** Small size */
    val smallSize = 16.dp

    /** Medium size */
    val mediumSize = 20.dp

    /** Large size */
    val largeSize = 24.dp

    /** Extra large size */
    val extraLargeSize = 32.dp

    /** 2X large size */
    val xxLargeSize = 40.dp

    /** 3X large size */
    val xxxLargeSize = 48.dp
  }

  // ============================================================================
  // TYPOGRAPHY PRIMITIVES
  // ============================================================================

  object Typography {

    object FontFamily {

    }

    /**
     * Font weight primitives
     */
    object FontWeight {
    }

    /**
     * Font size primitives
     * Consistent font sizes for typography scale
     */
    object FontSize {
      /**
       * Sp follows the system font scale, so at a font scale of 1.3, 11 sp renders as 14.3 dp.
       */
      val fontSizeXs = 11.sp  // 11sp - Extra small text

      val fontSizeSm = 13.sp  // 13sp - Small text

      val fontSizeMd = 15.sp  // 15sp - Medium body text

      val fontSizeLg = 17.sp  // 17sp - Large body text

      /**
       * The first four sizes step by 2 sp. This one steps by 3 (17 to 20), and the next steps by
       * 4.
       */
      val fontSizeXl = 20.sp  // 20sp - Extra large body text

      val fontSize2xl = 24.sp  // 24sp - Small heading

      val fontSize3xl = 28.sp  // 28sp - Medium heading
      /**
       * Sits midway between fontSize3xl and fontSize4xl, 4 sp from each, keeping the 4 sp steps
       * from 20 up to 36.
       */
      val fontSize3xlPlus = 32.sp  // 32sp
      val fontSize4xl = 36.sp  // 36sp - Standard heading
      /**
       * From here the steps widen to 12 sp: 36, 48, 60, 72.
       */
      val fontSize5xl = 48.sp  // 48sp - Large heading
      val fontSize6xl = 60.sp  // 60sp - Extra large heading
      val fontSize7xl = 72.sp  // 72sp - Maximum heading size

    }

    /**
     * Line height primitives
     * Standard line height values for typography
     */
    object LineHeight {
      /**
       * An em line height scales with the text's own font size. 1.em on fontSize2xl gives a 24 sp
       * line, exactly the glyph size.
       */
      val tightLineHeight = 1.em  // 1.0 - Tight line height for headings
      /**
       * 1.2.em on fontSizeMd (15 sp) gives an 18 sp line.
       */
      val normalLineHeight = 1.2.em  // 1.2 - Normal line height for body text
      /**
       * 1.35.em on fontSizeLg (17 sp) gives a 22.95 sp line.
       */
      val relaxedLineHeight = 1.35.em  // 1.35 - Relaxed line height for readability
      val looseLineHeight = 1.5.em  // 1.5 - Loose line height for spacious layouts
      val extraLooseLineHeight = 1.75.em  // 1.75 - Extra loose line height
      /**
       * 2.em on fontSize7xl (72 sp) gives a 144 sp line.
       */
      val maximumLineHeight = 2.em  // 2.0 - Maximum line height for special cases
    }

    /**
     * Letter spacing primitives
     * Standard letter spacing values for typography
     */
    object LetterSpacing {
      /**
       * Unlike the em line heights, these sp values do not grow with the text's font size. −0.5 sp
       * tightens 11 sp and 72 sp text by the same amount per character.
       */
      val extraTightSpacing = (-0.5).sp  // -0.5sp
      val tightSpacing = (-0.25).sp  // -0.25sp - Tight letter spacing for headlines
      val normalSpacing = 0.sp  // 0sp - Normal letter spacing
      val slightSpacing = 0.25.sp  // 0.25sp
      val wideSpacing = 0.5.sp  // 0.5sp
      /**
       * Entries run from tightest to widest, so mediumSpacing, at 1 sp, is the widest value in the
       * set.
       */
      val mediumSpacing = 1.sp // 1sp - Medium letter spacing for reading
    }
  }
}
