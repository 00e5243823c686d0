package com.ralvorio.fileupload.banktransaction.complete

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel
import com.ralvorio.fileupload.banktransaction.trackUploadButtonPressed
import com.ralvorio.fileupload.banktransaction.trackUploadScreenViewed
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters

class BankTransactionUploadCompleteFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares one instance, including its tracking manager
     * and home prefs, with other fragments of that activity.
     */
    private val viewModel: BankTransactionUploadViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.compose(this) {
            RalvorioTheme {
                BankTransactionUploadIntroContent(
                    // The upload is done: the press is tracked and the flow closes with RESULT_OK
                    // (the activity holds no navigation graph to go on in).
                    mainButtonClick = {
                        trackUploadButtonPressed(
                            viewModel.trackingManager,
                            UserViewedBankTransactionsUploadScreenParameters.ScreenName.ThankYou,
                            UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogPrimary,
                            viewModel.homeSharedPrefs,
                        )
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                )
            }
        }
    }

    /**
     * Tracked in onResume, so the ThankYou view event fires again each time the screen returns to
     * the foreground, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        trackUploadScreenViewed(
            viewModel.trackingManager,
            UserViewedBankTransactionsUploadScreenParameters.ScreenName.ThankYou,
            viewModel.homeSharedPrefs,
            emptyMap(),
        )
    }

    companion object
}
