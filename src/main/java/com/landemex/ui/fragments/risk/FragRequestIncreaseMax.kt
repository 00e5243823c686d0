/*
 * Runs a screen that asks another person to raise a maximum by sharing a generated code. Once the
 * activity exists, the fragment subscribes to the view model's view states and share events, then
 * calls `init`. Each state is rendered by type: screen info fills the header, body, button and
 * image, a deep-link state shows the code and wires the share actions, and a failure opens an
 * error dialog. Share taps go to the view model, and the share events observed back launch either
 * an SMS composer or the system chooser. After the chooser opens, a clipboard listener briefly
 * swaps the code text for a copied message.
 */
package com.landemex.ui.fragments.risk

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.landemex.R
import com.bumptech.glide.Glide
import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.landemex.models.viewmodel.risk.request.RequestIncreaseMaxShareEvent
import com.landemex.models.viewmodel.risk.request.RequestIncreaseMaxViewModel
import com.landemex.models.viewmodel.risk.request.RequestMaxIncreaseViewState
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.ralvorio.ui.widgets.AlphaTouchImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.landemex.util.extensions.getActiveHours

class FragRequestIncreaseMax : AbstractIncreaseMaxFragment() {
    /**
     * Loaded in `onActivityCreated` and passed to `getSpannedCopiedText`. It stays null until
     * then.
     */
    private var copiedString: String? = null
    /**
     * Holds the last spanned sharing code from `renderDeepLink`, so it can be put back after the
     * copied message. It stays null until a deep-link state arrives.
     */
    private var sharingLinkText: SpannableString? = null
    /**
     * At most one clipboard listener is registered at a time. It is removed before a new one is
     * added and again in `onDestroy`.
     */
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    /**
     * Lazy, so `requireActivity()` runs only on first use, after the fragment is attached. The
     * view model is built from the host activity and a new repository instance.
     */
    protected val viewModel by lazy {
        RequestIncreaseMaxViewModel.ViewModelCreator.create(requireActivity(), createRepositoryInstance())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.frag_request_increase_max, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.viewStates().observe(viewLifecycleOwner, Observer { renderViewState(it) })
        viewModel.shareEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                is RequestIncreaseMaxShareEvent.ShareOnSms -> shareLinkOnSms(it.sharingMessage)
                is RequestIncreaseMaxShareEvent.ShareOnSystemDialog -> openSystemShare(it.sharingMessage)
            }
        })
        // Called after the observers are in place, so the states it produces reach
        // `renderViewState`.
        viewModel.init()
        requireView().findViewById<AlphaTouchImageView>(R.id.requestIncreaseMaxHelpBtn).setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                activity.getActiveHours().zendeskUtil.launchFullFAQ(activity)
            }
        })
        requireView().findViewById<AlphaTouchImageView>(R.id.requestIncreaseMaxCloseBtn).setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Closes the whole host activity, not just this fragment.
                activity.finish()
            }
        })
        copiedString = getString(R.string.dcm_increase_max_link_copy_message)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the share sheet, SMS app or error dialog logs the
        // screen view again.
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DCMRequesterScreen))
    }

    override fun onDestroy() {
        // Uses the nullable `context` with a safe cast, so removal is skipped without an exception
        // when the fragment has no context.
        clipListener?.let { (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.removePrimaryClipChangedListener(it) }
        clipListener = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The error dialog reports its dismissal with this result; the screen closes then
        if (requestCode == 3254 && resultCode == 3255)
            requireActivity().finish()
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * At most one renderer runs per state. The loading check then runs for every state and writes
     * into the same code view. For example, a deep-link state that reports loading sets the
     * spanned code and then has it replaced by the loading string.
     */
    private fun renderViewState(viewState: RequestMaxIncreaseViewState) {
        if (viewState is RequestMaxIncreaseViewState.ScreenInfoViewState)
            renderScreenInfo(viewState)
        else
            if (viewState is RequestMaxIncreaseViewState.DeepLinkingViewState)
                renderDeepLink(viewState)
            else {
                if (viewState is RequestMaxIncreaseViewState.FailedToCreateDeepLink)
                    renderErrorState()
            }
        if (viewState.isLoading()) {
            requireView().findViewById<TextView>(R.id.requestIncreaseMaxCode).text = getString(R.string.dcm_request_max_increase_loding_state)
        } else {
            dismissSupportLoadingFragment()
        }
    }

    private fun renderScreenInfo(screenInfoViewState: RequestMaxIncreaseViewState.ScreenInfoViewState) {
        requireView().findViewById<TextView>(R.id.requestIncreaseMaxHeader).text = screenInfoViewState.headerText
        requireView().findViewById<TextView>(R.id.requestIncreaseMaxMessage).text = screenInfoViewState.bodyText
        requireView().findViewById<Button>(R.id.requestIncreaseMaxMainBtn).text = screenInfoViewState.primaryActionText
        // An empty URL means nothing is fetched. The bundled drawable is shown and the progress
        // bar is hidden right away.
        if (screenInfoViewState.imageUrl.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.requestIncreaseMaxImage).setImageResource(R.drawable.dcm_helping_hand)
            requireView().findViewById<ProgressBar>(R.id.requestIncreaseMaxProgressBar).visibility = View.INVISIBLE
        } else {
            // On failure Glide shows the same bundled drawable. The listener hides the progress
            // bar on both outcomes, and returning false leaves setting the drawable to Glide. It
            // reads the nullable `view` because the callback may fire after the view is gone.
            Glide.with(requireActivity())
                    .load(screenInfoViewState.imageUrl)
                    .centerInside()
                    .error(R.drawable.dcm_helping_hand)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            view?.findViewById<ProgressBar>(R.id.requestIncreaseMaxProgressBar)?.visibility = View.INVISIBLE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            view?.findViewById<ProgressBar>(R.id.requestIncreaseMaxProgressBar)?.visibility = View.INVISIBLE
                            return false
                        }
                    })
                    .into(requireView().findViewById<ImageView>(R.id.requestIncreaseMaxImage))
        }
    }

    private fun renderDeepLink(deepLinkViewState: RequestMaxIncreaseViewState.DeepLinkingViewState) {
        // Stored so `updateTextOnClipboardAction` can restore this text after the copied message.
        sharingLinkText = viewModel.getSpannedSharingCode(deepLinkViewState.sharingCodeText)
        requireView().findViewById<TextView>(R.id.requestIncreaseMaxCode).text = sharingLinkText
        // The share actions get click listeners only once a deep-link state arrives. Until then
        // this code sets no handler on them.
        requireView().findViewById<Button>(R.id.requestIncreaseMaxMainBtn).setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("DCM Tap Primary Share Option"))
                viewModel.onUserPressedPrimaryButton()
            }
        })
        requireView().findViewById<ConstraintLayout>(R.id.requestIncreaseMaxSecondaryAction).setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("DCM Tap Secondary Share Option"))
                viewModel.onUserPressedSecondaryButton()
            }
        })
    }

    private fun renderErrorState() {
        // Builds an explain-type dialog from the model's code-generation error header and body,
        // with a single "got it" button. The other options are left null or false.
        val bundle = TransparentAlertDialogActivity.getBundle(
                IncreaseMaxDataModel.codeGenerationErrorHeader,
                IncreaseMaxDataModel.codeGenerationErrorBody,
                getString(R.string.military_dialog_no_got_it),
                null,
                null,
                false,
                null,
                null,
                TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG)
        // `onActivityResult` matches this request code.
        startActivityForResult(TransparentAlertDialogActivity.getStartIntent(requireActivity(), bundle), 3254)
    }

    protected fun shareLinkOnSms(sharingMessage: String) {
        // Opens the SMS app through a `sms:` URI with no recipient, and prefills the body through
        // the `sms_body` extra.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("sms:")
        intent.putExtra("sms_body", sharingMessage)
        requireContext().startActivity(intent)
    }

    protected fun openSystemShare(sharingMessage: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, sharingMessage)
        }
        // Wraps the plain-text send intent in a titled chooser. Listening on the clipboard
        // afterwards catches share targets that copy the text instead of sending it.
        val intent3 = Intent.createChooser(intent, resources
                .getString(R.string.risk_increase_max_share_using_title))
        requireContext().startActivity(intent3)
        onClipboardAction()
    }

    // Shows the "copied" message once the share target puts something on the clipboard
    private fun onClipboardAction() {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Removes any earlier listener so repeated shares don't stack up handlers.
        clipListener?.let { clipboardManager.removePrimaryClipChangedListener(it) }
        clipListener = ClipboardManager.OnPrimaryClipChangedListener {
            // Reacts only when the new primary clip exists and has at least one item.
            clipboardManager.primaryClip?.run {
                if (itemCount > 0) {
                    updateTextOnClipboardAction()
                }
            }
        }.also { clipboardManager.addPrimaryClipChangedListener(it) }
    }

    private fun updateTextOnClipboardAction() {
        // Only the text is put back after the delay; the 16sp size set here stays.
        view?.findViewById<TextView>(R.id.requestIncreaseMaxCode)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        view?.findViewById<TextView>(R.id.requestIncreaseMaxCode)?.text = viewModel.getSpannedCopiedText(copiedString)
        // Restore the sharing link after two seconds
        Handler().postDelayed({ view?.findViewById<TextView>(R.id.requestIncreaseMaxCode)?.text = sharingLinkText }, 2000)
    }
}
