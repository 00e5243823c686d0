/*
 * Keeps a locally stored device token current, and also holds a Compose screen for a transfer-in
 * result. start runs once per instance and launches a coroutine on the main dispatcher that reads
 * the local token. A missing or unreadable token triggers a fetch, and a stored one that
 * CardDashboardDetailsV3.expiresInFifteenDaysOrLess flags triggers a refresh. fetchAndSaveToken
 * pulls a token from the remote source, saves it locally on success, and tracks attempted,
 * succeeded or failed events whose names depend on whether it is a refresh. The composable in the
 * companion object reads only its UI state and two click callbacks, never the repository's state.
 */
package com.landemex.tools.devicetoken

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.landemex.platform.devicetoken.DeviceToken
import com.landemex.platform.devicetoken.DeviceTokenSource
import com.landemex.platform.devicetoken.DeviceTokenSourceName
import com.landemex.tools.devicetoken.local.LocalDeviceTokenSource
import com.landemex.tools.devicetoken.remote.RemoteDeviceTokenSource
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultUiState
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.network.card.model.CardDashboardDetailsV3
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.savings.model.SavingsUserBalanceTotalsResponse
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ErrorAnalyticsParameters
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as a DeviceTokenSource whose name is supplied by the caller; the remote source is where new
 * tokens come from, and the local source is both the copy checked on start and the place each
 * fetched token is written.
 */
