/*
 * Runs a referral share flow and reports its outcome to the caller through the activity result.
 * When the start intent asks for the share sheet, the activity skips its own screen and asks
 * AddressBookReferralViewModel to generate a link. Otherwise it shows ReferralFragment. The view
 * model's events drive a loading indicator and the launch of the share target through
 * sharingLauncher. The result is forwarded back, and a ShareNavigationViewModel emission closes
 * the activity.
 */
package com.ralvorio.referrals

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.data.referrals.model.StartReferralOptions
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.AddressbookReferralEvent
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact

/**
 * This Activity takes care of referral share flows.
 */
class ActShare : AppCompatActivity() {

    private val shareNavigationViewModel by viewModels<ShareNavigationViewModel> {
        getInjector().shareNavigationViewModel
    }
    /**
     * The factory reads referralSourceTag, so the first access to this view model also resolves
     * the tag extra.
     */
    private val addressBookReferralViewModel by viewModels<AddressBookReferralViewModel> { savedStataHandle ->
        getInjector().addressBookReferralViewModelFactory.create(savedStataHandle, this, referralSourceTag)
    }

    private val sharingOptions by lazy {
        intent?.getParcelableExtra<StartReferralOptions>(SHARE_LINK_OPTIONS)
    }

    /**
     * A missing extra makes this cast throw, so every start intent needs the tag, as
     * getStartIntent provides.
     */
    private val referralSourceTag by lazy {
        intent?.extras?.get(REFERRAL_SOURCE_TAG) as ReferralSourceTag
    }

    lateinit var sharingLauncher: ActivityResultLauncher<StartReferralOptions>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because launchers must be registered before the
        // activity reaches STARTED. RESULT_OK forwards the returned data, and any other code
        // becomes RESULT_CANCELED with no data.
        sharingLauncher = registerForActivityResult(getInjector().startReferralForResult) {
            when (it.resultCode) {
                RESULT_OK -> {
                    setResult(RESULT_OK, it.data)
                    finish()
                }
                else -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }
        // An absent or non-Boolean extra counts as false and falls through to the referral screen.
        val showShareLink = intent?.extras?.get(SHOW_SHARE_LINK) as? Boolean ?: false
        if (showShareLink) {
            // Goes straight to the share sheet without showing the referral screen
            val options: StartReferralOptions? = if (Build.VERSION.SDK_INT >= 33) {
                intent?.getParcelableExtra(SHARE_LINK_OPTIONS, StartReferralOptions::class.java)
            } else {
                intent?.getParcelableExtra<Parcelable>(SHARE_LINK_OPTIONS) as? StartReferralOptions
            }
            addressBookReferralViewModel.onReferralShare(
                "Share my link",
                "Cross sell",
                addressBookReferralViewModel.referralSource.value,
                ShareType.SHARESHEET,
                startReferralOptions = options
            )
        } else {
            setContentView(R.layout.act_share)
            supportActionBar?.hide()
            AHStatusBarUtil.setStatusBarColor(this, R.color.white)
            // After recreation the fragment manager restores the fragment, so adding it again
            // would stack a duplicate.
            if (savedInstanceState == null) {

                transact(null) {
                    replace(
                        android.R.id.content,
                        ReferralFragment().apply {
                            arguments = Bundle().apply {
                                val referralSourceTag = this@ActShare.referralSourceTag
                                // Only the ordinal is passed, so the fragment must map it back by
                                // the same enum order.
                                putInt(REFERRAL_SOURCE_TAG, referralSourceTag.ordinal)
                            }
                        }
                    )
                }
            }
        }
        // Any navigation emission hides the keyboard and closes the activity, whatever value it
        // carries.
        shareNavigationViewModel.navigation.observe(this) {
            hideKeyboardFromActivity(this@ActShare)
            this@ActShare.finish()
        }
        addressBookReferralViewModel.events.observeOnOwner(this@ActShare) {
            when (val event = it) {
                is AddressbookReferralEvent.SharesheetGeneratingLink -> this@ActShare.showLoading()
                is AddressbookReferralEvent.SharesheetLinkGenerated -> {
                    this@ActShare.hideLoading()
                    val intent = event.launchOptions.intent
                    // Checking resolution first covers the case where no app handles the intent,
                    // and the catch covers the target disappearing between this check and the
                    // launch.
                    if (intent.resolveActivity(packageManager) != null) {
                        try {
                            sharingLauncher.launch(event.launchOptions)
                        } catch (e: ActivityNotFoundException) {
                            this@ActShare.showToast(1, getString(R.string.your_device_does_not_have_a_sms_app))
                        }
                    } else {
                        this@ActShare.showToast(1, getString(R.string.your_device_does_not_have_a_sms_app))
                    }
                }
                is AddressbookReferralEvent.SharesheetLinkGenerationFailed -> {
                    // Finishing without setResult leaves the default RESULT_CANCELED for the
                    // caller.
                    this@ActShare.hideLoading()
                    this@ActShare.finish()
                }
                else -> Unit
            }
        }
    }

    companion object : IntentResolver<IntentKey.Referral> {

        private const val SHOW_SHARE_LINK = "showShareLink"
        private const val SHARE_LINK_OPTIONS = "shareLinkOptions"
        private const val REFERRAL_SOURCE_TAG = "referralSourceTag"

        /**
         * Builds the intent that onCreate reads back: the source tag, whether to go straight to
         * the share sheet, and the sheet options.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Referral): Intent {
            return Intent(context, ActShare::class.java).apply {
                putExtra(REFERRAL_SOURCE_TAG, key.referralSourceTag)
                putExtra(SHOW_SHARE_LINK, key.launchShareLinkSheet)
                putExtra(SHARE_LINK_OPTIONS, key.shareLinkSheetOptions)
            }
        }
    }
}
