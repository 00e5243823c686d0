/*
 * Sends analytics screen and interaction events for a paycheck-routing upgrade flow and its
 * settings screen through one TrackingManager. Each inner class groups one step's events and reads
 * or writes the outer tracker's mutable fields. Intro.viewed and Confirmation.viewed store bank
 * name and amount, which later step objects take as constructor defaults and Confirmation.clicked
 * reads directly, so a viewed call should run before later steps are built.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui

import com.landemex.core.SecureScreenshotFragmentLifecycleCallbacks
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.toDollars
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen

/**
 * Choice compares each selected amount to amountForCustom by equality to tag the custom option.
 */
class PaycheckRouterTracker(
    internal val trackingManager: TrackingManager,
    private val amountForCustom: Cents,
) {

    /**
     * bankName and amount hold the last values accepted by a viewed call and start null, so
     * Confirmation.clicked sends null for them until one is accepted.
     */
    private var bankName: String? = null
    private var amount: Cents? = null
    internal var agreementUrl: String? = null
    internal var agreementLinkText: String? = null
    private var selectedOption: String? = null

    /**
     * The default copies bankName when Intro is constructed, not when viewed runs, so an existing
     * instance does not see later changes to the outer field.
     */
    inner class Intro(private val _bankName: String? = bankName) {
        fun viewed() {
            // A null name returns early, leaving the outer bankName unchanged and sending no
            // screen event.
            bankName = _bankName ?: return
            trackingManager.trackScreen(
                "UpgradeFlow PaycheckRouter",
                mapOf("bankName" to bankName)
            )
        }

        fun clicked(buttonContext: String) {
            trackingManager.trackInteraction(
                "UpgradeFlow PaycheckRouter CTA",
                properties = mapOf("buttonContext" to buttonContext)
            )
        }
    }

    inner class Settings {
        fun clicked(buttonContext: String) {
            trackingManager.trackInteraction(
                "Settings PaycheckRouter CTA",
                properties = mapOf("buttonContext" to buttonContext)
            )
        }

        fun userInteractedWithElement(elementName: String, amount: Cents?) {
            SecureScreenshotFragmentLifecycleCallbacks.trackInteraction(
                trackingManager,
                elementName,
                "Settings PaycheckRouter",
                mapOf("autoTransferAmt" to amount?.formatMoney()).filterNotNullValues(),
            )
        }

        fun warningBottomSheetInteraction(buttonContext: String) {
            trackingManager.trackInteraction(
                "Settings PaycheckRouter Next Paycheck Warning",
                properties = mapOf("buttonContext" to buttonContext)
            )
        }
    }

    inner class Choice {
        fun clicked(buttonContext: String, amount: Cents? = null) {
            // Equality with amountForCustom wins: that amount yields "custom" and 0, any other
            // amount yields its formatted text and whole-dollar value, and null yields null for
            // both.
            val (amountText, amountInt) = when (amount) {
                amountForCustom -> "custom" to 0
                else -> amount?.formatMoney() to amount?.toDollars()?.value?.toInt()
            }

            trackingManager.trackInteraction(
                "UpgradeFlow PaycheckRouter SelectAmount CTA",
                properties = mapOf(
                    "buttonContext" to buttonContext,
                    "selectedOption" to amountText,
                    "amount" to amountInt,
                )
            )
        }
    }

    inner class CustomAmount {
        private var customAmount: Cents? = null

        fun clicked(buttonContext: String, warningShown: Boolean, routeAmount: Cents?) {
            customAmount = routeAmount

            trackingManager.trackInteraction(
                "UpgradeFlow PaycheckRouter SelectAmount Custom CTA",
                properties = mapOf(
                    "buttonContext" to buttonContext,
                    "isAmtWarning" to warningShown,
                    "amount" to routeAmount?.toDollars()?.value?.toInt(),
                )
            )
        }
    }

    /**
     * As with Intro, bankName and amount are snapshotted at construction, while linkText and url
     * default to null.
     */
    inner class Confirmation(
        private val _bankName: String? = bankName,
        private val _amount: Cents? = amount,
        private val linkText: String? = null,
        private val url: String? = null
    ) {
        fun viewed(isAgreementChecked: Boolean) {
            // bankName is stored before amount is checked, so a non-null name with a null amount
            // still updates the shared name but returns without tracking.
            bankName = _bankName ?: return
            amount = _amount ?: return
            // Both agreement fields are overwritten even with null, clearing values from an
            // earlier viewed call.
            agreementLinkText = linkText
            agreementUrl = url

            trackingManager.trackScreen(
                "UpgradeFlow PaycheckRouter Confirm",
                mapOf(
                    "bankName" to bankName,
                    "amount" to (amount)?.toDollars()?.value?.toInt(),
                    "isAgreementChecked" to isAgreementChecked
                )
            )
        }

        /**
         * This reads the outer fields rather than this instance's snapshot, so it reports whatever
         * the latest accepted viewed call stored.
         */
        fun clicked(buttonContext: String, isAgreementChecked: Boolean) {
            trackingManager.trackInteraction(
                "UpgradeFlow PaycheckRouter Confirm CTA",
                properties = mapOf(
                    "buttonContext" to buttonContext,
                    "isAgreementChecked" to isAgreementChecked,
                    "bankName" to bankName,
                    "amount" to amount?.toDollars()?.value?.toInt()
                )
            )
        }
    }

    companion object
}
