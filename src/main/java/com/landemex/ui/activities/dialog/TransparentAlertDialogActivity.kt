/*
 * Hosts a dialog fragment inside its own activity and builds the argument bundles that choose and
 * configure it. A caller builds a Bundle with one of the getBundle overloads, wraps it with
 * getStartIntent, and starts the activity. onCreate then reads the serialized
 * TransparentAlertDialogFragmentType back out of the intent and creates that type's fragment
 * class. The same bundle becomes the fragment's arguments, so the enum's key strings are the
 * contract between the builder and the fragment. All overloads funnel into the full-parameter
 * getBundle, so defaults are decided in one place.
 */
package com.landemex.ui.activities.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landemex.arch.R
import com.landemex.ui.fragments.dialog.DefaultDialogFragment
import com.landemex.ui.fragments.dialog.DialogTwoButton
import com.landemex.ui.fragments.funnel.DialogExplanation

class TransparentAlertDialogActivity : AppCompatActivity() {
    companion object {
        const val TRANSPARENT_DIALOG_ACTIVITY_REQUEST_KEY = 3254
        const val TRANSPARENT_DIALOG_ACTIVITY_POSITIVE_BUTTON_PRESSED = 3255
        const val TRANSPARENT_DIALOG_ACTIVITY_NEGATIVE_BUTTON_PRESSED = 3256
        const val TRANSPARENT_DIALOG_ACTIVITY_NEUTRAL_BUTTON_PRESSED = 3257
        const val TRANSPARENT_DIALOG_ACTIVITY_DIALOG_CANCELLED = 3258

        const val TRANSPARENT_DIALOG_ENUM_VALUE_KEY = "TRANSPARENT_DIALOG_ENUM_VALUE"

        const val EXTRA_EXTRAS = "extras"

        /**
         * Writes every value under the key string held by dialogType, so the fragment must read
         * with the same enum's keys. Text values and the cancelable flag are written even when
         * null or false, but the icon and extras are written only when non-null. The caller's
         * extras are nested under EXTRA_EXTRAS rather than merged, so their keys cannot collide
         * with the dialog keys. For example, getBundle(titleText = "Hi", dialogType =
         * TWO_BUTTON_DIALOG) yields TITLE_TEXT_KEY = "Hi", null texts for message and buttons,
         * CANCELABLE_FLAG_KEY = false, no ICON entry, and the enum.
         */
        fun getBundle(
            titleText: CharSequence? = null,
            messageText: CharSequence? = null,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            neutralButtonText: String? = null,
            cancelableFlag: Boolean = false,
            iconResource: Int? = null,
            extras: Bundle? = null,
            dialogType: TransparentAlertDialogFragmentType
        ): Bundle {
            return Bundle().apply {
                putCharSequence(dialogType.titleTextKey, titleText)
                putCharSequence(dialogType.messageTextKey, messageText)
                putString(dialogType.positiveButtonTextKey, positiveButtonText)
                putString(dialogType.negativeButtonTextKey, negativeButtonText)
                putString(dialogType.neutralButtonTextKey, neutralButtonText)
                iconResource?.let {
                    putInt(dialogType.iconResource, it)
                }
                putBoolean(dialogType.cancelableFlagKey, cancelableFlag)
                extras?.let {
                    putBundle(EXTRA_EXTRAS, it)
                }
                // Without this entry inflateFragment cannot pick a fragment class, and nothing is
                // shown.
                putSerializable(TRANSPARENT_DIALOG_ENUM_VALUE_KEY, dialogType)
            }
        }

        /**
         * putExtras copies the bundle's entries into the intent, so the enum key and dialog keys
         * sit at the top level of intent.extras, where inflateFragment reads them.
         */
        fun getStartIntent(context: Context, extras: Bundle): Intent {
            return Intent(context, TransparentAlertDialogActivity::class.java).apply {
                putExtras(extras)
            }
        }

        /**
         * Each overload below forwards to the full getBundle, leaving the omitted parameters at
         * its defaults: null texts, cancelableFlag false, no icon, no extras.
         */
        fun getBundle(type: TransparentAlertDialogFragmentType): Bundle {
            return getBundle(dialogType = type)
        }

        fun getBundle(titleText: CharSequence?, type: TransparentAlertDialogFragmentType): Bundle {
            return getBundle(titleText = titleText, dialogType = type)
        }

        fun getBundle(
            titleText: CharSequence?,
            messageText: CharSequence?,
            type: TransparentAlertDialogFragmentType
        ): Bundle {
            return getBundle(
                titleText = titleText,
                messageText = messageText,
                dialogType = type
            )
        }

        fun getBundle(
            titleText: CharSequence?,
            messageText: CharSequence?,
            positiveButtonText: String?,
            type: TransparentAlertDialogFragmentType
        ): Bundle {
            return getBundle(
                titleText = titleText,
                messageText = messageText,
                positiveButtonText = positiveButtonText,
                dialogType = type
            )
        }

        fun getBundle(
            titleText: CharSequence?,
            messageText: CharSequence?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            type: TransparentAlertDialogFragmentType
        ): Bundle {
            return getBundle(
                titleText = titleText,
                messageText = messageText,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                dialogType = type
            )
        }

        fun getBundle(
            titleText: CharSequence?,
            messageText: CharSequence?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            neutralButtonText: String?,
            type: TransparentAlertDialogFragmentType
        ): Bundle {
            return getBundle(
                titleText = titleText,
                messageText = messageText,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                neutralButtonText = neutralButtonText,
                dialogType = type
            )
        }

        fun getBundle(
            titleText: CharSequence?,
            messageText: CharSequence?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            neutralButtonText: String?,
            cancelableFlag: Boolean,
            type: TransparentAlertDialogFragmentType
        ): Bundle {
            return getBundle(
                titleText = titleText,
                messageText = messageText,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                neutralButtonText = neutralButtonText,
                cancelableFlag = cancelableFlag,
                dialogType = type
            )
        }

        fun getBundle(
            titleText: CharSequence?, messageText: CharSequence?, positiveButtonText: String?, negativeButtonText: String?, neutralButtonText: String?, cancelableFlag: Boolean, iconResource: Int?,
            type: TransparentAlertDialogFragmentType
        ): Bundle {
            return getBundle(
                titleText = titleText,
                messageText = messageText,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                neutralButtonText = neutralButtonText,
                cancelableFlag = cancelableFlag,
                iconResource = iconResource,
                dialogType = type
            )
        }
    }

