/*
 * Shows a screen for requesting a max increase, fills it from the view model's uiState stream, and
 * routes taps to the FAQ, close and request actions. A screen-info state fills the text and image.
 * A deep-linking state sets up the request button. A failure state shows an error dialog whose OK
 * button closes the activity. Pending events from the view model are turned into a plain-text
 * share chooser, and the loading indicator is hidden whenever a state arrives with isLoading
 * false.
 */
package com.ralvorio.maxes.boost.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.maxes.R
import com.ralvorio.maxes.databinding.FragRequestIncreaseMaxBinding
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.images.ImageRequest
import com.ralvorio.ui.util.images.load
import javax.inject.Inject

class FragRequestIncreaseMax : Fragment(R.layout.frag_request_increase_max), RalvorioModalDialog.Listener {

  /**
   * Built by the injector's factory, which is given the saved-state handle that the delegate
   * supplies.
   */
  internal val viewModel: RequestIncreaseMaxViewModel by viewModels { savedStateHandle ->
    getInjector().requestIncreaseMaxViewModelFactory.create(savedStateHandle)
  }

  private val binding by viewBinding(FragRequestIncreaseMaxBinding::bind)

  @Inject
  lateinit var maxBoostConfigVars: MaxBoostConfigVars

  companion object {
    /**
     * Marks the error dialog so that onPrimaryClick can recognise it; taps from dialogs with any
     * other id are ignored there.
     */
    private const val ERROR_DIALOG_REQUEST_CODE = 530
  }

  override fun onStart() {
    super.onStart()
    // Runs on every onStart, so the screen-view event is logged again each time the screen returns
    // to the foreground.
    TrackingManagers.trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DCMRequesterScreen).toMap()
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Injection must run before uiState is observed below, because the FailedToCreateDeepLink
    // branch needs the fragment attached and injected.
    getInjector().inject(this)
    binding.vInfoImage.setDebounceClick {
      OpenFAQAction(this@FragRequestIncreaseMax).invoke(binding.vInfoImage)
    }
    binding.vCloseImage.setDebounceClick {
      requireActivity().finish()
    }

    viewModel.uiState.observe(
      viewLifecycleOwner,
      Observer { uiState ->
        when (uiState) {
          is RequestMaxIncreaseViewState.ScreenInfoViewState -> {
            binding.vInfoIncreaseTitleText.text = uiState.headerText
            binding.vSubTitleText.text = uiState.bodyText
            binding.vRequestButton.text = uiState.primaryActionText
            // With no URL there is no image load, so no listener callback will ever hide the
            // loading bar; it is hidden here directly.
            if (uiState.imageUrl.isEmpty()) {
              binding.vMvImage.setImageResource(R.drawable.ic_request_increase_max)
              binding.vLoadingBar.visibility = View.INVISIBLE
            } else {
              // The loading bar stays visible until the listener reports success or failure; on
              // failure the bundled drawable is shown instead.
              binding.vMvImage.load(
                uri = uiState.imageUrl,
                imageRequest = ImageRequest.Builder().addCircleCrop()
                  .error(R.drawable.ic_request_increase_max).listener(
                    object : ImageRequest.Listener {
                      override fun onSuccess() {
                        binding.vLoadingBar.visibility = View.INVISIBLE
                      }

                      override fun onFailure() {
                        binding.vLoadingBar.visibility = View.INVISIBLE
                      }
                    }
                  ).build()
              )
            }
          }
          is RequestMaxIncreaseViewState.DeepLinkingViewState -> {
            // The click handler is only set once this state arrives; until then this code gives
            // the request button no click handler.
            binding.vRequestButton.setDebounceClick {
              RequestIncreaseMaxAction(this@FragRequestIncreaseMax).invoke(binding.vRequestButton)
            }
          }
          is RequestMaxIncreaseViewState.FailedToCreateDeepLink -> {
            val errorDialog = RalvorioModalDialog.create(
              id = ERROR_DIALOG_REQUEST_CODE,
              title = getString(R.string.error_title),
              body = getString(R.string.generic_error_message),
              primaryText = getString(R.string.btn_ok_text)
            )
            // The id passed to create is the value onPrimaryClick checks before finishing the
            // activity.
            showDialogOnce(errorDialog, childFragmentManager, null)
          }
        }
        // Runs after every branch, so any state type with isLoading false hides the loading
        // indicator.
        if (!uiState.isLoading) {
          hideLoading()
        }
      }
    )

    // Each event's message is shared as plain text. The chooser title comes from the mime_type
    // string resource.
    viewModel.pendingEvents.observeOnOwner(viewLifecycleOwner) { event ->
      val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, event.message)
      }
      val mimeType = resources.getString(R.string.mime_type)
      val shareIntent = Intent.createChooser(sendIntent, mimeType)
      requireContext().startActivity(shareIntent)
    }
  }

  override fun onPrimaryClick(
    requestCode: Int,
    args: Bundle?
  ) {
    if (requestCode == ERROR_DIALOG_REQUEST_CODE) {
      requireActivity().finish()
    }
  }

  override fun onSecondaryClick(
    requestCode: Int,
    args: Bundle?
  ) {
    // No op
  }
}
