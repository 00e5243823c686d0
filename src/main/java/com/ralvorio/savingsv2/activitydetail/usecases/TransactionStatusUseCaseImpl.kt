/*
 * Chooses a clock icon through TransactionStatusMapper's two colour buckets, so COMPLETE yields
 * ClockFilled24Success, while PENDING and FAILED both yield ClockFilled24Warning. Because invoke
 * is @Composable, it must be called during composition.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.kmp.savingsv2.model.TransactionStatus

class TransactionStatusUseCaseImpl : TransactionStatusUseCase {

    @Composable
    override fun invoke(status: TransactionStatus): ImageData {
        return when (TransactionStatusMapper.toColorCategory(status)) {
            StatusColorCategory.YELLOW_LIGHT -> ImageLibrary.getIcon(ClockFilled24Warning)
            StatusColorCategory.GREEN -> ImageLibrary.getIcon(ClockFilled24Success)
        }
    }
}
