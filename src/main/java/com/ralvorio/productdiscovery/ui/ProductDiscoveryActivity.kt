/*
 * Hosts the product discovery screen as a single fragment inside a container layout. Its companion
 * object resolves the product discovery list routing key to an explicit intent that starts this
 * activity.
 */
package com.ralvorio.productdiscovery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.datacashout.CashoutDataModule_ProvideCashoutDataSourceFactory
import com.ralvorio.earnings.data.GeofenceLocationEventRepositoryImpl
import com.ralvorio.network.nativeapi.model.ValidatePhoneNumberRequest
import com.ralvorio.onboarding.databinding.FragSmsVerificationCodeBinding
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.fragmentTransaction

/**
 * AppCompatActivity inflates this layout id as the content view during onCreate.
 */
class ProductDiscoveryActivity : AppCompatActivity(CashoutDataModule_ProvideCashoutDataSourceFactory.act_container_nobar) {

    companion object : IntentResolver {

        override fun getStartIntent(context: Context, key: IntentKey): Intent {
            // Only the product discovery list key is resolved here
            key as IntentKey.ProductDiscoveryList
            // Any other key type makes the cast throw ClassCastException, and the key adds no
            // extras to the intent.
            return Intent(context, ProductDiscoveryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the fragment manager restores the earlier fragment itself.
        if (savedInstanceState == null) {
            fragmentTransaction {
                replace(GeofenceLocationEventRepositoryImpl.container, ProductDiscoveryFragment.newInstance())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume.
        ValidatePhoneNumberRequest.changeStatusBarColor(this, FragSmsVerificationCodeBinding.background_primary_white)
    }
}
