/*
 * Connects the user's employer to a timesheet provider by chaining network calls, each launched on
 * this controller's own main-thread coroutine scope. configureProvidersByEmployer stores the
 * activity, callback and flow type, then fetches the employer's providers. That handler either
 * asks for one provider's login requirements or fetches every provider so the user can browse
 * them. Each response handler switches to Main, dismisses loading on success, checks for an "ok"
 * status, deserializes the message with the shared serializer and reports through the callback.
 * Requirements end in a form-login DTO or an AlertDialog, whose Ok button starts an OAuth2 web
 * login, a direct association call, or ends the flow.
 */
package com.landemex.controllers

import android.app.Activity
import android.content.DialogInterface
import android.text.Html
import androidx.appcompat.app.AlertDialog
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.mapping.toCredentialTypeModel
import com.landemex.models.viewmodel.BrowseTimesheetProvidersDto
import com.landemex.models.viewmodel.ProviderLoginDto
import com.landemex.util.AHDrawable
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.AllTimesheetResponseMessage
import com.welmetor.swagger.model.AssociateProviderResponse
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger.model.EmployerTimesheetResponseMessage
import com.welmetor.swagger.model.TimesheetProvider.AuthBehaviorTypeEnum
import com.welmetor.swagger.model.TimesheetRequirementsResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A failed launched call does not cancel the other calls in this scope, because the scope uses a
 * SupervisorJob. Launched work starts on the main dispatcher.
 */
class TimesheetProviderController : CoroutineScope by CoroutineScope(Dispatchers.Main + SupervisorJob()) {
    /**
     * Both the API client and the serializer come from ApiModule the first time they are used, so
     * building the controller makes no network or module calls.
     */
    private val nativeApi: NativeApi by lazy { ApiModule.nativeApi }
    private val serializer: JsonSerializer by lazy { ApiModule.serializer }

    /**
     * Every outcome of the flow reaches the caller through these methods. The response handlers
     * always call them from inside withContext(Dispatchers.Main).
     */
    interface TimesheetProviderControllerInterface {
        fun onNeedToBrowseProvidersWithContent(dto: BrowseTimesheetProvidersDto)
        fun onProviderLogin(dto: ProviderLoginDto)
        fun onIntegrationWebLogin(oAuthUrl: String, providerTypeName: String, credentialTypes: List<CredentialType>)
        fun onDone()
        fun onFailWithErrorResponse(errorResponse: RalvorioException)
        fun onFailWithResponse(statusMessageResponse: com.welmetor.swagger.model.StatusMessageResponse)
        fun onDismissFullScreenLoading()
    }

    /**
     * The activity is the context for every dialog and for RalvorioExceptionHandlerUtil. It is
     * lateinit, so any path that reaches it before configureProvidersByEmployer has set it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Activity
    internal lateinit var callback: TimesheetProviderControllerInterface

    /**
     * Normal makes Popup, OAuth2 and Direct providers use the one-button dialog.
     * SpecialSingleProviderHandling turns on the one-provider shortcut in the employer handler and
     * uses the two-button dialog.
     */
    enum class FlowType {
        /** Standard login flow */
        Normal,
        SpecialSingleProviderHandling
    }

    enum class SuggestionBehavior {
        /**
         * Only the providers known for this employer are suggested; when there are none the flow is done.
         */
        ShowOnlyKnownProvidersForThisEmployer,

        /**
         * When no providers are known for this employer, fall back to browsing all providers.
         */
        ShowAllProviders
    }

    /**
     * Stores the dependencies needed by the later calls. Does nothing unless all of them are given.
     */
    fun configureProvidersByEmployer(
        flowType: FlowType?,
        activity: Activity?,
        suggestionBehavior: SuggestionBehavior?,
        callback: TimesheetProviderControllerInterface?
    ) {
        // This returns before any field is assigned. A call with a missing argument therefore
        // leaves activity, flowType and callback unset and starts no request.
        if (flowType == null || activity == null || suggestionBehavior == null || callback == null) return
        this.activity = activity
        this.flowType = flowType
        this.callback = callback
        // The request runs in this controller's scope. The suspend call does not block the main
        // thread while it waits.
        launch {
            val response = nativeApi.getEmployerProviders(AHGlobals.imageHostToUse())
            handleConfigureProvidersByEmployerResponse(response, callback, suggestionBehavior, flowType)
        }
    }

