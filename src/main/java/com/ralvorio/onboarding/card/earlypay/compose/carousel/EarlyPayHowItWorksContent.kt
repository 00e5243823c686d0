/*
 * Builds a scrolling sheet body from top to bottom: a bold title with a close button, explainer
 * text that includes the expected amount, and a full-width primary button. The button label is
 * chosen from the carousel CTA label, so one layout serves both starting and resuming setup. Taps
 * on the close icon and on the button go straight to the caller's callbacks, and this file keeps
 * no state of its own apart from the scroll position. TitleWithCloseButton stacks the centered
 * title and the end-aligned close button in one Box, so the title stays centered across the full
 * width instead of being pushed aside by the button.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.ExplainerContent
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import androidx.compose.ui.res.stringResource

@Composable
internal fun EarlyPayHowItWorksContent(
  expectedAmount: String,
  ctaLabel: CarouselCtaLabel,
  onCloseClick: () -> Unit,
  onGetStartedClick: () -> Unit,
) {
  // The remembered scroll state keeps the scroll position across recompositions. Because
  // verticalScroll comes before padding, the padding scrolls along with the content.
  val scrollState = rememberScrollState()
  Column(
    modifier = Modifier
      .verticalScroll(scrollState)
      .padding(Global.Spacing.space24),
  ) {
    TitleWithCloseButton(
      title = stringResource(2131953714),
      onCloseClick = onCloseClick,
    )
    Spacer(modifier = Modifier.height(Global.Spacing.space16))
    // The expected amount goes into the bankName parameter and the fee is fixed at zero cents. The
    // Triple supplies three custom texts, and only the second is formatted, with the expected
    // amount as its single argument.
    ExplainerContent(
      bankName = expectedAmount,
      earlyPayFee = Cents(0),
      customTexts = Triple(
        resourceData(2131953711),
        resourceWithArguments(arrayOf(expectedAmount), 2131953713).build(),
        resourceData(2131953712),
      ),
    )
    Spacer(modifier = Modifier.height(Global.Spacing.space24))
    // The when has no else branch, so it must cover every CarouselCtaLabel, and adding a new label
    // will not compile until it gets a branch here.
    val cta = when (ctaLabel) {
      CarouselCtaLabel.GetStarted -> resourceData(2131953838)
      CarouselCtaLabel.ResumeSetup -> resourceData(2131953859)
    }
    DS.Button(
      state = DSButton.State(),
      properties = DSButton.Properties(
        label = cta,
        size = DSButton.Size.Large,
        hierarchy = DSButton.Hierarchy.Primary,
      ),
      modifier = Modifier.fillMaxWidth(),
      onClick = { onGetStartedClick() },
    )
  }
}

@Composable
internal fun TitleWithCloseButton(
  title: String,
  onCloseClick: () -> Unit,
) {
  // Title centered across the full width, close button aligned to the end.
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    // The whole title is one SemiBold span in an AnnotatedString, because the label takes
    // annotated data rather than a plain string.
    val styledTitle = buildAnnotatedString {
      withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
        append(title)
      }
    }
    DS.Label(
      DSLabel.Properties(
        styledTitle.annotatedData(),
        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
      ),
    )
    // This Row is a second child of the same Box and also fills the width. End arrangement puts
    // the icon at the trailing edge on top of the title, and the label's centering does not
    // change.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.End,
    ) {
      DS.IconButton(
        DSIconButton.Properties(
          DSButton.Size.Medium,
          DSButton.Hierarchy.Tertiary,
          DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.General.xClose,
            tintColor = DS.colors.icon.primary,
          ),
          IconColorOverride.AssetColor,
        ),
        DSIconButton.State(),
        onClick = { onCloseClick() },
      )
    }
  }
}
