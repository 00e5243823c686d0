/*
 * Returns one preset value chosen by an integer case index, and acts as a no-argument function for
 * preview or sample data. Each call to invoke runs the case again. Cases that construct objects,
 * such as the component list, the Style, the SupervisorJob and the fake referrals API, yield a new
 * instance every time. Cases that read existing constants or defaults return those values
 * directly. Several listed indices, and any index outside 0 to 28, yield Unit.
 */
package com.ralvorio.design.system.v2

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus
import com.ralvorio.design.system.v2.tokens.semantic.ThemeConfiguration
import com.ralvorio.design.system.v2.tokens.semantic.product.product
import com.ralvorio.design_system.components.input.password_field.DSPasswordField
import com.ralvorio.design_system.style.Style
import com.ralvorio.design_system.style.global.Tokens
import com.ralvorio.design_system.style.semantic.SemanticBorderRadiusTokens
import com.ralvorio.design_system.style.semantic.SemanticBorderWidthTokens
import com.ralvorio.design_system.style.semantic.SemanticColorTokens
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase
import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.landing.configvars.AppVersionConfigVars
import com.ralvorio.network.referrals.test.FakeReferralsApiImpl
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.collections.p
import kotlin.collections.z
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.internal.a0

/**
 * The index is fixed at construction, so each instance always produces the same kind of value.
 */
class PreviewValueSupplier(@JvmField val caseIndex: Int) : () -> Any? {

    // The password field state is not used; this supplier always takes case 6.
    constructor(state: DSPasswordField.State) : this(6)

    /**
     * A plain when on the index; there is no caching, and an unknown index falls through to Unit
     * instead of throwing.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> ThemeConfiguration.product.success
        1 -> ThemeConfiguration.product.primary
        2 -> ThemeConfiguration.product.surface0
        3 -> ThemeConfiguration.product.alert
        // The list holds one entry per ComponentGroup value plus one. For example, three groups
        // give four entries, with the tile container always last.
        4 -> {
            // One experimental placeholder per group, followed by the tile container.
            val placeholders = ComponentGroup.values().map { group ->
                ComponentMetadata(
                    "${group.name.lowercase(Locale.ROOT)}_placeholder",
                    "${group.displayName} Placeholder",
                    "Placeholder for ${group.displayName} components",
                    group,
                    ComponentStatus.EXPERIMENTAL,
                    0
                )
            }
            // A CopyOnWriteArrayList is mutable, which the add below needs.
            val components = CopyOnWriteArrayList(p.t0(placeholders))
            components.add(
                ComponentMetadata(
                    "tile_container",
                    "TileContainer",
                    "Tappable container for displaying content in tile/card style.",
                    ComponentGroup.CONTAINERS,
                    ComponentStatus.STABLE,
                    1
                )
            )
            components
        }

        5 -> Unit
        6 -> Unit
        7 -> {
            // Case 7 assembles a full Style from the same factories that cases 8 to 13 return one
            // at a time. Brand.create() is called separately for the light and dark palettes.
            val typography = SemanticTypeTokens.Typography.create()
            val lightColors = SemanticColorTokens.Colors.ofLight(SemanticColorTokens.Brand.create())
            val darkColors = SemanticColorTokens.Colors.ofDark(SemanticColorTokens.Brand.create())
            val borderRadius = SemanticBorderRadiusTokens.BorderRadius.placeholder()
            val borderWidth = SemanticBorderWidthTokens.BorderWidth.placeholder()
            val sizing = SemanticSizingTokens.Sizing.placeholder()
            val spacing = SemanticSpacingTokens.Spacing.empty()
            // Arguments are positional: sizing, spacing, light colors, dark colors, border radius,
            // border width, then typography.
            Style(sizing, spacing, lightColors, darkColors, borderRadius, borderWidth, typography)
        }
        8 -> SemanticBorderRadiusTokens.BorderRadius.placeholder()
        9 -> SemanticBorderWidthTokens.BorderWidth.placeholder()
        10 -> SemanticColorTokens.Colors.ofLight(SemanticColorTokens.Brand.create())
        11 -> SemanticSizingTokens.Sizing.placeholder()
        12 -> SemanticSpacingTokens.Spacing.empty()
        13 -> SemanticTypeTokens.Typography.create()
        14 -> false
        15 -> Tokens
        16 -> AlertCardOverrideUseCase.noEarningsOverride
        // A new SupervisorJob is created on each call, so callers never share a job.
        17 -> SupervisorJob()
        // The card type gets a fresh empty LinkedHashSet and a null final argument.
        18 -> HomeCardType("heroCard", z.b, LinkedHashSet<String>(), null)
        19 -> false
        20 -> HeroCardConfigVars.DEFAULT_PAYCHECK_DAYS
        21 -> Unit
        22 -> Unit
        // Passes EarlyPayStatus's fully qualified name together with all of its enum values.
        23 -> a0.f("com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus", EarlyPayStatus.values())
        24 -> EarlyPayStatus.Companion.serializer()
        25 -> AppVersionConfigVars.defaultVersionNext
        26 -> AppVersionConfigVars.defaultVersion
        27 -> Unit
        // Creates a new fake instance per call, so no state carries over between calls.
        28 -> FakeReferralsApiImpl()
        else -> Unit
    }
}
