/*
 * Draws a bank-verification screen from a VerifyBankViewState and three click handlers.
 * VerifyBankScreen runs an optional callback once, then passes everything to VerifyBankContent.
 * VerifyBankContent stacks a back-arrow header, a scrollable middle and a continue button. The
 * middle holds an illustration, the title and subtitle, and the bullet list. The privacy handler
 * travels from VerifyBankScreen through BulletPointList into every PrivacyBulletPoint, where it
 * becomes a clickable span in the description. The only state held here is the remembered lambdas
 * and the scroll state.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ralvorio.bankconnection.manualaccountlinking.verifybank.BulletPoint
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.VerifyBankViewState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
public fun PrivacyBulletPoint(icon: ImageData, title: StringData, description: StringData, onClick: Function0<Unit>) {
  Row(modifier = Modifier.fillMaxWidth()) {
    // Each bullet is laid out left to right as a small standalone icon, a medium spacer, then a
    // title-plus-description content block.
    DS.Icon(DSIcon.Properties(DSIcon.Size.Small, Context.Standalone, DSIcon.Background.Default, icon))
    Spacer(Modifier.width(DS.spacing.scale.medium))
    val annotated = description.resolve()
    // Underlined link style for the "Privacy Policy" part of the description
    val linkStyle = SpanStyle(color = Color(0xFF2E40D9), textDecoration = TextDecoration.Underline)
    // Keyed on onClick, this wrapper is rebuilt only when the caller passes a different handler,
    // so the span gets the same lambda instance across recompositions.
    val onLinkClick = remember(onClick) { { onClick() } }
    // The span is requested for the literal phrase on every bullet, and every bullet receives the
    // same handler passed down from BulletPointList.
    val privacyText = annotated.withClickableSpan("Privacy Policy", linkStyle, onLinkClick)
    DS.ContentV2(DSContentV2.Properties(DSContentV2.Size.Medium, label = title, description = privacyText))
  }
}

@Composable
public fun BulletPointList(list: List<BulletPoint>, onClick: Function0<Unit>) {
  Column(modifier = Modifier.padding(start = DS.spacing.container.standalone, end = DS.spacing.container.standalone)) {
    // Each item passes its own icon, title and description, but all items share one onClick.
    list.forEachIndexed { index: Int, item: BulletPoint ->
      PrivacyBulletPoint(item.icon, item.title, item.description, onClick)
      val lastIndex = list.size - 1
      // Spacers go only between items. With 3 items, indices 0 and 1 add a spacer and index 2 does
      // not. An empty list draws an empty column.
      if (index < lastIndex) {
        Spacer(Modifier.height(DS.spacing.scale.large))
      }
    }
  }
}

@Composable
public fun VerifyBankContent(
  onBackClick: Function0<Unit>,
  onContinueClick: Function0<Unit>,
  privacyPolicyClick: Function0<Unit>,
  state: VerifyBankViewState
) {
  val background = DS.colors.surface.primary.resolve()
  // The same surface colour is passed for both colour arguments, matching the screen background.
  StatusBar(background, DS.colors.surface.primary.resolve(), true)
  Box(modifier = Modifier.fillMaxSize()) {
    Column(modifier = Modifier.fillMaxSize()) {
      Header(onBackClick)
      // weight(1f) gives this column whatever height the header and button leave over. Because the
      // padding comes after verticalScroll, the bottom padding is part of the scrolled content.
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState())
          .padding(bottom = DS.spacing.section.medium)
      ) {
        // The illustration is drawn at a fixed 500 by 150 dp and positioned centre-left inside a
        // full-width container with standalone side padding.
        val properties = DSIllustrationContainer.Properties(
          illustration = ofResource(2131233741),
          containerType = DSIllustrationContainer.ContainerType.FixedSize(DpSize(500.dp, 150.dp)),
          position = DSIllustrationContainer.Position.CenterLeft
        )
        DS.IllustrationContainer(
          properties,
          Modifier.fillMaxWidth().padding(start = DS.spacing.container.standalone, end = DS.spacing.container.standalone)
        )
        TitleAndSubtitle(state.title, state.subtitle)
        BulletPointList(state.bulletPoints, privacyPolicyClick)
        // A large section spacer ends the scroll content, so the last bullet can scroll clear of
        // the area just above the button.
        Spacer(Modifier.height(DS.spacing.section.large))
      }
      // Sitting outside the weighted scroll column, the button stays at the bottom however long
      // the bullet list grows.
      ContinueButton(state.ctaLabel, onContinueClick)
    }
  }
}

@Composable
public fun TitleAndSubtitle(title: StringData, subtitle: StringData?) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(
      start = DS.spacing.container.standalone,
      top = DS.spacing.section.medium,
      end = DS.spacing.container.standalone,
      bottom = DS.spacing.section.xLarge
    )
  ) {
    val label = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
    DS.Label(DSLabel.Properties(title, label, alignment = DSLabel.Alignment.Left), Modifier.fillMaxWidth())
    // When subtitle is null, neither the small spacer nor the second label is drawn, so the title
    // is followed directly by the column's xLarge bottom padding.
    if (subtitle != null) {
      Spacer(Modifier.height(DS.spacing.scale.small))
      val text = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
      DS.Label(DSLabel.Properties(subtitle, text, alignment = DSLabel.Alignment.Left), Modifier.fillMaxWidth())
    }
  }
}

@Composable
public fun ContinueButton(label: StringData, onClick: Function0<Unit>) {
  // A new DSButton.State with its default values is created on each composition, and nothing in
  // this file changes it.
  val state = DSButton.State()
  DS.Button(
    DSButton.Properties(label, size = DSButton.Size.Large),
    state,
    Modifier.fillMaxWidth().padding(horizontal = DS.spacing.container.standalone, vertical = DS.spacing.section.medium),
    onClick = onClick
  )
}

@Composable
public fun Header(onBackClick: Function0<Unit>) {
  // The start slot holds a tertiary icon button with a left arrow. Its click lambda is remembered
  // against onBackClick, the same way as the link handler.
  DS.PageHeader(DSPageHeader.Properties(true), startContent = {
    val properties = DSIconButton.Properties(
      hierarchy = DSButton.Hierarchy.Tertiary,
      icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.arrowLeft)
    )
    val onClick = remember(onBackClick) { { onBackClick() } }
    DS.IconButton(properties, DSIconButton.State(), onClick = onClick)
  })
}

@Composable
public fun VerifyBankScreen(
  onBackClick: Function0<Unit>,
  onContinueClick: Function0<Unit>,
  privacyPolicyClick: Function0<Unit>,
  viewState: VerifyBankViewState,
  callback: Function0<Unit>?
) {
  // Keyed on the constant Unit, the effect runs once when the screen enters composition. It does
  // not run again on recomposition or when viewState changes, only if the screen leaves and
  // re-enters composition. A null callback does nothing.
  LaunchedEffect(Unit) {
    callback?.invoke()
  }
  VerifyBankContent(onBackClick, onContinueClick, privacyPolicyClick, viewState)
}
