/*
 * Renders a full-width heading whose title and description come from string resources. Below the
 * heading it draws one row per influence driver item, in list order. Each row shows an optional
 * large icon beside a stacked title and description. An empty list leaves only the heading and the
 * 18dp spacer. The output depends only on the list passed in, since there is no state and no
 * callback.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem

@Suppress("LongParameterList", "LambdaParameterInRestartableEffect")
@Composable
fun PayPeriodMaxBaseMaxInfluenceSummary(
  influenceItems: List<PayPeriodMaxInfluenceDriverItem>,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
  ) {
    DS.ContentV2(
      properties = DSContentV2.Properties(
        size = DSContentV2.Size.Medium,
        label = resourceData(R.string.pay_period_max_what_influenced_title),
        description = resourceData(R.string.pay_period_max_what_influenced_description),
      ),
    )

    Spacer(modifier = Modifier.height(18.dp))

    // Rows are emitted directly into the Column, so every item is composed at once. Each row has
    // 10dp of vertical padding, which puts adjacent rows' text 20dp apart.
    influenceItems.forEach { influenceItem ->
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp),
        verticalAlignment = Alignment.Top,
      ) {
        // When iconImageData is null, neither the icon nor its 8dp end padding is added, so the
        // text starts at the row's left edge instead of being indented.
        if (influenceItem.iconImageData != null) {
          DS.Icon(
            modifier = Modifier.padding(end = 8.dp),
            properties = DSIcon.Properties(
              size = DSIcon.Size.Large,
              context = Context.Contained,
              icon = influenceItem.iconImageData,
            ),
          )
        }
        // The title uses the Medium label style and sits above the description in the Small text
        // style; both are raw strings from the item.
        Column {
          DS.Label(
            properties = DSLabel.Properties(
              stringData = rawData(influenceItem.title),
              typography = DSLabel.Typography.Base.Label(
                DSLabel.Typography.Base.Label.Size.Medium,
              ),
            ),
          )
          DS.Label(
            properties = DSLabel.Properties(
              stringData = rawData(influenceItem.description),
              typography = DSLabel.Typography.Base.Text(
                DSLabel.Typography.Base.Text.Size.Small,
              ),
            ),
          )
        }
      }
    }
  }
}
