/*
 * Shows the car insurance disclosure text in a Compose bottom-sheet dialog. The view model gets
 * its config dependency from Koin, and the fragment collects its state inside the design-system
 * theme and passes the text to a shared sheet composable. Dismissing the sheet dismisses the
 * dialog fragment, and the companion object lets the router build the fragment from its key.
 */
package com.ralvorio.carinsurance.disclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.carinsurance.R
import com.ralvorio.carinsurance.compose.CarInsuranceDisclosureBottomSheet
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import org.koin.android.ext.android.get

internal class CarInsuranceDisclosureBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The factory lambda resolves the view model's config dependency through Koin's get().
     */
    private val viewModel: CarInsuranceDisclosureBottomSheetViewModel by viewModels {
        CarInsuranceDisclosureBottomSheetViewModel(get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or the no-frame style and theme
        // overlay are not applied.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_Ralvorio_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                // collectAsState starts from the StateFlow's current value and recomposes the
                // sheet whenever a new state is emitted.
                val uiState by viewModel.uiState.collectAsState()

                CarInsuranceDisclosureBottomSheet(
                    state = DSSheet.State(true),
                    labelResId = R.string.install_driving_recorder,
                    text = uiState.disclosureText,
                    onDismiss = { dismiss() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetDialogFragmentExtensions) {
            expandOnLayout {}
        }
    }

    /**
     * The fragment reads nothing from the key, so each call returns a fresh instance.
     */
    companion object : FragmentResolver<FragmentKey.CarInsuranceDisclosureBottomSheet> {
        override fun createFragment(key: FragmentKey.CarInsuranceDisclosureBottomSheet): Fragment =
            CarInsuranceDisclosureBottomSheetFragment()
    }
}
