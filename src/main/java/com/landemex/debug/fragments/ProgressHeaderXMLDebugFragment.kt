/*
 * Debug screen that inflates a layout holding a ProgressHeaderWidget and a button, then wires both
 * once the view exists. Tapping the header's back control shows a toast, and tapping the button
 * sets the header's progressTo to a random fraction and toasts it as a percentage. Both view
 * fields are filled in onViewCreated, so nothing may read them before that callback has run.
 */
package com.landemex.debug.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.landemex.R
import com.ralvorio.core.design.widgets.ProgressHeaderWidget
import kotlin.random.Random

class ProgressHeaderXMLDebugFragment : Fragment() {
    
    /**
     * Assigned in onViewCreated; reading this earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressHeader: ProgressHeaderWidget
    lateinit var xmlButton: Button
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_progress_header_xml_debug, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Get references to the views
        progressHeader = view.findViewById(R.id.progress_header)
        xmlButton = view.findViewById(R.id.xml_button)
        
        // Set up back button listener
        progressHeader.setOnBackClickListener {
            showToast("Back button clicked!")
        }
        
        // Set up button listener to randomize progress
        xmlButton.setOnClickListener {
            // nextFloat returns a value from 0 inclusive up to 1 exclusive, so the header never
            // receives exactly 1.0.
            val randomProgress = Random.nextFloat() // 0.0 to 1.0
            progressHeader.progressTo = randomProgress
            // toInt truncates, so 0.4271 shows as 42% and 0.999 as 99%; 100% never appears.
            showToast("Progress updated to ${(randomProgress * 100).toInt()}%")
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached when a toast is
     * requested.
     */
    fun ProgressHeaderXMLDebugFragment.showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