    /**
     * Every entry keeps the same default key strings, so bundles built for different types differ
     * only in the stored enum; the only per-entry difference is dialogFragmentClass.
     * DEFAULT_DIALOG falls back to DefaultDialogFragment.
     */
    enum class TransparentAlertDialogFragmentType(
        val titleTextKey: String = "TITLE_TEXT_KEY",
        val messageTextKey: String = "MESSAGE_TEXT_KEY",
        val positiveButtonTextKey: String = "POSITIVE_BUTTON_TEXT_KEY",
        val negativeButtonTextKey: String = "NEGATIVE_BUTTON_TEXT_KEY",
        val neutralButtonTextKey: String = "NEUTRAL_BUTTON_TEXT_KEY",
        val cancelableFlagKey: String = "CANCELABLE_FLAG_KEY",
        val iconResource: String = "ICON",
        val dialogFragmentClass: Class<out Fragment> = DefaultDialogFragment::class.java
    ) {
        DEFAULT_DIALOG,
        EXPLAIN_DIALOG(dialogFragmentClass = DialogExplanation::class.java),
        TWO_BUTTON_DIALOG(dialogFragmentClass = DialogTwoButton::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.contentView, because inflateFragment replaces that
        // container.
        setContentView(R.layout.activity_transparent_alert_dialog)
        inflateFragment()
    }

    /**
     * Shows a fragment only when the intent has extras and a valid enum under
     * TRANSPARENT_DIALOG_ENUM_VALUE_KEY; a missing or wrongly typed value leaves the layout empty,
     * with no error.
     */
    private fun inflateFragment() {
        val extras: Bundle? = intent?.extras
        // The safe cast gives null for a missing key or a value of another type, and the check
        // below then skips fragment creation.
        val dialogType = (intent?.getSerializableExtra(TRANSPARENT_DIALOG_ENUM_VALUE_KEY))
                as? TransparentAlertDialogFragmentType

        if (extras != null && dialogType != null) {
            // Reflection requires the chosen class to have a public no-argument constructor;
            // otherwise newInstance throws here.
            val fragment = dialogType.dialogFragmentClass.newInstance()
            // The whole intent bundle, including the enum and any nested EXTRA_EXTRAS, becomes the
            // fragment's arguments.
            fragment.arguments = extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentView, fragment)
                .commit()
        }
    }
}
