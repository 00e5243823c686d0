package com.ralvorio.core.design.widgets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.ralvorio.core.design.R
import com.ralvorio.core.design.databinding.DesignBottomSheetBinding
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setHtmlTextWithLinks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A modal bottom sheet built on [BottomSheetDialogFragment].
 *
 * To create the dialog, use [RalvorioBottomSheet.newInstance].
 * To receive the results from the dialog, implement the [RalvorioBottomSheet.Listener] interface
 * either in the parent fragment or in the activity.
 */
class RalvorioBottomSheet : BottomSheetDialogFragment() {

    /**
     * Defines how the buttons of the sheet are laid out.
     */
    enum class ButtonConfig {
        /**
         * Two buttons stacked vertically.
         */
        Vertical,

        /**
         * Two buttons placed horizontally.
         */
        Horizontal
    }

    /**
     * Receives the dialog's results via [parentFragment] or [activity].
     */
    interface Listener {

        fun onResultReceived(requestKey: Int, result: Bundle?, link: String?)

        fun onPrimaryButtonClicked(requestKey: Int)

        fun onSecondaryButtonClicked(requestKey: Int)

        fun onDismissed(requestKey: Int)
    }

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_EXTRAS = "key_extras"
        private const val KEY_TITLE = "key_title"
        private const val KEY_IMAGE_ID = "key_image_id"
        private const val KEY_SECONDARY_TITLE = "key_secondary_title"
        private const val KEY_BODY = "key_body"
        private const val KEY_PRIMARY_BUTTON = "key_primary_button"
        private const val KEY_SECONDARY_BUTTON = "key_secondary_button"
        private const val KEY_BUTTON_CONFIG = "key_button_config"

