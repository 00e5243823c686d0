/*
 * Hosts the device-verification OTP screen and turns its outcome into the activity result. On
 * first creation it reads a DeviceVerificationDto from the "key_dto" intent extra and puts an OTP
 * fragment, built from the DTO's login source and request token, into the container. A fragment
 * result listener reads the Action sent back by that fragment, sets RESULT_CANCELED for Close or
 * RESULT_OK for success, then finishes. A back callback finishes the activity once one or no back
 * stack entries remain.
 */
package com.ralvorio.authentication.login.deviceverification

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.authentication.databinding.ActivityLoginBinding
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.authentication.R
import com.ralvorio.ui.util.extensions.fragmentTransaction
import kotlin.LazyThreadSafetyMode

class DeviceVerificationActivity : AppCompatActivity(R.layout.activity_login) {

    /**
     * Inflated once on first access; no locking because it is only read on the main thread.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val deviceVerificationDto = intent?.extras?.get("key_dto") as? DeviceVerificationDto
                ?: throw RalvorioException("Unable to get key_dto from intent")
            val fragment = DeviceVerificationOtpFragment.newInstance(
                deviceVerificationDto.loginSource,
                deviceVerificationDto.deviceVerificationRequestToken,
            )
            // The fragment is tagged with its class name
            fragmentTransaction(fragment.javaClass.simpleName) {
                replace(R.id.container, fragment)
            }
        }
        binding.toolbar.centerContainer()
        setSupportActionBar(binding.toolbar)
        // The key joins the Action class name with this fragment manager's hash code, so only a
        // result sent under that exact key reaches this listener.
        supportFragmentManager.setFragmentResultListener(
            DeviceVerificationOtpFragment.Action::class.java.name + supportFragmentManager.hashCode(),
            this,
        ) { _, result ->
            val action = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("Result", DeviceVerificationOtpFragment.Action::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("Result") as? DeviceVerificationOtpFragment.Action
            }
            if (action != null) {
                // Other actions fall through and still finish without setting a result.
                when (action) {
                    DeviceVerificationOtpFragment.Action.Close -> setResult(Activity.RESULT_CANCELED)
                    DeviceVerificationOtpFragment.Action.DeviceVerificationSuccess -> setResult(Activity.RESULT_OK)
                    else -> Unit
                }
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                // Disabled so the dispatcher skips this callback and does its default pop instead
                // of calling back into it, then it is re-enabled for the next press.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    companion object
}
