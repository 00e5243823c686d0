/*
 * Renders a credit-use screen from the view model's observed state: a success result shows two
 * collapsible sections of credit items, initial and loading states show a skeleton, and a failure
 * shows an error view whose first callback calls refresh. CreditUseViewContent owns each section's
 * expanded flag and reports every toggle to the caller after flipping it. Each item is drawn by
 * LoanRow, which passes the same balance and upper bound to PercentageLabel and ProgressBar. Both
 * compute the ratio balance divided by upper bound and switch their styling around 30 percent.
 */
@file:JvmName("CreditUseViewsKt")

package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.ui.res.painterResource
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.DefaultSpacing
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.ProgressHighColor
import com.ralvorio.core.design.compose.ui.theme.ProgressLowColor
import com.ralvorio.core.design.compose.ui.theme.ProgressTrackColor
import com.ralvorio.core.design.compose.ui.theme.SmallSpacing
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel
import com.ralvorio.creditmonitoring.credituse.data.CreditUseViewState
import com.ralvorio.creditmonitoring.details.compose.ErrorView
import androidx.compose.material.Divider
import androidx.compose.ui.res.dimensionResource

@Composable
public fun CreditUseView(viewModel: CreditUseViewModel): Unit {
  val viewState = viewModel.viewState.collectAsState()
  when (val value = viewState.value) {
    is Result.Success -> {
      // The cast throws ClassCastException if the success payload is any other type.
      val contentState: CreditUseViewState = value.data as CreditUseViewState
      CreditUseViewContent(
        contentState,
        { viewModel.onLoansExpandToggleClicked(it) },
        { viewModel.onLinesOfCreditExpandToggleClicked(it) },
      )
    }
    is Loadable.Initial -> {
      LoadingSkeleton(null)
    }
    is Loadable.Loading -> {
      LoadingSkeleton(null)
    }
    is Result.Failure -> {
      // The second callback is an empty lambda, so that action does nothing here.
      ErrorView(
        { viewModel.refresh() },
        {},
      )
    }
  }
}

@Composable
fun CreditUseViewContent(
    state: CreditUseViewState,
    onLoansExpandToggleClicked: (Boolean) -> Unit,
    onLinesOfCreditExpandToggleClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    ) {
  // Expansion state lives in this composable, not the view model, and rememberSaveable keeps it
  // across recomposition and saved instance state; each section starts collapsed.
  val loansExpansionState = rememberSaveable { mutableStateOf(false) }
  // Turns the chevron from 0 to 180 degrees over 350 ms when the section opens and back when it
  // closes, driven only by the saved flag.
  val loansRotationAngle = animateFloatAsState(
    targetValue = if (loansExpansionState.value) 180f else 0f,
    animationSpec = tween(350, easing = LinearOutSlowInEasing)
  )
  val linesExpansionState = rememberSaveable { mutableStateOf(false) }
  val linesRotationAngle = animateFloatAsState(
    targetValue = if (linesExpansionState.value) 180f else 0f,
    animationSpec = tween(350, easing = LinearOutSlowInEasing)
  )
  Column(
    modifier =
      modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = DefaultSpacing)
        .padding(bottom = dimensionResource(R.dimen.space_m)),
  ) {
    Row(
      modifier =
        Modifier.clickable {
          // The flag is flipped before the callback runs, so the callback receives the new state;
          // tapping a collapsed header passes true.
          loansExpansionState.value = !loansExpansionState.value
          onLoansExpandToggleClicked(loansExpansionState.value)
        },
    ) {
      RalvorioText(text = state.loansTitle, style = RalvorioTypography.H3Accent)
      // The weighted spacer takes the leftover width, pushing the chevron to the end of the row.
      Spacer(Modifier.weight(1f))
      Image(
        painter = painterResource(R.drawable.down_chevron),
        contentDescription = "Toggle loans list",
        modifier = Modifier.rotate(degrees = loansRotationAngle.value),
      )
    }
    AnimatedVisibility(visible = loansExpansionState.value) {
      Column {
        // Loan items label their upper bound "Original Amount" and get top padding only;
        // line-of-credit items below use "Limit" and vertical padding.
        state.loans.forEach { item ->
          LoanRow(
            title = item.title,
            category = item.category,
            balanceInDollars = item.balanceInDollars,
            balanceColumnTitle = "Original Amount",
            upperBoundInDollars = item.upperBoundInDollars,
            modifier =
            Modifier
              .padding(top = DefaultSpacing),
          )
        }
      }
    }
    Divider(
      Modifier.padding(vertical = DefaultSpacing).height(1.dp).fillMaxWidth(),
      RalvorioTheme.colors.divider,
    )
    Row(
      modifier =
      Modifier.clickable {
        // Same toggle-then-notify order as the loans header, so the callback sees the post-toggle
        // value.
        linesExpansionState.value = !linesExpansionState.value
        onLinesOfCreditExpandToggleClicked(linesExpansionState.value)
      },
    ) {
      RalvorioText(text = state.linesOfCreditTitle, style = RalvorioTypography.H3Accent)
      Spacer(Modifier.weight(1f))
      Image(
        painter = painterResource(R.drawable.down_chevron),
        contentDescription = "Toggle lines of credit list",
        modifier = Modifier.rotate(degrees = linesRotationAngle.value),
      )
    }
    AnimatedVisibility(visible = linesExpansionState.value) {
      Column {
        state.linesOfCredit.forEach { item ->
          LoanRow(
            title = item.title,
            category = item.category,
            balanceInDollars = item.balanceInDollars,
            balanceColumnTitle = "Limit",
            upperBoundInDollars = item.upperBoundInDollars,
            modifier =
            Modifier
              .padding(vertical = DefaultSpacing),
          )
        }
      }
    }
  }
}

