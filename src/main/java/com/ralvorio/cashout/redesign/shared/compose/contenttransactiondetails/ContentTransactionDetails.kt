/*
 * Renders a transaction-details block with Jetpack Compose: a total row, a service fee row, an
 * optional transfer-speed radio group, and a lightning-speed row. The public composable takes
 * callbacks and display data from Properties and current values from State, and passes them to the
 * private row composables. The label and description helpers draw text in the design system's
 * secondary text color. Test tags are exposed as resource ids so UI tests can find these nodes by
 * id.
 */
package com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContentTransactionDetails(
    properties: DataContentTransactionDetails.Properties,
    state: DataContentTransactionDetails.State,
    modifier: Modifier = Modifier
) {
  // Setting testTagsAsResourceId on the outer column applies it to this node and its children, so
  // test tags inside the block are reported as resource ids.
  Column(modifier = modifier.semantics { testTagsAsResourceId = true }) {
    TotalRow(properties)
    ServiceFeeRow(
        serviceFee = state.serviceFee,
        onInfoPress = { properties.onServiceFeeInfoPress?.invoke() },
    )
    // The radio group is drawn only when speed options are supplied. Without them, the column goes
    // straight from the fee row to the spacer.
    if (properties.transferSpeedOptions != null) {
      SuperRadioGroup(
          value = properties.transferSpeedOptions.selected,
          options = if (state.transferSpeed == DataContentTransactionDetails.TransferSpeed.Lightning) {
            properties.transferSpeedOptions.options.map { option ->
              option.copy(
                  state = DSSuperRadioGroup.Option.State.Default,
                  description = StringData.Constant(
                      value = "Add to your next requested transfer"
                  )
              )
            }
          } else {
            properties.transferSpeedOptions.options
          },
          onSelected = { index: Int, property: DSSuperRadioGroup.SuperRadioInput.Properties ->
            properties.transferSpeedOptions.onSelected(index, property)
          },
          modifier = Modifier.fillMaxWidth()
      )
    }
    Spacer(Modifier.height(16.dp))
    // This row is drawn whether or not speed options exist. It receives the transfer speed as well
    // as the full properties and state.
    LightningSpeedRow(
        state.transferSpeed,
        properties,
        state,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
    )
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TotalRow(
    properties: DataContentTransactionDetails.Properties
) {
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(
              top = 16.dp,
          )
          .semantics { testTagsAsResourceId = true },
      verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
        text = "Total",
        style = DS.typography.shared.paragraph3.bold,
        color = DS.color.shared.text.secondary,
    )
    // The weighted spacer takes up all the free width, which pushes the amounts to the end edge.
    Spacer(modifier = Modifier.weight(1f))
    // The Box stacks the previous total over the current one. The previous total is aligned
    // bottom-end, moved down 4dp, and drawn struck through in the disabled color.
    Box {
      Column(
          horizontalAlignment = Alignment.End,
      ) {
        Text(
            text = properties.total.toFormattedString(),
            style = DS.typography.shared.paragraph3.regular,
            color = DS.color.shared.text.secondary,
            textAlign = TextAlign.End
        )
      }
      if (properties.previousTotal != null) {
        Text(
            text = properties.previousTotal?.toFormattedString(),
            style = DS.typography.shared.paragraph3.regular,
            color = DS.color.shared.text.disabled,
            textAlign = TextAlign.End,
            modifier = Modifier.wrapContentSize(Alignment.BottomEnd).offset(y = 4.dp),
            textDecoration = TextDecoration.LineThrough,
        )
      }
    }
  }
}

@Composable
private fun DividerRow() {
  // The padding leaves 12dp above the line and 24dp below it.
  Divider(
      modifier = Modifier.padding(
          top = 12.dp,
          bottom = 24.dp
      ),
      color = DS.color.shared.border.tertiary
  )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RowLabel(
    data: StringData,
    typography: DSLabel.Typography,
) {
  // The label is end-aligned and has no weight, so it takes only the width its text needs.
  Text(
      text = data.data,
      style = typography.style,
      color = DS.color.shared.text.secondary,
      textAlign = TextAlign.End,
      modifier = Modifier.semantics { testTagsAsResourceId = true },
  )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RowScope.RowDescription(
    data: StringData,
    typography: DSLabel.Typography,
) {
  // The weight of 1f makes the description fill the row's leftover width, and the 4dp spacer after
  // it keeps it apart from the next item. The RowScope receiver means this helper can only be
  // called inside a Row.
  Text(
      text = data.data,
      style = typography.style,
      color = DS.color.shared.text.secondary,
      modifier = Modifier
          .weight(1f)
          .semantics { testTagsAsResourceId = true },
  )
  Spacer(
      modifier = Modifier.width(4.dp),
  )
}
