/*
 * Runs one button or dialog action of the intercept fragment against its view model, with the
 * action chosen by index. Indexes 0 and 1 save the autopay setting as on or off, 2 emits the FAQ
 * event, and 3 opens the agreement link in a custom tab, each followed by a CTA tracking call. Any
 * other index hides the error modal.
 */
package com.ralvorio.card.screens.autopay.intercept

import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue

// index selects which button or dialog action this handler serves
class AutoPayInterceptClickHandler(
    private val fragment: AutoPayInterceptFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            when(index) {
                0 -> {
                    updateAutoPaySettings(true)
                    trackCtaClick("agree-to-updates")
                }
                1 -> {
                    updateAutoPaySettings(false)
                    trackCtaClick("turn-autopay-off")
                }
                2 -> {
                    events.setSingleEventValue(AutoPayInterceptEvent.ShowAutoPayFaq)
                    trackCtaClick("Autopay Faqs")
                }
                3 -> {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    CustomTabsLauncher.launch(
                        webUrl = autoPayConfigVars.autopayAgreementLink,
                        activity = fragment.requireActivity()
                    )
                    trackCtaClick("AutopayTerms")
                }
                else -> {
                    // The state is replaced only when it is non-null, by a fresh state whose other
                    // fields fall back to their defaults.
                    state.value = state.value?.let {
                        AutoPayInterceptState(
                            isErrorModalVisible = false
                        )
                    }
                }
            }
        }
    }
}
