/*
 * Renders the transaction details card: a header with icon and title, detail lines, an amount and
 * status row, then optional sections chosen by the transaction type and status. TDCardComponent
 * lays out the fixed parts in order and checks each optional section on its own, so one type can
 * show more than one section. For example, a TransferOut can show both the settings CTA and a
 * canceled reason. The smaller composables below each draw one part and read only the arguments
 * they are given. The optional tags object supplies test tags, and several parts fall back to
 * fixed tag strings when a tag is null.
 */
@file:JvmName("TDCardKt")

package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard.TransactionStatus
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard.Type
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.backgroundColor
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DeclineReasonComponent
import com.ralvorio.accountactivity.states.activitydetails.CardLockInfo
import com.ralvorio.accountactivitylistitem.utils.compose.StreamedEarnings
import com.ralvorio.core.design.compose.ui.theme.GrayLight1
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Callbacks default to no-ops, so a caller only passes the ones whose sections its state can
 * reach. onLockIconClick is nullable; when null, a remembered no-op is used in its place. The
 * remembered lambda keeps the same instance across recompositions.
 */
@Composable
fun TDCardComponent(
    state: TDCard.State,
    modifier: Modifier = Modifier,
    onLockIconClick: ((String, Boolean) -> Unit)? = null,
    onCardLockCheckFundsClick: () -> Unit = {},
    onUpdateBashSettingsCtaClicked: () -> Unit = {},
    tags: TDCardTestTags = TDCardTestTags()
) {
    // The outer column paints the screen background and pads the card by the xl layout step on
    // every side.
    Column(
        modifier = modifier.background(backgroundColor)
            .padding(DS.spacing.layout.xl)
    ) {
        // Card with 8dp rounded corners and a 1dp GrayLight1 border; its inner column applies the
        // xl padding again inside the border.
        Card(
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, GrayLight1)
        ) {
            Column(
                modifier = Modifier.padding(DS.spacing.layout.xl)
            ) {
                // Header, the optional recurring line and the details are spaced evenly by the
                // medium step; everything below the divider is spaced by hand with Spacers.
                Column(
                    verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.medium)
                ) {
                    /**
                     * Header
                     */
                    Header(
                        state.transactionDescription,
                        state.iconDetails,
                        tags
                    )

                    /**
                     * RecurringLineItem
                     */
                    if (state.type is Type.CardTransaction &&
                        state.type.isRecurringTransaction) {
                        // Shown only for a CardTransaction flagged as recurring, so it sits
                        // between the header and the details.
                        RecurringLineItem(tags = tags)
                    }

                    /**
                     * Details
                     */
                    Details(
                        type = state.type,
                        subtitle = state.transactionDate,
                        tags = tags,
                    )
                }

                /**
                 * Divider
                 */
                Spacer(modifier = Modifier.height(DS.spacing.layout.xl + DS.spacing.layout.xl))
                // The divider has a gap of two xl steps above it and one medium step below it. It
                // separates the header block from the amount and status row.
                Divider()
                Spacer(modifier = Modifier.height(DS.spacing.layout.medium))

                /**
                 * Description
                 */
                StatusTag(
                    label = state.transactionAmount,
                    type = state.type,
                    status = state.status,
                    tags = tags
                )

                // Only PaycheckRouterTransferOut adds an early pay fee line, and only when its
                // label is non-null; every other type adds nothing here, including the spacer.
                when (state.type) {
                    is Type.PaycheckRouterTransferOut -> {
                        state.type.earlyPayFeeLabel?. let {
                            Spacer(modifier = Modifier.height(DS.spacing.layout.medium))
                            Description(it)
                        }
                    }
                    else -> Unit
                }

                /**
                 * Bash Settings Section
                 */
                if (state.type is Type.TransferOut && state.type.shouldShowBashUpdateSettingsCta) {
                    // Applies to TransferOut only when shouldShowBashUpdateSettingsCta is true. It
                    // renders a small description, then a full-width XS secondary button wired to
                    // onUpdateBashSettingsCtaClicked.
                    Spacer(modifier = Modifier.height(DS.spacing.layout.small))
                    Description(
                        text =  R.string.account_activity_ui_bank_of_america_update_settings_description.resourceData()
                    )
                    Spacer(modifier = Modifier.height(DS.spacing.layout.small))
                    DS.Button(
                        properties = DSButton.Properties(
                            label = R.string.account_activity_ui_bank_of_america_update_settings_cta_text.resourceData(),
                            size = DSButton.Size.XS,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        state = DSButton.State(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onUpdateBashSettingsCtaClicked
                    )
                }

                /**
                 * Disputed Transactions Disclaimer
                 */
                if (state.type is Type.CardTransactionDispute &&
                    state.status == TransactionStatus.IN_REVIEW
                ) {
                    // The dispute disclaimer needs both conditions: a CardTransactionDispute in
                    // any status other than IN_REVIEW shows nothing here.
                    Spacer(modifier = Modifier.height(DS.spacing.layout.xl))
                    XsContent(
                        R.string.account_activity_ui_transaction_in_dispute_disclaimer.resourceData()
                    )
                }

                /**
                 * Canceled Reason
                 */
                if (state.type is Type.TransferOut && state.type.canceledReason != null) {
                    // The canceled reason is shown as raw text through rawData, not as a string
                    // resource. This block is independent of the settings CTA above, so a
                    // TransferOut can show both.
                    Spacer(modifier = Modifier.height(DS.spacing.layout.xl))
                    LargeContent(
                        text =  state.type.canceledReason.rawData
                    )
                }

                /**
                 * Insufficient funds
                 */
                if (state.type is Type.LbaPayment &&
                    state.type.isInsufficientFunds
                ) {
                    // For an LbaPayment with isInsufficientFunds set, shows the fixed
                    // pending-retry message with the alert icon.
                    Spacer(modifier = Modifier.height(DS.spacing.layout.xl))
                    LargeContent(
                        text =  R.string.account_activity_ui_loan_payment_failure_insufficient_funds_pending_retry.resourceData()
                    )
                }

                /**
                 * Card fees
                 */
                if (state.type is Type.CardFees && state.type.shouldShowManageAutoPayButton == true) {
                    // The flag is compared with true, so a null flag hides the section just as
                    // false does. The button in this section calls onCardLockCheckFundsClick.
                    Spacer(modifier = Modifier.height(DS.spacing.layout.xl))
                    iconDetailsFor(state.type.monthlySavingAmountFee, onCardLockCheckFundsClick)
                }

                // The decline reason section appears whenever a CardTransaction has non-null
                // cardLockInfo, regardless of status.
                if (state.type is Type.CardTransaction &&
                    state.type.cardLockInfo != null
                ) {
                    Spacer(modifier = Modifier.height(DS.spacing.layout.xl))
                    // Receives the caller's lock callback, or the remembered no-op when none was
                    // given.
                    DeclineReasonComponent(
                        cardLockInfo = state.type.cardLockInfo,
                        onLockIconClick = onLockIconClick ?: remember { { _: String, _: Boolean -> } }
                    )
                }
            }
        }
    }
}

