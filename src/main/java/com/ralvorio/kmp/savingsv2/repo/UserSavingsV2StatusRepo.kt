package com.ralvorio.kmp.savingsv2.repo

import com.ralvorio.kmp.savingsv2.model.UserSavingsV2Status
import kotlinx.coroutines.flow.Flow

interface UserSavingsV2StatusRepo {
    /**
     * The user's savings status; callers take its first value.
     */
    val statusStore: Flow<UserSavingsV2Status>
}