    private suspend fun handleConfigureProvidersByEmployerResponse(
        response: ApiResponse<StatusMessageResponse>,
        callback: TimesheetProviderControllerInterface,
        suggestionBehavior: SuggestionBehavior,
        flowType: FlowType
    ) {
        // Callback and dialog work must run on the main thread. This makes that explicit, whatever
        // dispatcher the API call resumes on.
        withContext(Dispatchers.Main) {
            when (response) {
                is ApiResponse.Success -> {
                    // Loading is dismissed on any transport success, before the status is checked.
                    // On the Error branch below, this handler reports the error without dismissing
                    // loading.
                    callback.onDismissFullScreenLoading()
                    // Any status other than "ok", compared without case, is turned into the v1
                    // status model and handed to onFailWithResponse.
                    if (response.data.status.equals("ok", ignoreCase = true)) {
                        var employerResponse: EmployerTimesheetResponseMessage
                        // If deserialization throws, the error goes to the callback and the rest
                        // of the handler is skipped. That keeps employerResponse from being read
                        // while uninitialized.
                        try {
                            val type = object : TypeToken<EmployerTimesheetResponseMessage>() {}.type
                            val message = response.data.message
                            employerResponse = serializer.deserialize(message, type)
                        } catch (ers: RalvorioException) {
                            callback.onFailWithErrorResponse(ers)
                            return@withContext
                        }
                        val requiredProvider = employerResponse.requiredTimesheetProvider
                        // A required provider takes priority over the employer's provider list.
                        // Its requirements are fetched with isSingleProvider false, so a later
                        // two-button dialog shows "Back" and does not fall back to browsing.
                        if (requiredProvider != null) {
                            // The type can arrive under either of two property spellings.
                            // timeSheetProviderType is used first and timesheetProviderType is the
                            // fallback; every other branch in this file resolves it the same way.
                            val timesheetProviderType =
                                requiredProvider.timeSheetProviderType ?: requiredProvider.timesheetProviderType
                            val timesheetProviderDescription = requiredProvider.timeSheetProviderDescription
                            val timesheetProviderId = requiredProvider.timeSheetProviderId
                            val timesheetProviderAuthBehaviorType = requiredProvider.authBehaviorType

                            getProvidersLoginFields(
                                timesheetProviderType,
                                timesheetProviderDescription,
                                timesheetProviderId,
                                timesheetProviderAuthBehaviorType,
                                false
                            )
                        } else {
                            val timesheetProviders = employerResponse.employerToTimeSheetProviders
                            val size = timesheetProviders.size
                            // There are three cases. With no providers, ShowAllProviders browses
                            // everything and any other behavior ends the flow. With exactly one
                            // provider in the special flow, the nested rules below apply. Any
                            // other count, including one provider in the Normal flow, takes the
                            // browse path with the employer's providers listed.
                            when {
                                size == 0 -> {
                                    if (suggestionBehavior == SuggestionBehavior.ShowAllProviders) {
                                        getProvidersByAll()
                                    } else {
                                        callback.onDone()
                                    }
                                }

                                // With one provider in the special flow: a type of "Unknown"
                                // browses all providers without an employer section. A supported
                                // ShowForm provider goes straight to its requirements with
                                // isSingleProvider true. A supported provider of any other kind is
                                // browsed as the single employer entry. An unsupported provider
                                // browses all providers without an employer section.
                                flowType == FlowType.SpecialSingleProviderHandling && size == 1 -> when {
                                    (timesheetProviders[0].timeSheetProviderType
                                        ?: timesheetProviders[0].timesheetProviderType)
                                        .equals("Unknown", ignoreCase = true) -> getProvidersByAll()

                                    timesheetProviders[0].isSupported -> {
                                        if (timesheetProviders[0].authBehaviorType == AuthBehaviorTypeEnum.ShowForm) {
                                            getProvidersLoginFields(
                                                timesheetProviders[0].timeSheetProviderType
                                                    ?: timesheetProviders[0].timesheetProviderType,
                                                timesheetProviders[0].timeSheetProviderDescription,
                                                timesheetProviders[0].timeSheetProviderId,
                                                timesheetProviders[0].authBehaviorType,
                                                true
                                            )
                                        } else {
                                            // Parallel arrays share indexes with the provider
                                            // list. Here size is 1, so each array holds the one
                                            // provider's values at index 0.
                                            val timesheetProviderType = arrayOfNulls<String>(size)
                                            val timesheetProviderDescription = arrayOfNulls<String>(size)
                                            val timesheetProviderId = IntArray(size)
                                            val timesheetProviderAuthBehaviorType =
                                                arrayOfNulls<AuthBehaviorTypeEnum>(size)

                                            // Each provider's fields are copied into the same slot
                                            // of every array. This keeps type, description, id and
                                            // auth behavior aligned for
                                            // BrowseTimesheetProvidersDto.
                                            timesheetProviders.forEachIndexed { index, timesheetProvider ->
                                                timesheetProviderType[index] = timesheetProvider.timeSheetProviderType
                                                    ?: timesheetProvider.timesheetProviderType
                                                timesheetProviderDescription[index] =
                                                    timesheetProvider.timeSheetProviderDescription
                                                timesheetProviderId[index] = timesheetProvider.timeSheetProviderId
                                                timesheetProviderAuthBehaviorType[index] =
                                                    timesheetProvider.authBehaviorType
                                            }
                                            getProvidersByAll(
                                                size,
                                                timesheetProviderType,
                                                timesheetProviderDescription,
                                                timesheetProviderId,
                                                timesheetProviderAuthBehaviorType
                                            )
                                        }
                                    }

                                    else -> getProvidersByAll()
                                }

                                else -> {
                                    // General case: with three employer providers, this builds
                                    // four arrays of length 3. They become the employer section of
                                    // the browse DTO, shown next to the full provider list.
                                    val timesheetProviderType = arrayOfNulls<String>(size)
                                    val timesheetProviderDescription = arrayOfNulls<String>(size)
                                    val timesheetProviderId = IntArray(size)
                                    val timesheetProviderAuthBehaviorType = arrayOfNulls<AuthBehaviorTypeEnum>(size)

                                    // These are the same per-index copy rules as in the
                                    // single-provider branch: the type falls back between
                                    // spellings, and the description comes from
                                    // timeSheetProviderDescription.
                                    timesheetProviders.forEachIndexed { index, timesheetProvider ->
                                        timesheetProviderType[index] = timesheetProvider.timeSheetProviderType
                                            ?: timesheetProvider.timesheetProviderType
                                        timesheetProviderDescription[index] =
                                            timesheetProvider.timeSheetProviderDescription
                                        timesheetProviderId[index] = timesheetProvider.timeSheetProviderId
                                        timesheetProviderAuthBehaviorType[index] = timesheetProvider.authBehaviorType
                                    }
                                    getProvidersByAll(
                                        size,
                                        timesheetProviderType,
                                        timesheetProviderDescription,
                                        timesheetProviderId,
                                        timesheetProviderAuthBehaviorType
                                    )
                                }
                            }
                        }
                    } else {
                        callback.onFailWithResponse(response.data.toV1())
                    }
                }

                is ApiResponse.Error -> callback.onFailWithErrorResponse(response.error)
            }
        }
    }

