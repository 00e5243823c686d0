/*
 * Renders a transaction-details header row made of an optional title followed by an optional
 * informative tag, both chosen from the type and status in TDTitleWithTag.Properties. TitleWithTag
 * first picks the title view. It then computes a tag color, where null suppresses the tag, and
 * derives the tag text from the status and the State date. titleFor supplies the transfer or
 * repayment title string to both kinds of title view. GetTDTitleWithTag turns a
 * TDTileTransfer.State into these inputs, always as a small transfer, and passes its completed
 * date through as the tag date.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.R
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import androidx.compose.foundation.layout.padding

@Composable
fun TitleWithTag(
    modifier: Modifier = Modifier,
    properties: TDTitleWithTag.Properties,
    state: TDTitleWithTag.State,
) {
    // Title and tag sit side by side, centred vertically. Each Spacer after a title separates it
    // from the tag that may follow.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        when {
            // A repayment with no status gets a content block (title plus a fixed repayment
            // description) instead of a plain label. No tag follows, because its color below is
            // null.
            properties.type == TDTitleWithTag.Type.Repayment && properties.status == TDTitleWithTag.Status.NoStatus -> {
                DS.renderContent(
                    properties = DSContent.Properties(
                        label = titleFor(properties),
                        description = resourceData(R.string.td_repayment_2),
                        size = when (properties.size) {
                            TDTitleWithTag.Size.Large -> DSContent.Size.Large
                            TDTitleWithTag.Size.Medium -> DSContent.Size.Medium
                            TDTitleWithTag.Size.Small -> DSContent.Size.Small
                        }
                    )
                )
                Spacer(modifier = Modifier.size(DS.spacing.layout.itemSpacing))
            }
            // Only these pairs get a plain title. The pairs left out here and above are action
            // needed or rejected by bank on a repayment, and unsuccessful or no status on a
            // transfer. They also get a null tag color below, so for them the row renders empty.
            properties.status == TDTitleWithTag.Status.Pending ||
                    properties.status == TDTitleWithTag.Status.Complete ||
                    (properties.status == TDTitleWithTag.Status.ActionNeeded && properties.type == TDTitleWithTag.Type.Transfer) ||
                    (properties.status == TDTitleWithTag.Status.RejectByBank && properties.type == TDTitleWithTag.Type.Transfer) ||
                    (properties.status == TDTitleWithTag.Status.Unsuccessful && properties.type == TDTitleWithTag.Type.Repayment) -> {
                DS.Label(
                    properties = DSLabel.Properties(
                        typography = when (properties.size) {
                            TDTitleWithTag.Size.Large -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                            TDTitleWithTag.Size.Medium -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                            // Small falls back to medium label typography, so small and medium
                            // titles look the same and size only changes the tag.
                            TDTitleWithTag.Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                        },
                        stringData = titleFor(properties),
                    ),
                )
                Spacer(modifier = Modifier.size(DS.spacing.layout.itemSpacing))
            }
        }

        // A null color means no tag is drawn. It is null for NoStatus and for each status paired
        // with the type it is not used with, which matches the title rules above.
        val tagColor = when (properties.status) {
            TDTitleWithTag.Status.ActionNeeded -> {
                when (properties.type) {
                    TDTitleWithTag.Type.Transfer -> DSTagInformative.Color.Coral
                    TDTitleWithTag.Type.Repayment -> null
                }
            }
            TDTitleWithTag.Status.Complete -> DSTagInformative.Color.Green
            TDTitleWithTag.Status.NoStatus -> null
            TDTitleWithTag.Status.Pending -> {
                when (properties.type) {
                    // Pending transfers are yellow while pending repayments use the default tag
                    // color.
                    TDTitleWithTag.Type.Transfer -> DSTagInformative.Color.Yellow()
                    TDTitleWithTag.Type.Repayment -> DSTagInformative.Color.Default
                }
            }
            TDTitleWithTag.Status.RejectByBank -> {
                when (properties.type) {
                    TDTitleWithTag.Type.Transfer -> DSTagInformative.Color.Coral
                    TDTitleWithTag.Type.Repayment -> null
                }
            }
            TDTitleWithTag.Status.Unsuccessful -> {
                when (properties.type) {
                    TDTitleWithTag.Type.Repayment -> DSTagInformative.Color.Coral
                    TDTitleWithTag.Type.Transfer -> null
                }
            }
        }
        tagColor?.let {
            DS.TagInformative(properties = DSTagInformative.Properties(
                type = DSTagInformative.Type.Label(
                    label = when (properties.status) {
                        TDTitleWithTag.Status.ActionNeeded -> resourceData(R.string.td_action_needed)
                        // The date is inserted into the completed-tag string. A value equal to
                        // "today" in any letter case is lowercased, so "Today" becomes "today",
                        // and any other value passes through unchanged.
                        TDTitleWithTag.Status.Complete -> resourceWithArguments(
                                arrayOf(state.date.takeIf { it.equals("today", ignoreCase = true) }?.lowercase() ?: state.date),
                                R.string.td_complete
                            ).build()
                        TDTitleWithTag.Status.NoStatus -> rawData("")
                        TDTitleWithTag.Status.Pending -> {
                            when (properties.type) {
                                TDTitleWithTag.Type.Transfer -> resourceData(R.string.td_pending)
                                // A pending repayment shows the raw date as its tag text instead
                                // of a pending string.
                                TDTitleWithTag.Type.Repayment -> rawData(state.date)
                            }
                        }
                        TDTitleWithTag.Status.RejectByBank -> resourceData(R.string.td_rejected)
                        TDTitleWithTag.Status.Unsuccessful -> resourceData(R.string.td_unsuccessful)
                    }
                ),
                color = tagColor,
                size = when (properties.size) {
                    // Large and Medium share the default tag size; only Small shrinks the tag to
                    // XXS.
                    TDTitleWithTag.Size.Large -> DSTagInformative.Size.Default
                    TDTitleWithTag.Size.Medium -> DSTagInformative.Size.Default
                    TDTitleWithTag.Size.Small -> DSTagInformative.Size.XXS
                }
            ))
        }
    }
}

/**
 * The title string depends on the type alone, so status never changes the title text.
 */