internal class DeviceTokenRepository(
  override val name: DeviceTokenSourceName,
  private val remoteSource: RemoteDeviceTokenSource,
  private val localSource: LocalDeviceTokenSource,
  private val trackingManager: TrackingManager,
) : DeviceTokenSource {

  /**
   * Guards start so the token check is launched at most once; it is set only after the launch, and
   * nothing in this class resets it.
   */
  private var started = false
  /**
   * Scope bound to the main dispatcher and never cancelled in this class; the suspending source
   * calls run inside it.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  /**
   * When false, fetchAndSaveToken returns a failure before tracking anything or calling the remote
   * source; nothing in this class changes it.
   */
  private var isDeviceTokenApiEnabled = true

  /**
   * Returns before the token check finishes, so Success(true) means the check was started, not
   * that a token exists; a second call returns Success(false) and launches nothing.
   */
  override fun start(options: Map<String, Any>): LifecycleResult {
    if (started) return LifecycleResult.Success(false)

    fetchNewTokenIfStoredWillExpireSoon()

    started = true
    return LifecycleResult.Success(true)
  }

  private fun fetchNewTokenIfStoredWillExpireSoon() {
    scope.launch {
      // A failed local read is treated as having no token, so it counts as a first fetch rather
      // than a refresh; the Try returned by fetchAndSaveToken is dropped either way, and outcomes
      // show up only through tracking.
      when (val stored = localSource.get()) {
        is Try.Success -> {
          // A stored token that is not flagged is kept as is, and nothing is fetched or tracked.
          if (CardDashboardDetailsV3.expiresInFifteenDaysOrLess(stored.value)) {
            fetchAndSaveToken(isRefresh = true)
          }
        }
        is Try.Failure -> {
          fetchAndSaveToken(isRefresh = false)
        }
      }
    }
  }

  /**
   * isRefresh only selects which analytics events are sent; the remote call and the save are the
   * same for both cases.
   */
  private suspend fun fetchAndSaveToken(isRefresh: Boolean): Try<DeviceToken> {
    if (!isDeviceTokenApiEnabled) return Try.Failure(RalvorioException("Device Token API endpoint must be enabled"))

    if (isRefresh) {
      trackingManager.track(AnalyticsEvent.EventDevicetokenRefreshAttempted.value)
    } else {
      trackingManager.track(AnalyticsEvent.EventDevicetokenFetchAttempted.value)
    }

    return when (val result = remoteSource.get()) {
      is Try.Success -> {
        val token = result.value
        // The token is saved before the success event is tracked and before it is returned to the
        // caller.
        localSource.save(token)
        if (isRefresh) {
          trackingManager.track(AnalyticsEvent.EventDevicetokenRefreshSucceeded.value)
        } else {
          trackingManager.track(AnalyticsEvent.EventDevicetokenFetchSucceeded.value)
        }
        Try.Success(token)
      }
      is Try.Failure -> {
        // HTTP failures report headers, status and body; other failures report only the
        // exception itself as error_description.
        val httpCause = result.exception as? HttpException
        val error = httpCause ?: result.exception

        val event = if (isRefresh) {
          AnalyticsEvent.EventDevicetokenRefreshFailed
        } else {
          AnalyticsEvent.EventDevicetokenFetchFailed
        }

        // Each header becomes "[key=v1, v2]" and headers are joined with ", ", so a header a with
        // values x and y gives "[a=x, y]"; for non-HTTP failures the three HTTP fields are null.
        val params = ErrorAnalyticsParameters(
          error_reason = httpCause?.headers?.entries?.joinToString { (key, values) -> "[$key=${values.joinToString()}]" },
          error_http_status = httpCause?.code,
          error_http_error_body = httpCause?.message,
          error_description = error?.toString()
        )
        trackingManager.track(event.value, SunCoUserCredentials.toMap(params))
        // The failure is returned unchanged, so callers see the remote source's own exception.
        result
      }
    }
  }

  companion object {
    /**
     * Stateless composable kept in the companion object; it reads nothing from the repository
     * instance.
     */
    @JvmStatic
    @Composable
    fun DepositAccountTransferInResultViewContent(
      uiState: DepositAccountTransferInResultUiState,
      onTransferToLbaClicked: () -> Unit,
      onKeepInDepositAccountClicked: () -> Unit,
    ) {
      val configuration = LocalConfiguration.current
      val density = LocalDensity.current
      // The colored header takes 40% of the screen height
      val topSectionHeight = configuration.screenHeightDp.dp * 0.4f
      // The image is pulled up 115dp into the header and the content starts 90dp below the header;
      // on an 800dp-tall screen the header is 320dp, the image top sits at 205dp and the text
      // column starts at 410dp.
      val imageOffset = 115.dp
      val contentOffset = 90.dp

      Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        Box(modifier = Modifier.fillMaxSize()) {
          // Empty column that only paints the colored header; being first in the Box, it draws
          // behind the image and the content.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .background(colorResource(SavingsUserBalanceTotalsResponse.bewa_summary_top_color))
              .height(topSectionHeight)
          ) {}

          Image(
            painter = painterResource(FragmentEditPayInfoBinding.bewa_transfer_in_summary),
            contentDescription = null,
            modifier = Modifier.padding(top = topSectionHeight - imageOffset),
          )

          Column(
            modifier = Modifier
              .fillMaxSize()
              .padding(
                start = RalvorioTheme.dimens.paddingMedium,
                top = topSectionHeight + contentOffset,
                end = RalvorioTheme.dimens.paddingMedium,
              )
          ) {
            RalvorioText(
              uiState.title,
              RalvorioTypography.H1,
              Modifier.padding(bottom = RalvorioTheme.dimens.paddingMedium),
            )

            // The subtitle is optional; the ?: "" only satisfies the nullable type, since null or
            // blank subtitles never reach this call.
            if (uiState.subtitle.isNotNullOrBlank()) {
              RalvorioText(
                uiState.subtitle ?: "",
                RalvorioTypography.BodyMAccent,
                Modifier.padding(bottom = RalvorioTheme.dimens.paddingMedium),
              )
            }

            // The divider appears only together with a non-blank body.
            if (uiState.body.isNotBlank()) {
              Divider(
                modifier = Modifier
                  .padding(bottom = RalvorioTheme.dimens.paddingLarge)
                  .fillMaxWidth()
                  .height(1.dp),
                color = RalvorioTheme.colors.contentFill,
              )
              RalvorioText(
                uiState.body,
                RalvorioTypography.BodyMAccent,
                Modifier.padding(bottom = RalvorioTheme.dimens.paddingLarge),
              )
            }

            // Takes the remaining height so the button and the secondary link sit at the bottom of
            // the full-height content column.
            Spacer(Modifier.weight(1f))

            // Always enabled; each tap calls onTransferToLbaClicked.
            RalvorioButton(
              uiState.primaryCtaText,
              Modifier
                .padding(bottom = RalvorioTheme.dimens.paddingSmall)
                .fillMaxWidth(),
              enabled = true,
            ) { onTransferToLbaClicked() }

            // The secondary action is clickable text rather than a button, and it is left out
            // entirely when its text is blank.
            if (uiState.secondaryCtaText.isNotBlank()) {
              RalvorioText(
                uiState.secondaryCtaText,
                RalvorioTypography.H3Accent,
                Modifier
                  .padding(bottom = RalvorioTheme.dimens.paddingMedium)
                  .align(Alignment.CenterHorizontally)
                  .clickable { onKeepInDepositAccountClicked() },
                textAlign = TextAlign.Center,
              )
            }
          }
        }
      }
    }
  }
}
