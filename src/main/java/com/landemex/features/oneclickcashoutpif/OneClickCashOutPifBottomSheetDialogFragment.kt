/*
 * Shows a bottom sheet that offers to repeat a cash out, built from the OneClickCashOutPifDto that
 * newInstance stores in the arguments. A view model made by a saved-state factory from that dto
 * publishes a state, which renderState draws, and single events, which handleEvent turns into
 * Listener calls or a dismiss. Clicks on confirm, deny, dismiss and the agreement text go to the
 * view model, and the first three also go to the analytics tracker; the view model decides which
 * event follows. Views are looked up in onViewCreated and cleared in onDestroyView, so no view
 * references outlive the fragment's view.
 */
package com.landemex.features.oneclickcashoutpif

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.data.pif.PifChainDataMapper
import com.landemex.features.cashouttip.flow.CashOutFlowModule
import com.landemex.models.datamodel.CashoutSuccessStringsDataModel
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OneClickCashOutPifBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Callbacks for the host. The listener getter resolves them on the parent fragment first and
     * on the activity second.
     */
    interface Listener {
        fun onOneClickCashOutPifConfirmButtonClicked(cashOut: CashOut, pifChainData: PifChainData)
        fun onOneClickCashOutPifDenyButtonClicked()
        fun onOneClickCashOutPifTermsAndConditionsClicked(agreementText: String)
    }

    /**
     * The factory reads dto inside create, so the arguments must already hold the dto when
     * viewModel is first used. onLoad runs only when the factory builds a new view model, not when
     * an existing one is handed back. The empty Bundle gives the SavedStateHandle no default
     * values.
     */
    private val viewModel: OneClickCashOutPifViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@OneClickCashOutPifBottomSheetDialogFragment, Bundle()) {

            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val repository = OneClickCashOutPifRepository(
                    OneClickCashOutPifDataModel(),
                    CashoutSuccessStringsDataModel,
                    dto.cashOut,
                    UserModelPrefsModule.getInstance(),
                    ApiModule.nativeApi,
                    ApiModule.serializer,
                    PifChainDataMapper
                )
                @Suppress("UNCHECKED_CAST")
                return OneClickCashOutPifViewModel(
                    handle,
                    repository,
                    CashOutFlowModule.getPifCurrencyIconSetUseCase
                ).also { it.onLoad() } as T
            }
        }
    }

    /**
     * Resolved again on every access. It is null when neither the parent fragment nor the activity
     * implements Listener, and then every forwarded event is dropped.
     */
    private val listener: Listener?
        get() {
            var listener = parentFragment as? Listener
            if (listener == null) {
                listener = activity as? Listener
            }
            return listener
        }

    private val pifHeadAdapter = PifCurrencyHeadAdapter(true)

    /**
     * Set in onViewCreated. onCancel and the click handlers rely on it having been set by then.
     */
    private lateinit var tracker: OneClickCashOutPifAnalyticsTracker

    private var agreementTextView: TextView? = null
    private var cashOutTextView: TextView? = null
    private var confirmButton: Button? = null
    private var denyButton: Button? = null
    private var headerTextView: TextView? = null
    private var subHeaderTextView: TextView? = null
    private var tipTextView: TextView? = null

    /**
     * Re-reads and casts the argument on every access. It throws RalvorioException when the key is
     * absent or holds another type.
     */
    private val dto: OneClickCashOutPifDto
        get() {
            val dto = (arguments?.get(KEY_DTO) as? OneClickCashOutPifDto)
                ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
            return dto
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_one_click_cash_out_pif, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new tracker is built from the dto's cash out, and a screen view is recorded every time
        // the view is created.
        tracker = OneClickCashOutPifAnalyticsTracker(dto.cashOut).also { it.viewedScreen() }
        setUpViews(view)
        setUpObservers()
    }

    /**
     * Runs when the sheet is cancelled, not when dismiss() is called. The tracker and the view
     * model are told before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        tracker.canceledSheet()
        viewModel.onCanceled()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        tearDownViews()
        super.onDestroyView()
    }

    private fun setUpViews(view: View) {
        agreementTextView = view.findViewById(R.id.agreement_text_view)
        cashOutTextView = view.findViewById(R.id.cash_out_text_view)
        confirmButton = view.findViewById(R.id.confirm_button)
        denyButton = view.findViewById(R.id.deny_button)
        headerTextView = view.findViewById(R.id.header_text_view)
        subHeaderTextView = view.findViewById(R.id.sub_header_text_view)
        tipTextView = view.findViewById(R.id.tip_text_view)
        // Here the view model is notified before the tracker, the reverse of the order used for
        // the confirm and deny buttons.
        view.findViewById<View>(R.id.dismiss_button)
            .setOnClickListener {
                viewModel.onDismissButtonClicked()
                tracker.closedSheet()
            }
        val recyclerView: RecyclerView = view.findViewById(R.id.pif_head_recycler_view)
        recyclerView.adapter = pifHeadAdapter
        // The overlap dimension is read in pixels and handed to the decoration, so the head icons
        // are drawn overlapping.
        val lineWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.one_click_cash_out_pif_head_overlap)
        recyclerView.addItemDecoration(OverlapItemDecoration(lineWidth))
        agreementTextView?.setOnClickListener { viewModel.onAgreementTextClicked() }
        confirmButton?.setOnClickListener {
            tracker.clickedConfirmButton()
            viewModel.onConfirmButtonClicked()
        }
        denyButton?.setOnClickListener {
            tracker.clickedDenyButton()
            viewModel.onDenyButtonClicked()
        }
    }

    private fun setUpObservers() {
        // Both observers are tied to viewLifecycleOwner, so rendering stops when the view is
        // destroyed, which matches tearDownViews clearing the fields.
        viewModel.state
            .nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event
            .observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    private fun tearDownViews() {
        headerTextView = null
        cashOutTextView = null
        tipTextView = null
        subHeaderTextView = null
        agreementTextView = null
        denyButton = null
        confirmButton = null
    }

    private fun renderState(state: OneClickCashOutPifState) {
        headerTextView?.text = state.header
        subHeaderTextView?.let {
            // The sub header is wrapped in a new SpannableString on each render, with a style span
            // applied using subHeaderBold and 1.
            it.text = SpannableString(state.subHeader).apply {
                addStyleSpan(state.subHeaderBold, 1)
            }
        }
        cashOutTextView?.text = state.cashOutString
        // The tip value is formatted into a string resource rather than shown raw.
        tipTextView?.text = getString(R.string.one_click_cash_out_pif_tip, state.tipString)
        confirmButton?.text = state.confirmButtonText
        denyButton?.text = state.denyButtonText
        // The icon list is updated first, then the person count.
        pifHeadAdapter.updateDataSet(state.pifIcons)
        pifHeadAdapter.setPersonCount(state.pifHeadCount)
    }

    /**
     * A Dismiss event closes the sheet. The other events go to the listener: the new cash out
     * event maps to the deny callback, and the repeat cash out event carries its cash out and
     * chain data to the confirm callback.
     */
    private fun handleEvent(event: OneClickCashOutPifEvent) {
        when (event) {
            is OneClickCashOutPifEvent.Dismiss -> {
                dismiss()
            }

            is OneClickCashOutPifEvent.OnNewCashOutButtonClicked -> {
                listener?.onOneClickCashOutPifDenyButtonClicked()
            }

            is OneClickCashOutPifEvent.OnRepeatCashOutButtonClicked -> {
                listener?.onOneClickCashOutPifConfirmButtonClicked(
                    event.cashOut,
                    event.pifChainData
                )
            }

            is OneClickCashOutPifEvent.OnTermsAndConditionsClicked -> {
                listener?.onOneClickCashOutPifTermsAndConditionsClicked(event.agreementText)
            }
        }
    }

    companion object {
        private const val KEY_DTO = "key_dto"

        /**
         * Stores the dto as a Parcelable under KEY_DTO, where the dto getter reads it. A fragment
         * created without this method throws as soon as dto is read.
         */
        fun newInstance(dto: OneClickCashOutPifDto): OneClickCashOutPifBottomSheetDialogFragment =
            OneClickCashOutPifBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DTO, dto)
                }
            }
    }
}
