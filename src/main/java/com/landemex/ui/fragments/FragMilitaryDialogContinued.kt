/*
 * Fragment with three buttons that passes taps to its host activity through ActionListener.
 * newInstance stores the view model in the arguments, and onCreateView inflates the layout.
 * onActivityCreated then takes the activity as the listener, logs a display event and wires the
 * buttons. onDetach clears the listener, so later taps reach nothing. The two main buttons log an
 * analytics event before calling the listener, while the customer service button only calls it.
 * Each resume sets the status bar colour and hides the action bar.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.landemex.R
import com.landemex.models.viewmodel.MilitaryDialogContinuedViewModel
import com.landemex.tracking.AHTracking
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.welmetor.swagger.model.AnalyticsEvent
import com.ralvorio.ui.util.extensions.hideActionBar

class FragMilitaryDialogContinued : AbstractSupportFragment() {

    interface ActionListener {
        fun onMilitarySetEtsDateClicked()
        fun onMilitaryFinishLaterClicked()
        fun onCustomerServiceClicked()
    }

    /**
     * Null before onActivityCreated and after onDetach, so the click handlers use safe calls.
     */
    private var actionListener: ActionListener? = null

    companion object {
        fun newInstance(viewModel: MilitaryDialogContinuedViewModel): FragMilitaryDialogContinued {
            val frag = FragMilitaryDialogContinued()
            val args = Bundle()
            // Arguments are kept by the fragment framework across recreation, unlike constructor
            // parameters.
            args.putParcelable("", viewModel)
            frag.arguments = args
            return frag
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A host that does not implement ActionListener throws ClassCastException here, while a
        // null activity gives a null listener.
        actionListener = activity as ActionListener?
        AHTracking.logEvent(AnalyticsEvent.VIEW_MILITARYUPSELL_SETETSDATE_DISPLAYED)
        // Must run after onCreateView has returned, because configureViews reads view with a
        // non-null assertion.
        configureViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_military_dialog_continued, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(activity = activity, colorResource = R.color.ralvorio_royal)
        hideActionBar()
    }

    private fun configureViews() {
        // If the layout lacks this id, findViewById returns null and the call throws.
        view!!.findViewById<Button>(R.id.SetEtsDateButton).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                AHTracking.logEvent(AnalyticsEvent.INPUT_MILITARYUPSELL_SETETSDATE_PRIMARYBUTTON_PRESSED)
                actionListener?.onMilitarySetEtsDateClicked()
            }
        })

        view!!.findViewById<Button>(R.id.finishMilitaryLaterButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AHTracking.logEvent(AnalyticsEvent.INPUT_MILITARYUPSELL_SETETSDATE_SECONDARYBUTTON_PRESSED)
                actionListener?.onMilitaryFinishLaterClicked()
            }
        })

        view!!.findViewById<AlphaTouchImageView>(R.id.customerServiceButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                actionListener?.onCustomerServiceClicked()
            }
        })
    }
}
