/*
 * Shows a form that collects a first name, a last name and an address, and pushes each edit into
 * the activity-scoped ChangeBankViewModel. The name fields are filled back from the view model's
 * state. The address widget is driven by AddressInputUseCase.View, which takes suggestions from
 * the view model, reports the chosen address and second line back to it, and shows or hides a
 * loading overlay for address events. View references are held only between onViewCreated and
 * onDestroyView.
 */
package com.landemex.savings.changebank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.savings.R
import com.landemex.savings.utils.SimpleTextWatcher
import com.landemex.ui.widgets.addressvalidator.AddressEvent
import com.landemex.ui.widgets.addressvalidator.AddressInputUseCase
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout

class ChangeBankUnavailableFragment : Fragment() {

    companion object {
        fun getInstance(): ChangeBankUnavailableFragment {
            return ChangeBankUnavailableFragment()
        }
    }

    /**
     * Scoped to the host activity, so this instance and the values written to it outlive this
     * fragment's view.
     */
    private val changeBankViewModel: ChangeBankViewModel by activityViewModels()
    /**
     * Nullable because these views exist only while the fragment's view does.
     */
    private var firstNameTextView: RalvorioTextInputLayout? = null
    private var lastNameTextView: RalvorioTextInputLayout? = null
    private val addressInputUseCase = AddressInputUseCase.View()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_change_bank_unavailable,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Blanks the activity title while this page is shown.
        activity.title = ""

        (addressInputUseCase::init)(
            view.findViewById(R.id.address_input),
            changeBankViewModel::lookupForSuggestions
        )

        firstNameTextView = view.findViewById(R.id.text_first_name)
        lastNameTextView = view.findViewById(R.id.text_last_name)

        firstNameTextView?.addTextWatcher(SimpleTextWatcher { string ->
            changeBankViewModel.setAddressFirstName(string)
        })

        lastNameTextView?.addTextWatcher(SimpleTextWatcher { string ->
            changeBankViewModel.setAddressLastName(string)
        })

        // Safe calls mean no listener is attached if the use case has no widget.
        addressInputUseCase.inputWidget?.onAddressSelectedListener = { address ->
            changeBankViewModel.setAddress(address)
        }

        addressInputUseCase.inputWidget?.onAddressLine2ChangedLister = { addressLine2 ->
            changeBankViewModel.setAddressLine2(addressLine2)
        }

        // Only the BankUnavailablePage state fills the name fields; any other state leaves them
        // untouched.
        changeBankViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            if (state is ChangeBankViewState.BankUnavailablePage) {
                firstNameTextView?.editText?.setText(state.firstName)
                lastNameTextView?.editText?.setText(state.lastName)
            }
        }

        // Each address event goes to the use case with callbacks to show or dismiss the loading
        // fragment.
        changeBankViewModel.addressState.observeSingleEvent(viewLifecycleOwner) { addressEvent: AddressEvent ->
            with(addressInputUseCase) {
                observeAddressViewModel(
                    addressEvent,
                    { showSupportLoadingFragment() },
                    { dismissSupportLoadingFragment() }
                )
            }
        }
    }

    override fun onDestroyView() {
        // Lets the use case tear down its widget before the view fields are cleared, so nothing
        // keeps the destroyed views.
        with(addressInputUseCase) { onDestroy() }
        firstNameTextView = null
        lastNameTextView = null
        super.onDestroyView()
    }
}
