/*
 * Builds a timesheet-provider login form from the credential types in a parcelable
 * ProviderLoginDto, sends the entered values through SettingsIntegrationLoginViewModel, and reacts
 * to the events it emits. onViewCreated wires the skip and change-provider controls and calls
 * populateLoginRequirements, which inflates one SignupEditText per credential type and keeps
 * parallel arrays indexed the same way. It then observes view state for the loading indicator and
 * events for results. A login click pairs each field name with the text at the same index.
 * Outcomes go to the host activity through ActionListener, and both dialogs use request code 3254.
 */
package com.landemex.features.settings.integrationlogin

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.landemex.R
import com.landemex.models.AssociateProviderCredentialModel
import com.landemex.models.AssociateProviderParamsModel
import com.landemex.models.AssociateProviderResponseModel
import com.landemex.models.AssociationStatusModel
import com.landemex.models.TimesheetProviderModel
import com.landemex.models.mapping.toV1
import com.landemex.models.viewmodel.BrowseTimesheetProvidersDto
import com.landemex.models.viewmodel.ProviderLoginDto
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.tracking.AHTracking
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.widgets.SignupEditText
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.welmetor.swagger.model.TimesheetProvider
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.platform.security.SecureFragment

class SettingsIntegrationLoginFragment : AbstractSupportFragment(), SecureFragment {

    /**
     * Created through the viewModels factory lambda, which builds the repository from the native
     * API and serializer supplied by ApiModule.
     */
    private val viewModel: SettingsIntegrationLoginViewModel by viewModels {
        SettingsIntegrationLoginViewModel(
            NativeApiSettingsIntegrationLoginRepository(ApiModule.getNativeApi(), ApiModule.getSerializer())
        )
    }

    /**
     * Read lazily from arguments, never from saved state; requireNotNull throws
     * IllegalArgumentException if the fragment was not created with its arguments, for example
     * without newInstance.
     */
    private val dto: ProviderLoginDto by lazy {
        requireNotNull(arguments?.getParcelable(PROVIDER_LOGIN_DTO))
    }

    /**
     * Re-evaluated on every access, so it is null while detached or when the host does not
     * implement ActionListener; callers use ?. and then silently do nothing.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener

    /**
     * Assigned at the end of populateLoginRequirements; element i belongs to fieldName[i], which
     * submitProviderLogin relies on.
     */
    private lateinit var loginFields: Array<SignupEditText?>
    /**
     * Set from the credential type count; with zero the login click is ignored.
     */
    private var inputFieldsCount: Int = 0
    private var fieldDisplayName: Array<String?>? = null
    private var fieldName: Array<String?>? = null
    private var fieldInputType: Array<String?>? = null
    private var loginButton: Button? = null
    private var integrationFieldsContainer: LinearLayout? = null
    /**
     * Counts UNASSOCIATED responses for known provider types; it is not saved in
     * onSaveInstanceState, so a recreated fragment starts again at zero.
     */
    private var retryCount = 0

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(PROVIDER_LOGIN_DTO, dto)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_settings_integration_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val providerChangeText = view.findViewById<View>(R.id.change_provider_text) as TextView?
        val providerTitle = view.findViewById<View>(R.id.provider_page_title) as TextView?
        val providerSkip = view.findViewById<View>(R.id.provider_button_skip) as Button?
        loginButton = view.findViewById<View>(R.id.provider_button_login) as Button?
        integrationFieldsContainer = view.findViewById<View>(R.id.integration_fields_container) as LinearLayout?

        loginButton?.setOnClickListener {
            if (inputFieldsCount > 0) {
                submitProviderLogin()
            }
        }

        // Case-insensitive match, so "unknown" and "UNKNOWN" also get the skip option; for every
        // other type the skip button is hidden.
        if (dto.providerTypeName.equals(TYPE_UNKNOWN,true)) {
            providerSkip?.setOnClickListener {
                // Asks for confirmation before skipping; onActivityResult ends the integration
                // only when the dialog returns result code 3255.
                val alertBuilder = TransparentAlertDialogActivity.getBundle(
                    getString(R.string.are_your_sure),
                    getString(R.string.connect_to_time_tracking),
                    getString(R.string.yes_skip),
                    getString(R.string.close),
                    null,
                    true,
                    null,
                    null,
                    TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.DEFAULT_DIALOG)
                // request code of the alert dialog
                startActivityForResult(TransparentAlertDialogActivity.getStartIntent(requireActivity(), alertBuilder), 3254)
            }
        } else {
            providerSkip?.visibility = View.GONE
        }

        if (dto.isAllowChangeProvider) {
            providerChangeText?.setOnClickListener {
                viewModel.changeProvider()
            }
        } else {
            providerChangeText?.visibility = View.GONE
        }

