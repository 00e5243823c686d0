package com.ralvorio.maxes.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.carinsurance.di.MaxInfoHeaderView
import com.ralvorio.maxes.R
import com.ralvorio.maxes.models.DDUpgradeState
import com.ralvorio.maxes.models.MaxInfoState

/*
 * The max info screen: the max header, then one expandable row per way to raise the max (direct
 * deposit upgrade, money management, frequent use, max boost). Written from the calls in this
 * package (the restart lambdas, the samples and MaxInfoScreenContent); rows are numbered 0 to 3 in
 * that order and at most one is open, Int.MIN_VALUE meaning none (as CreateMutableStateLambda
 * starts it). The first Int each row view takes is the row that is open.
 */

private const val OPTION_DD_UPGRADE = 0
private const val OPTION_MANAGE_MONEY = 1
private const val OPTION_USE_FREQUENTLY = 2
private const val OPTION_MAX_BOOST = 3

@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    RalvorioButton(text = text, modifier = modifier.fillMaxWidth(), isEnabled = true, onClick = onClick)
}

@Composable
fun BulletPointView(text: String, typography: RalvorioTypography) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        RalvorioText(text = "\u2022", typography = typography)
        RalvorioText(text = text, typography = typography, modifier = Modifier.padding(start = 8.dp))
    }
}

/**
 * A titled row that shows its content only while it is the open one (expandedOption == option).
 * Tapping the title calls onExpand.
 */
@Composable
fun ExpandableRowView(
    expandedOption: Int,
    option: Int,
    showDivider: Boolean = true,
    title: String,
    onExpand: () -> Unit,
    content: @Composable () -> Unit,
) {
    val expanded = expandedOption == option
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onExpand).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            RalvorioText(text = title, typography = RalvorioTypography.H3, modifier = Modifier.weight(1f))
            Icon(if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null)
        }
        if (expanded) {
            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                content()
            }
        }
        if (showDivider) {
            Divider()
        }
    }
}

/**
 * Row 0: the direct deposit upgrade. clear opens or closes the row, startUpgrade is its button.
 */
@Composable
fun DirectDepositUpgradeView(
    funnelScreen: Int,
    @StringRes title: Int,
    details: String,
    cta: String,
    startUpgrade: () -> Unit,
    clear: () -> Unit,
) {
    ExpandableRowView(expandedOption = funnelScreen, option = OPTION_DD_UPGRADE, title = stringResource(title), onExpand = clear) {
        RalvorioText(text = details, typography = RalvorioTypography.BodyM)
        Spacer(modifier = Modifier.height(16.dp))
        ActionButton(text = cta, onClick = startUpgrade)
    }
}

/**
 * Row 1: money management. The button that leads to the money management screen is shown only
 * when isManagedCustomer is set.
 */
@Composable
fun ManageMoneyView(
    expandedOption: Int,
    isManagedCustomer: Boolean = false,
    onExpand: () -> Unit,
    manageMoney: () -> Unit,
) {
    ExpandableRowView(
        expandedOption = expandedOption,
        option = OPTION_MANAGE_MONEY,
        title = stringResource(R.string.max_money_management_title),
        onExpand = onExpand,
    ) {
        RalvorioText(text = stringResource(R.string.max_money_management_subtitle), typography = RalvorioTypography.BodyM)
        if (isManagedCustomer) {
            Spacer(modifier = Modifier.height(16.dp))
            ActionButton(text = stringResource(R.string.max_info_manage_money_action), onClick = manageMoney)
        }
    }
}

/** Row 2: using the app often. */
@Composable
fun UseFrequentlyView(expandedOption: Int, onExpand: () -> Unit) {
    ExpandableRowView(
        expandedOption = expandedOption,
        option = OPTION_USE_FREQUENTLY,
        title = stringResource(R.string.max_info_use_frequently_title),
        onExpand = onExpand,
    ) {
        MaxInfoUseFrequentlyDetails.renderUseFrequentlyDetails()
    }
}

/** Row 3: the max boost, with its title, details and button given as string resources. */
@Composable
fun MaxBoostView(
    expandedOption: Int,
    @StringRes title: Int,
    @StringRes details: Int,
    @StringRes action: Int,
    onExpand: () -> Unit,
    onAction: () -> Unit,
) {
    ExpandableRowView(
        expandedOption = expandedOption,
        option = OPTION_MAX_BOOST,
        showDivider = false,
        title = stringResource(title),
        onExpand = onExpand,
    ) {
        RalvorioText(text = stringResource(details), typography = RalvorioTypography.BodyM)
        Spacer(modifier = Modifier.height(16.dp))
        ActionButton(text = stringResource(action), onClick = onAction)
    }
}

