package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.g
import androidx.compose.foundation.z
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.f
import androidx.compose.ui.layout.Q
import androidx.compose.ui.layout.y
import androidx.constraintlayout.compose.A
import androidx.constraintlayout.compose.G
import androidx.constraintlayout.compose.j
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.u
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.IconKt
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.LabelKt
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringDataBuilderKt
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.ModifierExtensionsKt
import com.ralvorio.onboarding.ui.onboard.compose.DispatchingComposeLambda
import com.google.android.gms.internal.mlkit_vision_barcode.i7
import com.google.android.gms.internal.mlkit_vision_barcode.j7
import com.google.android.gms.internal.mlkit_vision_barcode.k7
import com.google.firebase.platforminfo.c
import unnamed.ComposeNodeUpdater
import androidx.compose.ui.graphics.Color

public fun VerificationStep(
  data: VerificationStepData,
  modifier: Modifier?,
  details: ComposableLambdaImpl?,
  composer: Composer,
  changed: Int,
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.f0(-841260861)
  val usedModifier: Modifier?
  if (((changed or (if (composerImpl.f(data)) 4 else 2) or 0x30 or (if (composerImpl.h(details)) 256 else 128)) and 0x93) == 146 && composerImpl.E()) {
    composerImpl.X()
    usedModifier = modifier
  } else {
    // Everything below builds on p.a, and this value is what the restart callback at the end
    // receives.
    usedModifier = Modifier
    val fullWidth: Modifier = usedModifier.fillMaxWidth(1.0f)
    composerImpl.e0(-270267587)
    composerImpl.e0(-3687241)
    // Each of these three slots is filled once when empty and then read back, so the same
    // instances survive later passes.
    var measurerSlot = composerImpl.P()
    val empty: X = androidx.compose.runtime.Composer.Empty
    if (measurerSlot == empty) {
      measurerSlot = G()
      composerImpl.o0(measurerSlot)
    }
    composerImpl.r(false)
    val measurer = measurerSlot as G
    composerImpl.e0(-3687241)
    var scopeSlot = composerImpl.P()
    if (scopeSlot == empty) {
      scopeSlot = u()
      composerImpl.o0(scopeSlot)
    }
    composerImpl.r(false)
    val scope = scopeSlot as u
    composerImpl.e0(-3687241)
    var remeasureSlot = composerImpl.P()
    if (remeasureSlot == empty) {
      remeasureSlot = androidx.compose.runtime.mutableStateOf(false)
      composerImpl.o0(remeasureSlot)
    }
    composerImpl.r(false)
    val policyAndCallback = i7.c(scope, remeasureSlot as MutableState<Any?>, measurer, composerImpl)
    val measurePolicy = policyAndCallback.first as Q
    val onHelpersChanged = policyAndCallback.second as Function0<*>

    val semanticsBlock: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = { receiver ->
      androidx.constraintlayout.compose.K.a(receiver, measurer)
    }

    val layoutContent: (Composer, Int) -> Unit = { innerComposer, innerChanged ->
      if (((innerChanged and 0xb) xor 2) == 0 && (innerComposer as ComposerImpl).E()) {
        innerComposer.X()
      } else {
        // Read before the reset below, so the check at the end compares against the value from
        // before this pass.
        val helpersHashCode = scope.b
        scope.r()
        val contentComposer = innerComposer as ComposerImpl
        contentComposer.d0(389636977)
        val refs = scope.q().b_3 as u
        // One distinct reference per element: icon, connector, label, content.
        val iconRef: k = refs.p()
        val connectorRef: k = refs.p()
        val labelRef: k = refs.p()
        val contentRef: k = refs.p()
        val base = Modifier
        val circle: Modifier = f.b(base, g.a)
        contentComposer.d0(-680164280)
        val iconBackground: Long
        // Completed steps use the accent colour; otherwise a fixed colour from 0.08f. The
        // connector repeats this choice so the circle and line always match.
        if (data.isCompleted) {
          val accent: ColorData = DS.colors(contentComposer).foreground.accent.primary
          iconBackground = accent.resolve(contentComposer)
        } else {
          iconBackground = Color.Black.copy(alpha = 0.08f)
        }
        contentComposer.r(false)
        val rectangle = RectangleShape
        val iconBackgroundModifier: Modifier = z.g(circle, iconBackground, rectangle)
        contentComposer.d0(1849434622)
        var iconConstraintsSlot = contentComposer.P()
        val emptySlot: X = androidx.compose.runtime.Composer.Empty
        if (iconConstraintsSlot == emptySlot) {
          // Refers only to the parent, so it is built once with no keys and never rebuilt.
          iconConstraintsSlot = { constrain: j ->
            j7.i(constrain.e, constrain.c.c, 0.0f, 6)
          }
          contentComposer.o0(iconConstraintsSlot)
        }
        val iconConstraints = iconConstraintsSlot as Function1<j, Unit>
        contentComposer.r(false)
        val iconModifier: Modifier = u.o(iconBackgroundModifier, iconRef, iconConstraints)

        // Icon box node
        val iconBoxPolicy: Q = androidx.compose.foundation.layout.p.d(androidx.compose.ui.Alignment.Center, false)
        val iconHash = contentComposer.T.hashCode()
        val iconLocals = contentComposer.l()
        val iconMaterialized: Modifier = androidx.compose.ui.a.c(contentComposer, iconModifier)
        val nodeConstructor = androidx.compose.ui.node.j.b
        contentComposer.h0()
        if (contentComposer.S) {
          contentComposer.k(nodeConstructor)
        } else {
          contentComposer.r0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j.g
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(iconBoxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.j.f
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(iconLocals, setLocals)
        val setHash = androidx.compose.ui.node.j.j
        // The key hash is written on first insert, or when the stored value differs from this
        // pass.
        if (contentComposer.S || contentComposer.P() != iconHash) {
          ComposeNodeUpdater.setCompositeKeyHash(iconHash, contentComposer, iconHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.j.d
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(iconMaterialized, setModifier)
        // The icon sits inside the circle with gap.medium padding on every side.
        val iconPadding: Modifier = androidx.compose.foundation.layout.d.A(base, DS.spacing(contentComposer).gap.medium)
        val context = Context.Contained
        val icon: ImageData = data.icon
        val size = DSIcon.Size.XL
        val iconTint: ColorData
        // Pairs with the circle colour: inverse tint on the accent circle, neutral on the faint
        // one.
        if (data.isCompleted) {
          contentComposer.d0(-1689956292)
          iconTint = DS.colors(contentComposer).inverse.primary
          contentComposer.r(false)
        } else {
          contentComposer.d0(-1689857154)
          iconTint = DS.colors(contentComposer).foreground.neutral
          contentComposer.r(false)
        }
        val iconProperties = DSIcon.Properties(size, context, null, icon, iconTint, 4, null)
        DS.Icon(iconProperties, iconPadding, null, null, contentComposer, 64, 12)
        // Closes the icon box, so the connector, label and content are placed as its siblings.
        contentComposer.r(true)

        // Connector line below the icon
        contentComposer.d0(-680129479)
        val hasConnector = data.hasConnector
        if (hasConnector) {
          // The connector is a 2.0f wide column, only drawn when hasConnector is true.
          val lineWidth: Modifier = base.width(2.0.dp)
          contentComposer.d0(-680123972)
          val lineColor: Long
          if (data.isCompleted) {
            val accent: ColorData = DS.colors(contentComposer).foreground.accent.primary
            lineColor = accent.resolve(contentComposer)
          } else {
            lineColor = Color.Black.copy(alpha = 0.08f)
          }
          contentComposer.r(false)
          val lineBackground: Modifier = z.g(lineWidth, lineColor, rectangle)
          contentComposer.d0(-1633490746)
          // The lambda captures both iconRef and details, so a change in either rebuilds it. The
          // label and content lambdas are keyed only on the single ref they capture.
          val connectorInputsChanged = contentComposer.f(iconRef) or contentComposer.f(details)
          var connectorConstraintsSlot = contentComposer.P()
          if (connectorInputsChanged || connectorConstraintsSlot == emptySlot) {
            connectorConstraintsSlot = { constrain: j ->
              constrain.b(c(A.h))
              j7.i(constrain.e, iconRef.e, 0.0f, 6)
              k7.b(constrain.d, iconRef.b, 0.0f, 6)
              k7.b(constrain.f, iconRef.d, 0.0f, 6)
              if (details != null) {
                // With details, the line gets one extra link to the parent. Without details,
                // thenIf below gives it a fixed y.large size instead.
                j7.i(constrain.g, constrain.c.e, 0.0f, 6)
              }
            }
            contentComposer.o0(connectorConstraintsSlot)
          }
          val connectorConstraints = connectorConstraintsSlot as Function1<j, Unit>
          contentComposer.r(false)
          androidx.compose.foundation.layout.p.a(
            ModifierExtensionsKt.thenIf(
              u.o(lineBackground, connectorRef, connectorConstraints),
              base.height(DS.spacing(contentComposer).y.large),
              details == null,
            ),
            contentComposer,
            0,
          )
        }
        contentComposer.r(false)

        val labelProperties = DSLabel.Properties(
          StringDataBuilderKt.toStringData(data.title),
          DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium, 0, 2, null),
          null,
          DSLabel.Alignment.Left,
          false,
          false,
          0,
          0,
          244,
          null,
        )
        contentComposer.d0(5004770)
        val iconChanged = contentComposer.f(iconRef)
        var labelConstraintsSlot = contentComposer.P()
        if (iconChanged || labelConstraintsSlot == emptySlot) {
          labelConstraintsSlot = { constrain: j ->
            j7.i(constrain.e, iconRef.c, 0.0f, 6)
            j7.i(constrain.g, iconRef.e, 0.0f, 6)
            k7.b(constrain.d, iconRef.d, 8.0f, 4)
          }
          contentComposer.o0(labelConstraintsSlot)
        }
        val labelConstraints = labelConstraintsSlot as Function1<j, Unit>
        contentComposer.r(false)
        DS.Label(labelProperties, u.o(base, labelRef, labelConstraints), null, contentComposer, 64, 4)

        contentComposer.d0(5004770)
        val labelChanged = contentComposer.f(labelRef)
        var contentConstraintsSlot = contentComposer.P()
        // Content hangs under the label, so it is rebuilt whenever labelRef changes.
        if (labelChanged || contentConstraintsSlot == emptySlot) {
          contentConstraintsSlot = { constrain: j ->
            j7.i(constrain.e, labelRef.e, 0.0f, 6)
            k7.b(constrain.d, labelRef.b, 0.0f, 6)
            k7.b(constrain.f, constrain.c.d, 0.0f, 6)
            constrain.c(c(A.h))
          }
          contentComposer.o0(contentConstraintsSlot)
        }
        val contentConstraints = contentConstraintsSlot as Function1<j, Unit>
        contentComposer.r(false)
        val constrainedContent: Modifier = u.o(base, contentRef, contentConstraints)
        val bottomSpacing: SemanticSpacingTokens.Y = DS.spacing(contentComposer).y
        val topSpacing: SemanticSpacingTokens.Y = DS.spacing(contentComposer).y
        val gap: SemanticSpacingTokens.Gap = DS.spacing(contentComposer).gap
        // Padding is added only when there are details to wrap; otherwise the box has no inner
        // spacing.
        val paddedContent: Modifier = ModifierExtensionsKt.thenIf(
          constrainedContent,
          androidx.compose.foundation.layout.d.E(base, 0.0f, topSpacing.small, gap.large, bottomSpacing.medium, 1),
          details != null,
        )

        // Content box node below the label
        val contentBoxPolicy: Q = androidx.compose.foundation.layout.p.d(androidx.compose.ui.Alignment.TopStart, false)
        val contentHash = contentComposer.T.hashCode()
        val contentLocals = contentComposer.l()
        val contentMaterialized: Modifier = androidx.compose.ui.a.c(contentComposer, paddedContent)
        contentComposer.h0()
        if (contentComposer.S) {
          contentComposer.k(nodeConstructor)
        } else {
          contentComposer.r0()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(contentBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(contentLocals, setLocals)
        if (contentComposer.S || contentComposer.P() != contentHash) {
          ComposeNodeUpdater.setCompositeKeyHash(contentHash, contentComposer, contentHash, setHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(contentComposer).set(contentMaterialized, setModifier)
        // Every branch opens exactly one group and leaves it closed. The details path and the
        // empty path close it here.
        if (details != null) {
          contentComposer.d0(-668010607)
          details.invoke(base.fillMaxWidth(1.0f), contentComposer, 6)
          contentComposer.r(false)
        } else if (data.hasConnector) {
          contentComposer.d0(-667918723)
          // Also closes the group started above
          ComposeHelpers.heightSpacer(base, DS.spacing(contentComposer).y.large, contentComposer, false)
        } else {
          contentComposer.d0(-667837999)
          contentComposer.r(false)
        }
        // Closes the content box, then the group opened at the start of this block.
        contentComposer.r(true)
        contentComposer.r(false)
        // Helpers changed during this pass, so ask for another measure
        if (scope.b != helpersHashCode) {
          onHelpersChanged.invoke()
        }
      }
    }

    y.a(
      androidx.compose.ui.semantics.n.a(fullWidth, false, semanticsBlock),
      androidx.compose.runtime.internal.e.b(composerImpl, -819894182, layoutContent),
      measurePolicy,
      composerImpl,
      48,
    )
    composerImpl.r(false)
  }
  // Registers a restart callback built from the same arguments, with usedModifier in place of
  // modifier.
  val restartScope = composerImpl.v()
  if (restartScope != null) {
    restartScope.d = DispatchingComposeLambda(data, usedModifier, details, changed, 7)
  }
}
