package com.ralvorio.network.express.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import com.ralvorio.accountactivity.viewmodels.ActivityFilterViewModel
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.tools.push.braze.BrazePushNotificationHandler
import com.google.gson.annotations.SerializedName

data class StatementsResponseV2(
    @SerializedName("Statements")
    val statements: List<DocumentMetadata>? = null
) {
    companion object {
        @JvmStatic
        @Composable
        fun ActivityFilterView(
            viewModel: ActivityFilterViewModel,
            initialSelectedOption: DomainFilterType = DomainFilterType.ALL,
            onFilterOptionSelected: (DomainFilterType) -> Unit,
            onCloseClicked: () -> Unit,
        ) {
            // uiState is null until the LiveData first emits, so isFullAccount starts false and
            // TRANSFERIN and CARDTRANSACTION stay hidden until state confirms a full account.
            val uiState by viewModel.uiState.observeAsState()
            // BANKEDEWAEARNINGSVIEW and BANKEDEWADEPOSITACCOUNTVIEW are dropped for every account,
            // full or not.
            val isFullAccount = uiState?.isFullAccount ?: false

            // These transactions should only be visible to full accounts
            val options = DomainFilterType.values().filter { type ->
                isFullAccount || type !in setOf(
                    DomainFilterType.TRANSFERIN,
                    DomainFilterType.CARDTRANSACTION
                )
            }.filter { type ->
                type !in setOf(
                    DomainFilterType.BANKEDEWAEARNINGSVIEW,
                    DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW,
                )
            }

            // rememberSaveable keeps the selection across recomposition and configuration change,
            // and initialSelectedOption is read only on first composition.
            val selectedOption by
            rememberSaveable { mutableStateOf(initialSelectedOption) }
            BrazePushNotificationHandler.ActivityFilterViewContent(
                options = options,
                selectedOption = selectedOption,
                onOptionSelected = onFilterOptionSelected,
                onCloseClicked = onCloseClicked
            )
        }


    }
}
