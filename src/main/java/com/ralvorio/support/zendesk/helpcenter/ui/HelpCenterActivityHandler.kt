/*
 * Turns one class into several callbacks for the help center activity, with the constructor's kind
 * choosing which branch runs on every call. Kind 0 acts on navigation events by swapping in a
 * fragment, finishing, opening support chat or forwarding a back press. Kind 1 shows or hides the
 * loading indicator from a lock state, and kind 2 turns screen events into navigation view model
 * calls, a custom tab or a new activity. Kind 3 and every larger kind build view models from the
 * injector's factories and return them, while kinds 0 to 2 return Unit. Each branch casts its
 * input unchecked, so a mismatched input throws ClassCastException.
 */
package com.ralvorio.support.zendesk.helpcenter.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.landemex.features.home.animations.compose.ComposeCallback
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.helpcenter.model.LaunchMode
import com.ralvorio.support.zendesk.helpcenter.modules.HelpCenterTransformationsModule
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.support.zendesk.helpcenterv2.HelpCenterFragmentV2
import com.landemex.util.tuples.LockState
import com.landemex.util.tuples.LockUiTuple
import com.ralvorio.support.zendesk.viewarticle.ui.ViewArticleFragment
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading

/** Callbacks of [HelpCenterActivity]; [kind] selects which one this instance performs. */
class HelpCenterActivityHandler(
    val activity: HelpCenterActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val navigationEvent = input as HelpCenterNavigationEvent
                // The trailing empty let makes this when an expression, so the compiler requires a
                // branch for every subtype if the event type is sealed.
                when (navigationEvent) {
                    is HelpCenterNavigationEvent.HelpCenter -> {
                        with(activity) {
                            // The back stack is popped first, so the fragment committed next is
                            // placed after that pop rather than on top of the current screen.
                            popBackStack(null)
                            // Kind 0 of HelpCenterFragmentV2Callback is the step that puts the new
                            // fragment into the transaction that transact runs.
                            transact(null, HelpCenterFragmentV2Callback(HelpCenterFragmentV2(), 0))
                        }
                    }

                    is HelpCenterNavigationEvent.ViewArticle -> {
                        with(activity) {
                            popBackStack(null)
                            val fragment = ViewArticleFragment()
                            val bundle = Bundle()
                            // The article travels in the fragment arguments under "key_article",
                            // and the fragment must read it back with that same key.
                            bundle.putParcelable("key_article", navigationEvent.articleItem)
                            fragment.arguments = bundle
                            // The event's withBackstack flag is passed unchanged to the
                            // transaction callback.
                            transact(
                                null,
                                ComposeCallback(
                                    fragment,
                                    navigationEvent.withBackstack,
                                    4,
                                )
                            )
                        }
                    }

                    is HelpCenterNavigationEvent.Finish -> {
                        with(activity) { finish() }
                    }

                    is HelpCenterNavigationEvent.SuncoChat -> {
                        activity.openSupportChat()
                    }

                    is HelpCenterNavigationEvent.NavigateBack -> {
                        with(activity) {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }.let { }
            }

            1 -> {
                val lockUiTuple = input as LockUiTuple
                // Any lock state other than LOCK or UNLOCK leaves the loading indicator as it is.
                when (lockUiTuple.lockState) {
                    LockState.LOCK -> activity.showLoading()
                    LockState.UNLOCK -> activity.hideLoading()
                    else -> Unit
                }
            }

            2 -> {
                val event = input as HelpCenterEvent
                when (event) {
                    is HelpCenterEvent.HelpCenterButtonClicked -> activity.openSupportChat()
                    is HelpCenterEvent.ViewArticleButtonClicked -> {
                        // Unlike HelpCenterButtonClicked, which opens chat directly, this event
                        // goes through the navigation view model as SuncoChat.
                        activity.navigationViewModel.navigate(
                            HelpCenterNavigationEvent.SuncoChat
                        )
                    }

                    is HelpCenterEvent.ViewArticle -> {
                        // An article picked from the screen always asks for back stack entry, so
                        // back returns to the list.
                        activity.navigationViewModel
                            .navigate(
                                HelpCenterNavigationEvent.ViewArticle(
                                    event.articleItem, withBackstack = true
                                )
                            )
                    }
                    is HelpCenterEvent.RecentRestoreBannerLearnMore -> CustomTabsLauncher.launch(event.url, activity)
                    is HelpCenterEvent.BankTransactionBannerClicked -> {
                        // The intent comes from the routing navigator for the
                        // BankTransactionsUpload key, so this handler never names the target
                        // activity.
                        activity.startActivity(
                            RoutingComponent.getNavigator().createIntent(activity, IntentKey.BankTransactionsUpload)
                        )
                    }
                }.let { }
            }

            3 -> {
                // The cast only checks the type, and the handle itself is not passed to the
                // factory.
                input as SavedStateHandle
                // Each call builds a new view model with a fresh transformations module.
                return activity.injector.helpCenterViewModelFactory.create(HelpCenterTransformationsModule())
            }

            else -> {
                input as SavedStateHandle
                // Any kind other than 0 to 3 ends here and builds the navigation view model in
                // Home launch mode.
                return activity.injector.helpCenterNavigationViewModelFactory.create(LaunchMode.Home)
            }
        }
        // Kinds 0 to 2 fall through to this point, so their callers receive Unit.
        return Unit
    }
}
