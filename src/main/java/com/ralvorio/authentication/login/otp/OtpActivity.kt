/*
 * Hosts the OTP screen: on first creation it reads an OtpDto from the launching intent, passes it
 * to a new OtpFragment and places that fragment in the container. It then listens for an
 * OtpFragment.Action result, turns it into the activity result and finishes, while back presses
 * close the activity at the root.
 */
package com.ralvorio.authentication.login.otp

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

class OtpActivity : AppCompatActivity(R.layout.activity_login) {

    companion object {}

    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            // Callers must put an OtpDto under "key_dto"; if it is missing or of another type,
            // creation fails with this exception.
            val dto = intent?.extras?.get("key_dto") as? OtpDto
                ?: throw RalvorioException("Unable to get key_dto from intent")
            OtpFragment().also { fragment ->
                val args = Bundle().apply { putParcelable("key_dto", dto) }
                fragment.arguments = args
                fragmentTransaction(fragment::class.java.simpleName) {
                    replace(R.id.container, fragment)
                }
            }
        }

        binding.toolbar.centerContainer()
        setSupportActionBar(binding.toolbar)

        // The key joins the Action class name with this fragment manager's hash, so a result must
        // be sent under exactly this key to arrive here.
        supportFragmentManager.setFragmentResultListener(
            OtpFragment.Action::class.java.name + supportFragmentManager.hashCode(),
            this
        ) { _, bundle ->
            // getParcelable(String, Class) is only available from API 33
            val action = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("Result", OtpFragment.Action::class.java)
            } else {
                bundle.getParcelable<Parcelable>("Result") as? OtpFragment.Action
            }
            when (action) {
                OtpFragment.Action.Close -> setResult(Activity.RESULT_CANCELED)
                OtpFragment.Action.Success -> setResult(Activity.RESULT_OK)
                // An unreadable result is ignored and the activity stays open.
                null -> return@setFragmentResultListener
            }
            finish()
        }

        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount <= 1) finish()
            else {
                // Turning this callback off for one dispatch lets the default back handling pop
                // the back stack without calling this callback again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
}
