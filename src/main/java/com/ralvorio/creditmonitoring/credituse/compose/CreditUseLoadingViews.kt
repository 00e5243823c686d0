package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.A0
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.w0
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityLoadingPlaceholderLambda
import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.contentPadding
import com.ralvorio.core.design.compose.ui.theme.detailRowSpacing
import com.ralvorio.core.design.compose.ui.theme.itemSpacing
import com.ralvorio.core.design.compose.ui.theme.rowTopPadding
import androidx.compose.material.Divider
import unnamed.ComposerHelpers

fun LoadingSkeleton(
    modifier: Modifier.Companion?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.f0(-1299171359)
    var currentModifier = modifier
    // Or-ing in 6 sets bit 1, so the masked result is 2 or 3. Changed 0 gives 6 and 3 = 2, which
    // consults E(). Changed 1 gives 7 and 3 = 3, which always composes.
    if (((changed or 6) and 3) != 2 || !composerImpl.E()) {
        // The passed modifier is ignored; the skeleton always starts from the plain Modifier
        val baseModifier = Modifier
        currentModifier = baseModifier
        val fullWidthModifier = baseModifier.fillMaxWidth(1f)
        val columnModifier = fullWidthModifier.padding(contentPadding)
        // Column layout node
        val columnPolicy = y.a(Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        // The key hash is read before h0() and later compared with P() to decide whether
        // updateCompositeKeyHash runs.
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = androidx.compose.ui.a.c(composerImpl, columnModifier)
        val nodeConstructor = androidx.compose.ui.node.j.b
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.j.g)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.j.f)
        val setKeyHash = androidx.compose.ui.node.j.j
        if (composerImpl.S || composerImpl.P() != keyHash) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, androidx.compose.ui.node.j.d)
        // 0x36 equals the 54 used in LoanRowSkeleton, and 0xC equals 12.
        shimmerPillViewLight(15f, 70f, null, null, composerImpl, 0x36, 0xC)
        // Mask 13 is binary 1101. Only bit 1 is clear, the bit for the one non-zero padding
        // argument, contentPadding.
        shimmerPillViewLight(
            15f,
            120f,
            baseModifier.padding(top = contentPadding),
            null,
            composerImpl,
            0x36,
            8
        )
        LoanRowSkeleton(0, composerImpl)
        Divider(
            baseModifier.padding(vertical = contentPadding),
            RalvorioTheme.getColors(composerImpl).dividerColor()
        )
        shimmerPillViewLight(15f, 120f, null, null, composerImpl, 0x36, 0xC)
        LoanRowSkeleton(0, composerImpl)
        // Each h0() in this file is followed by exactly one r(true) once its children are emitted.
        // Keep them paired when adding or removing nodes.
        composerImpl.r(true)
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // Captures this call's changed and currentModifier. After a composed pass that is the
        // plain Modifier; in the skipped branch it is still the caller's value.
        scope.d = ActivityLoadingPlaceholderLambda(
            changed,
            4,
            currentModifier
        )
    }
}

fun LoanRowSkeleton(changed: Int, composer: Composer) {
    val composer2 = composer as ComposerImpl
    composer2.f0(-1548460714)
    // Unlike LoadingSkeleton, changed 0 is the value that consults E(), and any non-zero changed
    // always composes. Both callers here pass 0.
    if (changed == 0 && composer2.E()) {
        composer2.X()
    } else {
        val baseModifier = Modifier
        shimmerPillViewLight(15.0f, 60.0f, baseModifier.padding(top = contentPadding), null, composer2, 0x36, 8)
        // First row layout node
        val firstRowModifier = baseModifier.padding(top = rowTopPadding)
        val rowArrangement = Arrangement.Start
        val rowAlignment = androidx.compose.ui.Alignment.Top
        val firstRowPolicy = w0.a(rowArrangement, rowAlignment, composer2, 0)
        val firstKeyHash = composer2.T.hashCode()
        val firstLocalMap = composer2.l()
        val firstMaterialized = androidx.compose.ui.a.c(composer2, firstRowModifier)
        // nodeConstructor and the setter values fetched below are reused by all three rows.
        val nodeConstructor = androidx.compose.ui.node.j.b
        composer2.h0()
        if (composer2.S) {
            composer2.k(nodeConstructor)
        } else {
            composer2.r0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j.g
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(firstRowPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.j.f
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(firstLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.j.j
        if (composer2.S || composer2.P() != firstKeyHash) {
            ComposerHelpers.updateCompositeKeyHash(firstKeyHash, composer2, firstKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.j.d
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(firstMaterialized, setModifier)
        shimmerPillViewLight(15f, 100f, null, null, composer2, 54, 12)
        Spacer(A0.a(1f, baseModifier, true))
        shimmerPillViewLight(15.0f, 25.0f, null, null, composer2, 0x36, 12)
        composer2.r(true)
        // Emitted after the first row's r(true) and before the second row's h0(), so it belongs to
        // neither row.
        shimmerPillViewLight(10f, 400f, baseModifier.padding(top = itemSpacing), null, composer2, 0x36, 8)
        // Second row layout node
        val secondRowModifier = baseModifier.padding(top = itemSpacing)
        val secondRowPolicy = w0.a(rowArrangement, rowAlignment, composer2, 0)
        val secondKeyHash = composer2.T.hashCode()
        val secondLocalMap = composer2.l()
        val secondMaterialized = androidx.compose.ui.a.c(composer2, secondRowModifier)
        composer2.h0()
        if (composer2.S) {
            composer2.k(nodeConstructor)
        } else {
            composer2.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(secondRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(secondLocalMap, setLocalMap)
        if (composer2.S || composer2.P() != secondKeyHash) {
            ComposerHelpers.updateCompositeKeyHash(secondKeyHash, composer2, secondKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(secondMaterialized, setModifier)
        shimmerPillViewLight(15f, 75f, null, null, composer2, 54, 12)
        Spacer(A0.a(1f, baseModifier, true))
        shimmerPillViewLight(15f, 100f, null, null, composer2, 54, 12)
        composer2.r(true)
        // Third row layout node
        val thirdRowModifier = baseModifier.padding(top = detailRowSpacing)
        val thirdRowPolicy = w0.a(rowArrangement, rowAlignment, composer2, 0)
        val thirdKeyHash = composer2.T.hashCode()
        val thirdLocalMap = composer2.l()
        val thirdMaterialized = androidx.compose.ui.a.c(composer2, thirdRowModifier)
        composer2.h0()
        if (composer2.S) {
            composer2.k(nodeConstructor)
        } else {
            composer2.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(thirdRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(thirdLocalMap, setLocalMap)
        if (composer2.S || composer2.P() != thirdKeyHash) {
            ComposerHelpers.updateCompositeKeyHash(thirdKeyHash, composer2, thirdKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer2).set(thirdMaterialized, setModifier)
        shimmerPillViewLight(15f, 90f, null, null, composer2, 54, 12)
        Spacer(A0.a(1f, baseModifier, true))
        shimmerPillViewLight(15f, 90f, null, null, composer2, 54, 12)
        composer2.r(true)
    }
    val base = composer2.v()
    if (base != null) {
        // Unlike LoadingSkeleton, the lambda given here carries neither changed nor a modifier.
        base.d = CreditUseLoadingLambda()
    }
}
