/*
 * Hosts the blocked screen in a Compose view. The view model is built through the injector's
 * factory and supplies a fixed state, and a button click is forwarded to the hosting activity.
 */
package com.ralvorio.cashout.cashout.ui.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashout.ui.kyc.compose.CashOutKycBlockedScreen
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels

class CashOutKycBlockedFragment : Fragment() {

    /**
     * Created lazily on first access, which happens in onCreateView after onCreate has run
     * injection.
     */
    private val viewModel: CashOutKycBlockedViewModel by viewModels {
        this@CashOutKycBlockedFragment.injector.cashOutKycBlockedViewModel.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The state is read once when the view is created.
        val uiState = viewModel.uiState.value

        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // Receives the three state texts, a header drawable, the primary background
                    // color and the click handler, in that order. The handler casts the activity
                    // with as?, so if the host does not implement KycInteractionListener the
                    // button does nothing.
                    CashOutKycBlockedScreen(
                        uiState.titleText,
                        uiState.bodyText,
                        uiState.primaryButtonText,
                        R.drawable.loans_kyc_blocked_screen_header,
                        DS.colors.background.primary,
                        { (requireActivity() as? KycInteractionListener)?.onPrimaryButtonClicked() },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Equals the class's simple name.
         */
        final const val TAG: String = "CashOutKycBlockedFragment"
    }
}
