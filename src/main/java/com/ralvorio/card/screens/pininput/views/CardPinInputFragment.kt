/*
 * A PIN entry screen that reads a use case and a DTO from its arguments. It asks the injector's
 * factory for that use case to build the view model. It also redraws the title, subtitle, error
 * text, spinner and four-digit input on each state the view model emits. Completed PINs go to the
 * view model, and its one-shot events are passed up to a Listener. The keyboard is shown on resume
 * and hidden on pause and while loading.
 */
package com.ralvorio.card.screens.pininput.views

import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.util.AHKeyboard
import com.ralvorio.card.R
import com.ralvorio.card.databinding.AuthenticatePinFragmentBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.pininput.CardPinInputDto
import com.ralvorio.card.screens.pininput.CardPinInputEvent
import com.ralvorio.card.screens.pininput.CardPinInputModel
import com.ralvorio.card.screens.pininput.CardPinInputUseCase
import com.ralvorio.card.screens.pininput.CardPinInputUseCaseFactory
import com.ralvorio.card.screens.pininput.Error
import com.ralvorio.card.screens.pininput.Loading
import com.ralvorio.card.screens.pininput.Ready
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.ui.util.ToolbarState
import com.ralvorio.ui.util.setToolbar
import com.ralvorio.card.di.getInjector

class CardPinInputFragment : Fragment(R.layout.authenticate_pin_fragment) {

    private val binding by viewBinding(AuthenticatePinFragmentBinding::bind)

    /**
     * The holder is typed as plain ViewModel because the two use cases produce different view
     * model types. The viewModel getter below casts it to the use-case interface.
     */
    private val pinViewModel by viewModels<ViewModel> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // A missing or wrongly typed argument throws only when the view model is first
                // created. That is on the first read of viewModel, which setUpObservers makes in
                // onViewCreated.
                val useCase: CardPinInputUseCaseFactory.UseCase = arguments?.get("pin_input_use_case") as? CardPinInputUseCaseFactory.UseCase
                    ?: throw RalvorioException("Unable to get pin_input_use_case from bundle argument")

                val injector: CardComponent = this@CardPinInputFragment.getInjector()
                // The when expression covers both UseCase values, so it needs no else branch. Each
                // branch is widened to Any so that the whole expression can then be cast to T.
                return when (useCase) {
                    CardPinInputUseCaseFactory.UseCase.Authenticate -> {
                        injector.authenticatePinViewModelFactory.create(dto) as Any
                    }
                    CardPinInputUseCaseFactory.UseCase.SetPin -> {
                        injector.setPinViewModelFactory.create(dto) as Any
                    }
                } as T
            }
        }
    }

    /** The view model the injector built for the use case, as the use case it implements. */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: CardPinInputUseCase<CardPinInputEvent>
        get() = pinViewModel as CardPinInputUseCase<CardPinInputEvent>

    /**
     * The arguments are read again on every access. When KEY_DTO is absent or has another type,
     * the getter falls back to a default DTO whose model is CardPinInputModel.Empty, so the
     * Settings check in onViewCreated is false.
     */
    val dto: CardPinInputDto
        get() = arguments?.get("KEY_DTO") as? CardPinInputDto ?: CardPinInputDto("", false, false, false, CardPinInputModel.Empty)

    /**
     * Focus is requested before the keyboard is shown so that the keyboard targets the PIN field
     * on each resume.
     */
    override fun onResume() {
        super.onResume()
        binding.fourDigitInput.requestFocus()
        AHKeyboard.showKeyboardKeepFocus(activity, binding.fourDigitInput, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.let { it.setToolbar(ToolbarState(true, "")) }

        setUpViews()
        setUpObservers()

        // The settings menu is offered only when the DTO's model is Settings.
        if (dto.cardPinInputModel == CardPinInputModel.Settings) {
            setHasOptionsMenu(true)
        }
    }

    private fun setUpViews() {
        // Each completed PIN goes straight to the view model, and the result comes back through
        // state and events.
        binding.fourDigitInput.setOnInputCompleted { pin -> viewModel.submitPin(pin) }
    }

    private fun setUpObservers() {
        // The title and subtitle are set for every state before the branch picks the visibility of
        // the error text, spinner and input.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.title.setText(state.titleText.getString(binding.rootView.context))
            binding.subtitle.setText(state.subtitleText.getString(binding.rootView.context))

            when (state) {
                is Ready -> {
                    binding.errorText.visibility = View.GONE
                    binding.progressSpinner.visibility = View.INVISIBLE
                    binding.fourDigitInput.visibility = View.VISIBLE
                    binding.fourDigitInput.requestFocus()
                    // The input is cleared on Ready and Error so that a previous entry does not
                    // stay in the field.
                    binding.fourDigitInput.setText("")
                }
                is Loading -> {
                    binding.errorText.visibility = View.GONE
                    binding.progressSpinner.visibility = View.VISIBLE
                    binding.fourDigitInput.visibility = View.INVISIBLE
                    // While loading, the input is made invisible and the keyboard is hidden so
                    // that no new PIN can be typed.
                    AHKeyboard.hideKeyboardNoFocus(this)
                }
                is Error -> {
                    binding.errorText.setText(state.errorText.getString(binding.rootView.context))
                    binding.errorText.visibility = View.VISIBLE
                    binding.progressSpinner.visibility = View.INVISIBLE
                    binding.fourDigitInput.visibility = View.VISIBLE
                    binding.fourDigitInput.requestFocus()
                    binding.fourDigitInput.setText("")
                }
            }
        }

        // Each event goes to the parent fragment if it implements Listener, otherwise to the
        // activity. If neither implements it, the event is dropped.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event: CardPinInputEvent ->
            (parentFragment as? Listener ?: activity as? Listener)?.onPinInputEventReceived(event)
        }
    }

    override fun onPause() {
        super.onPause()
        // This hide mirrors the keyboard shown in onResume.
        AHKeyboard.hideKeyboardNoFocus(this)
    }

    interface Listener {
        fun onPinInputEventReceived(event: CardPinInputEvent)
    }

    companion object {
        /** The fragment reads its use case and DTO back from these argument keys. */
        internal fun newInstance(useCase: CardPinInputUseCaseFactory.UseCase, dto: CardPinInputDto): CardPinInputFragment =
            CardPinInputFragment().apply {
                // These keys must match the strings read back in the factory and in the dto
                // getter.
                arguments = androidx.core.os.bundleOf("pin_input_use_case" to useCase, "KEY_DTO" to dto)
            }
    }
}