/**
 * The header and the rows. The upgrade row shows when there is a direct deposit upgrade state,
 * the frequent-use row when notifications are on, and the boost row unless the user is in web.
 */
@Composable
fun MaxInfoScreenContent(
    remaining: String,
    total: String,
    totalBackend: String,
    offerUsedAdjusted: Float,
    offerUsedBackend: Float,
    dateFullMaxAmount: String?,
    notificationsEnabled: Boolean,
    isInWeb: Boolean,
    isManagedCustomer: Boolean,
    location: DDUpgradeState?,
    @StringRes maxBoostTitle: Int,
    @StringRes maxBoostDetails: Int,
    @StringRes maxBoostAction: Int,
    manageMoney: () -> Unit,
    onTourClick: () -> Unit,
    startUpgrade: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var expandedOption by remember { mutableStateOf(Int.MIN_VALUE) }
    val toggle: (Int) -> Unit = { option -> expandedOption = if (expandedOption == option) Int.MIN_VALUE else option }
    Column(modifier = modifier.fillMaxWidth()) {
        MaxInfoHeaderView(remaining, total, totalBackend, offerUsedAdjusted, offerUsedBackend, dateFullMaxAmount)
        if (location != null) {
            DirectDepositUpgradeView(
                funnelScreen = expandedOption,
                title = R.string.max_info_update_your_dd_title_one,
                details = stringResource(R.string.max_info_update_your_dd_details),
                cta = stringResource(R.string.max_info_update_your_dd_start_upgrade_cta),
                startUpgrade = startUpgrade,
                clear = { toggle(OPTION_DD_UPGRADE) },
            )
        }
        ManageMoneyView(expandedOption, isManagedCustomer, { toggle(OPTION_MANAGE_MONEY) }, manageMoney)
        if (notificationsEnabled) {
            UseFrequentlyView(expandedOption) { toggle(OPTION_USE_FREQUENTLY) }
        }
        if (!isInWeb) {
            MaxBoostView(expandedOption, maxBoostTitle, maxBoostDetails, maxBoostAction, { toggle(OPTION_MAX_BOOST) }, onTourClick)
        }
    }
}

/** The whole screen: a close button (closeInfo) above the scrolling content. */
@Composable
fun MaxInfoScreen(
    remaining: String,
    total: String,
    totalBackend: String,
    offerUsedAdjusted: Float,
    offerUsedBackend: Float,
    dateFullMaxAmount: String?,
    notificationsEnabled: Boolean,
    isInWeb: Boolean,
    isManagedCustomer: Boolean,
    location: DDUpgradeState?,
    @StringRes maxBoostTitle: Int,
    @StringRes maxBoostDetails: Int,
    @StringRes maxBoostAction: Int,
    manageMoney: () -> Unit,
    onTourClick: () -> Unit,
    closeInfo: () -> Unit,
    startUpgrade: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = closeInfo) {
            MaxInfoCloseIcon.renderCloseIcon()
        }
        MaxInfoScreenContent(
            remaining, total, totalBackend, offerUsedAdjusted, offerUsedBackend, dateFullMaxAmount,
            notificationsEnabled, isInWeb, isManagedCustomer, location, maxBoostTitle, maxBoostDetails,
            maxBoostAction, manageMoney, onTourClick, startUpgrade,
            modifier = Modifier.verticalScroll(rememberScrollState()),
        )
    }
}

/**
 * The screen drawn from the view model's state: the boost row shows when the user is eligible and
 * a boost text is set, the money management button unless the balance shield option is hidden.
 */
@Composable
fun MaxInfoScreen(
    state: MaxInfoState,
    onMaxBoost: () -> Unit,
    onBalanceShield: () -> Unit,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit,
) {
    MaxInfoScreen(
        remaining = state.currentMax.orEmpty(),
        total = state.boostedMax.orEmpty(),
        totalBackend = state.potentialMax.orEmpty(),
        offerUsedAdjusted = state.progress,
        offerUsedBackend = state.boostedProgress,
        dateFullMaxAmount = state.reviewDate,
        notificationsEnabled = true,
        isInWeb = !(state.isEligible && state.boostTitle != 0),
        isManagedCustomer = !state.shouldHideBalanceShieldOption,
        location = state.ddUpgradeState,
        maxBoostTitle = state.boostTitle,
        maxBoostDetails = state.boostBody,
        maxBoostAction = state.boostButton,
        manageMoney = onBalanceShield,
        onTourClick = onMaxBoost,
        closeInfo = onDismiss,
        startUpgrade = onUpgrade,
    )
}
