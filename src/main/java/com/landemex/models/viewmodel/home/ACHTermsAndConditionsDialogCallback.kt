/*
 * Handles each value sent to one callback for an ACH terms and conditions dialog, choosing what to
 * do from the kind fixed at construction. Kind 0 expects a view state. On success it fills the
 * dialog from its bundle argument and the state, wires the buttons and tracks the view. On failure
 * it hides the progress bar and reports the error. Kinds 1 and 2 close the dialog, and any other
 * kind asks home navigation to show the full terms.
 */
package com.landemex.models.viewmodel.home

import com.landemex.R
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.ui.util.livedata.setSingleEventValue

class ACHTermsAndConditionsDialogCallback(
    private val dialog: ACHTermsAndConditionsDialog,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 is only read for kind 0, where a value that is not an
     * ACHTermsAndConditionsDialogViewState throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        with(dialog) {
            when (kind) {
                0 -> {
                    (p1 as ACHTermsAndConditionsDialogViewState).let {
                        when (it) {
                            is ACHTermsAndConditionsDialogViewState.Success -> {
                                binding.progressBar.visibility = View.GONE
                                // The agreement text must be a String stored under
                                // key_agreement_text. A missing bundle, missing key or non-String
                                // value throws RalvorioException. Each literal backslash-n pair
                                // becomes a real line break, so "A\\nB" shows as two lines.
                                binding.achTermsAndConditionsText.text = (arguments?.get("key_agreement_text") as? String
                                    ?: throw RalvorioException("Unable to get key_agreement_text from bundle argument"))
                                    .replace("\\n", "\n")

                                // Lets long agreement text scroll inside its TextView.
                                binding.achTermsAndConditionsText.movementMethod = ScrollingMovementMethod()
                                // The {bankName} and {accountType} placeholders in the string
                                // resource are swapped for the state's values. A placeholder that
                                // is missing from the resource is simply not replaced.
                                binding.depositAccountInformationText.text = getString(R.string.achTermsAndConditionsDialogInformation)
                                    .replace("{bankName}", it.bankName)
                                    .replace("{accountType}", it.accountType)

                                binding.depositAccountName.text = it.maskedAccountNumber

                                // The X button and the Got it button both close with the same two
                                // false flags.
                                binding.achXButton.setDebounceClick { closeFragment(false, false) }

                                binding.achGotIt.setDebounceClick { closeFragment(false, false) }

                                binding.achViewTermsAndConditions.setDebounceClick {
                                    homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowFullACHTermsAndConditions)
                                }

                                // Runs on every Success state delivered, so a repeated Success
                                // tracks the view again.
                                TrackUserViewed.track()
                            }
                            is ACHTermsAndConditionsDialogViewState.Failure -> {
                                binding.progressBar.visibility = View.GONE
                                // this@with is the dialog, passed as the fragment that shows the
                                // error.
                                notifyFragmentError(this@with, it.error)
                            }
                            // Loading changes nothing, so the progress bar keeps its current
                            // visibility.
                            ACHTermsAndConditionsDialogViewState.Loading -> Unit
                        }
                    }
                }
                1 -> {
                    closeFragment(false, false)
                }
                2 -> {
                    closeFragment(false, false)
                }
                else -> { homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowFullACHTermsAndConditions) }
            }
        }
    }
}
