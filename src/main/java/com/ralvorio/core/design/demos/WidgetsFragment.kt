/*
 * Demo screen for the design widgets. It inflates its view binding, gives seven buttons a
 * DemoClickListener each with a case number, sets up the text inputs and an autocomplete list, and
 * runs a ProgressTicker chain on a main-thread handler from onResume until onPause. binding,
 * progressStep, countdown and handler are public because ProgressTicker reads and changes them.
 * The bottom sheet and modal dialog callbacks only log.
 */
package com.ralvorio.core.design.demos

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.FragmentWidgetsBinding
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout

class WidgetsFragment : Fragment() , RalvorioBottomSheet.Listener, RalvorioModalDialog.Listener {

    /**
     * Set in onCreateView; ticks read it, which works because onResume, where the chain starts,
     * comes after the view is created.
     */
    lateinit var binding: FragmentWidgetsBinding
    var progressStep = initialValue
    /**
     * Number of waiting ticks left before the chain stops; it is never reset, so once it reaches 0
     * each resume gives one progress update and then stops.
     */
    var countdown = 15

    /**
     * Bound to the main looper so the ticks run on the UI thread, where the views may be changed.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWidgetsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removes every pending tick; without this, each onResume would start another chain and
        // updates would run in parallel.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(ProgressTicker(this, initialValue), 500) // start the cycle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number is the case DemoClickListener gets; buttons don't follow it in order, e.g.
        // buttonFour gets 0 and buttonOne gets 6.
        binding.buttonFour.setOnClickListener(
            DemoClickListener(
                this,
                0
            )
        )

        binding.buttonSeven.setOnClickListener(
            DemoClickListener(
                this,
                1
            )
        )

        binding.buttonFive.setOnClickListener(
            DemoClickListener(
                this,
                2
            )
        )


        binding.buttonSix.setOnClickListener(
            DemoClickListener(
                this,
                3
            )
        )

        binding.buttonThree.setOnClickListener(
            DemoClickListener(
                this,
                4
            )
        )

        binding.buttonTwo.setOnClickListener(
            DemoClickListener(
                this,
                5
            )
        )

        binding.buttonOne.setOnClickListener(
            DemoClickListener(
                this,
                6
            )
        )


        // TextInputs
        binding.inputTwo.setHelperText("This is helper text")

        binding.inputOne.setLoading(true)

        RalvorioTextInputLayout.applyValidity(binding.inputFour,true)
        binding.inputFour.setPlaceholderText("Placeholder")

        binding.inputThree.setPlaceholderText("Phone Number")
        binding.inputThree.setHint("Phone Number")
        binding.inputThree.setErrorEnabled(true)
        binding.inputThree.setError("This is not a valid phone number")

        // Autocomplete
        val items = listOf("Material", "Design", "Components", "Android")
        // Each suggestion row is inflated from R.layout.list_item.
        val adapter = ArrayAdapter(requireContext(), R.layout.list_item, items)
        binding.autoCompleteInput.setAdapter(adapter)

    }

    override fun onPrimaryClick(requestCode: Int, context: Bundle?) {
        Log.e("clicked", "Demo primary button for dialog $requestCode")
    }

    override fun onSecondaryClick(requestCode: Int, context: Bundle?) {
        Log.e("clicked", "Demo secondary button for dialog $requestCode")
    }

    /**
     * Body link taps are ignored in this demo.
     */
    override fun onBodyLinkClick(requestCode: Int, context: Bundle?, url: String) { }

    override fun onDismissed(requestCode: Int) {
        Log.e("clicked", "Demo close button for bottom sheet $requestCode" )
    }

    override fun onResultReceived(requestKey: Int, result: Bundle?, link: String?) {
        Log.e("clicked", "Demo result for bottom sheet $requestKey")
    }

    override fun onPrimaryButtonClicked(requestCode: Int) {
        Log.e("clicked", "Demo primary button for bottom sheet $requestCode" )
    }

    override fun onSecondaryButtonClicked(requestCode: Int) {
        Log.e("clicked", "Demo secondary button for bottom sheet $requestCode" )
    }

    companion object {
        /**
         * 0 serves both as the starting progressStep and as ProgressTicker's type code for the
         * update tick.
         */
        const val initialValue = 0
    }
}
