/*
 * Shows a bottom sheet of extra tip jar actions, drawn with Compose inside a plain fragment, and
 * turns each choice into a call on the activity-scoped TipJarViewModel. The sheet is fed by the
 * model's screen state. Each handler reports to the model before it dismisses, so the report is
 * made before the fragment is removed. Dismissal is a remove transaction on the activity's
 * fragment manager.
 */
package com.ralvorio.savings.jars.actions

import com.ralvorio.savings.jars.TipJarEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.savings.jars.TipJarViewModel
import com.ralvorio.savings.jars.actions.compose.ViewMoreActionsBottomSheet

class ViewMoreActionsDialogFragment : Fragment() {

    /**
     * Because of activityViewModels, this is the model instance owned by the host activity, so
     * events posted here go to the same model as the activity's other fragments.
     */
    val tipJarViewModel: TipJarViewModel by activityViewModels()

    companion object

    // Takes this fragment out of the host activity's fragment manager.
    fun dismiss() {
        // requireActivity throws once the fragment is detached, so dismiss only works while the
        // fragment is attached.
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.remove(this)
        ft.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.setContent(this) {
        // Collecting the flow as Compose state makes the sheet recompose whenever the model
        // publishes a new screen state.
        val screenState by tipJarViewModel.screenState.collectAsState()
        // Every entry posts its event and then takes the sheet away.
        ViewMoreActionsBottomSheet(
            state = screenState,
            onAdd = {
                // The limit is five jars: with five or more, AddJarMaxError carries the limit.
                if (tipJarViewModel.savingsUserModel.tipJars.size >= 5) {
                    tipJarViewModel.postEvent(TipJarEvent.AddJarMaxError(5))
                } else {
                    // With four jars the size check 4 >= 5 fails, so the add flow starts here;
                    // with five it does not.
                    tipJarViewModel.postEvent(TipJarEvent.AddJarStarted)
                }
                dismiss()
            },
            onViewAll = {
                tipJarViewModel.postEvent(TipJarEvent.ViewAllSelected)
                dismiss()
            },
            onWithdraw = {
                tipJarViewModel.onWithdrawalSelected(false)
                dismiss()
            },
            onCloseAccount = {
                tipJarViewModel.postEvent(TipJarEvent.CloseAccountStarted)
                dismiss()
            },
            onDismissed = ::dismiss
        )
    }

    private fun onTransfersClick() {
    }

    private fun onGoalsSettingsClick() {
    }

    private fun onContributionSettingsClick() {
    }

    private fun onTipJarSettingsClick() {
    }

    private fun onHelpAndSupportClick() {
    }
}
