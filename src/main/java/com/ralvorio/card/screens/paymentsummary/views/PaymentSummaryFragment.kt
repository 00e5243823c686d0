/*
 * Shows a payment confirmation screen from a PaymentSummaryDto stored in the fragment arguments
 * under KEY_DTO. When the view is created, it fills in the date, formatted amount and destination
 * account, and gives the action bar an up chevron and the settings menu. The tracker is injected
 * in onAttach, before onViewCreated and onResume use it to log the button click and the screen
 * view. A main button click reports amount and account to a Listener, looked up on the parent
 * fragment first and then on the activity; when neither implements it, the click is only tracked.
 */
package com.ralvorio.card.screens.paymentsummary.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.paymentsummary.PaymentSummaryDto
import com.ralvorio.card.tracker.PaymentSummaryTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.card.R
import com.ralvorio.card.R.drawable.ic_chevron
import com.ralvorio.card.R.menu.settings_menu
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import java.time.ZonedDateTime
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

class PaymentSummaryFragment : Fragment(Statement.fragment_payment_summary) {

    @Inject
    lateinit var tracker: PaymentSummaryTracker

    private val binding by viewBinding(PaymentSummaryBindingFactory)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated and onResume read the lateinit tracker,
        // or those reads would throw.
        this.getInjector()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.make_a_payment)

        with(binding) {
            paymentDate.text = getFormattedPaymentDate(dto.paymentDate)
            paymentAmount.text = dto.paymentAmount.formatMoney(true)
            payToAccount.text =
                getString(
                    R.string.ralvorio_card_payment,
                    dto.destinationCardAccount,
                )
            mainButton.setOnClickListener {
                tracker.trackConfirmPaymentPageCTAClicked(
                    paymentDate = getFormattedPaymentDate(dto.paymentDate),
                    paymentAmount = dto.paymentAmount
                )

                // The listener is resolved on each click rather than cached, and a null result
                // means nothing is notified.
                val listener = resolveListener()
                listener?.onPaymentSummaryMainButtonClicked(
                    dto.paymentAmount,
                    dto.destinationCardAccount,
                )
            }
        }
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.make_a_payment)
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    ic_chevron
                )
            )
        }

        // Add menu for toolbar
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds settings_menu items to the toolbar; this is called because setHasOptionsMenu(true)
        // was set in onViewCreated.
        inflater.inflate(settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        tracker.trackConfirmPaymentPageScreenView(
            paymentAmount = dto.paymentAmount,
            paymentDate = getFormattedPaymentDate(dto.paymentDate)
        )
    }

    /**
     * Read from the arguments on every access, with no caching. Throws RalvorioException when the
     * bundle lacks KEY_DTO or holds another type. So the fragment must always be created with a
     * PaymentSummaryDto under KEY_DTO.
     */
    private val dto: PaymentSummaryDto
        get() {
            if (arguments != null &&
                arguments?.get(KEY_DTO) != null &&
                arguments?.get(KEY_DTO) is PaymentSummaryDto
            ) {
                return arguments?.get(KEY_DTO) as PaymentSummaryDto
            } else {
                throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
            }
        }

    private fun resolveListener(): Listener? {
        val parentFragment = parentFragment
        // The parent fragment takes precedence when both it and the activity implement Listener.
        return if (parentFragment is Listener) {
            parentFragment
        } else {
            (activity as? Listener)
        }
    }

    /**
     * Implemented by the parent fragment or activity to carry on once the user confirms the
     * payment.
     */
    interface Listener {

        fun onPaymentSummaryMainButtonClicked(
            paymentAmount: Cents,
            destinationCardAccount: String
        )
    }

    /**
     * Used for both the displayed date and the tracked date, so the two always carry the same
     * text.
     */
    private fun getFormattedPaymentDate(date: ZonedDateTime) =
        DateUtils.safeFormatMonthDayYear(date)

    companion object {
        // Argument key under which callers must put the PaymentSummaryDto.
        const val KEY_DTO = "key_dto"
    }
}
