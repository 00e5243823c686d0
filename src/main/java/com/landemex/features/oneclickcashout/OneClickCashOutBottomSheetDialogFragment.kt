/*
 * Shows a bottom sheet that offers to repeat a previous cash-out in one tap. The fragment reads a
 * OneClickCashOutDto from its arguments and builds the view model and its repository around that
 * dto's cash-out. It renders each state the view model publishes and forwards button taps to both
 * the view model and an analytics tracker. Events from the view model either dismiss the sheet or
 * go to a Listener found on the parent fragment or the host activity. Views are bound in
 * onViewCreated and released in onDestroyView.
 */
package com.landemex.features.oneclickcashout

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
import com.landemex.R
import com.landemex.features.cashouttip.data.cashout.CashOut
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.data.pif.PifChainDataMapper
import com.landemex.models.datamodel.CashoutSuccessStringsDataModel
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OneClickCashOutBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The factory runs only when this fragment's ViewModelStore holds no view model yet, so onLoad
     * fires once per view model and not again when the view is recreated. The empty Bundle gives
     * the SavedStateHandle no default values.
     */
    private val viewModel: OneClickCashOutViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The repository takes its cash-out from the fragment arguments, so getDto throws
                // here if the fragment was not created through newInstance.
                return OneClickCashOutViewModel(
                    savedStateHandle = handle,
                    repository = OneClickCashOutRepository(
                        dataModel = OneClickCashOutDataModel(),
                        cashoutSuccessStringsDataModel = CashoutSuccessStringsDataModel,
                        serverApi = ApiModule.nativeApi,
                        serializer = ApiModule.serializer,
                        cashOut = getDto().cashOut,
                        userModelPrefs = UserModelPrefsModule.instance,
                        pifChainDataMapper = PifChainDataMapper
                    )
                )
                    .apply { onLoad() } as T
            }
        }
    }

    /**
     * Set in onViewCreated. onCancel and the click handlers use it, so they depend on the view
     * having been created first.
     */
    private lateinit var tracker: OneClickCashOutAnalyticsTracker

    /**
     * These view references are nullable because they exist only between onViewCreated and
     * onDestroyView.
     */
    private var headerTextView: TextView? = null
    private var subHeaderTextView: TextView? = null
    private var titleTextView: TextView? = null
    private var termsAndConditionsTextView: TextView? = null
    private var denyButton: Button? = null
    private var confirmButton: Button? = null

    /**
     * Resolved again on each access, and the parent fragment is checked before the activity. When
     * neither implements Listener, this is null and the forwarded event is dropped.
     */
    private val listener
        get() = parentFragment as? Listener ?: activity as? Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_one_click_cash_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker = OneClickCashOutAnalyticsTracker(
            cashOut = getDto().cashOut
        )

        tracker.viewedScreen()

        setUpViews(view)
        // Observers are registered after the views are bound, so the first rendered state finds
        // non-null views to write into.
        setUpObservers()
    }

    /**
     * Runs when the user cancels the sheet, for example with back or an outside touch. It does not
     * run when dismiss() is called for a Dismiss event, so only user cancels are tracked here.
     */
    override fun onCancel(dialog: DialogInterface) {
        tracker.canceledSheet()
        viewModel.onCancel()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Dropping the references keeps the destroyed view hierarchy from being retained while the
        // fragment instance lives on.
        tearDownViews()
        super.onDestroyView()
    }

    private fun setUpViews(view: View) {
        titleTextView = view.findViewById(R.id.title_text_view)
        headerTextView = view.findViewById(R.id.header_text_view)
        subHeaderTextView = view.findViewById(R.id.sub_header_text_view)

        // The terms link and the two buttons get click handlers only if they are found in the
        // layout. Each handler reports to the view model, and the two buttons also log the click
        // to the tracker.
        termsAndConditionsTextView =
            view.findViewById<TextView?>(R.id.terms_and_conditions_text_view)
                ?.apply {
                    setOnClickListener {
                        viewModel.onTermsAndConditionsClicked()
                    }
                }

        confirmButton = view.findViewById<Button?>(R.id.confirm_button)
            ?.apply {
                setOnClickListener {
                    viewModel.onConfirmButtonClicked()
                    tracker.clickedConfirmButton()
                }
            }

        denyButton = view.findViewById<Button?>(R.id.deny_button)
            ?.apply {
                setOnClickListener {
                    viewModel.onDenyButtonClicked()
                    tracker.clickedDenyButton()
                }
            }
    }

    private fun setUpObservers() {
        viewModel.state.nonNullObserve(
            owner = viewLifecycleOwner,
            observer = ::renderState
        )

        viewModel.event.observeSingleEvent(
            owner = viewLifecycleOwner,
            observer = ::handleEvent
        )
    }

    private fun renderState(state: OneClickCashOutState) {
        state.run {
            titleTextView?.text = title
            headerTextView?.text = header
            // The sub-header is wrapped in a SpannableString so addStyleSpan can make it bold when
            // subHeaderBold is set.
            subHeaderTextView?.text = SpannableString(subHeader).apply {
                addStyleSpan(
                    isBold = subHeaderBold,
                    range = 1
                )
            }

            confirmButton?.text = confirmButtonText
            denyButton?.text = denyButtonText
        }
    }

    /**
     * Turns each view model event into a UI action. Dismiss closes the sheet and the terms event
     * passes its agreement text on. A repeat cash-out goes to the listener's confirm callback with
     * the cash-out and PIF chain data, and a new cash-out goes to the deny callback.
     */
    private fun handleEvent(event: OneClickCashOutEvent) {
        when (event) {
            is OneClickCashOutEvent.Dismiss -> {
                dismiss()
            }
            is OneClickCashOutEvent.OnTermsAndConditionsClicked -> {
                listener?.onOneClickCashOutTermsAndConditionsClicked(event.agreementText)
            }
            is OneClickCashOutEvent.OnRepeatCashOutButtonClicked -> {
                listener?.onOneClickCashOutConfirmButtonClicked(
                    cashOut = event.cashOut,
                    pifChainData = event.pifChainData
                )
            }
            is OneClickCashOutEvent.OnNewCashOutButtonClicked -> listener?.onOneClickCashOutDenyButtonClicked()
        }
    }

    private fun tearDownViews() {
        titleTextView = null
        headerTextView = null
        subHeaderTextView = null
        termsAndConditionsTextView = null
        denyButton = null
        confirmButton = null
    }

    /**
     * This throws RalvorioException when the argument is missing or is not a OneClickCashOutDto.
     */
    private fun getDto(): OneClickCashOutDto = arguments?.get(KEY_DTO) as? OneClickCashOutDto
        ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    companion object {

        private const val KEY_DTO = "key_dto"

        // Stores the dto as a Parcelable under KEY_DTO, where getDto reads it back. Fragment
        // arguments are restored when the system recreates the fragment, so the dto survives
        // recreation.
        fun newInstance(dto: OneClickCashOutDto) =
            OneClickCashOutBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DTO, dto)
                }
            }
    }

    /**
     * Implemented by the parent fragment or the host activity to receive the sheet's outcomes. The
     * confirm callback carries everything needed to repeat the cash-out.
     */
    interface Listener {

        fun onOneClickCashOutTermsAndConditionsClicked(agreementText: String)

        fun onOneClickCashOutDenyButtonClicked()

        fun onOneClickCashOutConfirmButtonClicked(cashOut: CashOut, pifChainData: PifChainData)
    }
}
