/*
 * Renders the total-accounts screen from the view model's loadable state: a shimmer placeholder
 * while loading, a scrolling list of open and closed accounts on success, and an error view with
 * retry on failure. The loading and error views share LoadingSection, which stacks two
 * LoadingContent blocks built from LoadingAccountItem rows. TotalAccountsViewContent receives only
 * the two account lists taken from the success state.
 */
package com.ralvorio.creditmonitoring.totalaccounts.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.details.compose.ErrorView
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsViewModel
import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringAccount
import com.ralvorio.creditmonitoring.totalaccounts.data.TotalAccountsUseViewState

@Suppress("FunctionName")
@Composable
fun CreditMonitoringTotalAccountsView(viewModel: CreditMonitoringTotalAccountsViewModel) {
    // Collecting as state recomposes this view on each new loadable emission, which switches the
    // branch shown below.
    val loadableState by viewModel.loadableState.collectAsState()

    when (val state = loadableState) {
        is Loadable.Initial,
        is Loadable.Loading,
        -> {
            // Keyed on Unit, the effect starts when this branch enters composition and is not
            // restarted when the state moves from Initial to Loading, because both cases share
            // this branch; it starts again only if the branch leaves composition and returns.
            LaunchedEffect(Unit) {
                viewModel.fetch()
            }

            LoadingSection()
        }
        is Result.Success -> {
            // The success payload is assumed to be TotalAccountsUseViewState; any other type
            // throws ClassCastException here.
            val data = state.data as TotalAccountsUseViewState
            TotalAccountsViewContent(data.openAccounts, data.closedAccounts)
        }
        is Result.Failure -> ErrorView(
            onCtaClicked = viewModel::fetch,
            content = { LoadingSection() },
        )
    }
}

@Composable
fun LoadingContent() {
    shimmerPillViewLight(
        modifier = Modifier
            .padding(top = RalvorioTheme.dimensions.spacing),
        width = 15.dp,
        height = 100.dp,
    )

    // One header pill followed by four placeholder rows, so a LoadingSection of two blocks shows
    // two headers and eight rows.
    repeat(4) {
        LoadingAccountItem()
    }
}

@Composable
fun LoadingSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(RalvorioTheme.dimensions.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(2) {
            LoadingContent()
        }
    }
}

@Composable
fun LoadingAccountItem() {
    Row(
        modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            shimmerPillViewLight(
                width = 15.dp,
                height = 200.dp,
            )

            Spacer(modifier = Modifier.height(4.dp))

            shimmerPillViewLight(
                width = 15.dp,
                height = 100.dp,
            )
        }

        // The weighted spacer takes the leftover row width, pushing the last pill to the trailing
        // edge.
        Spacer(modifier = Modifier.weight(1.0f))

        shimmerPillViewLight(width = 25.dp, height = 70.dp)
    }
}

@Suppress("FunctionName")
@Composable
fun TotalAccountsViewContent(
    openAccounts: List<CreditMonitoringAccount>,
    closedAccounts: List<CreditMonitoringAccount>,
) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = RalvorioTheme.dimensions.spacing)
            .padding(bottom = dimensionResource(id = R.dimen.cc_bottom_sheet_bottom_margin)),
        state = listState,
    ) {
        // firstItemLambda and secondItemLambda are composed as the items placed above the open and
        // closed groups.
        item { firstItemLambda() }
        // Each group is a single lazy item, so all of its accounts compose together whenever that
        // item is visible, rather than one at a time.
        item {
            openAccounts.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = RalvorioTheme.dimensions.spacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight lets the name and caption take the remaining width, so the balance
                    // stays at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        RalvorioText(it.companyName, RalvorioTypography.H3)
                        // An empty opened date gives an empty caption, but the caption text is
                        // still placed, so every row has the same layout.
                        val caption = if (it.openedDate.isNotEmpty()) {
                            stringResource(R.string.credit_monitoring_account_opened_date, it.openedDate)
                        } else {
                            ""
                        }
                        RalvorioText(caption, RalvorioTypography.BodyXs)
                    }
                    RalvorioText(it.balance, RalvorioTypography.H3)
                }
            }
        }

        item { secondItemLambda() }
        item {
            closedAccounts.forEach {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = RalvorioTheme.dimensions.spacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RalvorioText(it.companyName, RalvorioTypography.H3)
                    // closedDate may be null; both null and empty produce an empty caption, and
                    // the smart cast lets closedDate be used as a non-null argument in the format
                    // string.
                    val caption = if (it.closedDate?.isNotEmpty() == true) {
                        stringResource(R.string.credit_monitoring_account_closed_date, it.closedDate)
                    } else {
                        ""
                    }
                    RalvorioText(caption, RalvorioTypography.BodyXs)
                }
            }
        }
    }
}
