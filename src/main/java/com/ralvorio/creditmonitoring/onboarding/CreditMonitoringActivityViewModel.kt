/*
 * The view model exposes the credit monitoring card state as a flow from the use case and starts a
 * refresh once, when it is created. The file also holds a composable that renders a large content
 * label with a bold clickable span, and a one-to-one mapping from the network transfer-to-LBA
 * status to the domain enum.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.creditmonitoring.cards.CreditMonitoringCardsUiState
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto
import com.ralvorio.data.earlypay.models.TransferToLbaStatus
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.directdeposit.model.TransferToLbaStatus as NetworkTransferToLbaStatus
import com.ralvorio.savings.jars.close.CloseAccountViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CreditMonitoringActivityViewModel(
    private val creditMonitoringStatusUseCase: CreditMonitoringStatusUseCase,
    private val dto: CreditMonitoringDto,
) : ViewModel() {

    /**
     * Built once at construction from the use case's combined status and account flows.
     */
    val status: Flow<CreditMonitoringCardsUiState> =
        CreditMonitoringStatusUseCase.creditMonitoringCardsStateFlow(creditMonitoringStatusUseCase)

    /**
     * Property initializers run in declaration order, so status already exists before this refresh
     * starts. The refresh runs in viewModelScope and is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            CreditMonitoringStatusUseCase.refresh(creditMonitoringStatusUseCase)
        }
    }

    /**
     * Takes only the dto, so whatever implements it must supply the use case itself.
     */
    interface Factory {
        fun create(dto: CreditMonitoringDto): CreditMonitoringActivityViewModel
    }
}

/**
 * The resolved linkText string is passed to clickable and drawn in Black weight inside text,
 * giving a large design-system content label.
 */
@Composable
fun SectionContent(text: String, @StringRes linkText: Int) {
    DS.ContentV2(DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = stringData(
                text.clickable(
                    stringResource(linkText),
                    style = SpanStyle(fontWeight = FontWeight.Black),
                    callback = { },
                ),
            ),
        ),
    )
}

/**
 * The when has no else branch, so it must cover every network value; a new network value would
 * fail compilation until it is mapped here.
 */
fun NetworkTransferToLbaStatus.toDomainModel(): TransferToLbaStatus {
    return when (this) {
        NetworkTransferToLbaStatus.NotStarted -> TransferToLbaStatus.NotStarted
        NetworkTransferToLbaStatus.Initiated -> TransferToLbaStatus.Initiated
        NetworkTransferToLbaStatus.Complete -> TransferToLbaStatus.Complete
        NetworkTransferToLbaStatus.Failed -> TransferToLbaStatus.Failed
        NetworkTransferToLbaStatus.NoFundsRemainingToTransfer -> TransferToLbaStatus.NoFundsRemainingToTransfer
    }
}
