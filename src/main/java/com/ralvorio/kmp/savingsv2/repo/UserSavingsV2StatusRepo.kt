package com.ralvorio.kmp.savingsv2.repo

import androidx.datastore.core.t

interface UserSavingsV2StatusRepo {
    /**
     * Star-projected return type: this signature gives callers no stored value type to rely on.
     */
    fun getStatusStore(): t<*>
}
