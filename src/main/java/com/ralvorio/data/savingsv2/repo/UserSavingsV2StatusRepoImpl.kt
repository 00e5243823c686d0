package com.ralvorio.data.savingsv2.repo

import androidx.datastore.core.t
import com.ralvorio.kmp.savingsv2.model.UserSavingsV2Status
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo

class UserSavingsV2StatusRepoImpl : UserSavingsV2StatusRepo {
  override val statusStore: t<UserSavingsV2Status> =
    t(UserSavingsV2Status(isEnrolled = false), 4)
}
