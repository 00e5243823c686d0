/*
 * Asks the view model to show the past-referral item whenever it receives true. A false value is
 * ignored, so this observer never hides the item.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

class SetupShareObservers1(
    private val owner: AddressbookReferralFragmentV2,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        dispatch(4950, show)
    }

    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4950 -> {
                if (args[0] as Boolean) {
                    owner.viewModel.showPastReferralItem()
                }
            }

        }
        return Unit
    }


}
