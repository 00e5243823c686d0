/*
 * Decides whether a user counts as enrolled in ABC. A debug override wins first; otherwise the
 * decision is delegated to IsABCEnabledUseCase with the same product status and cashout flag. The
 * companion object also carries two static helpers unrelated to that decision: a composable that
 * shows a centered spinner above an uploading title, and a function that puts plain text on the
 * system clipboard.
 */
package com.ralvorio.data.home.usecase

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.R
import com.ralvorio.configvars.alternativebusinessconstruct.AbcDebugConfig
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.home.model.ProductStatusModelV2

/**
 * Use case to determine if a user is enrolled in Alternative Business Construct (ABC).
 */
class IsABCEnrolledUseCaseImpl(
    @JvmField val isABCEnabledUseCase: IsABCEnabledUseCase
) : IsABCEnrolledUseCase {

    /**
     * Because || short-circuits, the delegate is not called at all when the override is exactly
     * true. In every other case the result is whatever the delegate returns, so an unset override
     * and a delegate answer of true give true.
     */
    override fun execute(
        productStatusModelV2: ProductStatusModelV2,
        isEnrolledInCashout: Boolean
    ): Boolean {
        // A local debug override forces enrollment.
        return AbcDebugConfig.isForceEnrolled == true || isABCEnabledUseCase.execute(
            productStatusModelV2,
            isEnrolledInCashout
        )
    }

    companion object {
        /**
         * Centered progress indicator with the bank transaction uploading title.
         */
        @JvmStatic
        @Composable
        fun BankTransactionUploadingView() {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(16.dp),
                    color = RalvorioTheme.colors.basePink
                )
                RalvorioText(
                    stringResource(R.string.bank_transaction_uploading_title),
                    RalvorioTypography.H1
                )
            }
        }

        @JvmStatic
        fun copyToClipboard(context: Context, label: String, text: CharSequence) {
            // Replaces the current primary clip with a plain-text clip carrying label and text.
            context.getSystemService(ClipboardManager::class.java)
                .setPrimaryClip(ClipData.newPlainText(label, text))
        }
    }
}
