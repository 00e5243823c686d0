/*
 * Renders a value-proposition screen from a view model's state stream and routes its taps back to
 * that view model. MpoEarlyPayUpgradeValuePropScreen collects uiState and shows a full-screen
 * loader while loading. Once data arrives, it records a screen view and passes the Data state,
 * with view-model callbacks, to EarlyPayUpgradeValuePropScreenContent. The content stacks a close
 * header, a cropped illustration and a tile flow. The flow's sticky footer holds the primary
 * button, and its body lists two numbered value props, two small buttons and an optional incentive
 * banner, with the styledString extension drawing the raised numbers.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.times
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.core.design.widgets.compose.EarlyPayIncentiveValuePropBanner
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
fun MpoEarlyPayUpgradeValuePropScreen(
  viewModel: MpoValuePropViewModel,
) {
  // The by delegate reads the collected State, so each new uiState emission recomposes this
  // function with the latest value.
  val state by viewModel.uiState.collectAsState()

  // Copying the delegated property into a local val lets the is checks smart-cast it, which a
  // delegated property does not allow. Any state other than Loading or Data renders nothing.
  when (val currentState = state) {
    is MpoValuePropState.Loading -> {
      LoadingIndicator()
    }
    is MpoValuePropState.Data -> {
      // Keyed on Unit, the effect runs once while the Data branch stays composed. If the state
      // drops back to Loading and then returns to Data, the branch re-enters composition and the
      // view is tracked again.
      LaunchedEffect(Unit) {
        viewModel.trackScreenViewed()
      }
      // remember(viewModel) keeps each lambda the same instance across recompositions for one view
      // model. Back and Not now both close the flow, and Continue and the footer's primary button
      // both advance it.
      EarlyPayUpgradeValuePropScreenContent(
        state = currentState,
        onBackClick = remember(viewModel) { { viewModel.onCloseClicked() } },
        onContinue = remember(viewModel) { { viewModel.onNextClicked() } },
        onNotNow = remember(viewModel) { { viewModel.onCloseClicked() } },
        onPrimaryActionClick = remember(viewModel) { { viewModel.onNextClicked() } },
        onBannerClick = remember(viewModel) { { viewModel.onHowItWorksClicked() } },
      )
    }
    else -> Unit
  }
}

@Composable
fun EarlyPayUpgradeValuePropScreenContent(
  state: MpoValuePropState.Data,
  onBackClick: () -> Unit,
  onContinue: () -> Unit,
  onNotNow: () -> Unit,
  onPrimaryActionClick: () -> Unit,
  onBannerClick: () -> Unit,
) {
  // Falls back to the shared upgrade title when bankAccount is null. The value fills the second
  // value prop's description, not the page header.
  val title = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getUpgradeTitle()
  // The threshold is formatted once here and substituted into the first value prop's description.
  val mpoThresholdAmount = state.depositThreshold.formatMoney()
  // The one resolved color is used for both the status bar and the column, so the two match.
  val backgroundColor = DS.colors.background.tertiary.resolve()

  StatusBar(color = backgroundColor)

  Column(
    modifier = Modifier
      .background(color = backgroundColor)
      .semantics {
        // Exposes the test tags in this subtree as resource ids, so view-based UI automation can
        // find them by id.
        testTagsAsResourceId = true
      }
      .testTag("DD_UPGRADE_VALUE_PROP_SCREEN_TAG"),
  ) {
    DS.PageHeader(
      properties = DSPageHeader.Properties(transparent = true),
      startContent = {
        EarlyPayUpgradeComposeUtils.showIconButton(
          icon = DSIcons.General.xClose,
          onClick = onBackClick,
        )
      },
    )

    // Box draws its children in order, so the 80dp strip pinned to the bottom sits behind the
    // lower part of the illustration.
    Box {
      // Colored strip behind the lower part of the illustration
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(80.dp)
          .align(Alignment.BottomCenter)
          .background(DS.colors.background.primary.resolve()),
      )
      // The illustration fills the width at a 21:9 ratio, is anchored center-left and is shifted
      // 10dp to the left by the oversized-cropped offset.
      DS.IllustrationContainer(
        properties = DSIllustrationContainer.Properties(
          illustration = ofResource(R.drawable.ralvorio_cash_on_phone),
          type = DSIllustrationContainer.Type.OverSizedCropped(
            DpOffset(x = (-10).dp, y = 0.dp),
          ),
          containerType = DSIllustrationContainer.ContainerType.FillWidth,
          position = DSIllustrationContainer.Position.CenterLeft,
          aspectRatio = DSFixedAspectRatio.Properties(
            aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine,
            height = DSFixedAspectRatio.Height.Filled,
          ),
        ),
      )
    }

    DS.TileFlow(
      properties = DSTileFlow.Properties(
        contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
        type = DSTileFlow.Type.FullBleed,
        header = null,
        footer = DSTileFlow.Footer(
          properties = EarlyPayUpgradeComposeUtils.buildPrimaryButtonGroup(
            onPrimaryPress = onPrimaryActionClick,
            size = DSButton.Size.Large,
            isDDUpgradeV2Test = false,
            isMpoFlow = true,
          ).let { group ->
            group.copy(
              buttons = group.buttons.map {
                // When hasStartedEnrollment is true, every footer button is disabled and shows a
                // loader. When it is false, every footer button is enabled and not loading,
                // whatever the group builder set.
                it.copy(state = it.state.copy(enabled = !state.hasStartedEnrollment, loading = state.hasStartedEnrollment))
              },
            )
          },
        ),
      ),
    ) {
      Column(
        modifier = Modifier.padding(
          start = DS.spacing.gap.medium,
          end = DS.spacing.gap.xl,
        ),
      ) {
        // The title gets a superscript "1". The description's placeholder takes the formatted
        // threshold, for example a threshold formatted as "$500.00".
        EarlyPayUpgradeComposeUtils.showValueProp(
          title = R.string.common_en_primary_direct_deposit_title.styledString("1"),
          description = resourceWithArguments(arrayOf(mpoThresholdAmount), R.string.ddupgrade_value_prop_one_description).toStringData(),
          icon = DSIcons.Finance.directDeposit,
        )
        Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
        // This description's placeholder receives the bank account name, or the fallback title
        // when that name is null.
        EarlyPayUpgradeComposeUtils.showValueProp(
          title = R.string.common_en_united_states_eligibility_title.styledString("2"),
          description = resourceWithArguments(arrayOf(title), R.string.ddupgrade_value_prop_two_description).toStringData(),
          icon = DSIcons.Time.clock,
        )
        // Multiplying by 1 leaves the gap equal to the xl spacing used between the other sections.
        Spacer(modifier = Modifier.height(1 * DS.spacing.gap.xl))
        // FlowRow puts the two XS buttons on one line when they fit and wraps the second below
        // when they don't, with a small gap on both axes.
        FlowRow(
          modifier = Modifier.padding(horizontal = DS.spacing.gap.xxl),
          horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
          verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        ) {
          DS.Button(
            properties = DSButton.Properties(
              label = resourceData(R.string.ddupgrade_continue_value_prop_button),
              size = DSButton.Size.XS,
              hierarchy = DSButton.Hierarchy.Secondary,
            ),
            state = DSButton.State(),
            onClick = onContinue,
          )

          DS.Button(
            properties = DSButton.Properties(
              label = resourceData(R.string.valuePropNotNowButton),
              size = DSButton.Size.XS,
              hierarchy = DSButton.Hierarchy.Secondary,
            ),
            state = DSButton.State(),
            onClick = onNotNow,
          )
        }

        Spacer(modifier = Modifier.height(DS.spacing.gap.xl))
        // Reading the property into a local lets the null check smart-cast it for the banner call
        // below. With no banner state, the banner is skipped but the spacer above still renders.
        val incentiveBannerState = state.incentiveBannerState
        if (incentiveBannerState != null) {
          // Null incentive amount, threshold or expiration values are passed as empty strings, so
          // the banner always receives non-null text.
          EarlyPayIncentiveValuePropBanner(
            boldedTextTemplate = incentiveBannerState.boldedText,
            boldedValue = incentiveBannerState.incentiveAmount ?: "",
            unboldedTextTemplate = incentiveBannerState.unboldedText,
            lowerAmount = incentiveBannerState.ddThresholdAmount ?: "",
            upperAmount = incentiveBannerState.expirationDate ?: "",
            modifier = Modifier
              .padding(start = DS.spacing.padding.small),
            onClick = remember(onBannerClick) { { onBannerClick() } },
          )
        }
      }
    }
  }
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
  // fillMaxSize covers the screen with the primary background, then wrapContentSize(Center)
  // shrinks the content back to the loader's size and centers it.
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(DS.colors.background.primary.resolve())
      .wrapContentSize(Alignment.Center),
  ) {
    DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large))
  }
}

/** Resolves this string resource and appends [suffix] as a small superscript. */
@Composable
fun @receiver:StringRes Int.styledString(suffix: String): StringData {
  // Must run in composition because stringResource reads the current resources. The suffix's 0.5
  // baseline shift is the same as BaselineShift.Superscript. For example, a resource text "Direct
  // deposit" with suffix "1" yields that text followed by a raised 12sp "1".
  val boldedText = AnnotatedString.Builder().apply {
    // Inside apply, this is the builder, so the labeled this@styledString is needed to reach the
    // Int resource id receiver.
    append(stringResource(this@styledString))
    withStyle(
      SpanStyle(
        fontSize = 12.sp,
        baselineShift = BaselineShift(0.5f),
      ),
    ) {
      append(suffix)
    }
  }.toAnnotatedString()

  // Wrapping the AnnotatedString as StringData keeps its span styling, so showValueProp can take
  // it where plain resource strings are also accepted.
  return boldedText.toStringData()
}
