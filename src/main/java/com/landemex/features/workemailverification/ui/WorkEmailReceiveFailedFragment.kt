/*
 * Shows the screen for when the work verification email did not arrive, and offers either a help
 * page or a return to email entry. The fragment shares WorkEmailVerificationNavigationViewModel
 * with its activity. It reads the submitted email from workEmailResponse to fill the message, and
 * it sends GotoSubmit through the same model to go back. Each button tap, the first back press and
 * each resume log an analytics event before acting.
 */
package com.landemex.features.workemailverification.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.features.workemailverification.data.formatTextWithHighlightEmail
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.tracking.WorkEmailVerificationNotReceivedParameters
import com.landemex.util.customtabs.CustomTabsLauncher
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.tools.analytics.AnalyticsTracker

class WorkEmailReceiveFailedFragment : Fragment() {

  /**
   * Scoped to the activity, so this is the same instance the other verification screens use,
   * holding the response they produced.
   */
  private val navigationViewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()

  /**
   * These views are set in onViewCreated and cleared in onDestroy; the handlers use safe calls, so
   * a null view is simply skipped.
   */
  private var messageView: TextView? = null
  private var optOutButton: TextView? = null
  private var reEnterButton: Button? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.frag_work_email_receive_failed, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initActionBar()
    messageView = view.findViewById(R.id.sub_title)
    optOutButton = view.findViewById(R.id.opt_out)
    reEnterButton = view.findViewById(R.id.secondary_button)

    optOutButton?.setDebounceClick {
      analyticsTracker.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserInteractedWithElement,
          UserInteractedWithElementParameters(
              WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.NotMinusForMinusMeMinusButton.value
          )
      )
      CustomTabsLauncher.showUrl(
          FAQ_URL,
          requireActivity()
      )
    }
    reEnterButton?.setDebounceClick {
      analyticsTracker.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserInteractedWithElement,
          UserInteractedWithElementParameters(
              WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.ReenterMinusButton.value
          )
      )
      // This screen does not swap fragments itself; it hands the GotoSubmit event to the shared
      // view model.
      navigationViewModel.navigate(WorkEmailVerificationNavigationEvent.GotoSubmit())
    }

    // Observed with the view lifecycle, so updates stop once the view is gone; each response
    // rewrites the message with its email highlighted in the blueberry title colour.
    navigationViewModel.workEmailResponse.nonNullObserve(viewLifecycleOwner) {
      messageView?.let { textView ->
        val text = getString(R.string.wev_receive_email_failed_message)
        textView.text = formatTextWithHighlightEmail(
            text,
            it.email,
            ContextCompat.getColor(requireContext(), R.color.blueberry_title)
        )
      }
    }
  }

  /**
   * Logged in onResume, so coming back to this screen, for example from the help tab, counts as
   * another view.
   */
  override fun onResume() {
    super.onResume()
    navigationViewModel.logUserViewedScreenEvent(
        UserViewedScreenParameters.ScreenName.WorkEmailVerificationEmailNotReceivedScreen
    )
  }

  override fun onDestroy() {
    optOutButton = null
    messageView = null
    reEnterButton = null
    super.onDestroy()
  }

  private fun initActionBar() {
    (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setDisplayShowHomeEnabled(true)

      // Falls back to ic_back_arrow when arguments are missing or the stored value is not an Int,
      // such as when the fragment is built without newInstance.
      val drawable =
        arguments?.get(KEY_BACK_BUTTON_DRAWABLE) as? Int ?: R.drawable.ic_back_arrow
      actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), drawable))
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Passing this fragment as the lifecycle owner removes the callback automatically once the
    // fragment is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
  }

  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      analyticsTracker.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserInteractedWithElement,
          UserInteractedWithElementParameters(
              WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.BackMinusButton.value
          )
      )
      // Disable this callback so the re-dispatched back press reaches the default handling.
      isEnabled = false
      // The callback stays disabled afterwards, so it logs at most one back press for each
      // fragment instance.
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }

  /**
   * Resolved from getActiveHours() on every access and cast to AnalyticsTracker; the cast throws
   * if that value has another type.
   */
  protected val analyticsTracker: AnalyticsTracker
    get() = getActiveHours() as AnalyticsTracker

  companion object {

    private const val KEY_BACK_BUTTON_DRAWABLE = "back_button_drawable"
    private const val FAQ_URL =
        "https://help.example/articles/work-email-verification-not-received"

    /**
     * Stores the drawable resource id in arguments, so it survives fragment re-creation and
     * initActionBar can read it back.
     */
    fun newInstance(backButtonDrawable: Int): WorkEmailReceiveFailedFragment {
      return WorkEmailReceiveFailedFragment().apply {
        arguments = Bundle().also {
          it.putInt(KEY_BACK_BUTTON_DRAWABLE, backButtonDrawable)
        }
      }
    }
  }
}
