/*
 * Shows a confirmation dialog whose headline, body and button labels come from a
 * BreakingPifChainDto stored in the fragment arguments by newInstance. Pressing the left button
 * logs a confirmed event, passes the dto's original tip amount to a Listener and dismisses.
 * Pressing the right button dismisses and logs a denied event. The listener is looked up on the
 * parent fragment first and then on the hosting activity.
 */
package com.landemex.features.cashouttip.tip.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import java.util.Locale

class BreakingPifChainDialogFragment : DialogFragment() {

    interface Listener {
        fun onAddTipSelected(amountToTip: Cents)
    }

    companion object {
        private const val DTO_KEY = "dto_key"

        /**
         * The dto goes into arguments rather than a field, so it is restored when the system
         * recreates the fragment; onViewCreated reads it back under DTO_KEY.
         */
        fun newInstance(dto: BreakingPifChainDto): BreakingPifChainDialogFragment {
            val fragment = BreakingPifChainDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(DTO_KEY, dto)
            }
            return fragment
        }

        val TAG: String = BreakingPifChainDialogFragment::class.java.simpleName
    }

    /**
     * Resolved again on every access, so a parent fragment implementing Listener wins over the
     * activity; when neither implements it this is null and the confirm button only logs and
     * dismisses.
     */
    val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_custom, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrong-typed argument throws RalvorioException rather than showing a dialog
        // without text or an amount to tip.
        val dto = arguments?.get(DTO_KEY) as? BreakingPifChainDto
                ?: throw RalvorioException("Unable to get dto_key from bundle argument")

        view.findViewById<ImageView>(R.id.dialog_custom_image).setImageResource(R.drawable.sun)

        view.findViewById<TextView>(R.id.dialog_custom_headline_textview).text = dto.title
        view.findViewById<TextView>(R.id.dialog_custom_content_textview).text = dto.body
        view.findViewById<TextView>(R.id.dialog_custom_left_button).apply {
            // Button labels are upper-cased with the device's default locale, so casing rules
            // follow the user's language.
            text = dto.acceptButtonText.toUpperCase(Locale.getDefault())
            setOnClickListener {
                AHTracking.logEvent(AnalyticsEvent.InputChainBreakingDialogConfirmedPressed)
                // The tip amount passed on is the one stored in the dto when the dialog was
                // created, not anything entered inside the dialog.
                listener?.onAddTipSelected(dto.originalAmountToTip)
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.dialog_custom_right_button).apply {
            text = dto.rejectButtonText.toUpperCase(Locale.getDefault())
            setOnClickListener {
                dismiss()
                AHTracking.logEvent(AnalyticsEvent.InputChainBreakingDialogDeniedPressed)
            }
        }
    }
}
