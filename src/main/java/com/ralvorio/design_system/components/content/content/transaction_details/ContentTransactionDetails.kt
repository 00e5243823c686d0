/*
 * Renders a vertical transaction details block from one Properties object and one State object.
 * Sections appear in a fixed top-to-bottom order: a jumbo dollar amount, a status row, two-column
 * rows for date, pay period, amount and tip, transfer-speed rows with fees, two optional dividers,
 * a radio group of speed options, a total row and repayment information. Each section appears only
 * when its property is non-null or its flag is true. Helpers get the whole Properties object and
 * derive typography from it through toColumnSize, getLabel and getCaptionLabel, while State
 * supplies the fee text for each TransferSpeed.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.R
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.dollar.DollarAmount
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
public fun DS.ContentTransactionDetails(
    properties: DSContentTransactionDetails.Properties,
    state: DSContentTransactionDetails.State,
    modifier: Modifier = Modifier,
) {
    // Brings the theme's spacing and colors tokens into scope for the paddings and label colors
    // below.
    with(DS) {
        Column(
            modifier = modifier,
        ) {
            val transactionDollars = properties.transactionDollars
            val transactionCents = properties.transactionCents

            // The amount is shown when either part is present, and a missing part becomes 0. For
            // example, dollars 12 with cents null renders 12 dollars and 0 cents.
            if (transactionDollars != null || transactionCents != null) {
                DollarAmount(
                    properties = DSDollar.Properties(
                        dollars = transactionDollars ?: 0,
                        size = DSDollar.Size.Jumbo,
                        cents = transactionCents ?: 0,
                        label = resourceData(R.string.transaction_amount_content_description),
                    ),
                    modifier = Modifier.padding(bottom = spacing.gap.extraLarge)
                )
            }
            // StatusRow repeats this null check, so the row renders nothing when the status is
            // missing.
            if (properties.status != null) {
                StatusRow(
                    properties = properties,
                )
            }
            // Each two-column row shows the supplied text as its label, with a fixed resource
            // string as its description, and adds a medium gap below.
            properties.txnDate?.let {
                Content2Column(
                    properties = DSContent2Column.Properties(
                        size = properties.toColumnSize(),
                        label = rawData(it),
                        description = resourceData(R.string.transactions_transaction_date),
                    ),
                    modifier = Modifier.padding(
                        bottom = spacing.gap.medium
                    )
                )
            }
            properties.payPeriod?.let {
                Content2Column(
                    properties = DSContent2Column.Properties(
                        size = properties.toColumnSize(),
                        label = rawData(it),
                        description = resourceData(R.string.transactions_pay_period),
                    ),
                    modifier = Modifier.padding(
                        bottom = spacing.gap.medium
                    )
                )
            }
            // This flag is checked on its own, so the divider appears even when none of the rows
            // above it rendered.
            if (properties.showDivider1) {
                Divider()
            }

            properties.amount?.let {
                Content2Column(
                    properties = DSContent2Column.Properties(
                        size = properties.toColumnSize(),
                        label = rawData(it),
                        description = resourceData(R.string.transactions_details_amount),
                    ),
                    modifier = Modifier.padding(
                        bottom = spacing.gap.medium
                    ),
                )
            }

            // The speed before the tip and the speed after it use the same TransferSpeedRow and
            // the same State. The fee shown therefore depends only on which TransferSpeed each
            // property holds.
            properties.speedSelection?.let {
                TransferSpeedRow(
                    speedSelection = it,
                    properties = properties,
                    state = state
                )
            }

            properties.tip?.let {
                Content2Column(
                    properties = DSContent2Column.Properties(
                        size = properties.toColumnSize(),
                        label = rawData(it),
                        description = resourceData(R.string.tip),
                    ),
                    modifier = Modifier.padding(
                        bottom = spacing.gap.medium
                    ),
                )
            }

            properties.speedAfterTip?.let {
                TransferSpeedRow(
                    speedSelection = it,
                    properties = properties,
                    state = state
                )
            }

            // The second divider is independent of the first and of the speed and tip rows above
            // it.
            if (properties.showDivider2) {
                Divider()
            }

            // A selection reports the option's index and properties through
            // transferSpeedOptions.onSelected, which also gives the group's properties and state.
            properties.transferSpeedOptions?.let {
                // The group's properties, state and callback are passed through unchanged; only
                // the large bottom gap is added here.
                SuperRadioGroupContent(
                    modifier = Modifier.padding(bottom = spacing.gap.large),
                    properties = it.superRadioProperties,
                    state = it.state,
                    onSelected = it.onSelected,
                )
            }
            // MessageRow repeats this check, and its row shows the total with caption typography.
            if (properties.total != null) {
                MessageRow(properties = properties)
            }
            // The repayment info is rebuilt into the RepaymentInformation properties type so that
            // its size follows this component's size rather than any size the caller supplied. The
            // other fields are copied across as they are.
            properties.repaymentInfo?.let {
                val regularProperties = DSContentTransactionDetails.RepaymentInformation.Properties(
                    size = when (properties.size) {
                        DSContentTransactionDetails.Size.Small -> {
                            DSContentTransactionDetails.RepaymentInformation.Size.Small
                        }

                        DSContentTransactionDetails.Size.Default -> {
                            DSContentTransactionDetails.RepaymentInformation.Size.Default
                        }
                    },
                    bankName = it.bankName,
                    secureLastFour = it.secureLastFour,
                    repaymentDate = it.repaymentDate,
                    isAccountPendingVerification = it.isAccountPendingVerification
                )

                RepaymentInfo(
                    properties = regularProperties
                )

            }
        }
    }
}

/**
 * Draws a divider with a medium gap above and a large gap below. That spacing is larger than the
 * medium bottom gap used by the content rows.
 */
