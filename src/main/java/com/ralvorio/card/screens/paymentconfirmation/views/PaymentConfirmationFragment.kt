/*
 * Shows a finished card payment's amount, destination account and date, taken from a
 * PaymentConfirmationDto in the fragment arguments, and records a screen view each time the
 * fragment resumes. onAttach injects the tracker before the view is built or the fragment resumes,
 * where the tracker is used. The main button hands control to whichever parent fragment or
 * activity implements Listener.
 */
package com.ralvorio.card.screens.paymentconfirmation.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.databinding.FragmentPaymentConfirmationBinding
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDto
import com.ralvorio.card.tracker.PaymentSummaryTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.card.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackScreen
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class PaymentConfirmationFragment : Fragment(Statement.fragment_payment_confirmation) {
    private val binding by viewBinding(FragmentPaymentConfirmationBinding::bind)
    /**
     * Read again from the arguments on every access rather than cached; a missing or wrong-typed
     * "key_dto" entry throws RalvorioException from both onViewCreated and onResume.
     */
    private val dto: PaymentConfirmationDto
        get() = arguments?.get("key_dto") as? PaymentConfirmationDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")

    @Inject
    lateinit var tracker: PaymentSummaryTracker

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.payment_confirmation)
        with(binding) {
            transactionAmount.text = dto.paymentAmount.formatMoney(true)
            cardAccountNumber.text = getString(
                R.string.ralvorio_card_payment,
                dto.destinationCardAccount
            )
            transactionDate.text = DateUtils.safeFormatMonthDayYear(dto.transactionDate)
            // The parent fragment is checked before the activity; if neither implements Listener,
            // the click does nothing.
            mainButton.setOnClickListener {
                // finish the flow
                ((parentFragment as? Listener) ?: (activity as? Listener))?.onFinishFlow()
            }
        }
        // Without this flag the fragment's onCreateOptionsMenu is not called, so the settings menu
        // would not appear.
        setHasOptionsMenu(true)
    }

    /**
     * Inflate the menu with the settings menu layout.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(com.landemex.R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit tracker here so it is set before onResume reads it; reading it
        // uninitialized would throw.
        this.getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        with(dto) {
            // Uses the same formatter as the on-screen date, so the tracked date matches what the
            // user sees.
            val formattedDate =
                DateUtils.safeFormatMonthDayYear(transactionDate)
            tracker.tracker.trackScreen(
                "Acmepay Card Manual Pay Flow Confirm Payment Transaction Details",
                mapOf(
                    "paymentAmount" to paymentAmount.value,
                    "transactionDate" to formattedDate,
                    "paymentFrom" to "Secured Account"
                )
            )
        }
    }

    /**
     * Only onFinishFlow is called from this fragment.
     */
    interface Listener {
        fun onRestartFlow()
        fun onFinishFlow()
    }

    companion object
}
