/*
 * Renders the dashboard's bank-account section in Jetpack Compose: a header row with an
 * add-or-edit action and an amount, followed by one stacked, overlapping card per financial
 * account. BankAccountsList turns each FinancialAccountUiModel into a BankCard. It fills null
 * fields with string-resource defaults and sends card taps to onEvent as DashboardInteractionEvent
 * values. BankCard splits into BankAccountInfo on the left (avatar, name, subtitle) and
 * BankCardContent on the right (balance and early-pay status icon). The avatar shows a circular
 * grayscale logo when a URL is given, otherwise a dollar icon. All sizes come from DS spacing and
 * sizing tokens rather than fixed values, except the 36.dp card bottom.
 */
@file:JvmName("BankAccountsSectionKt")

package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent
import com.ralvorio.unifiedpayrouter.shared.compose.clickableNoRipple

/**
 * The header is always drawn, but the card column appears only when financialAccounts is
 * non-empty, so an empty list shows just the header. isLoading defaults to true, which leaves
 * every card clickable.
 */
@Composable
fun BankAccountsList(
    financialAccounts: List<FinancialAccountUiModel>,
    selectedAccountId: Long,
    onEvent: (DashboardInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isLoading: Boolean = true,
    onAddAccount: () -> Unit = {},
    onManageAccounts: () -> Unit
) {
    // sH is each card's top padding, and the spacing math below makes it the visible bottom
    // padding too.
    val sH = DS.spacing.gap.medium
    val cardBottom = 36.dp
    // Worked example: if sH were 16.dp, overlap would be 20.dp. Each non-last card then gets 36.dp
    // of bottom padding, the next card covers 20.dp of it, and 16.dp stays visible, matching the
    // top padding.
    val overlap = cardBottom - sH

    Column(
        modifier = modifier.padding(vertical = DS.spacing.gap.medium),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)
    ) {

        // Section Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Groups the title with its action icon on the left, so SpaceBetween pushes MoneyText
            // to the far right.
            Row(
                horizontalArrangement = Arrangement.spacedBy(DS.spacing.vertical.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DS.Label(
                    DSLabel.Properties(
                        stringData = rawData(stringResource(R.string.unified_pay_select_bank)),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                    )
                )
                // isEnabled picks both the callback here and the icon below: true pairs the plus
                // icon with onAddAccount, false pairs the edit icon with onManageAccounts. Keep
                // the two conditions in sync.
                Box(
                    modifier = Modifier
                        .size(DS.sizing.contained.small)
                        .clickableNoRipple(true, if (isEnabled) onAddAccount else onManageAccounts),
                    contentAlignment = Alignment.Center
                ) {
                    DS.Icon(
                        DSIcon.Properties(
                            icon = if (isEnabled) DSIcons.General.plus else DSIcons.General.edit,
                            size = DSIcon.Size.Small,
                            context = com.ralvorio.design_system.global_state.Context.Contained
                        )
                    )
                }
            }
            MoneyText(
                Cents(selectedAccountId),
                label = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            )
        }

        if (financialAccounts.isNotEmpty()) {
            // Negative spacing stacks the cards so that they overlap
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(-overlap)
            ) {
                // The index is used only to find the last card.
                financialAccounts.forEachIndexed { index, account ->
                    val isLast = index == financialAccounts.lastIndex
                    // Only the last card uses sH as its bottom padding, because nothing overlaps
                    // it. Every other card gets the full cardBottom, part of which the next card
                    // hides.
                    val rowSpacing = if (isLast) sH else cardBottom

                    // Null bankName, mask and allocation amount fall back to default strings and
                    // Cents.ZERO. A tap on the card body sends NavigateToEditPaySplit, and a tap
                    // on the status icon sends OnEarlyPayBoltTapped with this account's id.
                    BankCard(
                        bankName = account.bankName ?: stringResource(R.string.unified_pay_default_bank),
                        accountMask = account.accountNumberLastFour ?: stringResource(R.string.unified_pay_default_mask),
                        subtitle = account.formattedAccountType,
                        balance = account.allocationAmountCents?.let { Cents(it) } ?: Cents.ZERO,
                        elevation = sH,
                        offset = rowSpacing,
                        modifier = Modifier.fillMaxWidth(),
                        logoUrl = account.bankIconUrl,
                        isEnabled = account.shouldShowRemainder,
                        avatarSize = account.fillPercentage,
                        status = account.earlyPayStatus,
                        showStatus = isLoading,
                        onClick = {
                            onEvent(DashboardInteractionEvent.NavigateToEditPaySplit)
                        },
                        onLongClick = {
                            onEvent(DashboardInteractionEvent.OnEarlyPayBoltTapped(account.accountId))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one account card inside GlassCard. Top padding comes from elevation and bottom padding
 * from offset, which is how BankAccountsList controls the overlap. The body click is attached only
 * when showStatus is true. isEnabled controls the "available" label under the balance.
 */
@Composable
fun BankCard(
    bankName: String,
    accountMask: String,
    subtitle: String,
    balance: Cents,
    elevation: Dp,
    offset: Dp,
    modifier: Modifier,
    logoUrl: String?,
    isEnabled: Boolean,
    avatarSize: Float,
    status: EarlyPayStatus,
    showStatus: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val gap = DS.spacing.gap
    val vertical = DS.spacing.vertical
    // The avatar is one vertical.small step larger than the medium contained size. The row uses it
    // as a minimum height, so short text never makes the row shorter than the avatar.
    val avatarDiameter = DS.sizing.contained.medium + vertical.small
    val sizes = DS.sizing.contained

    GlassCard(
        DS.colors.surface.primary.resolve(),
        modifier
            .fillMaxWidth()
            .then(
                if (showStatus) {
                    // The body click is attached only in this branch. The other branch adds an
                    // empty semantics block and no click handling.
                    Modifier.clickableNoRipple(true) { onClick() }
                } else {
                    Modifier.semantics { }
                }
            ),
        avatarSize
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = gap.medium, top = elevation, end = gap.medium, bottom = offset)
                .heightIn(min = avatarDiameter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the account info all the width the balance does not take, so the
            // balance keeps its natural size at the right edge.
            BankAccountInfo(
                bankName = bankName,
                accountMask = accountMask,
                subtitle = subtitle,
                logoUrl = logoUrl,
                avatarSize = avatarDiameter,
                elevation = vertical.small,
                modifier = Modifier.weight(1f)
            )
            // The card's isEnabled becomes showStatus here, and onLongClick is invoked by a plain
            // tap on the status icon.
            BankCardContent(
                balance = balance,
                showStatus = isEnabled,
                status = status,
                spacing = vertical.small,
                statusSize = sizes.small,
                onStatusClick = onLongClick
            )
        }
    }
}

/**
 * Lays out the balance and the status icon side by side with the given gap. When the status is
 * NONE, only the balance remains.
 */
@Composable
fun BankCardContent(
    balance: Cents,
    showStatus: Boolean,
    status: EarlyPayStatus,
    spacing: Dp,
    statusSize: Dp,
    onStatusClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BankBalance(
            balance = balance,
            isEnabled = showStatus
        )
        BankStatusIcon(
            status = status,
            size = statusSize,
            onClick = onStatusClick
        )
    }
}

/**
 * Shows the avatar next to two text lines: the bank name, and a secondary line built from a format
 * resource with subtitle first and accountMask second.
 */
@Composable
fun BankAccountInfo(
    bankName: String,
    accountMask: String,
    subtitle: String,
    logoUrl: String?,
    avatarSize: Dp,
    elevation: Dp,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(elevation),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BankAvatarWithUrl(
            url = logoUrl,
            size = avatarSize
        )

        Column {
            DS.ContentV2(
                DSContentV2.Properties(
                    label = rawData(bankName),
                    size = DSContentV2.Size.Medium
                )
            )
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(stringResource(R.string.unified_pay_subtitle_format, subtitle, accountMask)),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    color = DS.colors.text.secondary
                )
            )
        }
    }
}

/**
 * Both branches render the same MoneyText. The enabled branch adds a right-aligned "available"
 * caption under it.
 */
@Composable
fun BankBalance(
    balance: Cents,
    isEnabled: Boolean
) {
    if (isEnabled) {
        Column(horizontalAlignment = Alignment.End) {
            MoneyText(balance)
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(stringResource(R.string.unified_pay_available)),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    color = DS.colors.text.secondary
                )
            )
        }
    } else {
        MoneyText(balance)
    }
}

