/*
 * Composable contract that returns the status icon image for a TransactionStatus;
 * TransactionStatusUseCaseImpl implements it.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.kmp.savingsv2.model.TransactionStatus

interface TransactionStatusUseCase {
    @Composable
    operator fun invoke(status: TransactionStatus): ImageData
}
