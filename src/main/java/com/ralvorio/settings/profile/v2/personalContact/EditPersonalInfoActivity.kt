/*
 * Hosts one edit flow for a personal email, phone or address. The flow is chosen by a
 * PersonalInfoEditType that the companion resolver builds from an IntentKey and stores under
 * edit_flow_type. On first creation, onCreate reads that type back, builds the matching edit
 * fragment with its argument keys and puts it in splash_container. Fragments call back through
 * their ActionListener interfaces: email and phone updates swap in a verification fragment in the
 * same container, and completion callbacks set RESULT_OK and finish. A back-press callback
 * finishes the activity when exactly one back-stack entry remains.
 */
package com.ralvorio.settings.profile.v2.personalContact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.ActivityEditPersonalContactBinding
import com.ralvorio.settings.profile.v2.personalAddress.EditPersonalAddressFragment
import com.ralvorio.settings.profile.v2.personalEmail.EditPersonalEmailFragment
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationFragment
import com.ralvorio.settings.profile.v2.personalPhone.EditPersonalPhoneFragment
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneVerificationFragment
import com.ralvorio.ui.util.extensions.transact

class EditPersonalInfoActivity :
    AppCompatActivity(R.layout.activity_edit_personal_contact),
    EditPersonalEmailFragment.ActionListener,
    PersonalEmailVerificationFragment.ActionListener,
    EditPersonalPhoneFragment.ActionListener,
    EditPersonalAddressFragment.ActionListener,
    PersonalPhoneVerificationFragment.ActionListener {

    /**
     * The binding is inflated on first use in onCreate. NONE skips synchronization, so it must
     * only be touched on the main thread.
     */
    private val binding: ActivityEditPersonalContactBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditPersonalContactBinding.inflate(layoutInflater)
    }

    companion object : IntentResolver<IntentKey.Settings.EditPersonalInfo> {
        override fun getStartIntent(context: Context, key: IntentKey.Settings.EditPersonalInfo): Intent {
            // This when has no else and covers the three key subtypes, so a new subtype stops it
            // compiling until it is handled here.
            val type: PersonalInfoEditType = when (key) {
                is IntentKey.Settings.EditPersonalInfo.Phone -> {
                    PersonalInfoEditType.Phone(key.phone, key.isPrimary)
                }
                is IntentKey.Settings.EditPersonalInfo.Address -> {
                    val addressLine1 = key.addressLine1
                    val city = key.city
                    val state = key.state
                    val zipCode = key.zipCode
                    // Only a complete address is passed on
                    val address = if (addressLine1 != null && city != null && state != null && zipCode != null) {
                        // For example, a key with addressLine1, city and state but a null zipCode
                        // yields Address(null), and the fragment opens with no prefilled address.
                        // addressLine2 alone may be null.
                        AddressModel(addressLine1, key.addressLine2, city, state, zipCode)
                    } else {
                        null
                    }
                    PersonalInfoEditType.Address(address)
                }
                is IntentKey.Settings.EditPersonalInfo.Email -> {
                    PersonalInfoEditType.Email(key.email, key.isPrimary)
                }
            }
            val intent = Intent(context, EditPersonalInfoActivity::class.java)
            // onCreate reads the type back under this same key with a safe cast.
            intent.putExtra("edit_flow_type", type)
            return intent
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // With two or more entries, the callback disables itself so that the dispatcher's next
        // handler runs, then re-enables itself for the next press. Without the toggle, the
        // dispatcher would call this callback again and recurse.
        override fun handleOnBackPressed() {
            // Pressing back on the last fragment in the stack closes the activity
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as owner ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Add the initial fragment only on first creation
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the current fragment, so this lookup
            // runs only once. A missing or wrong-typed extra throws RalvorioException here.
            val phoneDeepLinkFlowType = intent?.extras?.get("edit_flow_type") as? PersonalInfoEditType
                ?: throw RalvorioException("Unable to get edit_flow_type from intent")

            val editFragment: Fragment = when (phoneDeepLinkFlowType) {
                is PersonalInfoEditType.Email -> {
                    val fragment = EditPersonalEmailFragment()
                    val args = Bundle()
                    args.putString(
                        "personal_email",
                        phoneDeepLinkFlowType.email,
                    )
                    args.putBoolean("is_primary", phoneDeepLinkFlowType.isPrimary)
                    fragment.arguments = args
                    fragment
                }
                is PersonalInfoEditType.Phone -> {
                    val fragment = EditPersonalPhoneFragment()
                    val args = Bundle()
                    args.putString(
                        "personal_phone",
                        phoneDeepLinkFlowType.phone,
                    )
                    args.putBoolean(
                        "is_primary",
                        phoneDeepLinkFlowType.isPrimary,
                    )
                    fragment.arguments = args
                    fragment
                }
                is PersonalInfoEditType.Address -> {
                    // Unlike email and phone, the address fragment gets no is_primary flag, only
                    // the parcelable.
                    val fragment = EditPersonalAddressFragment()
                    val args = Bundle()
                    // A null address is stored as is. The address observer reads it with a safe
                    // cast and passes null to its view model factory.
                    args.putParcelable(
                        "personal_address",
                        phoneDeepLinkFlowType.address,
                    )
                    fragment.arguments = args
                    fragment
                }
            }

            transact(editFragment::class.simpleName) {
                // The layout's container (the binding's 2131362419) is splash_container.
                replace(R.id.splash_container, editFragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button goes through the same dispatcher as system back, so the
            // single-entry finish rule applies to it too.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Address updates, generic actions and email verification all end the same way: RESULT_OK,
     * then finish.
     */
    override fun onAddressUpdated() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onAction() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onPersonalEmailVerified() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * confirmationId may be null and is then stored as a null value under confirmation_id.
     */
    override fun onEmailUpdate(email: String, confirmationId: String?, isPrimary: Boolean) {
        transact(PersonalEmailVerificationFragment::class.java.simpleName) {
            // The verification screen replaces the edit screen in the same container, with the
            // keys its view model factory reads.
            replace(
                R.id.splash_container,
                PersonalEmailVerificationFragment::class.java,
                bundleOf("personal_email" to email, "confirmation_id" to confirmationId, "arg_is_primary" to isPrimary)
            )
        }
    }

    /**
     * Phone confirmation works like the email path, but it uses arg_-prefixed keys and also passes
     * the SMS opt-in flag.
     */
    override fun onContactConfirmed(phone: String, confirmationId: String?, isPrimary: Boolean, optInSms: Boolean) {
        transact(PersonalPhoneVerificationFragment::class.java.simpleName) {
            replace(
                R.id.splash_container,
                PersonalPhoneVerificationFragment::class.java,
                bundleOf(
                    "arg_phone" to phone,
                    "arg_confirmation_id" to confirmationId,
                    "arg_is_primary" to isPrimary,
                    "arg_optin_sms_ads" to optInSms
                )
            )
        }
    }
}