/**
 * A null or blank url falls back to DefaultBankIcon. Both the image and the icon sit inside the
 * same BankAvatar circle.
 */
@Composable
fun BankAvatarWithUrl(
    url: String?,
    modifier: Modifier = Modifier,
    size: Dp
) {
    val sizes = DS.sizing.contained
    // Falls back to the default avatar size when the size is unspecified
    val avatarSize = if (size != Dp.Unspecified) size else sizes.medium
    BankAvatar(avatarSize, modifier) {
        if (!url.isNullOrBlank()) {
            BankUrlImage(url = url)
        } else {
            DefaultBankIcon(avatarSize)
        }
    }
}

/**
 * Switches to the medium icon only when size exceeds the medium contained size. BankCard's avatar
 * diameter adds vertical.small to that size, so it gets the medium icon whenever vertical.small is
 * above zero.
 */
@Composable
fun DefaultBankIcon(size: Dp) {
    DS.Icon(
        DSIcon.Properties(
            icon = DSIcons.Finance.currencyDollar,
            size = if (size > DS.sizing.contained.medium) DSIcon.Size.Medium else DSIcon.Size.Small,
            context = com.ralvorio.design_system.global_state.Context.Contained,
        )
    )
}

/**
 * Loads the logo through Coil with a crossfade and GrayscaleTransformation. fillMaxSize fills the
 * parent BankAvatar box, and Crop plus the circle clip keep non-square logos round.
 */
