/*
 * Renders the earnings DDA details screen as one LazyColumn. It turns the given strings, subtype
 * and activityDetails into a TDCard.State, and passes that state, the linked entries and a shared
 * expanded flag to DDADetailsLazyColumnContent as the column's content. The streamed total appears
 * on the card only while the status is Streaming. A one-time effect scrolls the list when the
 * selected entry is deep enough.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.EarningsDDADetailsStatus
import kotlinx.coroutines.launch

@Composable
fun EarningsDDADetailsScreen(
    amount: String,
    date: String,
    description: String,
    subType: ActivitySubType?,
    activityDetails: ActivityDetails.EarningsDDADetails,
) {
    val detailsState = activityDetails.state
    // This is null when the status is Complete or when streamedEarningsDetails is null, even if
    // streaming data exists.
    val totalStreamedAmount = activityDetails.streamedEarningsDetails?.takeIf {
        detailsState == EarningsDDADetailsStatus.Streaming
    }?.streamingTotalPay

    val transactionType = TDCard.Type.EarningsDDATransaction(totalStreamedAmount)

    // Because this when is an expression, it must cover every status, so adding a status needs a
    // new branch here.
    val transactionStatus = when (detailsState) {
        EarningsDDADetailsStatus.Streaming -> TDCard.TransactionStatus.STREAMING
        EarningsDDADetailsStatus.Complete -> TDCard.TransactionStatus.COMPLETE
    }

    val detailsCardState = TDCard.State(
        transactionDescription = description,
        transactionAmount = amount,
        transactionDate = date,
        type = transactionType,
        status = transactionStatus,
        iconDetails = subType.iconDetailsFor(),
    )

    val listState = rememberLazyListState()

    // Keyed on the linked entries, so a later activityDetails with other linked entries
    // replaces them.
    val entries = remember(activityDetails.linkedActivityEntries) {
        activityDetails.linkedActivityEntries
    }
    // This has no keys, so the flag keeps its value when new activityDetails arrive. All entry
    // rows share it.
    val expandedState = remember { mutableStateOf(false) }

    // The content lambda is rebuilt only when the card state, the details or the remembered
    // entries change, and any of these changes makes the LazyColumn recompose its items.
    val ddaTransactionItem = remember<LazyListScope.() -> Unit>(detailsCardState, activityDetails, entries) {
        {
            DDADetailsLazyColumnContent(
                entries = entries,
                detailsCardState = detailsCardState,
                details = activityDetails,
                expandedState = expandedState,
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, this runs once when the screen enters composition, so a later change to
    // indexSelected does not scroll again.
    LaunchedEffect(Unit) {
        // Scrolls the list toward the selected entry
        if (activityDetails.indexSelected != -1 && activityDetails.indexSelected > 3) {
            coroutineScope.launch {
                // For example, indexSelected 5 scrolls to list item 8. Item 0 is the card and item
                // 1 is the pay details, so this count includes those two items.
                val lastIndexToShow = activityDetails.indexSelected + 3
                listState.scrollToItem(index = lastIndexToShow)
            }
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .testTag(EarningsDDADetailsScreenTestTags.EARNINGS_DDA_DETAILS_SCREEN_TAG),
        state = listState,
        content = ddaTransactionItem,
    )
}
