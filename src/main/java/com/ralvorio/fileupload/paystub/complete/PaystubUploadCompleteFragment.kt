/*
 * Hosts the final paystub upload screen in a Fragment. onCreateView builds a Compose tree wrapped
 * in RalvorioTheme and gives PaystubUploadCompleteScreen a click handler built from this fragment.
 * onResume reports a screen view through the view model's analytics. The view model is scoped to
 * the hosting activity, so it is the same instance that the activity's other fragments get from
 * activityViewModels.
 */
package com.ralvorio.fileupload.paystub.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel
import com.ralvorio.fileupload.paystub.trackPaystubScreenViewed
import com.ralvorio.design_system.components.input.text_field.ActionDispatchLambda
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters

class PaystubUploadCompleteFragment : Fragment() {

    /**
     * Resolved lazily from the hosting activity on first access, so it must not be read before the
     * fragment is attached.
     */
    private val viewModel: PaystubUploadViewModel by activityViewModels()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            RalvorioTheme {
                PaystubUploadCompleteScreen(
                    remember(this@PaystubUploadCompleteFragment) {
                        ActionDispatchLambda(
                            fragment = this@PaystubUploadCompleteFragment,
                            15
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another screen or from the
        // background logs another Complete view.
        viewModel.analytics.trackPaystubScreenViewed(
            UserViewedPaystubUploadScreenParameters.ScreenName.Complete,
            viewModel.homeSharedPrefs
        )
    }
}