        /**
         * Creates a new instance of the [RalvorioBottomSheet].
         *
         * @param keyId                  Can be passed as identifier for receiving the results.
         * @param title                  Title to be displayed on the top of the dialog; hidden if empty.
         * @param imageId                Image resource shown in the header; hidden if 0.
         * @param secondaryTitle         Secondary title; hidden if empty.
         * @param body                   Body text of the dialog, which may contain links.
         * @param primaryButtonCaption   Caption for the primary button
         * @param secondaryButtonCaption Caption for the secondary button
         * @param buttonConfig           Button layout of the dialog, defaults to [ButtonConfig.Vertical].
         * @param extras                 Any extra data to be received as a part of the results
         */
        fun newInstance(
            keyId: Int = -1,
            title: String? = "",
            imageId: Int = 0,
            secondaryTitle: String? = "",
            body: String?,
            primaryButtonCaption: String? = "",
            secondaryButtonCaption: String? = "",
            buttonConfig: ButtonConfig = ButtonConfig.Vertical,
            extras: Bundle? = null
        ) = RalvorioBottomSheet().apply {
            arguments = Bundle().apply {
                putInt(KEY_ID, keyId)
                putCharSequence(KEY_TITLE, title.orEmpty())
                putInt(KEY_IMAGE_ID, imageId)
                putCharSequence(KEY_SECONDARY_TITLE, secondaryTitle)
                putCharSequence(KEY_BODY, body.orEmpty())
                putString(KEY_PRIMARY_BUTTON, primaryButtonCaption)
                putString(KEY_SECONDARY_BUTTON, secondaryButtonCaption)
                putSerializable(KEY_BUTTON_CONFIG, buttonConfig) // to support both vertical and horizontal buttons
                putBundle(KEY_EXTRAS, extras)
            }
        }
    }

    // region BottomSheets lifecycle
    private var _binding: DesignBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Gives -1 when there are no arguments, matching the newInstance default.
     */
    val keyId: Int get() = arguments?.getInt(KEY_ID, -1) ?: -1
    val extras: Bundle? get() = arguments?.getBundle(KEY_EXTRAS)
    /**
     * The parent fragment takes precedence over the activity. This is resolved on every access, so
     * it follows the current host. If neither host implements Listener, results are dropped
     * silently.
     */
    val listener: Listener? get() = (parentFragment as? Listener ?: activity as? Listener)

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by swipe, back or an outside touch comes through here, and no listener method
        // is called. Only the close button reports onDismissed.
        if (listener != null) {
            keyId
            extras
        }
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme overlay is applied when the dialog itself is built.
        return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Design_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DesignBottomSheetBinding.inflate(inflater, container)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null // avoids memory leaks by nullify the binding
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whenever the sheet is dragged, it is forced back to expanded, so it never rests part-way
        // open.
        BottomSheetDialogFragmentExtensions.doOnDragging(this) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // add a listener for dismissing dialogs when clicked
        binding.closeButton.setOnClickListener {
            listener?.onDismissed(keyId)
            dismiss()
        }

        // hides the title if it's empty
        arguments?.getCharSequence(KEY_TITLE)?.takeIf { it.isNotEmpty() }?.apply {
            binding.titleText.text = this
        } ?: run { binding.titleText.visibility = View.GONE }

        // hides the image group if there's no image
        val imageId = arguments?.getInt(KEY_IMAGE_ID)?.takeIf { it != 0 } ?: 0
        val hasImage = imageId != 0
        binding.headerImage.setImageResource(imageId)
        // footerGroup is shown or hidden together with the header image.
        binding.footerGroup.visibility = if (hasImage) View.VISIBLE else View.GONE

        arguments?.getCharSequence(KEY_SECONDARY_TITLE)?.takeIf { it.isNotEmpty() }?.apply {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = this
        } ?: run { binding.subtitleText.visibility = View.GONE }

        // hides or removes components if doesn't exist
        arguments?.getCharSequence(KEY_BODY)?.takeIf { it.isNotEmpty() }?.apply {
            // The body text needs LinkMovementMethod for its links to respond to taps. Each tapped
            // link is reported with keyId and extras.
            binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
            binding.bodyText.setHtmlTextWithLinks(this.toString()) { link ->
                listener?.onResultReceived(keyId, extras, link)
            }
        } ?: run {
            // removes the body and adjusts constraints
            binding.bodyText.visibility = View.GONE
            // With the body gone, this zeroes the primary button's top margin so the spacing meant
            // for the body does not remain.
            binding.actionButtonOne.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
            }
        }

        // The typed getSerializable exists from API 33. Older versions need the deprecated untyped
        // call plus a safe cast.
        val buttonConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_BUTTON_CONFIG, ButtonConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_BUTTON_CONFIG) as? ButtonConfig
        }
        // Null when the argument is missing or is not a ButtonConfig. In that case no button gets
        // a caption or a click listener.
        when (buttonConfig) {
            ButtonConfig.Horizontal -> {
                // hide components that are not part of horizontal variation.
                val primaryButton = arguments?.getCharSequence(KEY_PRIMARY_BUTTON)
                    ?: throw IllegalArgumentException("primaryButton can't be null if buttonConfig is Horizontal")
                val secondaryButton = arguments?.getCharSequence(KEY_SECONDARY_BUTTON)
                    ?: throw IllegalArgumentException("secondaryButton can't be null if buttonConfig is Horizontal")
                // The horizontal layout hides buttons one and three and puts the captions on
                // buttons two and four.
                binding.actionButtonOne.visibility = View.GONE
                binding.actionButtonThree.visibility = View.GONE
                binding.contentGroup.visibility = View.VISIBLE
                binding.actionButtonTwo.text = primaryButton
                binding.actionButtonTwo.setOnClickListener {
                    // The listener is notified before dismiss(), while keyId can still be read
                    // from arguments.
                    listener?.onPrimaryButtonClicked(keyId)
                    dismiss()
                }
                binding.actionButtonFour.text = secondaryButton
                binding.actionButtonFour.setOnClickListener {
                    listener?.onSecondaryButtonClicked(keyId)
                    dismiss()
                }
            }

            ButtonConfig.Vertical -> {
                // hide actionButtonOne if it's empty
                arguments?.getCharSequence(KEY_PRIMARY_BUTTON)?.takeIf { it.isNotEmpty() }?.apply {
                    binding.actionButtonOne.text = this
                    binding.actionButtonOne.setOnClickListener {
                        listener?.onPrimaryButtonClicked(keyId)
                        dismiss()
                    }
                } ?: run { binding.actionButtonOne.visibility = View.GONE }
                // hide actionButtonThree if it's empty and add bottom padding instead
                arguments?.getCharSequence(KEY_SECONDARY_BUTTON)?.takeIf { it.isNotEmpty() }?.apply {
                    binding.actionButtonThree.text = this
                    binding.actionButtonThree.setOnClickListener {
                        listener?.onSecondaryButtonClicked(keyId)
                        dismiss()
                    }
                } ?: run {
                    // When the secondary button is hidden, bottom padding on the root takes the
                    // place of its spacing.
                    binding.actionButtonThree.visibility = View.GONE
                    binding.root.apply {
                        updatePadding(
                            bottom = resources.getDimensionPixelSize(R.dimen.margin_32)
                        )
                    }
                }
            }

            null -> {}
        }
    }
    // endregion
}
