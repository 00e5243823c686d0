/*
 * Shows the success screen after an ATM PIN is set or reset, reading its flag from the argument
 * Bundle that newInstance fills. Once the fragment is attached, the injector supplies the tracker,
 * which logs a screen view on each resume and an interaction when the main button is tapped. Both
 * the main button and the back press go to a Listener: the parent fragment if it implements
 * Listener, otherwise the activity, and nothing happens when neither does. For resets, the flag
 * also swaps the title text.
 */
package com.ralvorio.card.screens.atmpinsuccess.views

import com.ralvorio.ui.util.viewBinding
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.databinding.FragmentPinSetupSuccessBinding
import com.ralvorio.card.screens.atmpinsuccess.CardPinSetupSuccessDto
import com.ralvorio.card.tracker.CardPinSetupSuccessTracker
import com.ralvorio.card.utils.TrackingUtil
import com.ralvorio.card.R
import com.ralvorio.network.express.model.Statement
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.card.di.getInjector

class CardPinSetupSuccessFragment : Fragment(Statement.fragment_pin_setup_success) {
    private val binding : FragmentPinSetupSuccessBinding by viewBinding(FragmentPinSetupSuccessBinding ::bind)
    /**
     * The getter reads the arguments on every access, and falls back to a non-reset DTO when they
     * are missing or hold another type.
     */
    val dto : CardPinSetupSuccessDto
        get() = arguments?.get(KEY_DTO) as? CardPinSetupSuccessDto ?: CardPinSetupSuccessDto(false)

    /**
     * Set by the injector in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker : CardPinSetupSuccessTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        tracker.tracker.trackScreen(
            "Ralvorio Card ATM PIN Success Page",
            TrackingUtil.getPinScreenContextMap(dto.isResetPin)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Without this call, onCreateOptionsMenu is not invoked and the settings menu is not
        // shown.
        setHasOptionsMenu(true)
    }

    private fun setUpViews() {
        // Show close button
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = ""
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(com.landemex.R.drawable.ic_close_purple_24dp)
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view; back press then
        // calls the listener instead of popping the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            listener?.onCardPinSetupSuccessMainButtonClicked()
        }

        binding.mainButton.setOnClickListener {
            tracker.tracker.trackInteraction(
                "Ralvorio Card ATM PIN Success Main Button",
                properties = TrackingUtil.getPinScreenContextMap(dto.isResetPin)
            )
            listener?.onCardPinSetupSuccessMainButtonClicked()
        }

        // Handles PIN reset
        if (dto.isResetPin) {
            // Only a reset replaces the title; otherwise the layout's own text stays.
            binding.title.text = getString(R.string.pin_reset_success_title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.landemex.R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    interface Listener {
        fun onCardPinSetupSuccessMainButtonClicked()
    }

    companion object {
        private const val KEY_DTO = "KEY_DTO"

        // The parent fragment if it implements Listener, otherwise the activity
        @JvmStatic
        val CardPinSetupSuccessFragment.listener: CardPinSetupSuccessFragment.Listener?
            get() = if (parentFragment is CardPinSetupSuccessFragment.Listener) {
                parentFragment as? CardPinSetupSuccessFragment.Listener
            } else {
                activity as? CardPinSetupSuccessFragment.Listener
            }

        fun newInstance(dto : CardPinSetupSuccessDto) : CardPinSetupSuccessFragment {
            val fragment = CardPinSetupSuccessFragment()
            val args = Bundle()
            // Stored under KEY_DTO, the same key the dto getter reads back.
            args.putParcelable (KEY_DTO, dto)
            fragment.arguments = args
            return fragment
        }
    }
}
