/*
 * Shows the confirmation screen for an approved increase-max request. In onActivityCreated it
 * creates the view model with a repository, subscribes to its screen configs, wires the three
 * buttons, and only then asks the view model to fetch the confirmation data. Each emitted config
 * fills the header, body and main-button text and picks the image, either a bundled drawable or
 * one loaded from a URL with Glide while a progress bar shows. The close and main buttons both
 * finish the hosting activity, the help button opens the full FAQ, and every onStart logs a
 * screen-view analytics event.
 */
package com.landemex.ui.fragments.risk

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.landemex.R
import com.bumptech.glide.Glide
import com.landemex.models.viewmodel.risk.approve.confirmation.ApproveIncreaseMaxConfirmationScreenConfig
import com.landemex.models.viewmodel.risk.approve.confirmation.ApproveIncreaseMaxConfirmationViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.landemex.util.extensions.getActiveHours
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener

class FragApproveIncreaseMaxConfirmation : AbstractIncreaseMaxFragment() {

  private lateinit var viewModel: ApproveIncreaseMaxConfirmationViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.frag_approve_increase_max_confirmation, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Created here rather than in onCreateView because requireActivity() needs the fragment
    // attached to its activity.
    viewModel = ApproveIncreaseMaxConfirmationViewModel.create(requireActivity(), createRepositoryInstance())

    // The observer is bound before the fetch below, so the config the fetch produces reaches
    // renderViewState.
    bindViewModelObserver()
    configureViews()

    viewModel.fetchConfirmationData()
  }

  override fun onStart() {
    super.onStart()

    // Runs on each onStart, so coming back to this screen from the background logs the view again.
    AHTracking.logEvent(
      AnalyticsEvent.UserViewedScreen,
      UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DCMGrantConfirmationScreen)
    )
  }

  private fun bindViewModelObserver() {
    // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed,
    // which keeps renderViewState's view!! calls tied to a live view.
    viewModel.viewStates().observe(viewLifecycleOwner, object : Observer<ApproveIncreaseMaxConfirmationScreenConfig> {
      override fun onChanged(config: ApproveIncreaseMaxConfirmationScreenConfig) {
        renderViewState(config)
      }
    })
  }

  private fun configureViews() {
    // view is non-null here because configureViews runs in onActivityCreated, after onCreateView
    // has returned the inflated layout.
    view!!.findViewById<AlphaTouchImageView>(R.id.increaseMaxConfirmationCloseBtn).setOnClickListener(object : AHDebouncedOnClickListener() {
      override fun onDebouncedClick(v: View) {
        requireActivity().finish()
      }
    })

    view!!.findViewById<AlphaTouchImageView>(R.id.increaseMaxConfirmationHelpBtn).setOnClickListener(object : AHDebouncedOnClickListener() {
      override fun onDebouncedClick(v: View) {
        this@FragApproveIncreaseMaxConfirmation.getActiveHours().zendeskUtil.launchFullFAQ(requireActivity())
      }
    })

    // The main button does the same as the close button: it ends the activity rather than
    // navigating within it.
    view!!.findViewById<Button>(R.id.increaseMaxConfirmationMainBtn).setOnClickListener(object : AHDebouncedOnClickListener() {
      override fun onDebouncedClick(v: View) {
        requireActivity().finish()
      }
    })
  }

  private fun renderViewState(viewState: ApproveIncreaseMaxConfirmationScreenConfig) {
    view!!.findViewById<TextView>(R.id.increaseMaxConfirmationHeader).text = viewState.headerText
    view!!.findViewById<TextView>(R.id.increaseMaxConfirmationMessage).text = viewState.bodyText
    view!!.findViewById<Button>(R.id.increaseMaxConfirmationMainBtn).text = viewState.primaryActionText

    // An empty URL means nothing loads, so the bundled thank-you image is set and the progress bar
    // is hidden at once; for example, a config with imageUrl "" never touches Glide.
    if (viewState.imageUrl.isEmpty()) {
      view!!.findViewById<ImageView>(R.id.increaseMaxConfirmationImage).setImageResource(R.drawable.dcm_thank_you)
      view!!.findViewById<ProgressBar>(R.id.increaseMaxConfirmationProgressBar).visibility = View.INVISIBLE
    } else {
      // For a non-empty URL, Glide loads into the image view and shows the helping-hand drawable
      // if loading fails; the listener hides the progress bar in both outcomes.
      Glide.with(requireActivity())
        .load(viewState.imageUrl)
        .centerInside()
        .error(R.drawable.dcm_helping_hand)
        .addListener(object : RequestListener<Drawable> {
          override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            view!!.findViewById<ProgressBar>(R.id.increaseMaxConfirmationProgressBar).visibility = View.INVISIBLE
            // Returning false lets Glide go on to set the error drawable on the target; true would
            // mark the failure as handled and leave it unset.
            return false
          }

          override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            view!!.findViewById<ProgressBar>(R.id.increaseMaxConfirmationProgressBar).visibility = View.INVISIBLE
            // Returning false likewise lets Glide place the loaded drawable into the image view
            // itself.
            return false
          }
        })
        .into(view!!.findViewById<ImageView>(R.id.increaseMaxConfirmationImage))
    }
  }
}
