/*
 * Shows a web page in a standalone activity that hosts WebViewFragment. createIntent packs the
 * page settings as extras, and onCreate reads them back into a WebPageConfig for the fragment. The
 * enableClose extra also clears the title and adds a close action to the menu. The close action
 * finishes with RESULT_OK, while Up sets RESULT_CANCELED.
 */
package com.ralvorio.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.ralvorio.ui.fragments.WebPageConfig
import com.ralvorio.ui.fragments.WebViewFragment
import com.ralvorio.ui.fragments.WebViewMetricsData
import com.ralvorio.ui.util.extensions.transact

class WebViewActivity : AppCompatActivity() {

    companion object {
        fun createIntent(
            context: Context,
            url: String,
            enableClose: Boolean = false,
            enableZoom: Boolean = true,
            deepLinkSchemes: List<String> = listOf(),
            metricsData: WebViewMetricsData? = null,
        ): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("enableClose", enableClose)
                putExtra("enableZoom", enableZoom)
                // A null title is always written, so onCreate uses its fixed default title unless
                // enableClose is set.
                putExtra("title", null as String?)
                putStringArrayListExtra("deepLinkSchemes", ArrayList(deepLinkSchemes))
                putExtra("metricsData", metricsData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralvorio.ui.R.layout.activity_webview)
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            transact {
                // A missing url ends creation with IllegalStateException.
                val url = intent.getStringExtra("url")
                    ?: throw IllegalStateException("Unable to get url from arguments")
                // With enableClose the title is null; otherwise it comes from the extra or, when
                // that is absent, a fixed default.
                val title = if (intent.getBooleanExtra("enableClose", false)) null else intent.getStringExtra("title") ?: "Paywell"
                val enableZoom = intent.getBooleanExtra("enableZoom", true)
                val deepLinkSchemes: List<String> = intent.getStringArrayListExtra("deepLinkSchemes") ?: emptyList()
                // API 33 added the typed getParcelableExtra. Older versions use the untyped call
                // with a safe cast, which gives null on a type mismatch.
                val metricsData = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("metricsData", WebViewMetricsData::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("metricsData") as? WebViewMetricsData
                }
                val fragment = WebViewFragment()
                fragment.arguments = bundleOf(
                    "key_config" to WebPageConfig(url, title, enableZoom, deepLinkSchemes, metricsData)
                )
                replace(com.ralvorio.ui.R.id.splash_container, fragment, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps the options menu from being shown.
        if (intent.getBooleanExtra("enableClose", false)) {
            menuInflater.inflate(com.ralvorio.ui.R.menu.menu_webview, menu)
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED)
            // Going through the back dispatcher gives any registered back callback the chance to
            // handle Up first.
            onBackPressedDispatcher.onBackPressed()
            return true
        } else if (id == com.ralvorio.ui.R.id.action_close) {
            setResult(RESULT_OK)
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