@Composable
fun BankUrlImage(url: String) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .transformations(GrayscaleTransformation())
            .build(),
        contentDescription = stringResource(R.string.unified_pay_bank_logo_description),
        modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

/**
 * Clipping comes before background, so the yellow fill and any child content are cut to a circle
 * of the given size.
 */
@Composable
fun BankAvatar(
    size: Dp,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(DS.colors.surface.accent.yellow.light.resolve()),
        contentAlignment = Alignment.Center,
        content = { content() }
    )
}

/**
 * ACTIVE draws the icon on a filled yellow circle. INACTIVE draws it with a light grey icon
 * background and no circle fill. Both tap targets call onClick.
 */
@Composable
fun BankStatusIcon(
    status: EarlyPayStatus,
    size: Dp,
    onClick: () -> Unit
) {
    when (status) {
        EarlyPayStatus.ACTIVE -> Box(
            modifier = Modifier
                .size(size)
                .background(DS.colors.surface.accent.yellow.medium.resolve(), CircleShape)
                .clickableNoRipple(true) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            DS.Icon(
                DSIcon.Properties(
                    icon = DSIcons.Shapes.placeholder,
                    size = DSIcon.Size.Large,
                    context = com.ralvorio.design_system.global_state.Context.Contained
                )
            )
        }
        EarlyPayStatus.INACTIVE -> Box(
            modifier = Modifier
                .size(size)
                .clickableNoRipple(true) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            DS.Icon(
                DSIcon.Properties(
                    icon = DSIcons.Shapes.placeholder,
                    size = DSIcon.Size.Large,
                    context = com.ralvorio.design_system.global_state.Context.Contained,
                    background = DSIcon.Background.LightGrey
                )
            )
        }
        // No box is emitted, so there is no tap target and no space is taken in the row.
        EarlyPayStatus.NONE -> { /* No status icon */ }
    }
}
