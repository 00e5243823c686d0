/*
 * Hands WebView downloads to whichever installed app can view the URL, instead of downloading
 * inside the app.
 */
package com.ralvorio.marketplace.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

class MarketplaceWebViewDownloadListener(private val activity: MarketplaceWebViewActivity) : DownloadListener {
  override fun onDownloadStart(
    url: String?,
    userAgent: String?,
    contentDisposition: String?,
    mimeType: String?,
    contentLength: Long,
  ) {
    // Only the URL goes into the intent, and its scheme decides which apps the system offers.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
    try {
      activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      // No installed app can view this URL; the download is skipped.
    }
  }
}
