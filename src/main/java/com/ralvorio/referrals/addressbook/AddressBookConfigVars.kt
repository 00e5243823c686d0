/*
 * Declares two address-book settings as Configurable delegates read from dynamic content: a sync
 * chunk size, given 500 as its first argument, and a shimmer loading flag, given false.
 */
package com.ralvorio.referrals.addressbook

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class AddressBookConfigVars {

    val syncChunkSize by Configurable(
        500,
        "com_addressbook_sync_chunk_size",
        ConfigurationSourceType.DynamicContent,
    )

    val showPartialLoadingView by Configurable(
        false,
        "com_addressbook_show_shimmer_loading",
        ConfigurationSourceType.DynamicContent,
    )
}
