/*
 * Shows the last confirmation step of closing an account and turns its buttons into calls. The
 * view model is scoped to the activity, so the reason and text chosen on the survey screen are the
 * ones sent when the close button is pressed. Back and "not now" both go to the activity's back
 * handling, and customer service goes to the activity's listener. This fragment only starts the
 * request and does not observe the resulting close events.
 */
package com.landemex.features.closeaccount.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.features.closeaccount.survey.CloseAccountSurveyViewModel
import com.landemex.features.closeaccount.survey.FragCloseAccountSurvey

class CloseAccountConfirmationFragment : Fragment() {
    /**
     * Shared by every fragment of the same activity through activityViewModels, which is how the
     * survey selection reaches this screen.
     */
    private val viewModel: CloseAccountSurveyViewModel by activityViewModels()

    companion object {
        fun newInstance(): CloseAccountConfirmationFragment = CloseAccountConfirmationFragment()
    }

    /**
     * Gives null when the host activity does not implement the listener; the menu click below then
     * does nothing but still reports the item as handled.
     */
    private fun getActionListener(): FragCloseAccountSurvey.ActionListener? {
        return activity as? FragCloseAccountSurvey.ActionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_closeaccount_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar: Toolbar = view.findViewById(R.id.close_toolbar) as Toolbar
        val closeAccountButton: Button = view.findViewById(R.id.close_account_button)
        val notNowButton: Button = view.findViewById(R.id.not_now_button)
        toolbar.apply {
            setNavigationIcon(R.drawable.back_icon)
            inflateMenu(R.menu.login_menu)
            setNavigationOnClickListener { _ ->
                activity?.onBackPressed()
            }
            // Only the customer service item is handled; any other item from the inflated menu
            // returns false, meaning not handled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_customerservice -> {
                        getActionListener()?.openCustomerService()
                        true
                    }
                    else -> false
                }
            }
        }
        closeAccountButton.setOnClickListener {
            // Sends the request only if a reason was chosen earlier; with none selected the view
            // model does nothing.
            viewModel.askServiceToCloseAccount()
        }
        notNowButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }
}
