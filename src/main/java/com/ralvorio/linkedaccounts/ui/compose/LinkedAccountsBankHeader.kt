/*
 * Draws the header row for one linked bank, with an avatar on the left, the bank name, optional
 * account name and tag chips in the middle, and a three-dot menu on the right. The three slots
 * split the row width by weights 0.15, 0.75 and 0.1, which add up to 1.0. The function keeps no
 * state: it reads its parameters and passes the menu callbacks and workId straight to the menu
 * composable.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.linkedaccounts.ui.compose.dotmenu.LinkedAccountRowThreeDotMenu
import com.ralvorio.linkedaccounts.ui.model.BankTagType

@Composable
internal fun bankHeader(
    bankName: String,
    bankAccountName: String?,
    bankAvatarUrl: String?,
    bankTagTypes: List<BankTagType>,
    onUpdateDepositMenuItemClick: (bankName: String) -> Unit,
    onThreeDotMenuClick: () -> Unit,
    workId: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Every child of the row is weighted, so the width is split purely by ratio; on a 400dp
        // row this gives 60dp, 300dp and 40dp.
        Box(
            modifier = Modifier
                .weight(0.15f),
        ) {
            BankAvatar(bankAvatarUrl)
        }
        Column(
            modifier = Modifier
                .weight(0.75f)
                .padding(start = 8.dp)
        ) {
            DS.Label(
                DSLabel.Properties(
                    stringData = bankName.rawData(),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                )
            )
            // Only null hides the account-name line; an empty string still adds a label.
            if (bankAccountName != null) {
                DS.Label(
                    DSLabel.Properties(
                        stringData = bankAccountName.rawData(),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                        color = DS.colors.content.secondary
                    )
                )
            }
            // The spacer and tag row are added only when the list has at least one entry, so
            // untagged banks show no extra gap under the name.
            if (bankTagTypes.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Chips are tested by membership, so list order and duplicates don't matter:
                    // cash out always comes before early pay, and each shows at most once.
                    if (bankTagTypes.contains(BankTagType.CASH_OUT)) {
                        DS.TagInformative(
                            properties = DSTagInformative.Properties(
                                type = DSTagInformative.Type.Label(
                                    label = "Cash Out".rawData()
                                ),
                                color = DSTagInformative.Color.Default,
                                size = DSTagInformative.Size.XXS
                            )
                        )
                    }
                    if (bankTagTypes.contains(BankTagType.EARLY_PAY)) {
                        // Early pay is shown as a lightning icon chip instead of a text label.
                        DS.TagInformative(
                            properties = DSTagInformative.Properties(
                                type = DSTagInformative.Type.Icon(
                                    icon = DSIcons.Shapes.lightningPlus,
                                    label = "".rawData()
                                ),
                                color = DSTagInformative.Color.Default,
                                size = DSTagInformative.Size.XXS
                            )
                        )
                    }
                }
            }
        }
        // CenterEnd pins the menu to the right edge of its slot, and the 2dp top padding moves it
        // slightly down against the name.
        Box(
            modifier = Modifier
                .weight(0.1f)
                .padding(top = 2.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Both callbacks are passed on unchanged; when each one fires is decided inside the
            // menu composable.
            LinkedAccountRowThreeDotMenu(
                workId = workId,
                onThreeDotMenuClick = onThreeDotMenuClick,
                onUpdateDirectDepositClick = onUpdateDepositMenuItemClick
            )
        }
    }
}