    /**
     * The defaults mean "no employer providers": a count of 0 and null arrays. The handler turns
     * the null arrays into empty ones before building the DTO.
     */
    private fun getProvidersByAll(
        employerProviderCount: Int = 0,
        employerProviderType: Array<String?>? = null,
        employerProviderDescription: Array<String?>? = null,
        employerProviderId: IntArray? = null,
        employerProviderAuthBehaviorType: Array<AuthBehaviorTypeEnum?>? = null
    ) {
        // The employer arrays are captured by this coroutine and passed through unchanged, so the
        // all-providers response is merged with them in one DTO.
        launch {
            val response = nativeApi.getAllProviders(AHGlobals.imageHostToUse())
            handleGetProviderByAllResponse(
                response,
                employerProviderCount,
                employerProviderType,
                employerProviderDescription,
                employerProviderId,
                employerProviderAuthBehaviorType
            )
        }
    }

    private suspend fun handleGetProviderByAllResponse(
        response: ApiResponse<StatusMessageResponse>,
        employerProviderCount: Int,
        employerProviderType: Array<String?>?,
        employerProviderDescription: Array<String?>?,
        employerProviderId: IntArray?,
        employerProviderAuthBehaviorType: Array<AuthBehaviorTypeEnum?>?
    ) {
        withContext(Dispatchers.Main) {
            when (response) {
                is ApiResponse.Success -> {
                    // As in the employer handler, loading is dismissed only on Success, before the
                    // status check.
                    callback.onDismissFullScreenLoading()
                    if (response.data.status.equals("ok", ignoreCase = true)) {
                        val allResponse: AllTimesheetResponseMessage
                        try {
                            val type = object : TypeToken<AllTimesheetResponseMessage>() {}.type
                            allResponse = serializer.deserialize(response.data.message, type)
                        } catch (ers: RalvorioException) {
                            callback.onFailWithErrorResponse(ers)
                            return@withContext
                        }
                        val timesheetProviders = allResponse.timeSheetProviders
                        // If the response has no provider list, size is 0 and each fallback below
                        // yields an empty array. A present but empty list gives the same result.
                        val size = timesheetProviders?.size ?: 0
                        // The arrays are built with map, so element i of each one belongs to
                        // provider i. The description here comes from description, not
                        // timeSheetProviderDescription.
                        val timesheetProviderType: Array<String?> = timesheetProviders?.map {
                            it.timeSheetProviderType ?: it.timesheetProviderType
                        }?.toTypedArray() ?: arrayOfNulls(size)
                        val timesheetProviderDescription: Array<String?> =
                            timesheetProviders?.map { it.description }?.toTypedArray() ?: arrayOfNulls(size)
                        val timesheetProviderId: IntArray =
                            timesheetProviders?.map { it.timeSheetProviderId }?.toTypedArray()?.toIntArray()
                                ?: IntArray(size)
                        val timesheetProviderAuthBehaviorType: Array<AuthBehaviorTypeEnum?> =
                            timesheetProviders?.map { it.authBehaviorType }?.toTypedArray() ?: arrayOfNulls(size)

                        // Arguments are positional: a false flag, then the employer count and its
                        // four arrays, then the total count and its four arrays. A null employer
                        // array becomes an empty array.
                        val dto = BrowseTimesheetProvidersDto(
                            false, employerProviderCount, employerProviderType
                                ?: emptyArray(), employerProviderDescription
                                ?: emptyArray(), employerProviderId ?: intArrayOf(), employerProviderAuthBehaviorType
                                ?: emptyArray(), size, timesheetProviderType, timesheetProviderDescription,
                            timesheetProviderId, timesheetProviderAuthBehaviorType
                        )
                        callback.onNeedToBrowseProvidersWithContent(dto)
                    } else {
                        callback.onFailWithResponse(response.data.toV1())
                    }
                }

                is ApiResponse.Error -> callback.onFailWithErrorResponse(response.error)
            }
        }
    }

