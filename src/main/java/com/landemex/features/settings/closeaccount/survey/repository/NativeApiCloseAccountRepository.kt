/*
 * Implements account deletion over NativeApi and turns each ApiResponse into a Try, so callers see
 * only Success(Unit) or a Failure carrying the API's error. The companion object also holds two
 * static helpers that do not touch the repository. One is a Compose row that shows a number beside
 * a title and a smaller tertiary-coloured subtitle. The other builds a SubscriptionApi through
 * SubscriptionApiModule and rejects a null result. No state is shared, and no call order is
 * needed.
 */
package com.landemex.features.settings.closeaccount.survey.repository

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.subscription.SubscriptionApiModule
import com.ralvorio.network.subscription.api.SubscriptionApi

import dagger.internal.Preconditions

import okhttp3.OkHttpClient

class NativeApiCloseAccountRepository(
    private val api: NativeApi
) : CloseAccountRepository {

    /**
     * Both arguments pass through unchanged, nulls included, and any response body is dropped, so
     * success carries no data.
     */
    override suspend fun deleteUser(deleteReason: Int?, otherReason: String?): Try<Unit> {
        return when (val response = api.deleteUser(deleteReason,otherReason)) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
    companion object {
        @JvmStatic
        @Composable
        fun BulletPoint(
            num: String,
            title: String,
            subtitle: String,
            testTag: String
        ) {
            // The number sits to the left of a column. Top alignment keeps it level with the title
            // when the subtitle wraps onto more lines.
            Row (
                modifier = Modifier
                    .padding(
                        start = RalvorioTheme.dimens.paddingSmall,
                        top = RalvorioTheme.dimens.paddingXxSmall,
                        bottom = RalvorioTheme.dimens.paddingXxSmall
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                RalvorioText(
                    text = num,
                    style = RalvorioTypography.BodyS,
                    modifier = Modifier.padding(end = RalvorioTheme.dimens.paddingXxxSmall)
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    RalvorioText(
                        text = title,
                        style = RalvorioTypography.BodyS,
                    )

                    // Only the subtitle carries the test tag, so UI tests find a bullet through
                    // its subtitle.
                    RalvorioText(
                        text = subtitle,
                        style = RalvorioTypography.BodyXs,
                        modifier = Modifier.testTag(testTag),
                        color = RalvorioTheme.colors.contentTertiary
                    )
                }
            }
        }

        @JvmStatic
        fun providesSubscriptionApi(
            environmentUrl: String,
            okHttpClient: OkHttpClient,
            jsonSerializer: JsonSerializer
        ): SubscriptionApi {
            // Dagger's check throws if the module returns null, so callers never get a null
            // SubscriptionApi.
            return Preconditions.checkNotNullFromProvides(
                SubscriptionApiModule.providesSubscriptionApi(environmentUrl, okHttpClient, jsonSerializer)
            )
        }
    }
}
