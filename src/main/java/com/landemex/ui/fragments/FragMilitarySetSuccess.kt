/*
 * Confirmation fragment with one button, whose tap is logged and passed to the host activity
 * through ActionListener. It follows the same lifecycle as FragMilitaryDialogContinued: the view
 * model goes into the arguments, the listener and button are set up in onActivityCreated, and
 * onDetach clears the listener.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.landemex.R
import com.landemex.models.viewmodel.MilitarySetSuccessViewModel
import com.landemex.tracking.AHTracking
import com.ralvorio.ui.util.AHStatusBarUtil
import com.welmetor.swagger.model.AnalyticsEvent
import com.ralvorio.ui.util.extensions.hideActionBar

class FragMilitarySetSuccess : AbstractSupportFragment() {

    interface ActionListener {
        fun onMilitaryCompleteClicked()
    }

    /**
     * Null before onActivityCreated and after onDetach, so taps then do nothing.
     */
    private var actionListener: ActionListener? = null

    companion object {
        fun newInstance(viewModel: MilitarySetSuccessViewModel): FragMilitarySetSuccess {
            val frag = FragMilitarySetSuccess()
            val args = Bundle()
            args.putParcelable("", viewModel)
            frag.arguments = args
            return frag
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host does not implement ActionListener, and gives null
        // if there is no activity.
        actionListener = activity as ActionListener?
        AHTracking.logEvent(AnalyticsEvent.VIEW_MILITARYUPSELL_CONFIRMATION_DISPLAYED)
        // view is only set once onCreateView has returned, so the button lookup must wait until
        // now.
        configureViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_military_set_success, container, false)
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
        // Logs the completion event before notifying the listener, so the event is logged even
        // when no listener is attached.
        view!!.findViewById<Button>(R.id.setEtsCompleteButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AHTracking.logEvent(AnalyticsEvent.INPUT_MILITARYUPSELL_CONFIRMATION_COMPLETEBUTTON_PRESSED)
                actionListener?.onMilitaryCompleteClicked()
            }
        })
    }
}
