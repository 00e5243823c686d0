package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel

/**
 * The loading step of the direct deposit setup flow; it shares the setup activity's flow view model,
 * on which DirectDepositSetupActionCallback (case 1) moves the flow on to the success screen.
 */
class LoadingScreenFragment : Fragment() {

    internal val viewModel: Lazy<DirectDepositSetupFlowViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(
                ProgressBar(inflater.context),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
}