        providerTitle?.text = getString(
            R.string.frag_settings_integration_login_log_in_to,
            dto.providerDisplayName
        )
        // Must run after loginButton and integrationFieldsContainer are looked up, otherwise the
        // inflated fields would never be attached and the button never enabled.
        populateLoginRequirements()

        AHTracking.logEvent("SettingsIntegrationLogin")

        // Both observers are tied to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.viewStateLiveData.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner, ::onEvent)
    }
    
    override fun onResume() {
        super.onResume()

        setupActionBar(getString(R.string.settings_integration_action_bar_title))
    }

    /**
     * Drops view references; loginFields becomes an empty array so nothing still points at the
     * destroyed inputs.
     */
    override fun onDestroyView() {
        loginButton = null
        integrationFieldsContainer = null
        loginFields = arrayOfNulls(0)
        super.onDestroyView()
    }

    /**
     * Request code 3254 is shared by the skip confirmation and the completed dialog, so result
     * 3255 from either one finishes the integration.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3254: alert dialog request code, 3255: alert dialog result code
        if (requestCode == 3254 && resultCode == 3255) {
            actionListener?.onIntegrationFinish()
        }
    }

    /**
     * Only isLoading is rendered; an empty message is passed to the loading fragment.
     */
    private fun renderState(state: SettingsIntegrationLoginState) {
        if (state.isLoading) {
            showSupportLoadingFragment("")
        } else {
            dismissSupportLoadingFragment()
        }
    }

    private fun onEvent(event: SettingsIntegrationLoginEvent) {
        when (event) {
            is SettingsIntegrationLoginEvent.ChangeProvidersSuccess -> handleChangeProvidersSuccess(event.data)
            is SettingsIntegrationLoginEvent.AssociateProviderSuccess -> handleAssociateProviderSuccess(event.data)
            is SettingsIntegrationLoginEvent.Error -> onErrorResponse(event.error)
        }
    }

    /**
     * Flattens the provider list into parallel arrays for BrowseTimesheetProvidersDto. For two
     * providers, every array has length 2 and index 1 in each array describes the second provider.
     */
    private fun handleChangeProvidersSuccess(timesheetProviders: List<TimesheetProviderModel>) {
        val size = timesheetProviders.size
        val providerName = arrayOfNulls<String>(size)
        val providerDescription = arrayOfNulls<String>(size)
        val providerId = IntArray(size)
        val authBehaviorType = arrayOfNulls<TimesheetProvider.AuthBehaviorTypeEnum>(size)

        for (i in timesheetProviders.indices) {
            val timesheetProvider = timesheetProviders[i]
            // Uses timeSheetProviderType when it is non-null, otherwise the differently cased
            // timesheetProviderType.
            providerName[i] = timesheetProvider.timeSheetProviderType ?: timesheetProvider.timesheetProviderType
            providerDescription[i] = timesheetProvider.timeSheetProviderDescription
            providerId[i] = timesheetProvider.timeSheetProviderId
            authBehaviorType[i] = timesheetProvider.authBehaviorType.toV1()
        }
        val unauthBehaviorType = arrayOfNulls<TimesheetProvider.AuthBehaviorTypeEnum>(0)

        // The first six arguments are false, zero and empty arrays; the provider data fills the
        // last five, with size as their count.
        val browseTimesheetProviderResult = BrowseTimesheetProvidersDto(
            false,
            0,
            arrayOfNulls(0),
            arrayOfNulls(0),
            IntArray(0),
            unauthBehaviorType,
            size,
            providerName,
            providerDescription,
            providerId,
            authBehaviorType
        )

        actionListener?.toBrowseProvidersWithContent(browseTimesheetProviderResult)
    }

    /**
     * Example for a known provider failing three times: retryCount 0 shows a toast, 1 shows a
     * toast, and 2 shows the completed dialog. For the Unknown type, the first failure goes
     * straight to the dialog and retryCount is not touched.
     */
    private fun handleAssociateProviderSuccess(associateProviderResponse: AssociateProviderResponseModel) {
        val associationStatus = associateProviderResponse.associationStatus

        // check if login was successful or not
        if (associationStatus == AssociationStatusModel.UNASSOCIATED) {
            if (dto.providerTypeName.equals(TYPE_UNKNOWN,true)){
                //for an unknown provider type, we don't allow repeated retries
                showCompletedDialog(associateProviderResponse)
            }else{
                //if login was not successful, the first two failures show a toast, later ones show the completed dialog.
                if (retryCount < 2) {
                    showSafeToast("Please check your credentials and try again.")
                } else {
                    showCompletedDialog(associateProviderResponse)
                }
                retryCount++
            }
        } else {
            showCompletedDialog(associateProviderResponse)
        }
    }

    /**
     * mapIndexedNotNull drops null names but keeps the original index, so each propValue still
     * comes from the field at the same position. If fieldName was never set, allParameters is
     * null.
     */
    private fun submitProviderLogin() {
        val fieldValues = loginFields.map { it?.text.toString() }
        val params = AssociateProviderParamsModel(
            providerName = dto.providerTypeName,
            employerId = activeHours.userModel.employerId,
            allParameters = fieldName?.mapIndexedNotNull { index, name ->
                name?.let {
                    AssociateProviderCredentialModel(
                        propName = it,
                        propValue = fieldValues[index]
                    )
                }
            }
        )

        viewModel.associateProvider(params)
    }

    /**
     * Builds the arrays in locals and copies them into the properties at the end; if there is no
     * activity it returns early and the properties are not replaced.
     */
    private fun populateLoginRequirements() {
        val credTypes = dto.credentialTypes
        inputFieldsCount = credTypes.size
        val loginFields = Array<SignupEditText?>(inputFieldsCount) { null }
        val fieldDisplayName = Array<String?>(inputFieldsCount) { null }
        val fieldName = Array<String?>(inputFieldsCount) { null }
        val fieldInputType = Array<String?>(inputFieldsCount) { null }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val activity = activity ?: return
        val displayDensity = activity.resources.displayMetrics.density
        // Turns 16dp into pixels with rounding, for example density 2.0 gives 32.5, which becomes
        // 32 px of bottom margin.
        layoutParams.setMargins(0, 0, 0, (16 * displayDensity + 0.5f).toInt())

        for (i in 0 until inputFieldsCount) {
            fieldDisplayName[i] = credTypes[i].displayName
            fieldName[i] = credTypes[i].name
            fieldInputType[i] = credTypes[i].inputType

            // Inflated with a null parent, so the layout params come only from the addView call
            // below.
            loginFields[i] = activity.layoutInflater.inflate(R.layout.entry_signup_edittext, null) as SignupEditText
            loginFields[i]?.run {
                hint = fieldDisplayName[i]
                setText("")
                visibility = View.VISIBLE
                tag = fieldName[i]
                // The view id is the field's index, and the tag holds its credential name.
                id = i

                // Matching ignores case; a null or unrecognised input type leaves the layout's
                // default input type.
                if (fieldInputType[i].equals(INPUT_TYPE_PASSWORD,true)) {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                } else if (fieldInputType[i].equals(INPUT_TYPE_EMAIL, true)) {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else if (fieldInputType[i].equals(INPUT_TYPE_NUMBERS, true)) {
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

                integrationFieldsContainer?.addView(this, layoutParams)
            }
        }

        // Enabled once the fields are built, even when there are none; the click handler still
        // checks inputFieldsCount.
        loginButton?.isEnabled = true
        this.loginFields = loginFields
        this.fieldDisplayName = fieldDisplayName
        this.fieldName = fieldName
        this.fieldInputType = fieldInputType
        integrationFieldsContainer?.visibility = View.VISIBLE
    }


    /**
     * The response content is parsed as HTML and shown as plain text; 0 is the legacy parsing mode
     * flag. Closing the dialog can end the integration through onActivityResult.
     */
    private fun showCompletedDialog(associateProviderResponse: AssociateProviderResponseModel) {
        val alertBuilder = TransparentAlertDialogActivity.getBundle(
            associateProviderResponse.title,
            Html.fromHtml(associateProviderResponse.content, 0).toString(),
            getString(R.string.close),
            null,
            null,
            true,
            null,
            null,
            TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.DEFAULT_DIALOG)
        startActivityForResult(TransparentAlertDialogActivity.getStartIntent(requireActivity(), alertBuilder), 3254)
    }

    /**
     * Must be implemented by the host activity; calls are skipped when it is not.
     */
    interface ActionListener {
        fun toBrowseProvidersWithContent(dto: BrowseTimesheetProvidersDto)
        fun onIntegrationFinish()
    }

    companion object {
        private const val PROVIDER_LOGIN_DTO = "ProviderLoginDto"
        private const val TYPE_UNKNOWN = "Unknown"
        private const val INPUT_TYPE_PASSWORD = "password"
        private const val INPUT_TYPE_EMAIL = "email"
        private const val INPUT_TYPE_NUMBERS = "numbers"

        /**
         * Puts the dto in arguments under PROVIDER_LOGIN_DTO, which is the only place the dto
         * property reads it from.
         */
        fun newInstance(dto: ProviderLoginDto): SettingsIntegrationLoginFragment {
            val f = SettingsIntegrationLoginFragment()

            val args = Bundle()
            args.putParcelable(PROVIDER_LOGIN_DTO, dto)
            f.arguments = args
            return f
        }
    }
}