/**
 * Puts the circular activity icon and the transaction title on one vertically centered row. The
 * title goes through the label slot of LargeContentWithButton with the description tag.
 */
@Composable
internal fun Header(
    title: String,
    details: TDCard.IconDetails,
    tags: TDCardTestTags
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon resource and its background color both come from the state's IconDetails.
        ActivityImage(
            imageRes = details.icon,
            backgroundColor = details.iconBackgroundColor,
            tags = tags
        )
        Spacer(
            modifier = Modifier.width(DS.spacing.layout.xs)
        )
        LargeContentWithButton(
            label = title.rawData,
            tag = tags.description
        )
    }
}

/**
 * Draws a decorative image, with a null content description, inside a 48dp circle filled with the
 * given color. The 12dp padding is applied after the background, so the drawable fits a 24dp area
 * (48 − 2 × 12). The test tag falls back to "TestTagActivityImage" when tags.icon is null.
 */
@Composable
@JvmName("ActivityImage")
internal fun ActivityImage(
    imageRes: Int,
    backgroundColor: Color,
    tags: TDCardTestTags
) {
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .padding(12.dp)
            .testTag(
                tag = tags.icon ?: "TestTagActivityImage",
            )
    )
}

/**
 * Stacks the detail lines in a fixed order: location, transfer subtitle, date, card fee month,
 * tips and fees payout period. Each line except the date appears only for the types that carry it.
 */
