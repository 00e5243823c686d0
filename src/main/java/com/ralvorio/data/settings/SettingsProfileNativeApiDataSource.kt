/*
 * Loads the user's profile from the native API and publishes it as a Loadable in a state flow.
 * refresh sets Loading, fetches the app config, deserializes it as a UserProfile and merges it
 * with values from UserModelPrefs into a ProfileContactInfo, or stores a Failure.
 * updateContactInfo acts only after a successful refresh: it writes the new values to
 * UserModelPrefs and republishes an edited copy.
 */
package com.ralvorio.data.settings

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.settings.model.AddressModel
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.UserProfile
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingsProfileNativeApiDataSource(
    private val nativeApi: NativeApi,
    private val serializer: JsonSerializer,
    private val userModelPrefs: UserModelPrefs
) : SettingsProfileDataSource {
    /**
     * Stays Initial until the first refresh.
     */
    private val _state = MutableStateFlow<Loadable<ProfileContactInfo>>(Loadable.Initial())

    override suspend fun refresh() {
        // Published before the suspending call, so collectors can see that a request is in
        // progress.
        _state.value = Loadable.Loading()
        // A network failure or a parse failure inside map both end up as Try.Failure.
        val profile = nativeApi.getAppConfig()
            .toTry()
            .toResultOrFailure()
            .map { serializer.deserialize<UserProfile>(it) }
        // A missing email becomes an empty string and missing verification flags become false;
        // phone and the address fields pass through unchanged.
        _state.value = when (profile) {
            is Try.Failure -> Result.Failure(profile.exception)
            is Try.Success -> profile.value.let {
                // The names and username come from UserModelPrefs, not from the response, while
                // the email comes from the response.
                Result.Success(
                    ProfileContactInfo(
                        firstName = userModelPrefs.firstName,
                        lastName = userModelPrefs.lastName,
                        email = it.email ?: "",
                        phone = it.phone,
                        username = userModelPrefs.username,
                        isEmailVerified = it.isEmailVerified ?: false,
                        isPhoneVerified = it.isPhoneVerified ?: false,
                        address = it.address.run {
                            AddressModel(
                                addressLine1 = this.address1,
                                addressLine2 = this.address2,
                                city = this.city,
                                state = this.state,
                                zipCode = this.zipCode
                            )
                        }
                    )
                )
            }
        }
    }

    override val state: StateFlow<Loadable<ProfileContactInfo>>
        get() = _state

    /**
     * A null argument leaves that field alone; for example, username "x" with a null email changes
     * only the username, in prefs and in state.
     */
    override fun updateContactInfo(username: String?, email: String?) {
        // Only a loaded profile can be updated
        val info = (_state.value as? Result.Success<ProfileContactInfo>)?.data ?: return
        _state.value = info.let {
            if (username != null) {
                userModelPrefs.username = username
                it.copy(username = username)
            } else it
        }.let {
            if (email != null) {
                userModelPrefs.email = email
                it.copy(email = email)
            } else it
        }.let { Result.Success(it) }
    }
}
