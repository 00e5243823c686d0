/*
 * Shows the uploading step of the bank transaction upload flow as a Compose screen, and records a
 * screen-view event each time the fragment resumes. The view model is scoped to the host activity,
 * so its tracking manager and shared preferences are the ones the rest of that activity's flow
 * uses.
 */
package com.ralvorio.fileupload.banktransaction.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel
import com.ralvorio.fileupload.banktransaction.trackUploadScreenViewed
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters

class BankTransactionUploadingFragment : Fragment() {

    /**
     * activityViewModels returns the instance owned by the host activity, so this fragment shares
     * state with any other fragment in that activity that uses the same scope.
     */
    private val viewModel: BankTransactionUploadViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.createComposeView(this) {
            RalvorioTheme {
                UploadingView()
            }
        }
    }

    /**
     * Tracking here rather than in onCreateView sends the event every time the fragment comes back
     * to the foreground, not only when its view is first built.
     */
    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Inside with(viewModel), trackingManager and homeSharedPrefs resolve to the view
            // model's members; emptyMap() sends no extra event properties.
            trackUploadScreenViewed(
                trackingManager,
                UserViewedBankTransactionsUploadScreenParameters.ScreenName.UploadingImage,
                homeSharedPrefs,
                emptyMap(),
            )
        }
    }

    companion object
}
