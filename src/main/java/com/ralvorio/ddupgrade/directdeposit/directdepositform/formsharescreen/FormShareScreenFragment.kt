/*
 * Shows the direct-deposit form share screen. Pressing the button logs an interaction, wraps the
 * file URI from the fragment arguments in a PDF send intent, and posts it on the view model. The
 * fragment observes that event and opens a chooser for it. The tracker is filled by the injector
 * in onAttach, which must run before onResume or any click reads it.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragFormShareScreenBinding
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.tracker.ShareScreenTracker
import com.ralvorio.ddupgrade.viewmodels.FormShareScreenViewModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.viewBinding
import javax.inject.Inject

class FormShareScreenFragment : Fragment(R.layout.frag_form_share_screen) {

    private val binding by viewBinding(FragFormShareScreenBinding::bind)

    @Inject
    lateinit var tracker: ShareScreenTracker

    /**
     * Created on first access; the factory returns the injector's instance, cast to the requested
     * type, and does not use the key or the saved-state handle.
     */
    internal val viewModel: FormShareScreenViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return this@FormShareScreenFragment.injector.formShareScreenViewModel as T
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills tracker before onResume and the click listener, both of which read it.
        this.injector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        tracker.trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "DD Form Share Screen")
        )
        // Lets the system pick the orientation while this screen is shown, whatever an earlier
        // screen requested.
        activity?.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The share press, as the release build's merged click listener (ClickDispatcher, kind 13, which stays left
        // out) does it: tracked first, then the form's file is handed on as a PDF share intent.
        binding.shareButton.setOnClickListener {
            tracker.trackingManager.trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "DD Form Share Screen Main Button")
            )
            // A missing argument throws, while an empty string makes the press do nothing after it
            // has been tracked.
            val fileUri = arguments?.getString("KEY_FILE_URI")
                ?: throw RalvorioException("Unable to get KEY_FILE_URI from bundle argument")
            if (fileUri.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse(fileUri))
                }
                // The intent is not started here; it goes through the view model and the observer
                // below launches it.
                viewModel.mutableFormShare.setSingleEventValue(FormShareEvent.ShareIntentCreated(intent))
            }
        }

        // The when is an expression over the sealed event, so it must list every subtype; adding a
        // new event subtype needs a new branch here.
        viewModel.formShare.observeOnOwner(viewLifecycleOwner) { event ->
            return@observeOnOwner when (event) {
                is FormShareEvent.ShareIntentCreated -> {
                    // Wraps the send intent in a chooser titled Export, so the user picks the
                    // receiving app each time.
                    val intent = Intent.createChooser(event.intent, "Export")
                    startActivity(intent)
                }
            }
        }

        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back_arrow)
    }

    companion object
}
