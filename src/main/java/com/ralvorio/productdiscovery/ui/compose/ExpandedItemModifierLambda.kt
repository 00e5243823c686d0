package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.ui.graphics.Color
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.F
import androidx.compose.animation.core.H0
import androidx.compose.animation.core.J0
import androidx.compose.animation.core.y0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X
import androidx.compose.runtime.k1
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.y
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.theme.DS
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.ui.util.toColor

/**
 * Composed modifier for the expanded product card. Height, paddings and background color
 * animate with [expandState] between the preview and the expanded layout.
 */
internal class ExpandedItemModifierLambda(
    val content: ProductDiscoveryContent,
    val state: ProductDiscoveryViewState,
    val expandState: Transition<Any?>,
) : Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        val composerImpl = composer as ComposerImpl
        composerImpl.d0(-906969109)
        val groupId = content.groupId
        val productGroups = state.productGroups
        composerImpl.d0(-1633490746)
        // The group color is recomputed only when groupId or productGroups changes, or when
        // nothing is cached yet. Otherwise the earlier value is reused.
        val colorKeysChanged = composerImpl.d(groupId) or composerImpl.f(productGroups)
        var tmp: Any? = composerImpl.P()
        val empty: X = androidx.compose.runtime.Composer.Empty
        if (colorKeysChanged || tmp === empty) {
            val groupBackgroundColor = getGroupBackgroundColor(state, content.groupId).toColor()
            tmp = androidx.compose.ui.graphics.Color(groupBackgroundColor.toULong())
            composerImpl.o0(tmp)
        }
        // This unwrapped group color is the value used for every collapsed state of the animated
        // background below.
        val backgroundColor = (tmp as androidx.compose.ui.graphics.Color).value
        composerImpl.r(false)
        val displayMetrics: DisplayMetrics =
            (composerImpl.j(AndroidCompositionLocals_androidKt.c_2) as Resources).displayMetrics
        // Dividing by density turns the productCount figure from pixels into dp. For example, 1200
        // at density 3.0 gives an expanded height of 400.
        val expandedHeightValue = productCount / displayMetrics.density
        val borderShape: SemanticSizingTokens.SizingType = DS.getSizing(composerImpl).xs
        val productHeightSpec = `ProductExploreScreenKt$getModifierForExpandedItem$1$productHeight$2`.b
        val dpConverter: J0 = androidx.compose.animation.core.f.l

        // The initial state is read without snapshot observation unless the transition is seeking.
        val heightInitialState: Any?
        if (!expandState.g()) {
            composerImpl.d0(1666599280)
            val transitionChanged = composerImpl.f(expandState)
            var cached: Any? = composerImpl.P()
            if (transitionChanged || cached === empty) {
                val snapshot = financial.atomic.muppet.http.a.o()
                val readObserver = snapshot?.e()
                val previousSnapshot = financial.atomic.muppet.http.a.r(snapshot)
                try {
                    cached = expandState.c()
                } finally {
                    financial.atomic.muppet.http.a.t(snapshot, previousSnapshot, readObserver)
                }
                composerImpl.o0(cached)
            }
            composerImpl.r(false)
            heightInitialState = cached
        } else {
            composerImpl.d0(1666853325)
            composerImpl.r(false)
            heightInitialState = expandState.c()
        }
        val heightInitialContent = heightInitialState as ProductDiscoveryContent?
        composerImpl.d0(-94704171)
        // Null content means collapsed and maps to previewHeightDp. Any non-null content maps to
        // the expanded height. The target at line 95 uses the same mapping, so the height only
        // animates when the state switches between null and non-null.
        val initialHeight = if (heightInitialContent != null) expandedHeightValue else previewHeightDp
        composerImpl.r(false)
        val initialHeightDp = androidx.compose.ui.unit.f(initialHeight)
        // This holder is rebuilt only when expandState itself changes. Otherwise the same holder
        // is reused on every call.
        val heightTargetKeyChanged = composerImpl.f(expandState)
        var heightTargetState: Any? = composerImpl.P()
        if (heightTargetKeyChanged || heightTargetState === empty) {
            heightTargetState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$1`(expandState)
            )
            composerImpl.o0(heightTargetState)
        }
        val heightTargetContent = (heightTargetState as k1).value as ProductDiscoveryContent?
        composerImpl.d0(-94704171)
        // This must stay the mirror of the initial mapping at line 82. If the two disagree, the
        // animation would jump at its start or end.
        val targetHeight = if (heightTargetContent == null) previewHeightDp else expandedHeightValue
        composerImpl.r(false)
        val targetHeightDp = androidx.compose.ui.unit.f(targetHeight)
        val heightSegmentKeyChanged = composerImpl.f(expandState)
        var heightSegmentState: Any? = composerImpl.P()
        if (heightSegmentKeyChanged || heightSegmentState === empty) {
            heightSegmentState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$2`(expandState)
            )
            composerImpl.o0(heightSegmentState)
        }
        // All five animations in this method are driven by expandState. They therefore start and
        // finish together.
        val productHeight: y0 = H0.c(
            expandState,
            initialHeightDp,
            targetHeightDp,
            productHeightSpec.invoke((heightSegmentState as k1).value, composerImpl, 0) as F,
            dpConverter,
            composerImpl,
            196608
        )

        // The initial state is read the same way as for the height. Each property keeps its own
        // cached copy rather than sharing the height's.
        val horizontalPaddingSpec = `ProductExploreScreenKt$getModifierForExpandedItem$1$horizontalPadding$2`.b
        val horizontalInitialState: Any?
        if (!expandState.g()) {
            composerImpl.d0(1666599280)
            val transitionChanged = composerImpl.f(expandState)
            var cached: Any? = composerImpl.P()
            if (transitionChanged || cached === empty) {
                val snapshot = financial.atomic.muppet.http.a.o()
                val readObserver = snapshot?.e()
                val previousSnapshot = financial.atomic.muppet.http.a.r(snapshot)
                try {
                    cached = expandState.c()
                } finally {
                    financial.atomic.muppet.http.a.t(snapshot, previousSnapshot, readObserver)
                }
                composerImpl.o0(cached)
            }
            composerImpl.r(false)
            horizontalInitialState = cached
        } else {
            composerImpl.d0(1666853325)
            composerImpl.r(false)
            horizontalInitialState = expandState.c()
        }
        val horizontalInitialContent = horizontalInitialState as ProductDiscoveryContent?
        composerImpl.d0(1525130220)
        // When expanded there is no horizontal inset. In the preview state the xs horizontal
        // spacing applies on both the initial and target side.
        val initialHorizontal = if (horizontalInitialContent != null) 0f else DS.getSpacing(composerImpl).xs.horizontal
        composerImpl.r(false)
        val initialHorizontalDp = androidx.compose.ui.unit.f(initialHorizontal)
        val horizontalTargetKeyChanged = composerImpl.f(expandState)
        var horizontalTargetState: Any? = composerImpl.P()
        if (horizontalTargetKeyChanged || horizontalTargetState === empty) {
            horizontalTargetState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$3`(expandState)
            )
            composerImpl.o0(horizontalTargetState)
        }
        val horizontalTargetContent = (horizontalTargetState as k1).value as ProductDiscoveryContent?
        composerImpl.d0(1525130220)
        val targetHorizontal = if (horizontalTargetContent != null) 0f else DS.getSpacing(composerImpl).xs.horizontal
        composerImpl.r(false)
        val targetHorizontalDp = androidx.compose.ui.unit.f(targetHorizontal)
        val horizontalSegmentKeyChanged = composerImpl.f(expandState)
        var horizontalSegmentState: Any? = composerImpl.P()
        if (horizontalSegmentKeyChanged || horizontalSegmentState === empty) {
            horizontalSegmentState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$4`(expandState)
            )
            composerImpl.o0(horizontalSegmentState)
        }
        val horizontalPadding: y0 = H0.c(
            expandState,
            initialHorizontalDp,
            targetHorizontalDp,
            horizontalPaddingSpec.invoke((horizontalSegmentState as k1).value, composerImpl, 0) as F,
            dpConverter,
            composerImpl,
            196608
        )

        val topPaddingSpec = `ProductExploreScreenKt$getModifierForExpandedItem$1$topPadding$2`.b
        val topInitialState: Any?
        if (!expandState.g()) {
            composerImpl.d0(1666599280)
            val transitionChanged = composerImpl.f(expandState)
            var cached: Any? = composerImpl.P()
            if (transitionChanged || cached === empty) {
                val snapshot = financial.atomic.muppet.http.a.o()
                val readObserver = snapshot?.e()
                val previousSnapshot = financial.atomic.muppet.http.a.r(snapshot)
                try {
                    cached = expandState.c()
                } finally {
                    financial.atomic.muppet.http.a.t(snapshot, previousSnapshot, readObserver)
                }
                composerImpl.o0(cached)
            }
            composerImpl.r(false)
            topInitialState = cached
        } else {
            composerImpl.d0(1666853325)
            composerImpl.r(false)
            topInitialState = expandState.c()
        }
        val topInitialContent = topInitialState as ProductDiscoveryContent?
        composerImpl.d0(-1063508865)
        // Expanded content gets expandedTopPaddingDp. The preview state uses the gap's vertical
        // spacing.
        val initialTop = if (topInitialContent != null) expandedTopPaddingDp else DS.getSpacing(composerImpl).gap.vertical
        composerImpl.r(false)
        val initialTopDp = androidx.compose.ui.unit.f(initialTop)
        val topTargetKeyChanged = composerImpl.f(expandState)
        var topTargetState: Any? = composerImpl.P()
        if (topTargetKeyChanged || topTargetState === empty) {
            topTargetState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$5`(expandState)
            )
            composerImpl.o0(topTargetState)
        }
        val topTargetContent = (topTargetState as k1).value as ProductDiscoveryContent?
        composerImpl.d0(-1063508865)
        val targetTop = if (topTargetContent != null) expandedTopPaddingDp else DS.getSpacing(composerImpl).gap.vertical
        composerImpl.r(false)
        val targetTopDp = androidx.compose.ui.unit.f(targetTop)
        val topSegmentKeyChanged = composerImpl.f(expandState)
        var topSegmentState: Any? = composerImpl.P()
        if (topSegmentKeyChanged || topSegmentState === empty) {
            topSegmentState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$6`(expandState)
            )
            composerImpl.o0(topSegmentState)
        }
        val topPadding: y0 = H0.c(
            expandState,
            initialTopDp,
            targetTopDp,
            topPaddingSpec.invoke((topSegmentState as k1).value, composerImpl, 0) as F,
            dpConverter,
            composerImpl,
            196608
        )

        val bottomPaddingSpec = `ProductExploreScreenKt$getModifierForExpandedItem$1$bottomPadding$2`.b
        val bottomInitialState: Any?
        if (!expandState.g()) {
            composerImpl.d0(1666599280)
            val transitionChanged = composerImpl.f(expandState)
            var cached: Any? = composerImpl.P()
            if (transitionChanged || cached === empty) {
                val snapshot = financial.atomic.muppet.http.a.o()
                val readObserver = snapshot?.e()
                val previousSnapshot = financial.atomic.muppet.http.a.r(snapshot)
                try {
                    cached = expandState.c()
                } finally {
                    financial.atomic.muppet.http.a.t(snapshot, previousSnapshot, readObserver)
                }
                composerImpl.o0(cached)
            }
            composerImpl.r(false)
            bottomInitialState = cached
        } else {
            composerImpl.d0(1666853325)
            composerImpl.r(false)
            bottomInitialState = expandState.c()
        }
        val bottomInitialContent = bottomInitialState as ProductDiscoveryContent?
        composerImpl.d0(-1993825723)
        // The bottom padding drops to 0 when expanded, so only the top padding separates the
        // expanded card.
        val initialBottom = if (bottomInitialContent != null) 0f else DS.getSpacing(composerImpl).gap.vertical
        composerImpl.r(false)
        val initialBottomDp = androidx.compose.ui.unit.f(initialBottom)
        val bottomTargetKeyChanged = composerImpl.f(expandState)
        var bottomTargetState: Any? = composerImpl.P()
        if (bottomTargetKeyChanged || bottomTargetState === empty) {
            bottomTargetState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$7`(expandState)
            )
            composerImpl.o0(bottomTargetState)
        }
        val bottomTargetContent = (bottomTargetState as k1).value as ProductDiscoveryContent?
        composerImpl.d0(-1993825723)
        val targetBottom = if (bottomTargetContent != null) 0f else DS.getSpacing(composerImpl).gap.vertical
        composerImpl.r(false)
        val targetBottomDp = androidx.compose.ui.unit.f(targetBottom)
        val bottomSegmentKeyChanged = composerImpl.f(expandState)
        var bottomSegmentState: Any? = composerImpl.P()
        if (bottomSegmentKeyChanged || bottomSegmentState === empty) {
            bottomSegmentState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateDp$8`(expandState)
            )
            composerImpl.o0(bottomSegmentState)
        }
        val bottomPadding: y0 = H0.c(
            expandState,
            initialBottomDp,
            targetBottomDp,
            bottomPaddingSpec.invoke((bottomSegmentState as k1).value, composerImpl, 0) as F,
            dpConverter,
            composerImpl,
            196608
        )

        val backgroundColorSpec = `ProductExploreScreenKt$getModifierForExpandedItem$1$backgroundColorTargetValue$2`.b
        // This reads the target content directly, outside the cached holders, only to choose the
        // color space for the converter.
        val currentTargetContent = expandState.d.value as ProductDiscoveryContent?
        composerImpl.d0(499464850)
        // Non-null content targets f_2. Null targets the group background color.
        val targetColorValue = if (currentTargetContent != null) Color.White else backgroundColor
        composerImpl.r(false)
        // The color converter depends on the color space of the target color.
        val colorSpace = androidx.compose.ui.graphics.s.f(targetColorValue)
        // The converter is rebuilt only when the target color's color space changes. Switching
        // between f_2 and a group color in a different space therefore creates a new converter.
        val colorSpaceChanged = composerImpl.f(colorSpace)
        var cachedConverter: Any? = composerImpl.P()
        if (colorSpaceChanged || cachedConverter === empty) {
            val colorToVector = androidx.compose.animation.c.l
            val vectorToColor = androidx.camera.lifecycle.e(colorSpace, 4)
            val converter = J0(colorToVector, vectorToColor)
            composerImpl.o0(converter)
            cachedConverter = converter
        }
        val colorConverter = cachedConverter as J0
        val colorInitialState: Any?
        if (!expandState.g()) {
            composerImpl.d0(1666599280)
            val transitionChanged = composerImpl.f(expandState)
            var cached: Any? = composerImpl.P()
            if (transitionChanged || cached === empty) {
                val snapshot = financial.atomic.muppet.http.a.o()
                val readObserver = snapshot?.e()
                val previousSnapshot = financial.atomic.muppet.http.a.r(snapshot)
                try {
                    cached = expandState.c()
                } finally {
                    financial.atomic.muppet.http.a.t(snapshot, previousSnapshot, readObserver)
                }
                composerImpl.o0(cached)
            }
            composerImpl.r(false)
            colorInitialState = cached
        } else {
            composerImpl.d0(1666853325)
            composerImpl.r(false)
            colorInitialState = expandState.c()
        }
        val colorInitialContent = colorInitialState as ProductDiscoveryContent?
        composerImpl.d0(499464850)
        // This uses the same null to group color, non-null to f_2 mapping as the target. A state
        // that does not change then yields equal start and end colors.
        val initialColorValue = if (colorInitialContent != null) Color.White else backgroundColor
        composerImpl.r(false)
        val initialColor = androidx.compose.ui.graphics.Color(initialColorValue.toULong())
        val colorTargetKeyChanged = composerImpl.f(expandState)
        var colorTargetState: Any? = composerImpl.P()
        if (colorTargetKeyChanged || colorTargetState === empty) {
            colorTargetState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateColor$1`(expandState)
            )
            composerImpl.o0(colorTargetState)
        }
        val colorTargetContent = (colorTargetState as k1).value as ProductDiscoveryContent?
        composerImpl.d0(499464850)
        // This must match lines 299 and 338. Otherwise the converter's color space and the
        // animated end value could differ.
        val animatedTargetColorValue =
            if (colorTargetContent != null) Color.White else backgroundColor
        composerImpl.r(false)
        val targetColor = androidx.compose.ui.graphics.Color(animatedTargetColorValue.toULong())
        val colorSegmentKeyChanged = composerImpl.f(expandState)
        var colorSegmentState: Any? = composerImpl.P()
        if (colorSegmentKeyChanged || colorSegmentState === empty) {
            colorSegmentState = androidx.compose.runtime.derivedStateOf(
                `ProductExploreScreenKt$getModifierForExpandedItem$1$invoke$$inlined$animateColor$2`(expandState)
            )
            composerImpl.o0(colorSegmentState)
        }
        val animatedBackgroundColor: y0 = H0.c(
            expandState,
            initialColor,
            targetColor,
            backgroundColorSpec.invoke((colorSegmentState as k1).value, composerImpl, 0) as F,
            colorConverter,
            composerImpl,
            196608
        )

        composerImpl.d0(-1224400529)
        // The measure lambda is rebuilt only when one of the four animation holders is replaced. A
        // new animated value alone does not rebuild it.
        val layoutKeysChanged = composerImpl.f(horizontalPadding) or composerImpl.f(topPadding) or
            composerImpl.f(bottomPadding) or composerImpl.f(productHeight)
        var cachedLayout: Any? = composerImpl.P()
        if (layoutKeysChanged || cachedLayout === empty) {
            // Argument order is horizontal, top, bottom, then height. ExpandedItemLayoutLambda
            // receives them positionally, so swapping two values would compile silently.
            cachedLayout = ExpandedItemLayoutLambda(horizontalPadding, topPadding, bottomPadding, productHeight)
            composerImpl.o0(cachedLayout)
        }
        val measure = cachedLayout as ExpandedItemLayoutLambda
        composerImpl.r(false)
        val layoutModifier = y.l(modifier, measure)
        composerImpl.d0(-1746271574)
        // The draw lambda gets both the static group color and the animated one, plus the xs
        // corner radius. It is rebuilt when any of these three changes.
        val colorKeysDrawChanged = composerImpl.e(backgroundColor) or composerImpl.f(animatedBackgroundColor)
        val cornerRadius = borderShape.cornerRadius
        val drawKeysChanged = colorKeysDrawChanged or composerImpl.c(cornerRadius)
        var cachedDraw: Any? = composerImpl.P()
        if (drawKeysChanged || cachedDraw === empty) {
            cachedDraw = ExpandedItemBackgroundLambda(backgroundColor, animatedBackgroundColor, cornerRadius)
            composerImpl.o0(cachedDraw)
        }
        val draw = cachedDraw as ExpandedItemBackgroundLambda
        composerImpl.r(false)
        // The background is applied on top of the layout modifier, so it follows the animated size
        // and paddings.
        val result = androidx.compose.ui.draw.f.e(layoutModifier, draw)
        composerImpl.r(false)
        return result
    }
}
