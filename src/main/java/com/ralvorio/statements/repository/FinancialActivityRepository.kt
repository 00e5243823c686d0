/*
 * Fetches a user's statement file links for one product over the last year, wrapping the API call
 * in Try so failures come back as values. The product's value string and UTC epoch-millisecond
 * bounds are sent to the API, and the response's statements are returned. The companion also
 * renders onboarding loading content from a view model and passes setup category clicks to an
 * adapter.
 */
package com.ralvorio.statements.repository

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.landemex.ui.adapters.SetupProgressCategoriesAdapter
import com.ralvorio.core.Try
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel
import com.ralvorio.creditmonitoring.onboarding.loading.compose.OnboardingLoadingContent
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.network.nativeapi.model.UserSetupCategory

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class FinancialActivityRepository(val financialActivityApi: FinancialActivityApi) {

    companion object {
        @JvmStatic
        @Composable
        fun OnboardingLoadingView(viewModel: OnboardingLoadingViewModel) {
            // collectAsState subscribes to loadingState, so this composable recomposes with each
            // new value it emits.
            val state = viewModel.loadingState.collectAsState()
            OnboardingLoadingContent(state = state.value)
        }

        // Forwards a clicked setup category to the adapter's click listener.
        @JvmStatic
        fun onCategoryClick(setupProgressCategoriesAdapter: SetupProgressCategoriesAdapter, category: UserSetupCategory, sharedElement: View?) {

            setupProgressCategoriesAdapter.categoryClickListener.invoke(category)

        }
    }

    suspend fun getAccountStatements(publicUserId: String, product: RalvorioProducts): Try<List<FileLink>?> {
        val productName = product.value
        // Both bounds use UTC, so the window is one year long whatever the device zone; endDate is
        // read a moment later than startDate.
        val startDate = LocalDateTime.now(ZoneId.of("UTC")).minus(1, ChronoUnit.YEARS)
        val endDate = LocalDateTime.now(ZoneId.of("UTC"))
        // Exceptions thrown by the API call end up in the returned Try instead of propagating.
        val result = Try {
            financialActivityApi.getStatementsListForUser(
                publicUserId,
                productName,
                startDate.toEpochMillis(),
                endDate.toEpochMillis()
            )
        }
        // The mapping runs only on success; statements may be null, which the nullable list type
        // allows.
        return result.map { response ->
            response.statements
        }
    }

    /**
     * Reads the date-time as UTC, the same zone used to create it, so the millis match that
     * instant.
     */
    private fun LocalDateTime.toEpochMillis(): Long =
        atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
}
