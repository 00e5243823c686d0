package com.ralvorio.ddupgrade.directdeposit.payrollprovider.atomic

import com.ralvorio.payrollprovider.atomic.AtomicHandler

import com.ralvorio.ddupgrade.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import financial.atomic.transact.Transact

/**
 * Hosts the Atomic Transact flow and finishes with its result:
 * [Activity.RESULT_OK] on success, [Activity.RESULT_CANCELED] otherwise.
 */
class AtomicActivity: AppCompatActivity() {

    /**
     * Method uses the access token from the intent
     * to register a result receiver and present the Atomic flow
     */
    private fun initializeAtomic() {
        // A missing extra becomes an empty token instead of null.
        val handler = AtomicHandler(this, intent.getStringExtra("ACCESS_TOKEN").orEmpty())

        // Both outcomes set the result before finish so the caller receives it.
        val onResult: (AtomicHandler.AtomicResult) -> Unit = {
            when (it) {
                AtomicHandler.AtomicResult.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                AtomicHandler.AtomicResult.CANCELED -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
        // The receiver is registered before presenting so results from the flow reach onResult.
        Transact.registerReceiver(handler.context, AtomicHandlerLoad1(onResult, handler))
        Transact.present(handler.context, handler.config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_atomic)
        initializeAtomic()
    }

    companion object {

        /**
         * Method passes in the [accessToken]
         * to the AtomicActivity
         */
        fun getStartIntent(
            context: Context,
            accessToken: String
        ) = Intent(context, AtomicActivity::class.java).apply {
            // This key must match the one read in initializeAtomic.
            putExtra("ACCESS_TOKEN", accessToken)
        }

    }
}
