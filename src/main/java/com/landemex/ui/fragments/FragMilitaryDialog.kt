/*
 * Presents a yes/no military question with a customer service shortcut and forwards each choice to
 * the hosting activity. onActivityCreated binds the activity as the listener, logs the display
 * event and wires the three buttons, and onDetach drops the listener again. Yes and No each log
 * their own analytics event before calling the listener, while the customer service button only
 * calls it. onResume recolors the status bar and hides the action bar each time the screen comes
 * back.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.hideActionBar

class FragMilitaryDialog : AbstractSupportFragment() {
    private var actionListener: ActionListener? = null

    interface ActionListener {
        fun onMilitaryDialogYesClicked()
        fun onMilitaryDialogNoClicked()
        fun onCustomerServiceClicked()
    }

    companion object {
        fun newInstance(): FragMilitaryDialog = FragMilitaryDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_military_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This cast throws ClassCastException if the activity does not implement ActionListener,
        // so every host of this fragment must implement it.
        actionListener = activity as ActionListener?
        AHTracking.logEvent(AnalyticsEvent.ViewMilitaryUpsellDisplayed)
        configureViews()
    }

    override fun onDetach() {
        super.onDetach()
        // After this the listener is null, so a click that arrives after detach goes nowhere
        // because each call uses ?.
        actionListener = null
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_royal)
        hideActionBar()
    }

    private fun configureViews() {
        requireView().findViewById<Button>(R.id.activeDutyYesButton).apply {
            setOnClickListener {
                AHTracking.logEvent(AnalyticsEvent.InputMilitaryUpsellPrimaryButtonPressed)
                actionListener?.onMilitaryDialogYesClicked()
            }
        }

        requireView().findViewById<Button>(R.id.activeDutyNoButton).apply {
            setOnClickListener {
                AHTracking.logEvent(AnalyticsEvent.InputMilitaryUpsellSecondaryButtonPressed)
                actionListener?.onMilitaryDialogNoClicked()
            }
        }

        requireView().findViewById<AlphaTouchImageView>(R.id.customerServiceButton).apply {
            setOnClickListener {
                actionListener?.onCustomerServiceClicked()
            }
        }
    }
}
