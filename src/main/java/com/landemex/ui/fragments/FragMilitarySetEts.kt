/*
 * Asks the user for an ETS date typed as MM/dd/yyyy and hands it to the hosting activity as epoch
 * milliseconds. A TextWatcher on the date field adds and removes the slashes as the user types.
 * The continue button parses the text and shows a toast for text it cannot parse or for a date
 * that is not in the future. Otherwise it logs an analytics event and calls the listener, which is
 * bound in onActivityCreated and cleared in onDetach.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.landemex.util.extensions.showSafeToast

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.ralvorio.ui.util.extensions.hideActionBar

class FragMilitarySetEts : AbstractSupportFragment() {
    private var actionListener: ActionListener? = null

    interface ActionListener {
        fun onMilitarySetEtsContinueClicked(etsDate: BigDecimal)
        fun onCustomerServiceClicked()
    }

    companion object {
        fun newInstance(): FragMilitarySetEts = FragMilitarySetEts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_military_set_ets, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement this ActionListener.
        actionListener = activity as ActionListener?
        AHTracking.logEvent(AnalyticsEvent.ViewMilitaryUpsellEnterETSDateDisplayed)
        configureViews()
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_royal)
        hideActionBar()
    }

    private fun configureViews() {
        requireView().findViewById<Button>(R.id.setEtsContinueButton).apply {
            setOnClickListener {
                buttonContinueHandler()
            }
        }

        requireView().findViewById<AlphaTouchImageView>(R.id.customerServiceButton).apply {
            setOnClickListener {
                actionListener?.onCustomerServiceClicked()
            }
        }

        // Inserts the "/" separators of MM/dd/yyyy while typing and drops them again on backspace
        requireView().findViewById<EditText>(R.id.etsDateEditText).addTextChangedListener(object: TextWatcher {
            // Set before each edit, to true when the field held 3 or 6 characters, which is just
            // after an inserted slash.
            var isSlashPosition = false
            // True when such an edit shrank the text to 2 or 5 characters, which means the user
            // backspaced over a slash.
            var isDeletingSlash = false

            override fun afterTextChanged(editable: Editable) {
                // Backspacing over a slash also removes the digit before it: "12/" becomes "12",
                // and this branch trims it to "1". This flag is checked before the append, so no
                // slash is added back. The edits made here run the watcher again, but the lengths
                // they leave never trigger either branch.
                if (isDeletingSlash) {
                    isDeletingSlash = false
                    editable.delete(editable.length - 1, editable.length)
                } else if (editable.length == 2 || editable.length == 5) {
                    // Typing the second digit of the month or the day adds the slash. For example
                    // "10" becomes "10/", and "10/31" becomes "10/31/".
                    editable.append("/")
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                isSlashPosition = requireView().findViewById<EditText>(R.id.etsDateEditText).length() == 3 ||
                        requireView().findViewById<EditText>(R.id.etsDateEditText).length() == 6
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                isDeletingSlash = isSlashPosition && (
                    requireView().findViewById<EditText>(R.id.etsDateEditText).length() == 2 ||
                    requireView().findViewById<EditText>(R.id.etsDateEditText).length() == 5
                )
            }
        })
    }

    private fun buttonContinueHandler() {
        var etsDate: Date? = null

        try {
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            // Strict parsing rejects out-of-range fields such as "13/40/2030" instead of rolling
            // them over into a later date.
            sdf.isLenient = false
            etsDate = sdf.parse(requireView().findViewById<EditText>(R.id.etsDateEditText).text.toString())
        } catch (e: ParseException) {
            showSafeToast(R.string.military_set_ets_invalid_date)
            return
        }

        val now = Calendar.getInstance(TimeZone.getDefault()).time

        // The parsed date falls at midnight of that day in the default time zone. Today's date is
        // therefore not after now and is rejected along with past dates.
        if (etsDate != null && etsDate.after(now)) {
            val cal = Calendar.getInstance()
            cal.time = etsDate
            AHTracking.logEvent(AnalyticsEvent.InputMilitaryUpsellEnterETSDateContinueButtonPressed)
            // The Calendar round trip yields the same instant as etsDate. The value sent is that
            // instant's epoch milliseconds as a BigDecimal.
            actionListener?.onMilitarySetEtsContinueClicked(BigDecimal(cal.timeInMillis))
        } else {
            showSafeToast(R.string.military_set_ets_past_date)
        }
    }
}
