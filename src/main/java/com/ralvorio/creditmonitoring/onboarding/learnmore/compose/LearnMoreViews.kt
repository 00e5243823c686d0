package com.ralvorio.creditmonitoring.onboarding.learnmore.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.landemex.util.showSupportLoadingFragment
import com.ralvorio.creditmonitoring.onboarding.learnmore.LearnMoreBottomSheetViewModel
import com.ralvorio.platform.services.authentication.SingleAuthenticationServiceManager

/**
 * Does nothing when the fragment has no activity or it is not an AppCompatActivity.
 */
fun Fragment.showSupportLoadingFragment(message: String?, cancelable: Boolean, dismissible: Boolean) {
    (activity as? AppCompatActivity)?.let {
        it.showSupportLoadingFragment(message, cancelable, dismissible)
    }
}

/**
 * The learn-more sheet's content for the view model's current state; the close icon and the
 * links in the second subtitle go back to the view model as events.
 */
@Composable
fun LearnMoreView(viewModel: LearnMoreBottomSheetViewModel) {
    val state by viewModel.uiState.collectAsState()
    SingleAuthenticationServiceManager.LearnMoreViewContent(
        state = state,
        onCloseButtonClicked = viewModel::onCloseButtonClicked,
        onAnnotatedTextClicked = viewModel::onAnnotatedTextClicked,
    )
}
