package com.ralvorio.workinfo.workaddress

/**
 * Element names the work address screen reports to analytics.
 */
internal object UserInteractionPage {
    object EnterWorkAddress {
        object Element {
            const val CONTINUE = "enter_work_address_continue"
            const val ADDRESS_SEARCH = "enter_work_address_search"
            const val ADDRESS_SEARCH_CLEAR = "enter_work_address_search_clear"
        }
    }
}
