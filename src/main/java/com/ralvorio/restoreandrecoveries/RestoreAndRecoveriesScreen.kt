package com.ralvorio.restoreandrecoveries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputState
import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorterImpl
import com.ralvorio.restoreandrecoveries.data.RepaymentDate

@Composable
fun RestoreAndRecoveriesScreen(viewModel: RestoreAndRecoveriesViewModel,
                               onBackPressed: () -> Unit,
                               payNowPressed: (RepaymentDate) -> Unit,
                               payNowBottomSheetPressed: (RepaymentDate) -> Unit,
                               payNowBottomSheetDismissed: () -> Unit,
                               addDebitCardPressed: () -> Unit,
                               onLegalClicked: () -> Unit,
                               accordionClick: (String) -> Unit,
                               errorModalCancel: () -> Unit) {
    // Nothing is drawn until the state flow has emitted a value
    val lifecycleState = viewModel.restoreAndRecoveriesState.collectAsState(initial = null).value ?: return
    // The bound value lets the Success branch read data, errorModal and bottomSheet
    // without a cast; any state not listed below draws nothing.
    when (val countState = lifecycleState) {
        is RestoreAndRecoveriesViewState.Success -> AlertToastSorterImpl.Success(
            restoreAndRecoveriesData = countState.data,
            errorModalState = countState.errorModal,
            bottomSheetState = countState.bottomSheet,
            onBackPressed = onBackPressed,
            payNowPressed = payNowPressed,
            payNowBottomSheetPressed = payNowBottomSheetPressed,
            payNowBottomSheetDismissed = payNowBottomSheetDismissed,
            addDebitCardPressed = addDebitCardPressed,
            onLegalClicked = onLegalClicked,
            accordionClick = accordionClick,
            onCancelErrorModal = errorModalCancel,
        )

        RestoreAndRecoveriesViewState.Loading -> PaystubUploadInputState.Loading()
        // A failed load draws no screen and leaves through the back callback instead,
        // which runs once while the state stays Failed.
        RestoreAndRecoveriesViewState.Failed -> LaunchedEffect(countState) { onBackPressed() }
        else -> {}
    }
}