@Composable
internal fun Details(
    type: TDCard.Type,
    subtitle: String,
    modifier: Modifier = Modifier,
    tags: TDCardTestTags
) {
    Column(modifier = modifier) {
        // Only CardTransaction, CardTransactionDispute and ATMTransaction provide a location;
        // every other type yields null, and the location line is then skipped.
        val location = when (type) {
            is Type.CardTransaction -> type.transactionLocation
            is Type.CardTransactionDispute -> type.transactionLocation
            is Type.ATMTransaction -> type.transactionLocation
            else -> null
        }

        if (location != null) {
            LargeContentWithButton(
                description = location.rawData,
                tag = tags.location
            )
        }

        if (type is Type.TransferOut) {
            // This local subtitle shadows the subtitle parameter only inside this block. The date
            // line below still uses the parameter.
            val subtitle = type.transferSubtitle
            if (subtitle != null) {
                LargeContentWithButton(
                    description = subtitle.rawData
                )
            }
        }

        // The date line is always shown. The lightning icon button is attached only for a
        // TransferOut with isLightningSpeed; otherwise button is null.
        LargeContentWithButton(
            description = subtitle.rawData,
            tag = tags.date,
            button = if (type is Type.TransferOut && type.isLightningSpeed) {
                DSContentV2.ContentButton.IconButton(
                    properties = DSIconButton.Properties(
                        icon = DSIcon.Properties(
                            icon = DSIcons.Shapes.lightningFill
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = {}
                )
            } else {
                null
            }
        )

        if (type is Type.CardFees) {

            // The month is formatted into the string resource during composition, and the finished
            // text is then wrapped with rawData.
            LargeContentWithButton(
                description = stringResource(
                    R.string.account_activity_ui_card_fees_dates,
                    type.month
                ).rawData
            )
        }

        if (type is Type.TipsAndFees) {
            // Unlike the card fee line, the pay period range goes in as an argument to
            // resourceWithArguments, and build() produces the StringData.
            LargeContentWithButton(
                description = resourceWithArguments(
                    arrayOf(type.payPeriodRange),
                    id = R.string.account_activity_ui_tips_and_fees_payout_period
                ).build()
            )
        }
    }
}

/**
 * @description Shows the processing status of the transaction
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun StatusTag(
    label: String,
    type: Type,
    status: TransactionStatus,
    tags: TDCardTestTags
) {
    // This when is an expression over every TransactionStatus value with no else branch. A new
    // status therefore fails to compile until it gets a color and label here. Several statuses
    // share a color: DECLINED, CANCELED, PAUSED, RETURNED and FAILED are all Coral.
    val (tagColor, tagLabel) = when (status) {
        TransactionStatus.COMPLETE -> Pair(
            DSTagInformative.Color.Green,
            R.string.account_activity_ui_transaction_status_tag_label_completed.resourceData()
        )
        TransactionStatus.PENDING -> Pair(
            DSTagInformative.Color.Yellow(),
            R.string.account_activity_ui_transaction_status_tag_label_pending.resourceData()
        )
        TransactionStatus.DECLINED -> Pair(
            DSTagInformative.Color.Coral,
            R.string.account_activity_ui_transaction_status_tag_label_declined.resourceData()
        )
        TransactionStatus.STREAMING -> Pair(
            DSTagInformative.Color.Purple,
            R.string.account_activity_ui_tag_earn_in_streamed_label.resourceData()
        )
        TransactionStatus.IN_REVIEW -> Pair(
            DSTagInformative.Color.Yellow(),
            R.string.account_activity_ui_transaction_status_tag_label_in_review.resourceData()
        )
        TransactionStatus.CANCELED -> Pair(
            DSTagInformative.Color.Coral,
            R.string.account_activity_ui_transaction_status_tag_label_canceled.resourceData()
        )
        TransactionStatus.PAUSED -> Pair(
            DSTagInformative.Color.Coral,
            R.string.account_activity_ui_transaction_status_tag_label_paused.resourceData()
        )
        TransactionStatus.RETURNED -> Pair(
            DSTagInformative.Color.Coral,
            R.string.account_activity_ui_transaction_status_tag_label_returned.resourceData()
        )
        TransactionStatus.FAILED -> Pair(
            DSTagInformative.Color.Coral,
            R.string.account_activity_ui_transaction_status_tag_label_failed.resourceData()
        )
    }

    // The tag always uses the default size and a plain label type; only the color and text change
    // with the status.
    val tagInformativeProperties = DSTagInformative.Properties(
        type = DSTagInformative.Type.Label(
            label = tagLabel
        ),
        color = tagColor,
        size = DSTagInformative.Size.Default
    )

    // The amount, or the streamed earnings view, sits on the left, and the status tag is on the
    // right.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // For an EarningsDDATransaction with streamedEarnings, the streamed earnings view replaces
        // the amount label, so the label argument is not shown in that case.
        if (type is Type.EarningsDDATransaction &&
            type.streamedEarnings != null) {
            StreamedEarnings(
                type.streamedEarnings,
                R.drawable.ui_purple_rounded_background,
                R.style.ActivityList_Text_RalvoRio_Purple,
                R.drawable.ui_dollar_purple
            )
        } else {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = label.rawData,
                    typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large)
                ),
                testTags = tags.amount?.let { DSLabel.TestTags(it) }
            )
        }

        // The weighted spacer takes all leftover width, which pushes the status tag to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))

        // testTagsAsResourceId makes the test tag visible to UI Automator as a resource id.
        // Without tags.status, the tag comes from the status name; for example, PENDING gives
        // "TRANSACTION_STATUS_TAG_PENDING".
        DS.TagInformative(
            properties = tagInformativeProperties,
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag(tags.status ?: "TRANSACTION_STATUS_TAG_${status.name}")
        )
    }
}

/**
 * @description Contains the contextual information for the transaction
 */
@Composable
internal fun Description(
    text: StringData,
) {
    // Adds nothing beyond delegating to XsContent.
    XsContent(
        text = text
    )
}

/**
 * Alert icon followed by the given text.
 */
@Composable
internal fun LargeContent(
    text: StringData,
) {
    // Used for the canceled reason and the insufficient funds message. The XS contained alert icon
    // is kept apart from the text by the xs element spacing.
    Row {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Contained,
                icon = DSIcons.AlertsFeedback.alert
            )
        )
        Spacer(
            modifier = Modifier.width(DS.spacing.element.xs)
        )
        XsContent(
            text = text
        )
    }
}

