/*
 * Shows a bottom sheet after a bank connection fails. Each time it resumes it logs a screen view.
 * It reads a sheet type from its arguments to pick the primary button's label and click code.
 * Every button gets a click action built from this fragment and a number: 1 for close, 3 for
 * secondary, and 2 or 0 for primary. `findListener` resolves who receives the callbacks, checking
 * the parent fragment first and then the activity.
 */
package com.ralvorio.home.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.home.R
import com.ralvorio.home.databinding.FragmentUnableToConnectBankBottomSheetBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BankConnectionErrorBottomSheet : BottomSheetDialogFragment() {
    /**
     * The delegate binds to the inflated view, so `binding` is only touched from `onViewCreated`
     * onward, after `onCreateView` has produced the layout.
     */
    val binding: FragmentUnableToConnectBankBottomSheetBinding by viewBinding(FragmentUnableToConnectBankBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` has to run here, before the dialog is created, or the sheet theme would not
        // apply to the dialog window.
        setStyle(STYLE_NORMAL, R.style.Theme_RalvorioApp_Sheet_8DP)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `attachToRoot` is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_unable_to_connect_bank_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logging in `onResume` rather than `onCreate` records a view every time the sheet returns
        // to the foreground, not only on first display.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "ConnectBankSheet")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each tap is tracked, then the listener is notified before `dismiss()`, while the
            // fragment is still attached and `parentFragment`/`activity` can be resolved.
            closeButton.setDebounceClick(BankConnectionErrorClickAction(this@BankConnectionErrorBottomSheet, 1))

            // On Android 13 and later the type is read through `BundleExtractors`; older versions
            // use the older `getSerializable` overload. Missing arguments or a value of another
            // type give null.
            val sheetType: BankConnectionErrorBottomSheetType? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.let { BundleExtractors.getSheetType(it) } as? BankConnectionErrorBottomSheetType
                } else {
                    arguments
                        ?.getSerializable(SHEET_TYPE_KEY) as? BankConnectionErrorBottomSheetType
                }
            // For example, SELECT_BANK_ACCOUNT gives the "take me to home" label with code 2.
            // RECONNECT_BANK or a null type falls to `else`, giving "no thanks" with code 0.
            when (sheetType) {
                BankConnectionErrorBottomSheetType.SELECT_BANK_ACCOUNT -> {
                    primaryButton.setText(R.string.bank_connection_error_sheet_take_me_to_home_button)
                    primaryButton.setDebounceClick(BankConnectionErrorClickAction(this@BankConnectionErrorBottomSheet, 2))
                }
                else -> {
                    primaryButton.setText(R.string.bank_connection_error_sheet_no_thanks_button)
                    primaryButton.setDebounceClick(BankConnectionErrorClickAction(this@BankConnectionErrorBottomSheet, 0))
                }
            }
            secondaryButton.setDebounceClick(BankConnectionErrorClickAction(this@BankConnectionErrorBottomSheet, 3))
        }
    }

    /**
     * Because the parent fragment is preferred, a sheet shown from a child fragment manager
     * reports to its host fragment even if the activity also implements `Listener`. Returns null
     * when neither implements it.
     */
    fun findListener(): Listener? {
        val parent = parentFragment
        return if (parent is Listener) {
            parent
        } else {
            activity as? Listener
        }
    }

    interface Listener {
        fun onChangeBank()

        fun onPrimaryAction()

        fun onClose()
    }

    enum class BankConnectionErrorBottomSheetType {
        RECONNECT_BANK,
        SELECT_BANK_ACCOUNT
    }

    companion object {
        /**
         * This is the bundle key read by the pre-Android-13 branch in `onViewCreated`.
         */
        const val SHEET_TYPE_KEY = "sheet_type"
    }
}