@Composable
public fun Divider() {
    with(DS) {
        divider(
            modifier = Modifier.padding(
                top = spacing.gap.medium,
                bottom = spacing.gap.large,
            ),
        )
    }
}

/**
 * Lays out one speed row: a weighted speed name on the left, an optional lightning icon, and the
 * fee text on the right. For example, LSTier2 shows the instant-speed string, the lightning icon
 * and state.lsTier2Fee, while Standard shows the free standard-speed string with no icon and
 * state.standardSpeedFee.
 */
@Composable
public fun TransferSpeedRow(
    speedSelection: DSContentTransactionDetails.TransferSpeed,
    properties: DSContentTransactionDetails.Properties,
    state: DSContentTransactionDetails.State,
    modifier: Modifier = Modifier,
) {
    with(DS) {
        Row(
            modifier = modifier.padding(
                bottom = spacing.gap.medium
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            WeightedLabel(
                label = when (speedSelection) {
                    DSContentTransactionDetails.TransferSpeed.Standard -> {
                        resourceData(R.string.transactions_free_standard_speed)
                    }

                    // All three tier entries share one instant-speed string; they differ only in
                    // which fee is read from State below.
                    DSContentTransactionDetails.TransferSpeed.LSTier1,
                    DSContentTransactionDetails.TransferSpeed.LSTier2,
                    DSContentTransactionDetails.TransferSpeed.LSTier3,
                    -> {
                        resourceData(R.string.transactions_instant_speed)
                    }
                },
                labelDSToken = when (properties.size) {
                    DSContentTransactionDetails.Size.Small -> DSLabel.Typography.Base.Text(
                        DSLabel.Typography.Base.Text.Size.Small
                    )

                    DSContentTransactionDetails.Size.Default -> DSLabel.Typography.Base.Text(
                        DSLabel.Typography.Base.Text.Size.Medium
                    )
                }
            )

            // The icon appears for every tier speed and never for Standard. Its small padding on
            // all sides also spaces it from the fee text.
            if (speedSelection != DSContentTransactionDetails.TransferSpeed.Standard) {
                Icon(
                    modifier = Modifier
                        .padding(
                            spacing.gap.small
                        ),
                    properties = DSIcon.Properties(
                        icon = DSIcons.Shapes.lightningFill
                    )
                )
            }
            // The fee is chosen from State by the same speed value that chose the name, so each
            // tier reads its own fee string.
            StateLabel(
                state = when (speedSelection) {
                    DSContentTransactionDetails.TransferSpeed.Standard -> {
                        state.standardSpeedFee
                    }

                    DSContentTransactionDetails.TransferSpeed.LSTier1 -> {
                        state.lsTier1Fee
                    }

                    DSContentTransactionDetails.TransferSpeed.LSTier2 -> {
                        state.lsTier2Fee
                    }

                    DSContentTransactionDetails.TransferSpeed.LSTier3 -> {
                        state.lsTier3Fee
                    }
                },
                labelDSToken = properties.getLabel()
            )
        }
    }
}

/**
 * The RowScope receiver is required for Modifier.weight(1f). The weight makes this label take all
 * width left over in the row, which pushes the trailing tag, icon or value to the row's end.
 */
@Composable
public fun RowScope.WeightedLabel(
    label: StringData,
    labelDSToken: DSLabel.Typography.Base,
) {
    with(DS) {
        Label(
            modifier = Modifier.weight(1f),
            properties = DSLabel.Properties(
                stringData = label,
                typography = labelDSToken,
                color = colors.text.primary,
            )
        )
    }
}

/**
 * Shows a plain string as a label with no weight, so it only takes the width of its text. Its
 * typography parameter accepts only the Label kind of Base typography.
 */
@Composable
public fun StateLabel(
    state: String,
    labelDSToken: DSLabel.Typography.Base.Label,
) {
    with(DS) {
        Label(
            properties = DSLabel.Properties(
                stringData = rawData(state),
                typography = labelDSToken,
                color = colors.text.primary,
            ),
        )
    }
}

/**
 * Maps each Status to a tag label and color: Complete is green, Pending is yellow and Cancelled is
 * coral. Both whens cover every Status value, so a new status needs an entry in each.
 */
@Composable
public fun StatusTag(
    status: DSContentTransactionDetails.Status,
) {
    with(DS) {
        TagInformative(
            properties = DSTagInformative.Properties(
                type = when (status) {
                    DSContentTransactionDetails.Status.Complete -> {
                        DSTagInformative.Type.Label(
                            label = resourceData(R.string.transaction_status_complete)
                        )
                    }

                    DSContentTransactionDetails.Status.Pending -> {
                        DSTagInformative.Type.Label(
                            label = resourceData(R.string.transaction_status_pending)
                        )
                    }

                    DSContentTransactionDetails.Status.Cancelled -> {
                        DSTagInformative.Type.Label(
                            label = resourceData(R.string.transaction_status_cancelled)
                        )
                    }
                },
                color = when (status) {
                    DSContentTransactionDetails.Status.Complete -> {
                        DSTagInformative.Color.Green
                    }

                    DSContentTransactionDetails.Status.Pending -> {
                        // Yellow is created with a constructor call, unlike the Green and Coral
                        // values.
                        DSTagInformative.Color.Yellow()
                    }

                    DSContentTransactionDetails.Status.Cancelled -> {
                        DSTagInformative.Color.Coral
                    }
                }
            )
        )
    }
}

/**
 * Shows a weighted status caption next to the status tag, and returns without drawing anything
 * when the status is null. The caller's null check is therefore not required.
 */
@Composable
public fun StatusRow(
    properties: DSContentTransactionDetails.Properties,
) {
    with(DS) {
        if (properties.status != null) {
            Row(
                modifier = Modifier.padding(
                    bottom = spacing.gap.medium
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The caption takes its typography from getLabel, the same typography used for the
                // speed fees.
                WeightedLabel(
                    label = resourceData(R.string.status),
                    labelDSToken = properties.getLabel(),
                )
                StatusTag(
                    properties.status
                )
            }
        }
    }
}

/**
 * Shows the total string next to a total caption, with caption typography on both sides and an
 * extra-large bottom gap. Nothing is drawn when the total is null.
 */
@Composable
public fun MessageRow(
    properties: DSContentTransactionDetails.Properties,
) {
    with(DS) {
        if (properties.total != null) {
            Row(
                modifier = Modifier.padding(
                    bottom = spacing.gap.extraLarge
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                WeightedLabel(
                    label = resourceData(R.string.transaction_total),
                    labelDSToken = properties.getCaptionLabel(),
                )
                StateLabel(
                    state = properties.total,
                    labelDSToken = properties.getCaptionLabel(),
                )
            }
        }
    }
}
