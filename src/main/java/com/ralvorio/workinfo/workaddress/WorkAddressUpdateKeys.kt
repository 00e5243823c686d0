package com.ralvorio.workinfo.workaddress

object WorkInfoFragmentRequestKeys {
    const val WORK_ADDRESS_UPDATE_REQUEST_KEY = "work_address_update_request_key"
}

object UpdateWorkAddressKeys {
    const val REASON_KEY = "reason_key"
}

object UpdateWorkAddressReasonKeys {
    const val ENTER_POSTAL_ADDRESS_INSTEAD = "enter_postal_address_instead"
    const val LET_US_KNOW = "let_us_know"
    const val ENABLE_LOCATION_PERMISSIONS = "enable_location_permissions"
}
