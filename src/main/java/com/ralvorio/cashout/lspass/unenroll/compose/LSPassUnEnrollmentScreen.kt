package com.ralvorio.cashout.lspass.unenroll.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ralvorio.cashout.lspass.unenroll.LSPassUnEnrollmentUiState
import com.ralvorio.cashout.lspass.unenroll.LSPassUnEnrollmentViewModel

@Composable
internal fun LSPassUnEnrollmentView(viewModel: LSPassUnEnrollmentViewModel) {
    when (val state = viewModel.viewState.collectAsState().value) {
        LSPassUnEnrollmentUiState.Loading -> loadingIndicatorContent()
        is LSPassUnEnrollmentUiState.Warning -> LSPassUnEnrollmentContent(
            state.title,
            state.description,
            state.primaryCtaText,
            state.secondaryCtaText,
            viewModel::onPrimaryCtaClicked,
            viewModel::onSecondaryCtaClicked,
            viewModel::onCloseClicked,
        )
        is LSPassUnEnrollmentUiState.Error -> LSPassUnEnrollmentContent(
            state.title,
            state.description,
            state.primaryCtaText,
            state.secondaryCtaText,
            viewModel::onPrimaryCtaClicked,
            viewModel::onSecondaryCtaClicked,
            viewModel::onCloseClicked,
        )
        LSPassUnEnrollmentUiState.Hide -> Unit
    }
}
