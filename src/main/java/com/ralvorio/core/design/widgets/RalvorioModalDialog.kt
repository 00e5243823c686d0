/*
 * Shows a modal dialog with an optional icon or image, title, body, up to two buttons and a close
 * button, all configured through fragment arguments written by create() or by the model-based show
 * function. onCreate turns model texts into plain argument strings. onViewCreated reads each
 * argument to bind or hide the views, and onResume and onPause start and cancel the auto-dismiss
 * timer. Button taps and body-link taps go to a Listener, together with the dialog id and the
 * caller's extras bundle; the Listener is looked up on the parent fragment or the activity at the
 * moment of each event. A dialog with no button text dismisses itself four seconds after it
 * resumes.
 */
package com.ralvorio.core.design.widgets

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.core.design.R
import com.ralvorio.core.design.models.BodyLink
import com.ralvorio.core.design.util.extensions.ColorClickableSpan
import com.ralvorio.core.design.util.extensions.setHtmlTextWithLinks
import com.ralvorio.ui.util.style.IStyleableText

class RalvorioModalDialog : DialogFragment() {

    /**
     * Every method has a default body, so a host overrides only what it needs. The dialog calls
     * onPrimaryClick, onSecondaryClick and onBodyLinkClick, and by default each one forwards to
     * its onRalvorioModal…Clicked counterpart, which does nothing.
     */
    interface Listener {
        fun onPrimaryClick(id: Int, bundle: Bundle?) = onRalvorioModalPrimaryButtonClicked(id, bundle)
        fun onSecondaryClick(id: Int, bundle: Bundle?) = onRalvorioModalSecondaryButtonClicked(id, bundle)
        fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) { }
        fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) { }

        /**
         * Default no-op: most hosts show no links in the body.
         */
        fun onBodyLinkClick(id: Int, bundle: Bundle?, url: String) = onRalvorioModalBodyLinkClicked(id, url, bundle)
        /**
         * Receives url before extras, the reverse of the argument order in onBodyLinkClick.
         */
        fun onRalvorioModalBodyLinkClicked(id: Int, url: String?, extras: Bundle?) { }

        fun validateUrl(url: String) { }

        /** Default no-op: told when the close button dismisses the dialog. */
        fun onDismissed(id: Int, bundle: Bundle?) { }
    }

    /**
     * Resolved again on each read, so it reflects the current host rather than a reference held by
     * the dialog.
     */
    val listener: Listener? get() = findListener()

    /**
     * A parent fragment that implements Listener takes precedence over the activity. If neither
     * implements it the result is null, and every callback made through a safe call is skipped.
     */
    private fun findListener(): Listener? {
        if (parentFragment != null && parentFragment is Listener) {
            return parentFragment as Listener
        }
        return activity as? Listener
    }

    /**
     * View references are bound in onViewCreated and stay null until then, which is why every use
     * goes through a safe call.
     */
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var bodyView: TextView? = null
    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null
    /**
     * Created only for dialogs with neither button text; it is started in onResume and cancelled
     * in onPause.
     */
    private var autoDismissTimer: CountDownTimer? = null
    private var closeButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RalvorioModalDialog)
        // A modal shown from a RalvorioModalDialogModel carries styleable texts; they become its
        // title, body and primary button text here, where a context is available.
        arguments?.takeIf { it.containsKey(MODEL_PRIMARY_TEXT) }?.let { args ->
            BundleCompat.getParcelable(args, MODEL_TITLE, IStyleableText::class.java)
                ?.let { args.putCharSequence(TITLE, it.getString(requireContext())) }
            // A model without a body leaves BODY as the empty string that create() wrote, so the
            // body view is hidden later.
            BundleCompat.getParcelable(args, MODEL_BODY, IStyleableText::class.java)
                ?.let { args.putCharSequence(BODY, it.getString(requireContext())) }
            // The takeIf guarantees this key is present. The resolved string overwrites the empty
            // primary text stored by create(), so onViewCreated shows the primary button.
            args.putString(PRIMARY_BUTTON_TEXT, getString(args.getInt(MODEL_PRIMARY_TEXT)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ralvorio_modal_dialog, container)
    }

    override fun onPause() {
        super.onPause()
        // Stops onFinish from dismissing the dialog while the fragment is paused.
        autoDismissTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Screen readers hear the title when it has text, otherwise the body; by this point
        // onViewCreated has already bound both views.
        when {
            titleView?.text?.isNotEmpty() ?: false -> {
                view?.announceForAccessibility(titleView?.text)
            }
            else -> {
                view?.announceForAccessibility(bodyView?.text)
            }
        }
        // CountDownTimer.start() restarts the full countdown, so after a pause and resume the
        // dialog gets a fresh four seconds rather than the remainder.
        autoDismissTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        iconView = view.findViewById(R.id.custom_icon)
        titleView = view.findViewById(R.id.title_tv)
        bodyView = view.findViewById(R.id.body_tv)
        primaryButton = view.findViewById(R.id.primary_button)
        secondaryButton = view.findViewById(R.id.secondary_button)
        closeButton = view.findViewById(R.id.close_button)

        // The fallbacks apply only when arguments is null. create() writes every key, and getInt
        // on a missing key gives 0, which the > 0 checks below treat the same as -1.
        val id = arguments?.getInt(ID, -1) ?: -1
        val iconResource = arguments?.getInt(ICON_RESOURCE) ?: -1
        val imageResource = arguments?.getInt(IMAGE_RESOURCE) ?: -1
        val bundle = arguments?.getBundle(BUNDLE)
        val title = arguments?.getCharSequence(TITLE)
        val body = arguments?.getCharSequence(BODY)
        val htmlBody = arguments?.getString(HTML_BODY)

        if (iconResource > 0) {
            iconView?.setImageDrawable(requireContext().getDrawable(iconResource))
        }

        // Applied after the icon, so when both ids are set the image replaces the icon drawable;
        // wrap_content lets the image keep its own size instead of the icon's layout size.
        if (imageResource > 0) {
            iconView?.apply {
                layoutParams = layoutParams?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            iconView?.setImageDrawable(requireContext().getDrawable(imageResource))
        }

        if (iconResource <= 0 && imageResource <= 0) {
            iconView?.visibility = View.GONE
        }

        val imageDrawableAlignment = arguments?.getInt(IMAGE_ALIGNMENT) ?: View.TEXT_ALIGNMENT_CENTER
        // Constrain the image according to the requested alignment.
        iconView?.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // For VIEW_START the start edge is pinned to one anchor and the end constraint is
                // cleared, so the image sits at the start. Any other value bounds it on both sides
                // between two anchors.
                if (imageDrawableAlignment == View.TEXT_ALIGNMENT_VIEW_START) {
                    startToStart = 2131362827
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                } else {
                    startToEnd = 2131362827
                    endToStart = 2131362828
                }
            }
        }

        val bodyTextAlign = arguments?.getInt(TEXT_ALIGN) ?: View.TEXT_ALIGNMENT_CENTER
        bodyView?.textAlignment = bodyTextAlign

        val bodyTextTitleAlign = arguments?.getInt(TEXT_TITLE_ALIGN) ?: View.TEXT_ALIGNMENT_CENTER
        titleView?.textAlignment = bodyTextTitleAlign


        // API 33 added the typed getParcelableArrayList, and older releases only have the untyped
        // overload.
        val links: ArrayList<BodyLink>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(BODY_LINKS, BodyLink::class.java) else arguments?.getParcelableArrayList(BODY_LINKS)

        if (title.isNullOrEmpty()) {
            titleView?.visibility = View.GONE
        } else {
            titleView?.text = title
        }

        when {
            // Plain body text takes precedence over htmlBody, and with neither the body view is
            // hidden.
            body.isNullOrEmpty().not() -> {
                if (links.isNullOrEmpty().not()) {
                    var spannableBody: SpannableStringBuilder = SpannableStringBuilder(body)

                    // Links are processed in list order against the text as already rewritten by
                    // earlier links, and indexOf finds only the first occurrence of each
                    // placeholder.
                    links?.forEach { bodyLink ->
                        val startIndex = spannableBody.indexOf(bodyLink.linkPlaceHolder)

                        spannableBody = spannableBody.replace(
                            startIndex,
                            startIndex + bodyLink.linkPlaceHolder.length,
                            bodyLink.linkText
                        )
                        // Example: body "Read %terms% now" with placeholder "%terms%" at index 5
                        // and link text "Terms" becomes "Read Terms now", and both spans cover
                        // indices 5 to 10.
                        val endIndex = startIndex + bodyLink.linkText.length

                        val spanColor = context?.getColor(R.color.colorFrenchBlue)
                        // Falls back to Color.BLUE only when the fragment has no context.
                        val colorSpan: Int = spanColor ?: Color.BLUE

                        // Each link gets its own action, bound to this dialog, the dialog id, that
                        // link and the extras.
                        val onClickListener = RalvorioModalDialogLinkAction(this, id, bodyLink, bundle)
                        val clickableSpan = ColorClickableSpan(
                            onClickAction = { onClickListener.invoke() },
                            underlined = true
                        )

                        spannableBody.setSpan(
                            clickableSpan,
                            startIndex,
                            endIndex,
                            0
                        )
                        spannableBody.setSpan(
                            ForegroundColorSpan(colorSpan),
                            startIndex,
                            endIndex,
                            0
                        )
                    }

                    bodyView?.text = spannableBody
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpans.
                    bodyView?.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    bodyView?.text = body
                }
            }
            // Each link tapped in the HTML body reports its href to the listener through
            // onBodyLinkClick.
            !htmlBody.isNullOrEmpty() -> bodyView?.setHtmlTextWithLinks(htmlBody) { onBodyLinkClick(id, bundle, it) }
            else -> bodyView?.visibility = View.GONE
        }

        val primaryText = arguments?.getString(PRIMARY_BUTTON_TEXT)
        val secondaryText = arguments?.getString(SECONDARY_BUTTON_TEXT)

        if (primaryText.isNullOrEmpty().not()) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryText
            primaryButton?.setOnClickListener {
                // The dialog is dismissed before the listener is called, and allowing state loss
                // keeps a tap after onSaveInstanceState from throwing.
                dismissAllowingStateLoss()
                findListener()?.onPrimaryClick(id, bundle)
            }
        } else {
            primaryButton?.visibility = View.GONE
        }

        if (secondaryText.isNullOrEmpty().not()) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = secondaryText
            secondaryButton?.setOnClickListener {
                dismissAllowingStateLoss()
                findListener()?.onSecondaryClick(id, bundle)
            }
        } else {
            secondaryButton?.visibility = View.GONE
            // Without a secondary button, pad the bottom of the button container.
            (primaryButton?.parent as ViewGroup).apply {
                setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(R.dimen.margin_default))
            }
        }

        if (primaryText.isNullOrEmpty() && secondaryText.isNullOrEmpty()) {
            // The timer runs for 4000 ms and its 1000 ms ticks do nothing; onFinish closes the
            // dialog with dismiss().
            autoDismissTimer = object : CountDownTimer(4000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    dismiss()
                }

            }
        }

        // create() always stores CANCELLABLE; getBoolean would return false if the key were
        // absent.
        isCancelable = arguments?.getBoolean(CANCELLABLE) ?: true
        closeButton?.visibility =
            if (arguments?.getBoolean(CLOSE_BUTTON, false) == true)
                View.VISIBLE
            else View.GONE
        closeButton?.setOnClickListener(
            RalvorioModalDialogClickListener(
                this,
                id,
                bundle,
                0
            )
        )
    }

    /**
     * Bridges the HTML body's link callback to the listener, which is resolved at click time.
     */
    private fun onBodyLinkClick(id: Int, bundle: Bundle?, linkHref: String) {
        findListener()?.onBodyLinkClick(id, bundle, linkHref)
    }

    companion object {
        /**
         * BUNDLE, TITLE and BODY are public argument keys, and the rest are private to the dialog.
         */
        const val BUNDLE = "bundle"
        const val TITLE = "title"
        const val BODY = "body"
        private const val ID = "id"
        private const val ICON_RESOURCE = "icon_resource"
        private const val IMAGE_RESOURCE = "image_resource"
        private const val IMAGE_ALIGNMENT = "image_alignment"
        private const val TEXT_ALIGN = "text_align"
        private const val HTML_BODY = "htmlBody"
        private const val TEXT_TITLE_ALIGN = "text_title_align"
        private const val PRIMARY_BUTTON_TEXT = "primaryText"
        private const val SECONDARY_BUTTON_TEXT = "secondaryText"
        private const val CANCELLABLE = "cancellable"
        private const val CLOSE_BUTTON = "closeButton"
        private const val BODY_LINKS = "bodyLinks"
        /**
         * The MODEL_* keys hold the unresolved model texts, which onCreate converts into TITLE,
         * BODY and PRIMARY_BUTTON_TEXT.
         */
        private const val MODEL_TITLE = "model_title"
        private const val MODEL_BODY = "model_body"
        private const val MODEL_PRIMARY_TEXT = "model_primary_text"

        /**
         * Shows the modal that model describes, under requestCode as its id; the listener gets
         * requestCode back on each button.
         */
        @JvmStatic
        fun showAndDisableReverseCamera(manager: FragmentManager, model: RalvorioModalDialogModel, requestCode: Int) {
            // create() first writes the blank defaults. The model keys added here trigger the
            // conversion in onCreate, which overwrites those defaults.
            create(id = requestCode).apply {
                requireArguments().putParcelable(MODEL_TITLE, model.title)
                requireArguments().putParcelable(MODEL_BODY, model.body)
                requireArguments().putInt(MODEL_PRIMARY_TEXT, model.primaryCTA.textRes)
            }.show(manager, "TAG.RalvorioModalDialog")
        }

        /**
         * The short form of create(): the image and title keep centre alignment, and a null
         * alignment, cancellable or close-button flag takes create()'s default.
         */
        @JvmStatic
        fun newInstance(
            id: Int = -1,
            iconResource: Int? = null,
            imageResource: Int? = null,
            title: CharSequence? = null,
            body: CharSequence? = null,
            textAlign: Int? = null,
            primaryText: String? = null,
            secondaryText: String? = null,
            cancellable: Boolean? = null,
            closeButton: Boolean? = null,
            bundle: Bundle? = null,
            links: List<BodyLink>? = null
        ): RalvorioModalDialog = create(
            id = id,
            iconResource = iconResource,
            imageResource = imageResource,
            title = title,
            body = body,
            textAlign = textAlign ?: View.TEXT_ALIGNMENT_CENTER,
            primaryText = primaryText,
            secondaryText = secondaryText,
            cancellable = cancellable ?: true,
            closeButton = closeButton ?: false,
            bundle = bundle,
            links = links.orEmpty()
        )

        @JvmOverloads
        @JvmStatic
        fun create(
            id: Int = -1,
            iconResource: Int? = -1,
            imageResource: Int? = -1,
            title: CharSequence? = "",
            body: CharSequence? = "",
            textAlign: Int? = View.TEXT_ALIGNMENT_CENTER,
            imageDrawableAlignment: Int? = View.TEXT_ALIGNMENT_CENTER,
            bodyTextTitleAlign: Int? = View.TEXT_ALIGNMENT_CENTER,
            primaryText: String? = "",
            secondaryText: String? = "",
            cancellable: Boolean? = true,
            closeButton: Boolean? = false,
            bundle: Bundle? = null,
            links: List<BodyLink> = emptyList()
        ): RalvorioModalDialog {
            return RalvorioModalDialog().apply {
                arguments = Bundle().apply {
                    putInt(ID, id)
                    putInt(ICON_RESOURCE, iconResource ?: -1)
                    putInt(IMAGE_RESOURCE, imageResource ?: -1)
                    putCharSequence(TITLE, title ?: "")
                    putCharSequence(BODY, body ?: "")
                    putInt(TEXT_ALIGN, textAlign!!)
                    putInt(IMAGE_ALIGNMENT, imageDrawableAlignment!!)
                    putInt(TEXT_TITLE_ALIGN, bodyTextTitleAlign!!)
                    putString(HTML_BODY, "")
                    putString(PRIMARY_BUTTON_TEXT, primaryText ?: "")
                    putString(SECONDARY_BUTTON_TEXT, secondaryText ?: "")
                    putBoolean(CANCELLABLE, cancellable!!)
                    putBoolean(CLOSE_BUTTON, closeButton ?: false)
                    putBundle(BUNDLE, bundle)
                    // Copied into a new ArrayList because putParcelableArrayList takes an
                    // ArrayList.
                    putParcelableArrayList(BODY_LINKS, ArrayList(links))
                }
            }
        }
    }
}

/**
 * What a modal shows: the title, an optional body and the primary button, as texts resolved once
 * the dialog has a context.
 */
data class RalvorioModalDialogModel(
    val title: IStyleableText,
    val body: IStyleableText? = null,
    val primaryCTA: ModelCTA,
)

/** A modal button, by the string resource of its text. */
data class ModelCTA(@StringRes val textRes: Int)
