/*
 * Turns an actionId into one click action for the SSN screen, so one class can back every () ->
 * Unit callback the fragment hands out. Each call fetches the fragment's KYC view model afresh,
 * then navigates back, opens a legal page in a custom tab, submits the SSN, exits the flow, or
 * shows or hides the bottom sheet by replacing ssnState's value. Ids 4 and 8 to 12 repeat 0, 1, 2,
 * 3, 5 and 6.
 */
package com.ralvorio.kyc

import com.ralvorio.kyc.compose.states.withBottomSheetShown
import com.ralvorio.kyc.models.Screen
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

// Each actionId selects one of the UI callbacks handed out by SSNFragment.
class SSNFragmentClickHandler(private val fragment: SSNFragment, private val actionId: Int) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            // The ?. chain does nothing once the fragment has no activity, whereas the launches
            // below use requireActivity, which throws in that case.
            0 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> {
                val state = fragment.getKycViewModel().ssnState
                // When ssnState holds null, the ?. assigns null back rather than creating a state.
                state.value = state.value?.withBottomSheetShown(false)
            }
            2 -> CustomTabsLauncher.launch("https://www.company.example/privacyandterms/terms-of-service", fragment.requireActivity())
            3 -> CustomTabsLauncher.launch("https://www.company.example/privacyandterms/privacy-policy", fragment.requireActivity())
            4 -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            5 -> fragment.getKycViewModel().onSubmitSSN()
            6 -> {
                val model = fragment.getKycViewModel()
                // The click is tracked even when the state is null and no sheet appears.
                model.trackButtonClick(Screen.SSN, "Learn more")
                val state = model.ssnState
                state.value = state.value?.withBottomSheetShown(true)
            }
            // Every id not matched above, negative ones included, reaches this same exitFlow(true)
            // call through else.
            7 -> fragment.getKycViewModel().exitFlow(true)
            8 -> {
                val state = fragment.getKycViewModel().ssnState
                state.value = state.value?.withBottomSheetShown(false)
            }
            9 -> CustomTabsLauncher.launch("https://www.company.example/privacyandterms/terms-of-service", fragment.requireActivity())
            10 -> CustomTabsLauncher.launch("https://www.company.example/privacyandterms/privacy-policy", fragment.requireActivity())
            11 -> fragment.getKycViewModel().onSubmitSSN()
            12 -> {
                val model = fragment.getKycViewModel()
                model.trackButtonClick(Screen.SSN, "Learn more")
                val state = model.ssnState
                state.value = state.value?.withBottomSheetShown(true)
            }
            else -> fragment.getKycViewModel().exitFlow(true)
        }
    }
}
