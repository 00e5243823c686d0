/*
 * Turns address-book models into network requests. One method reports a single contact as invited,
 * another uploads the whole local contact list, and both wrap the API call's result in a Try
 * through the same helper. A companion helper shows a toast only when the context and message
 * exist and the context is not a finishing Activity, catching BadTokenException on some SDKs.
 */
package com.ralvorio.referrals.addressbook.repository

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.core.Try
import com.ralvorio.network.addressbook.api.AddressBookApi
import com.ralvorio.network.addressbook.model.AddressBookEmail
import com.ralvorio.network.addressbook.model.AddressBookPhoneNumber
import com.ralvorio.network.addressbook.model.AddressBookRequest
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.network.addressbook.model.Contact
import com.ralvorio.network.addressbook.model.ContactMethod
import com.ralvorio.network.addressbook.model.ContactTypeEnum
import com.ralvorio.network.addressbook.model.InviteState
import com.ralvorio.network.addressbook.model.InviteStatusEnum
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.referrals.addressbook.models.ContactsData
import com.ralvorio.ui.util.extensions.ToastUtil

class NativeApiAddressBookRepository(
        private val addressBookApi: AddressBookApi
) {

    /**
     * Builds an Invited state whose contact method carries the item's hashedContactAddress as the
     * value and its contactLabel as the label.
     */
    suspend fun markContactInvited(item: AddressBookItem): Try<AddressBookResponse> {
        val state = InviteState(
                state = InviteStatusEnum.Invited,
                contactMethod = ContactMethod(
                        contactType = when (item.contactType) {
                            AddressBookItemType.Phone -> ContactTypeEnum.PhoneNumber
                            AddressBookItemType.Email -> ContactTypeEnum.EmailAddress
                        },
                        value = item.hashedContactAddress,
                        label = item.contactLabel
                )
        )

        return CloseAccountSurveyViewModel.asTry(addressBookApi.postSendInvite(state))
    }

    /**
     * Maps each local contact to one Contact with the same id and keeps list order. Phone and
     * email values come from the encrypted fields, each with its label. An empty list still posts
     * a request with no contacts.
     */
    suspend fun syncContactsData(localData: List<ContactsData>): Try<AddressBookResponse> {
        val addressBookRequest = AddressBookRequest(
                contacts = localData.map { contactData ->
                    Contact(
                            contactId = contactData.contactId,
                            phoneNumbers = contactData.phoneNumbers.map { phoneNumber ->
                                AddressBookPhoneNumber(
                                        label = phoneNumber.label,
                                        value = phoneNumber.phoneEncrypted
                                )
                            },
                            emails = contactData.emails.map { email ->
                                AddressBookEmail(
                                        label = email.label,
                                        value = email.emailEncrypted
                                )
                            }
                    )
                }
        )

        return CloseAccountSurveyViewModel.asTry(addressBookApi.postNewAddressBook(addressBookRequest))
    }

    companion object {
        @JvmStatic
        fun showSafeToast(context: Context?, message: String?, length: Int) {
            // Returns silently on a null context or message, and on an Activity that is finishing,
            // so no toast is started from a closing screen.
            if (context == null || message == null || (context is Activity && context.isFinishing)) {
                return
            }

            // Where toasts are not known to be safe, guard against BadTokenException
            if (ToastUtil.isSafeToastSdk()) {
                // Both branches use the application context, so the toast is not tied to the
                // Activity passed in.
                Toast.makeText(context.applicationContext, message, length).show()
            } else {
                try {
                    Toast.makeText(context.applicationContext, message, length).show()
                } catch (e: WindowManager.BadTokenException) {
                    // The failure is logged instead of rethrown, so the caller never sees it and
                    // the toast is simply not shown.
                    LoggerManagers.getManager().error(e)
                }
            }
        }
    }
}
