/*
 * Handles results of activities launched from ProductExploreFragment, with the integer kind fixed
 * at construction choosing the reaction. Kind 2 and any unlisted kind read a product onboarding
 * result from the returned intent and refresh the view model's content only when sign-up
 * completed; kind 2 then also opens credit monitoring details. Kind 1 refreshes when an OK result
 * carries the "INTENT_RESULT_NEED_REFRESH" flag. Kind 0 hides the view model and hands an
 * account-activity deep-link action to the parent fragment manager as a fragment result when an OK
 * result carries "show_account_activity".
 */
package com.ralvorio.productdiscovery.ui

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult

class ActivityResultHandler(val fragment: ProductExploreFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(kind) {
            2 -> {
                val activityResult = result
                with(ProductExploreFragment) {
                    // The result code is not checked here. Missing data and an intent that
                    // fromIntent cannot parse both fall back to false, so the refresh and the
                    // launch are skipped.
                    val boolean = activityResult.data?.let {
                        IntentResult.ProductOnboardingResult.fromIntent(it)?.hasCompletedSignUp
                    } ?: (false)
                    if (boolean) {
                        fragment.viewModel.refreshContent(true)
                        // This runs only after the refresh has been requested, and only when
                        // sign-up completed.
                        fragment.launchIntentKey(
                            IntentKey.CreditMonitoringDetails(),
                            null
                        )
                    }
                }
                Unit
            }

            1 -> {
                val activityResult = result
                with(ProductExploreFragment) {
                    // Any other result code, such as a cancel, is ignored, as is an OK result with
                    // no data intent.
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        activityResult.data?.let {
                            if (it.getBooleanExtra(
                                    "INTENT_RESULT_NEED_REFRESH",
                                    false
                                )
                            ) {
                                fragment.viewModel.refreshContent(true)
                            }
                        }
                    }
                }
                Unit
            }

            0 -> {
                val activityResult = result
                with(ProductExploreFragment) {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        activityResult.data?.let {
                            if (it.getBooleanExtra("show_account_activity", false)) {
                                // The view model is hidden before the deep link is posted.
                                fragment.viewModel.onHide()
                                val parentFragmentManager = fragment.parentFragmentManager
                                val link = FragmentAction.ProductExploreList.GoToDeepLink(
                                    DeepLinkPathValues.AccountActivityList.value
                                )
                                // The result key combines the action type with the receiving manager.
                                val requestKey = "${FragmentAction.ProductExploreList::class.java.name}${parentFragmentManager.hashCode()}"
                                val bundle = Bundle()
                                // The action is stored under the "Result" key. FragmentManager
                                // delivers the bundle to a listener registered on this manager for
                                // the same request key.
                                bundle.putParcelable("Result", link)
                                parentFragmentManager.setFragmentResult(requestKey, bundle)
                            }
                        }
                    }
                }
                Unit
            }

            else -> {
                val activityResult = result

                with(ProductExploreFragment) {
                    // As in kind 2, the result code is not checked. Only a parsed onboarding
                    // result with completed sign-up triggers the refresh.
                    val boolean = activityResult.data?.let {
                        IntentResult.ProductOnboardingResult.fromIntent(
                            it
                        )?.hasCompletedSignUp
                    } ?: (false)

                    if (boolean) {
                        fragment.viewModel.refreshContent(true)
                    }
                }
                Unit
            }
        }
    }
}