@Composable
fun LoanRow(
  title: String,
  category: String,
  balanceInDollars: Int,
  balanceColumnTitle: String,
  upperBoundInDollars: Int,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    RalvorioText(text = title, style = RalvorioTypography.H3)
    Row {
      RalvorioText(
        text = category,
        style = RalvorioTypography.BodyXs
      )
      Spacer(Modifier.weight(1f))
      // Both widgets get the upper bound first and the balance second; swapping them would invert
      // the ratio.
      PercentageLabel(
          upperBoundInDollars.toFloat(),
          balanceInDollars.toFloat()
      )
    }
    ProgressBar(
        upperBoundInDollars.toFloat(),
        balanceInDollars.toFloat(),
      Modifier.padding(vertical = SmallSpacing),
    )
    Row {
      RalvorioText(
        text = "Balance",
        style = RalvorioTypography.BodyXs
      )
      Spacer(Modifier.weight(1f))
      RalvorioText(
        text = balanceColumnTitle,
        style = RalvorioTypography.BodyXs
      )
    }
    Row {
      // Whole dollars become cents by multiplying by 100, so 1250 dollars becomes 125000 cents;
      // the Int product wraps past about 21.47 million dollars.
      RalvorioText(
        text = formatMoney(cents = Cents(balanceInDollars * 100)),
        style = RalvorioTypography.H3
      )
      Spacer(Modifier.weight(1f))
      RalvorioText(
        text = formatMoney(cents = Cents(upperBoundInDollars * 100)),
        style = RalvorioTypography.BodyM
      )
    }
  }
}

@Composable
fun PercentageLabel(
    upperBoundInDollars: Float,
    balanceInDollars: Float,
) {
  // The percentage is truncated, not rounded: 309 of 1000 gives 30.9, shown as 30%. With a zero
  // upper bound, Float division gives NaN for a zero balance (0%) or Infinity otherwise, which
  // toInt turns into Int.MAX_VALUE.
  val percentage = (balanceInDollars / upperBoundInDollars * 100).toInt()
  RalvorioText(
    text = "$percentage%",
    style = if (percentage > 30) {
      RalvorioTypography.Caps2
    } else {
      RalvorioTypography.BodyXs
    }
  )
}

@Composable
fun ProgressBar(
    upperBoundInDollars: Float,
    balanceInDollars: Float,
    modifier: Modifier = Modifier,
) {
  // The fraction drives both the filled width and the colour; 250 of 1000 gives 0.25, a
  // quarter-width bar in the low colour, and 500 of 1000 gives 0.5 in the high colour.
  val progress = balanceInDollars / upperBoundInDollars
  // The outer box is the full-width 8 dp track, clipped to rounded ends so the inner fill, also
  // clipped, sits inside the same shape.
  Box(
    modifier = modifier
      .clip(RoundedCornerShape(25.dp))
      .fillMaxWidth()
      .background(ProgressTrackColor)
      .height(8.dp),
  ) {
    // Filled part of the bar; its colour switches at 30 percent
    Box(
      Modifier
        .clip(RoundedCornerShape(25.dp))
        .fillMaxWidth(progress)
        .fillMaxHeight()
        .background(if (100 * progress >= 30f) ProgressHighColor else ProgressLowColor),
    )
  }
}
