/*
 * Builds the paper check card in Jetpack Compose: paperCheckContent puts a bank name row, filled
 * from the screen model's accountName, above a feature section. The section draws a rounded card
 * on the secondary background with a title, feature rows and one primary button. paperCheckContent
 * passes three fixed feature rows built from string resources. The screen model's workId reaches
 * featureSection as its description parameter, and a button click passes that value to onAction.
 * The only state kept is a remembered click lambda.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.linkedaccounts.R
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

/**
 * Draws one feature line: the icon on the left, and the title stacked above a smaller description
 * on the right, with 2dp between the two texts.
 */
@Composable
public fun featureItem(icon: ImageData, title: String, description: String) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(DS.spacing.scale.small),
    verticalAlignment = Alignment.Top,
  ) {
    DS.Icon(
      DSIcon.Properties(
        icon = icon,
      ),
    )
    // Weight 1f gives the text column all the width left after the icon and spacing, so long text
    // wraps beside the icon. Top alignment keeps the icon level with the title.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(2.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      DS.Label(
        DSLabel.Properties(
          stringData(title),
          DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
        ),
      )
      DS.Label(
        DSLabel.Properties(
          stringData(description),
          DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
        ),
      )
    }
  }
}

@Composable
public fun bankNameRow(name: String) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weights 0.15 and 0.8 add up to 0.95 and split the row width in that ratio. On a 380dp
    // row, the avatar box gets 60dp and the name box 320dp, and the 8dp start padding comes out of
    // the name box's share.
    Box(
      modifier = Modifier.weight(0.15f),
      contentAlignment = Alignment.Center,
    ) {
      // The avatar always shows the same credit card icon, whatever name is passed.
      BankAvatar(
        image = DSIcons.Finance.creditCardSign,
      )
    }
    Box(
      modifier = Modifier.weight(0.8f).padding(start = 8.dp),
      contentAlignment = Alignment.CenterStart,
    ) {
      DS.Label(
        DSLabel.Properties(
          stringData(name),
          DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
        ),
      )
    }
  }
}

@Composable
public fun paperCheckContent(screenModel: LinkedAccountScreenModel.PaperCheckScreenModel, onAction: (String) -> Unit) {
  Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.scale.small),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Medium padding on all sides sets the bank row apart from the card below, which has only
    // small side padding and a 2dp top gap.
    Box(
      modifier = Modifier.padding(horizontal = DS.spacing.scale.medium, vertical = DS.spacing.scale.medium),
    ) {
      bankNameRow(screenModel.accountName)
    }
    Column(
      modifier = Modifier.padding(start = DS.spacing.scale.small, top = 2.dp, end = DS.spacing.scale.small, bottom = DS.spacing.scale.small),
      verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.small),
      horizontalAlignment = Alignment.Start,
    ) {
      // The card always lists three features in this order: paycheck, lightning and calendar.
      // screenModel.workId goes in the description slot, so it is the string the button hands to
      // onAction.
      featureSection(stringResource(R.string.ralvorio_account_linking_paper_check_card_title),
          listOf(BankFeatureItemData(DSIcons.Finance.routerPaycheck,
                  stringResource(R.string.ralvorio_account_linking_paper_check_card_feature_one_title),
                  stringResource(R.string.ralvorio_account_linking_paper_check_card_feature_one_body)),
              BankFeatureItemData(DSIcons.Shapes.lightningFill,
                  stringResource(R.string.ralvorio_account_linking_paper_check_card_feature_two_title),
                  stringResource(R.string.ralvorio_account_linking_paper_check_card_feature_two_body)),
              BankFeatureItemData(DSIcons.Time.calendar,
                  stringResource(R.string.ralvorio_account_linking_paper_check_card_feature_three_title),
                  stringResource(R.string.ralvorio_account_linking_paper_check_card_feature_three_body))),
          onAction,
          screenModel.workId)
    }
  }
}

/**
 * The description parameter is not drawn anywhere. It is only the value passed to onAction when
 * the button is clicked.
 */
@Composable
public fun featureSection(title: String, items: List<BankFeatureItemData>, onAction: (String) -> Unit, description: String) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.small),
    horizontalAlignment = Alignment.Start,
  ) {
    // The background comes before the padding in the modifier chain, so the rounded secondary
    // colour covers the padded area and the content sits inside it.
    Box(
      modifier = Modifier.fillMaxWidth().background(color =
          DS.colors.background.secondary.resolve(), shape = RoundedCornerShape(DS.borderRadius.medium)).padding(horizontal = DS.spacing.scale.medium, vertical = DS.spacing.scale.medium),
    ) {
      Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.medium),
      ) {
        DS.renderContent(
          DSContent.Properties(
            size = DSContent.Size.Medium,
            label = stringData(title),
          ),
        )
        Column(
          verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.small),
        ) {
          // Rows appear in list order. An empty list draws no rows, but the title and the button
          // still appear.
          items.forEach {
            featureItem(it.icon, it.title, it.description)
          }
        }
        // When the column has more height than its content, this takes up the extra space and
        // pushes the button group to the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))
        DS.ButtonGroup(
          DSButtonGroup.Properties(
            buttons = listOf(DSButtonGroup.Button(
                DSButton.Properties(
                  label = stringData(stringResource(R.string.ralvorio_account_linking_paper_check_primary_button_title)),
                  size = DSButton.Size.Small,
                ),
                DSButton.State(),
                onClick = remember(description, onAction) { { onAction(description) } },
            )),
            stretched = true,
          ),
        )
      }
    }
  }
}
