/*
 * Shows a bottom sheet dialog whose Compose content is driven by a view model's state flow. The
 * view model is created lazily with config values resolved from Koin. The dialog style is set in
 * onCreate, before the view is built. onCreateView collects the state, copies its title and body
 * into a new UI state and passes that to the view with a dismiss callback.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet

import com.ralvorio.cashout.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.compose.LsFeeExplainerBottomSheetView
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.data.LsFeeExplainerBottomSheetUiState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.get

internal class LsFeeExplainerBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The factory lambda runs only on first access, and get() resolves BankedEWAConfigVars from
     * Koin at that point.
     */
    private val viewModel by viewModels<LsFeeExplainerBottomSheetViewModel> {
        LsFeeExplainerBottomSheetViewModel(configVars = get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A DialogFragment style must be set before its dialog is created, so it is set here
        // rather than in onCreateView.
        setStyle(
            STYLE_NORMAL,
            R.style.ExperianBottomSheetDialogViewModelStyle,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.setContent(this) {
        // collectAsState makes this content recompose whenever the flow emits a new state.
        val uiState = viewModel.uiState
            .collectAsState()
            .value
        val uiState2 = LsFeeExplainerBottomSheetUiState(
            title = uiState.title,
            body = uiState.body,
        )

        // The view calls this lambda to close the sheet.
        LsFeeExplainerBottomSheetView(uiState2) { dismiss() }
    }

    companion object
}
