package com.ralvorio.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.ralvorio.ui.fragments.WebViewFragment
import com.ralvorio.ui.fragments.WebViewFragmentArgs
import com.ralvorio.ui.fragments.WebViewMetricsData
import com.ralvorio.ui.util.extensions.transact

class WebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * These extra keys must match those read back, for example enableClose in
         * onCreateOptionsMenu.
         */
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
                // A bare null matches several putExtra overloads; the cast selects the String one.
                putExtra("title", null as String?)
                putStringArrayListExtra("deepLinkSchemes", ArrayList(deepLinkSchemes))
                putExtra("metricsData", metricsData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ralvorio.ui.R.layout.activity_webview)
        // After recreation the restored fragment already exists, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            val bundle: WebViewFragmentArgs? = null
            transact(bundle) { WebViewFragment.createFragment(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The close action appears only when the caller set enableClose.
        if (intent.getBooleanExtra("enableClose", false)) {
            menuInflater.inflate(com.ralvorio.ui.R.menu.menu_webview, menu)
            return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            // Up reports RESULT_CANCELED and close reports RESULT_OK, so callers can tell them
            // apart.
            setResult(RESULT_CANCELED)
            onBackPressedDispatcher.c()
            return true
        } else if (id == com.ralvorio.ui.R.id.action_close) {
            setResult(RESULT_OK)
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
