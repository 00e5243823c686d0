/*
 * Inflates its layout, then, inside the block passed to transact, invokes DispatchFunction1 built
 * from this activity and 0. That step repeats on every onCreate, including recreation with saved
 * state.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.ui.util.extensions.transact

class ExternalOauthWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_external_oauth_webview)
        transact(null) { DispatchFunction1(this@ExternalOauthWebViewActivity, 0).invoke(this) }
    }

    companion object
}
