package com.ralvorio.roadsideassistance.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.roadsideassistance.R
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import com.ralvorio.ui.fragments.WebPageConfig
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.fragmentTransaction

/**
 * Hosting activity that embeds a [WebViewFragment] for displaying web content.
 *
 * This activity is responsible for:
 * - Rendering a [WebViewFragment] inside a single container view.
 * - Reading the target `"url"` and optional `"title"` from [intent] extras and forwarding
 *   them to [WebViewFragment] via a [WebPageConfig] in the `"key_config"` argument.
 * - Handling the Action Bar ("Up" button) by finishing the activity.
 * - Listening for [WebViewFragment.Listener] callbacks and returning a [RESULT_OK] result to callers.
 */
class WebViewActivity : AppCompatActivity(), WebViewFragment.Listener {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_webview)
        // On recreation the FragmentManager restores the fragment itself, so replacing it again
        // would discard its page state.
        if (savedInstanceState == null) {
            fragmentTransaction {
                // A missing "url" extra crashes the launch, while a missing "title" falls back to
                // an empty string.
                val url = intent.getStringExtra("url")
                    ?: throw IllegalStateException("Unable to get url from arguments")

                val title = intent.getStringExtra("title") ?: ""
                val config = WebPageConfig(url, title)
                val fragment = WebViewFragment.newInstance(config)

                replace(R.id.container, fragment)
            }
        }

        // Runs on every creation, including recreation, since it sits outside the first-launch
        // check.
        AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_white)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so no menu item reaches the superclass handler.
        return true
    }

    /**
     * The caller reads the result under the "POST_MESSAGE" key, which carries the message as a
     * Serializable extra.
     */
    override fun onCompletedWebFlow(postMessage: OnCloseAndNotify?) {
        val resultIntent = Intent().apply {
            putExtra("POST_MESSAGE", postMessage)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