    /**
     * The provider's identity is carried into the handler so the dialogs and the form DTO can use
     * it. isSingleProvider only chooses the two-button dialog's negative label and action.
     */
    private fun getProvidersLoginFields(
        timesheetProviderType: String,
        timesheetProviderDescription: String,
        timesheetProviderId: Int,
        authBehaviorType: AuthBehaviorTypeEnum,
        isSingleProvider: Boolean
    ) {
        launch {
            val response = nativeApi.getProviderRequirements(timesheetProviderId)
            handleGetProvidersLoginFieldsResponse(
                response, authBehaviorType, timesheetProviderType, timesheetProviderDescription,
                timesheetProviderId, isSingleProvider
            )
        }
    }

    /**
     * flowType is set only by configureProvidersByEmployer. It is read when requirements arrive,
     * to choose between the one-button and two-button dialog.
     */
    internal lateinit var flowType: FlowType

    private suspend fun handleGetProvidersLoginFieldsResponse(
        response: ApiResponse<StatusMessageResponse>,
        authBehaviorType: AuthBehaviorTypeEnum,
        timesheetProviderType: String,
        timesheetProviderDescription: String,
        timesheetProviderId: Int,
        isSingleProvider: Boolean
    ) {
        withContext(Dispatchers.Main) {
            when (response) {
                is ApiResponse.Success -> {
                    // Loading is dismissed here before the status check, and again on the
                    // deserialization and Error paths below.
                    callback.onDismissFullScreenLoading()
                    if (response.data.status.equals("ok", ignoreCase = true)) {
                        val timesheetRequirementsResponse: TimesheetRequirementsResponseMessage
                        try {
                            val type = object : TypeToken<TimesheetRequirementsResponseMessage>() {}.type
                            timesheetRequirementsResponse = serializer.deserialize(response.data.message, type)
                        } catch (ers: RalvorioException) {
                            // Unlike the other handlers, failures here go to
                            // RalvorioExceptionHandlerUtil with the activity, not to the callback.
                            callback.onDismissFullScreenLoading()
                            RalvorioExceptionHandlerUtil.onErrorResponse(activity, ers)
                            return@withContext
                        }
                        when (authBehaviorType) {
                            // These three behaviors show a confirmation dialog built from the
                            // requirements' page title and HTML content. The Normal flow gets
                            // Back/Ok. Any other flow gets the two-button variant, whose negative
                            // button may return to browsing.
                            AuthBehaviorTypeEnum.Popup, AuthBehaviorTypeEnum.OAuth2, AuthBehaviorTypeEnum.Direct -> {
                                if (flowType == FlowType.Normal) {
                                    singleButtonLoginDialog(
                                        timesheetProviderType,
                                        timesheetRequirementsResponse,
                                        authBehaviorType
                                    )
                                } else {
                                    dualButtonLoginDialog(
                                        timesheetProviderType, timesheetRequirementsResponse,
                                        isSingleProvider, authBehaviorType
                                    )
                                }
                            }

                            AuthBehaviorTypeEnum.ShowForm -> {
                                // A form provider with no credential types has nothing to ask the
                                // user, so the flow ends with onDone. Otherwise each credential
                                // type is mapped to the model the login screen uses.
                                if (timesheetRequirementsResponse.credentialTypes.size > 0) {
                                    // The last argument is always false on this path.
                                    val dto = ProviderLoginDto(
                                        timesheetProviderType, timesheetProviderDescription, timesheetProviderId,
                                        timesheetRequirementsResponse.credentialTypes.map {
                                            it.toCredentialTypeModel()
                                        },
                                        false
                                    )
                                    callback.onProviderLogin(dto)
                                } else {
                                    callback.onDone()
                                }
                            }

                            else -> Unit
                        }
                    } else {
                        // A status other than "ok" is reported through the callback, as in the
                        // other handlers.
                        callback.onFailWithResponse(response.data.toV1())
                    }
                }

                is ApiResponse.Error -> {
                    // A transport failure in this handler follows the same route as a
                    // deserialization failure: it goes to RalvorioExceptionHandlerUtil with the
                    // activity, not to the callback.
                    callback.onDismissFullScreenLoading()
                    RalvorioExceptionHandlerUtil.onErrorResponse(activity, response.error)
                }
            }
        }
    }

