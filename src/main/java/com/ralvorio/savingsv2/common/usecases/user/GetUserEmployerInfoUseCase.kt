package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Loadable
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import kotlinx.coroutines.flow.Flow

/**
 * UseCase interface for retrieving employer information for the current user.
 * Combines the user's info state and finance state to provide
 * the employer name and next pay date.
 */
interface GetUserEmployerInfoUseCase {
    /**
     * A loaded null value means the info is absent rather than failed.
     */
    val employerInfoFlow: Flow<Loadable<EmployerInfo?>>
}