fun titleFor(properties: TDTitleWithTag.Properties): StringData =
    when (properties.type) {
        TDTitleWithTag.Type.Transfer -> resourceData(R.string.td_transfer)
        TDTitleWithTag.Type.Repayment -> resourceData(R.string.td_repayment)
    }

@Composable
fun GetTDTitleWithTag(
    state: TDTileTransfer.State
) {
    // Every branch of this exhaustive mapping yields a transfer. The repayment-only paths in
    // TitleWithTag, the description block and the date-only pending tag, are never taken from
    // here.
    val properties = when (state.status) {

        TDTileTransfer.Status.GetItSooner -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.InReview -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.Sent -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.Complete -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Complete,
            )
        }

        // These three statuses, like GetItSooner, InReview and Sent, all render as a pending
        // transfer with a yellow pending tag.
        TDTileTransfer.Status.VerifyingDebit,
        TDTileTransfer.Status.LsFailedSent,
        TDTileTransfer.Status.LsFailedNotSent -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.Pending,
            )
        }

        TDTileTransfer.Status.ActionNeeded -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.ActionNeeded,
            )
        }

        TDTileTransfer.Status.RejectedByBank -> {
            TDTitleWithTag.Properties(
                type = TDTitleWithTag.Type.Transfer,
                status = TDTitleWithTag.Status.RejectByBank,
            )
        }
    }

    // Size is forced to Small, which gives medium title typography and an XXS tag. completedDate
    // only appears when the status maps to Complete, since that is the one transfer label that
    // uses the date.
    TitleWithTag(
        modifier = Modifier.padding(vertical = DS.spacing.gap.large),
        properties = properties.copy(size = TDTitleWithTag.Size.Small),
        state = TDTitleWithTag.State(
            date = state.completedDate,
        ),
    )
}
