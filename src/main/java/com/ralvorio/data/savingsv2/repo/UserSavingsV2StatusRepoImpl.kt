/*
 * Supplies a user savings status flow that emits one fixed not-enrolled status and then completes.
 */
package com.ralvorio.data.savingsv2.repo

import com.ralvorio.kmp.savingsv2.model.UserSavingsV2Status
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UserSavingsV2StatusRepoImpl : UserSavingsV2StatusRepo {
  override val statusStore: Flow<UserSavingsV2Status> =
    flowOf(UserSavingsV2Status(isEnrolled = false))
}