/**
 * Fee text with a single primary button below it.
 */
@Composable
internal fun iconDetailsFor(
    fee: String,
    onClick: () -> Unit
) {
    // Formats the fee into the manage auto pay description and puts a single stretched XS primary
    // button below it. The button fires the given onClick.
    Column {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                description = resourceWithArguments(
                    arrayOf(fee),
                    id = R.string.account_activity_ui_card_fees_manage_auto_pay_description
                ).build()
            )
        )
        // The group holds just one button, so stretched makes that button span the full width.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.account_activity_ui_card_fees_manage_auto_pay_cta.resourceData(),
                            size = DSButton.Size.XS,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(),
                        onClick = onClick
                    )
                ),
                stretched = true
            )
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun RecurringLineItem(
    modifier: Modifier = Modifier,
    tags: TDCardTestTags
) {
    // The row's test tag falls back to "RECURRING_LINE_ITEM_TAG" and is exposed as a resource id,
    // the same way as the status tag.
    Row(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(tags.recurring ?: "RECURRING_LINE_ITEM_TAG")
    ) {
        // The XS standalone icon is followed by an xxs gap. The label row is padded vertically by
        // xxs, which shifts the text relative to the icon.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Standalone,
                icon = DSIcons.Finance.dailyEarningsArrow
            )
        )

        Spacer(
            modifier = Modifier.width(DS.spacing.element.xxs)
        )

        Row(
            modifier = Modifier.padding(
                vertical = DS.spacing.element.xxs
            )
        ) {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    label = R.string.account_activity_ui_recurring_transaction_label.resourceData()
                )
            )
        }
    }
}

/**
 * Wraps the card in MaterialTheme and themedSurface with remembered no-op callbacks. The update
 * settings callback keeps its default no-op.
 */
@Composable
internal fun TDCardComponentCardTransactionPreview(state: TDCard.State) {
    MaterialTheme {
        themedSurface {
            TDCardComponent(
                state = state,
                onLockIconClick = remember { { _: String, _: Boolean -> } },
                onCardLockCheckFundsClick = remember { {} }
            )
        }
    }
}

/**
 * Identical in body to the card transaction preview; only the state passed in differs.
 */
@Composable
internal fun TDCardComponentCardTransactionCardFeesPreview(state: TDCard.State) {
    MaterialTheme {
        themedSurface {
            TDCardComponent(
                state = state,
                onLockIconClick = remember { { _: String, _: Boolean -> } },
                onCardLockCheckFundsClick = remember { {} }
            )
        }
    }
}

/**
 * Same wrapper again; since onUpdateBashSettingsCtaClicked is not passed, the settings CTA, if the
 * state shows it, uses the default no-op.
 */
@Composable
internal fun TDCardComponentCardBalanceShieldTransferOutPreview(state: TDCard.State) {
    MaterialTheme {
        themedSurface {
            TDCardComponent(
                state = state,
                onLockIconClick = remember { { _: String, _: Boolean -> } },
                onCardLockCheckFundsClick = remember { {} }
            )
        }
    }
}
