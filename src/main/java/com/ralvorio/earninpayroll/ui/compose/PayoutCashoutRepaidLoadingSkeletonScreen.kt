/*
 * Draws a static loading placeholder for the repaid cash-outs screen, with no state and no data.
 * The public entry point only forwards the back callback to Render. Render pins a page header
 * above a scrolling column that holds a fixed title, two overview skeleton lines, a divider and
 * four CashoutSkeletonItem rows. Every skeleton size comes from the private width constants at the
 * end, paired with a 16.dp height for upper lines and 12.dp for lower ones.
 */
package com.ralvorio.earninpayroll.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun PayoutCashoutRepaidLoadingSkeletonScreen(
	onBackClick: () -> Unit,
) {
	Render(onBackClick = onBackClick)
}

@Composable
fun Render(onBackClick: () -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(Color.White),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// The leading slot holds a tertiary chevron-left icon button whose click is the caller's
		// back callback; the trailing slot is left empty by passing null.
		DS.PageHeader(
			startContent = {
				val backIcon = DSIcon.Properties(
					icon = DSIcons.Arrows.chevronLeft,
					context = Context.Standalone,
				)
				DS.IconButton(
					properties = DSIconButton.Properties(
						hierarchy = DSButton.Hierarchy.Tertiary,
						icon = backIcon,
					),
					state = DSIconButton.State(),
					onClick = onBackClick,
				)
			},
			endContent = null,
		)
		// weight(1f) gives this column all the height left under the header, so only the content
		// scrolls while the header stays in place.
		Column(
			modifier = Modifier
				.weight(1f)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// The title is a literal string wrapped with rawData; its xxl top and large bottom
			// padding set it apart from the header and the lines below.
			DS.ContentV2(
				properties = DSContentV2.Properties(
					size = DSContentV2.Size.XL,
					label = "Repaid Cash Outs".rawData,
					alignment = DSLabel.Alignment.Left,
				),
				modifier = Modifier
					.padding(
						start = DS.spacing.gap.xl,
						top = DS.spacing.gap.xxl,
						end = DS.spacing.gap.xl,
						bottom = DS.spacing.gap.large,
					),
			)
			// Overview placeholder: two stacked skeleton lines
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = DS.spacing.gap.xl),
			) {
				// Each skeleton line is drawn by ManualPaymentViewUtils.renderShapedModifier with
				// 4.dp, a fixed size and true; here the upper line is 180 by 16 dp and the lower
				// line is 250 by 12 dp, with an xxs gap between them.
				ManualPaymentViewUtils.renderShapedModifier(
					4.dp,
					Modifier.size(LargeBlockWidth.dp, 16.dp),
					true,
				)
				Spacer(modifier = Modifier.height(DS.spacing.gap.xxs))
				ManualPaymentViewUtils.renderShapedModifier(
					4.dp,
					Modifier.size(FullBlockWidth.dp, 12.dp),
					true,
				)
			}
			// A large gap and then a divider separate the overview lines from the placeholder
			// list.
			Spacer(modifier = Modifier.height(DS.spacing.gap.large))
			DS.divider()
			Column(modifier = Modifier.fillMaxWidth()) {
				// The row count is fixed at four and does not depend on any data; each row gets xl
				// horizontal and medium vertical padding.
				repeat(4) {
					CashoutSkeletonItem(
						modifier = Modifier.padding(
							horizontal = DS.spacing.gap.xl,
							vertical = DS.spacing.gap.medium,
						),
					)
				}
			}
		}
	}
}

/** One placeholder row with two skeleton lines on each side. */
@Composable
fun CashoutSkeletonItem(modifier: Modifier) {
	// SpaceBetween pushes the left column to the start edge and the right column to the end edge.
	// The left pair is 100 and 60 dp wide, and the right pair is 80 and 120 dp.
	Row(
		modifier = modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceBetween,
	) {
		Column(horizontalAlignment = Alignment.Start) {
			ManualPaymentViewUtils.renderShapedModifier(
				4.dp,
				Modifier.size(ShortLineWidth.dp, 16.dp),
				true,
			)
			Spacer(modifier = Modifier.height(DS.spacing.gap.xxs))
			ManualPaymentViewUtils.renderShapedModifier(
				4.dp,
				Modifier.size(TinyLineWidth.dp, 12.dp),
				true,
			)
		}
		// End alignment right-aligns the narrower 80 dp upper line over the 120 dp lower line.
		Column(horizontalAlignment = Alignment.End) {
			ManualPaymentViewUtils.renderShapedModifier(
				4.dp,
				Modifier.size(MediumLineWidth.dp, 16.dp),
				true,
			)
			Spacer(modifier = Modifier.height(DS.spacing.gap.xxs))
			ManualPaymentViewUtils.renderShapedModifier(
				4.dp,
				Modifier.size(WideLineWidth.dp, 12.dp),
				true,
			)
		}
	}
}

/**
 * Widths are plain floats in dp and become Dp values through .dp where they are used.
 */
private val TinyLineWidth = 60f
private val MediumLineWidth = 80f
private val ShortLineWidth = 100f
private val WideLineWidth = 120f
private val LargeBlockWidth = 180f
private val FullBlockWidth = 250f
