/*
 * Draws the header of a transfer-out flow: a top bar with back and close icons around a step
 * progress bar, followed by an animated summary of the transfer. HeaderView collects the view
 * model's header and transfer states and passes both to SummaryView. SummaryView shows or hides
 * each summary row (amount, speed and fee, tip, total) from flags on the header state and from
 * whether the matching transfer values exist. Every row uses the same enterTransition and
 * exitTransition pair, so rows expand and fade in, and shrink and fade out, in the same way.
 */
package com.ralvorio.cashout.transferout.ui.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.lsfee.data.formatFeeText
import com.ralvorio.cashout.transferout.TransferOutViewModel
import com.ralvorio.cashout.transferout.data.HeaderState
import com.ralvorio.cashout.transferout.data.TransferOutState
import com.ralvorio.cashout.transferout.ui.ProgressBar
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HeaderView(model: TransferOutViewModel, onBackClick: () -> Unit, onCloseClick: () -> Unit) {
  // collectAsState recomposes this header on every emission; either value may be null, and all
  // code below treats null as "nothing to show yet".
  val headerState by model.headerStateFlow.collectAsState()
  val transferOutState by model.transferOutStateFlow.collectAsState()
  Column(
    modifier = Modifier
      .padding(horizontal = 24.dp)
      .semantics { testTagsAsResourceId = true }
  ) {
    // The two equally weighted spacers split the free width evenly, which keeps the progress bar
    // centred between the two 24dp icons.
    Row(modifier = Modifier.padding(vertical = 12.dp)) {
      // Only the back icon carries a test tag; the click simply forwards to the caller's callback.
      Image(
        painter = painterResource(2131232755),
        contentDescription = stringResource(2131956774),
        modifier = Modifier
          .size(24.dp)
          .clickable { onBackClick() }
          .testTag("BackNavigationTestTag")
      )
      Spacer(Modifier.weight(1f))
      // With no header state the bar falls back to step 1 of 1.
      ProgressBar(headerState?.progressBarSteps ?: 1, headerState?.currentStep ?: 1)
      Spacer(Modifier.weight(1f))
      Image(
        painter = painterResource(2131232766),
        contentDescription = stringResource(2131956775),
        modifier = Modifier
          .size(24.dp)
          .clickable { onCloseClick() }
      )
    }
    SummaryView(transferOutState, headerState)
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SummaryView(state: TransferOutState?, headerState: HeaderState?) {
  // The outer gate hides the whole summary; each nested row still repeats the null check because
  // this condition does not narrow headerState inside the content lambdas.
  AnimatedVisibility(
    visible = headerState != null && headerState.isSummaryVisible(),
    enter = enterTransition(),
    exit = exitTransition()
  ) {
    Column(
      modifier = Modifier
        .padding(top = 18.dp)
        .semantics { testTagsAsResourceId = true }
    ) {
      // Needs both the header flag and at least one of the cash or earnings amounts, so an empty
      // amount row is never shown.
      AnimatedVisibility(
        visible = headerState != null && headerState.enterAmountRowVisible &&
          (state?.transferOutAmountCash != null || state?.transferOutAmountEarnings != null),
        enter = enterTransition(),
        exit = exitTransition()
      ) {
        Column(modifier = Modifier) {
          Row(modifier = Modifier) {
            RalvorioText(stringResource(2131956780), RalvorioTypography.H3)
            Spacer(Modifier.weight(1f))
            // A missing side counts as zero, e.g. cash of 500 cents with no earnings sums to 500
            // cents before formatting.
            val transferOutAmountCash = state?.transferOutAmountCash ?: Cents(0)
            val transferOutAmountEarnings = state?.transferOutAmountEarnings ?: Cents(0)
            RalvorioText(
              transferOutAmountCash.plus(transferOutAmountEarnings).formatMoney(),
              RalvorioTypography.H3,
              Modifier.testTag("TransferSummaryAmountTestTag")
            )
          }
          // The destination line shows empty text when the header state has none.
          RalvorioText(
            headerState?.transferOutDestination ?: "",
            RalvorioTypography.BodyXs,
            Modifier
              .padding(bottom = 16.dp)
              .testTag("TransferSummaryDestinationTestTag")
          )
        }
      }
      // The speed and fee row depends only on its header flag, so it can appear before any fee is
      // known.
      AnimatedVisibility(
        visible = headerState != null && headerState.transferOutSpeedRowVisible,
        enter = enterTransition(),
        exit = exitTransition()
      ) {
        Row(modifier = Modifier) {
          Column(modifier = Modifier) {
            // Label and time both take nullable selection; null is handled as "not lightning".
            LightningSpeedRowLabel(state?.isLightningSpeedSelected, state?.lightningSpeedRowLabelSuffix)
            LightningSpeedTime(state?.isLightningSpeedSelected)
          }
          Spacer(Modifier.weight(1f))
          Column(modifier = Modifier) {
            // A missing standard fee is passed as zero, while a missing actual fee stops any fee
            // text from being built.
            val actualLsFee = state?.actualLsFee
            val standardLsFee = state?.standardLsFee ?: Cents(0)
            // Fee text is only built when an actual fee is known
            val feeText = if (actualLsFee == null || state == null) {
              null
            } else {
              formatFeeText(
                standardLsFee,
                state.shouldShowDiscountedFeeText,
                stringResource(2131955014),
                actualLsFee
              )
            }
            // The two-line layout needs the state to allow struck-out fees and formatFeeText to
            // have produced strikethrough text; otherwise a single fee line is shown.
            if (state != null && !state.shouldHideStruckOutActualFees && feeText?.strikethroughText != null) {
              RalvorioText(
                feeText.currentFeeText,
                RalvorioTypography.H3,
                Modifier
                  .align(Alignment.End)
                  .semantics { testTagsAsResourceId = true }
                  .testTag("TransferSummaryFeesTestTag")
              )
              // The strikethrough line sits under the current fee in smaller type, right-aligned,
              // with its own test tag.
              RalvorioText(
                feeText.strikethroughText,
                RalvorioTypography.BodyXs,
                Modifier
                  .align(Alignment.End)
                  .semantics { testTagsAsResourceId = true }
                  .testTag("TransferSummaryDiscountedFeesTestTag"),
                textDecoration = TextDecoration.LineThrough
              )
            } else {
              // Fallback order for the single line: no actual fee gives a fixed resource string,
              // then the formatted fee text, then the raw actual fee in money format.
              val text = if (actualLsFee == null) {
                stringResource(2131955017)
              } else if (feeText != null) {
                feeText.currentFeeText
              } else {
                actualLsFee.formatMoney()
              }
              RalvorioText(
                text,
                RalvorioTypography.H3,
                Modifier
                  .align(Alignment.End)
                  .semantics { testTagsAsResourceId = true }
                  .testTag("TransferSummaryFeesTestTag")
              )
            }
          }
        }
      }
      // Requires the tip flag and a tip amount in the transfer state.
      AnimatedVisibility(
        visible = headerState != null && headerState.enterTipAmountRowVisible && state?.tipAmount != null,
        enter = enterTransition(),
        exit = exitTransition()
      ) {
        Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
          Row(modifier = Modifier) {
            RalvorioText(
              stringResource(2131953108),
              RalvorioTypography.H3,
              Modifier.testTag("TransferSummaryTipLabelTestTag")
            )
            Spacer(Modifier.weight(1f))
            // The tip uses the same money formatting as the other amounts.
            val tipAmount = state?.tipAmount?.let { it.formatMoney() }
            RalvorioText(
              tipAmount.toString(),
              RalvorioTypography.H3,
              Modifier.testTag("TransferSummaryTipAmountTestTag")
            )
          }
          // A fixed message under the tip row, padded like the other rows' second lines.
          RalvorioText(
            stringResource(2131956781),
            RalvorioTypography.BodyXs,
            Modifier
              .padding(bottom = 16.dp)
              .testTag("TransferSummaryTipMessageTestTag")
          )
        }
      }
      // The total row depends only on its flag, so it can show a zero total when the state or its
      // total is missing.
      AnimatedVisibility(
        visible = headerState != null && headerState.totalRowVisible,
        enter = enterTransition(),
        exit = exitTransition()
      ) {
        Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
          val totalAmount = state?.totalAmount ?: Cents(0)
          // A 1dp themed divider separates the total from the rows above it.
          Divider(
            modifier = Modifier.padding(bottom = 16.dp),
            color = RalvorioTheme.colors.divider,
            thickness = 1.dp
          )
          Row(modifier = Modifier) {
            RalvorioText(
              stringResource(2131956728),
              RalvorioTypography.H3,
              Modifier.testTag("TransferSummaryTotalTestTag")
            )
            Spacer(Modifier.weight(1f))
            RalvorioText(
              totalAmount.formatMoney(),
              RalvorioTypography.H3,
              Modifier.testTag("TransferSummaryTotalAmountTestTag")
            )
          }
        }
      }
    }
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LightningSpeedRowLabel(selected: Boolean?, suffix: String?) {
  // When selected, the suffix is appended directly with no separator, and a null suffix adds
  // nothing; false or null selection uses a different string with no suffix.
  val text = if (selected == true) {
    stringResource(2131954921) + (suffix ?: "")
  } else {
    stringResource(2131953156)
  }
  RalvorioText(
    text,
    RalvorioTypography.H3,
    Modifier
      .semantics { testTagsAsResourceId = true }
      .testTag("TransferSummarySpeedTestTag")
  )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LightningSpeedTime(isLightningSpeedSelected: Boolean?) {
  // Chooses between two resource strings under the same rule as the label: only true counts as
  // selected.
  val text = stringResource(if (isLightningSpeedSelected == true) 2131957079 else 2131956779)
  RalvorioText(
    text,
    RalvorioTypography.BodyXs,
    Modifier
      .padding(bottom = 16.dp)
      .semantics { testTagsAsResourceId = true }
      .testTag("TransferSummarySpeedTimeTestTag")
  )
}

/**
 * The expansion runs on a medium-low stiffness spring with a pixel-sized visibility threshold for
 * the animated IntSize, combined with a fade-in.
 */
fun enterTransition(): EnterTransition =
  expandVertically(
    animationSpec = spring(
      stiffness = Spring.StiffnessMediumLow,
      visibilityThreshold = IntSize.VisibilityThreshold
    )
  ) + fadeIn()

/**
 * Mirrors enterTransition: the same spring drives the vertical shrink, combined with a fade-out.
 */
fun exitTransition(): ExitTransition =
  shrinkVertically(
    animationSpec = spring(
      stiffness = Spring.StiffnessMediumLow,
      visibilityThreshold = IntSize.VisibilityThreshold
    )
  ) + fadeOut()