    /**
     * Used only outside the Normal flow. The positive button carries out the provider's auth
     * behavior. The negative button goes back, and it browses all providers only when this
     * provider was reached through the single-provider shortcut.
     */
    private fun dualButtonLoginDialog(
        timesheetProviderType: String,
        response: TimesheetRequirementsResponseMessage,
        isSingleProvider: Boolean,
        authBehaviorType: AuthBehaviorTypeEnum
    ) {
        val pageTitle: String = response.pageTitle
        val pageContent: String = response.pageContent
        // For example, the shortcut path passes true, so the button reads "See all systems" and
        // reopens browsing. The required-provider path passes false, so "Back" only dismisses.
        val negativeButton = if (isSingleProvider) "See all systems" else "Back"

        // The page content is rendered as HTML in legacy mode. The dialog is cancelable, and
        // cancelling it calls no callback.
        AlertDialog.Builder(activity)
            .setIcon(AHDrawable.getAlertDialogIcon())
            .setTitle(pageTitle)
            .setMessage(Html.fromHtml(pageContent, Html.FROM_HTML_MODE_LEGACY))
            .setNegativeButton(negativeButton) { dialogInterface: DialogInterface?, _: Int ->
                if (dialogInterface != null) {
                    dialogInterface.dismiss()
                    if (isSingleProvider) {
                        getProvidersByAll()
                    }
                }
            }
            .setPositiveButton("Ok") { dialogInterface: DialogInterface?, _: Int ->
                if (dialogInterface != null) {
                    // Direct associates the provider with the employer at once. OAuth2 hands the
                    // URL and credential types to the caller for a web login, and the !! means a
                    // null oAuthUrl throws. Popup, the remaining case, ends the flow.
                    when (authBehaviorType) {
                        AuthBehaviorTypeEnum.Direct -> {
                            directAssociateLogin(timesheetProviderType)
                        }

                        AuthBehaviorTypeEnum.OAuth2 -> {
                            callback.onIntegrationWebLogin(
                                response.oAuthUrl!!,
                                timesheetProviderType,
                                response.credentialTypes
                            )
                        }

                        else -> {
                            callback.onDone()
                        }
                    }
                    // The dialog is dismissed after the action has been started. The association
                    // request itself finishes later in its coroutine.
                    dialogInterface.dismiss()
                }
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Used in the Normal flow. Back only dismisses the dialog and calls no callback, so the flow
     * simply stops. Ok has the same three outcomes as in the two-button dialog.
     */
    private fun singleButtonLoginDialog(
        timesheetProviderType: String,
        response: TimesheetRequirementsResponseMessage,
        authBehaviorType: AuthBehaviorTypeEnum
    ) {
        val pageTitle: String = response.pageTitle
        val pageContent: String = response.pageContent

        AlertDialog.Builder(activity)
            .setIcon(AHDrawable.getAlertDialogIcon())
            .setTitle(pageTitle)
            .setMessage(Html.fromHtml(pageContent, Html.FROM_HTML_MODE_LEGACY))
            .setNegativeButton("Back") { dialogInterface: DialogInterface?, _: Int ->
                dialogInterface?.dismiss()
            }
            .setPositiveButton("Ok") { dialogInterface, _ ->
                when (authBehaviorType) {
                    AuthBehaviorTypeEnum.Direct -> {
                        directAssociateLogin(timesheetProviderType)
                    }

                    AuthBehaviorTypeEnum.OAuth2 -> {
                        callback.onIntegrationWebLogin(
                            response.oAuthUrl!!,
                            timesheetProviderType,
                            response.credentialTypes
                        )
                    }

                    else -> callback.onDone()
                }
                // The dialog closes after the chosen action has been started or the flow has been
                // ended.
                dialogInterface.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Associates the provider type with the current user's employer. The employer id is read from
     * the app-wide ActiveHours user model when the button is pressed.
     */
    private fun directAssociateLogin(timesheetProviderType: String) {
        val userModel: AHUserModel = ActiveHours.getInstance().userModel
        val employerId = userModel.employerId
        val associateProviderParams = AssociateProviderParams(timesheetProviderType, employerId)
        launch {
            val response = nativeApi.associateProvider(associateProviderParams)
            // A successful association ends in the completion dialog. Any failure goes to the
            // callback.
            handleDirectAssociateLoginResponse(response)
        }
    }

    /**
     * On an "ok" status, the message is deserialized into the association result and shown to the
     * user. Deserialization errors, other statuses and transport errors all go to the callback.
     */
    private suspend fun handleDirectAssociateLoginResponse(response: ApiResponse<StatusMessageResponse>) {
        withContext(Dispatchers.Main) {
            when (response) {
                is ApiResponse.Success -> {
                    callback.onDismissFullScreenLoading()
                    if (response.data.status.equals("ok", ignoreCase = true)) {
                        try {
                            val type = object : TypeToken<AssociateProviderResponse>() {}.type
                            val message = response.data.message
                            val providerResponse: AssociateProviderResponse = serializer.deserialize(message, type)
                            // onDone is not called here. The flow finishes only when the user
                            // closes the completion dialog.
                            showCompletedDialog(providerResponse)
                        } catch (ers: RalvorioException) {
                            callback.onFailWithErrorResponse(ers)
                        }
                    } else {
                        callback.onFailWithResponse(response.data.toV1())
                    }
                }

                is ApiResponse.Error -> callback.onFailWithErrorResponse(response.error)
            }
        }
    }

    /**
     * Shows the server-supplied title and HTML content as the final confirmation step of a direct
     * association.
     */
    private fun showCompletedDialog(response: AssociateProviderResponse) {
        val pageTitle = response.title
        val pageContent = response.content
        AlertDialog.Builder(activity)
            .setIcon(AHDrawable.getAlertDialogIcon())
            .setTitle(pageTitle)
            .setMessage(Html.fromHtml(pageContent, Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton("Close") { dialogInterface: DialogInterface?, _: Int ->
                dialogInterface?.dismiss()
                // Only the Close button reports completion. Cancelling the dialog dismisses it
                // without calling onDone.
                callback.onDone()
            }
            .setCancelable(true)
            .show()
    }
}
