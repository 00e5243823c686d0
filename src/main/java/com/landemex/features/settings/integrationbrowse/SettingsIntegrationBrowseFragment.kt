/*
 * Shows a searchable list of timesheet providers in two groups, the employer's providers and all
 * providers, both read from the parcelable argument. A tapped row's type, name, id and auth type
 * go to the view model. The view model replies through a view state that shows or hides a loading
 * overlay, and through events that open confirmation dialogs or navigate. Navigation and finishing
 * are passed to the hosting activity through ActionListener. A footer row, and in the signup flow
 * a skip menu item, both end the integration.
 */
package com.landemex.features.settings.integrationbrowse

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.landemex.R
import com.landemex.models.mapping.toV1
import com.landemex.models.viewmodel.BrowseTimesheetProvidersDto
import com.landemex.models.viewmodel.ProviderLoginDto
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.repositories.integration.NativeApiSettingsIntegrationRepository
import com.landemex.repositories.integration.SettingsIntegrationRepository
import com.landemex.tracking.AHTracking
import com.landemex.ui.adapters.StickyBaseAdapter
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.widgets.SignupEditText
import com.landemex.util.AHDrawable
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger.model.TimesheetProvider
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.hideKeyBoard

class SettingsIntegrationBrowseFragment : AbstractSupportFragment() {

    /**
     * The factory lambda builds the view model from a repository over the native API and its
     * serializer, plus the user model from activeHours. It runs only when viewModel is first read.
     */
    private val viewModel by viewModels<SettingsIntegrationBrowseViewModel> {
        val repository: SettingsIntegrationRepository = NativeApiSettingsIntegrationRepository(
            ApiModule.getNativeApi(),
            ApiModule.getSerializer()
        )
        SettingsIntegrationBrowseViewModel(repository, activeHours.userModel)
    }

    private val dto by lazy {
        // Throws when the arguments hold no BrowseTimesheetProvidersDto under KEY_DTO, so the
        // fragment has to be created through newInstance. Because it is lazy, that failure first
        // appears in onViewCreated.
        requireNotNull(arguments?.getParcelable<Parcelable>(KEY_DTO) as? BrowseTimesheetProvidersDto)
    }

    private var defaultAdapter: BaseAdapter? = null
    private var listView: ListView? = null

    protected var searchView: SignupEditText? = null

    /**
     * Read again on every use. It is null when the activity does not implement ActionListener, and
     * then every navigation call is skipped without notice; requireActivity throws if the fragment
     * is detached.
     */
    private val actionListener: ActionListener?
        get() = requireActivity() as? ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.frag_settings_integration_browse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchView(view)
        setupList(view)

        val overallView = view.findViewById<LinearLayout>(R.id.overall)
        // Returning false leaves the touch unconsumed, so child views still get it after the
        // keyboard is hidden.
        overallView.setOnTouchListener { v, _ ->
            v.hideKeyBoard()
            false
        }

        // viewState only drives the loading overlay; event carries navigation and dialog requests
        // to handleEvent.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)

        AHTracking.logEvent(
            if (dto.isFromSignupFlow) "SignupProvidersBrowse" else "SettingsProvidersBrowse"
        )
    }

    private fun setupList(view: View) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        val footerView = inflater?.inflate(R.layout.entry_list_textview_footer, null, false)
        footerView?.apply {
            findViewById<TextView>(R.id.text)?.apply {
                setOnClickListener { this@SettingsIntegrationBrowseFragment.finishIntegration() }
            }
        }
        listView = view.findViewById(R.id.settings_browse_providers_list)
        // The footer has TYPE_FOOTER as its data and is not selectable. Its text view's click
        // listener finishes the integration.
        listView?.addFooterView(footerView, TYPE_FOOTER, false)
        listView?.setOnItemClickListener { _, _, position, _ ->
            if (position <= dto.employerCount - 1) {
                val providerType = dto.employerTimesheetProviderType[position] ?: ""
                val providerDisplayName = dto.employerTimesheetProviderDescription[position] ?: ""
                val providerId = dto.employerTimesheetProviderId[position]
                val authBehaviorTypeEnum = dto.employerTimesheetProviderAuthTypes[position]
                    ?: TimesheetProvider.AuthBehaviorTypeEnum.Unknown
                getProvidersLoginFields(providerType, providerDisplayName, providerId, authBehaviorTypeEnum)
            } else {
                val indexDiff = position - dto.employerCount
                val providerType = dto.allTimesheetProviderType[indexDiff] ?: ""
                val providerDisplayName = dto.allTimesheetProviderDescription[indexDiff] ?: ""
                val providerId = dto.allTimesheetProviderId[indexDiff]
                val authBehaviorTypeEnum = dto.authTypes[indexDiff] ?: TimesheetProvider.AuthBehaviorTypeEnum.Unknown
                getProvidersLoginFields(providerType, providerDisplayName, providerId, authBehaviorTypeEnum)
            }
        }

        // Receives the same counts and description arrays, in the same order, that the item click
        // handler uses to map positions back to providers.
        defaultAdapter = StickyBaseAdapter(
            requireContext(),
            dto.employerCount,
            dto.employerTimesheetProviderDescription,
            dto.allCount,
            dto.allTimesheetProviderDescription
        )
        setOriginalAdapter(defaultAdapter)
    }

    private fun setupSearchView(view: View) {
        searchView = view.findViewById(R.id.settings_browse_providers_edittext)
        searchView?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Pressing search with an empty field restores the default adapter. Non-empty text
                // leaves the current adapter in place.
                if (searchView?.text.toString().isEmpty()) {
                    setOriginalAdapter(defaultAdapter)
                }
                searchView?.hideKeyBoard()
                // Returning true consumes the search action; other editor actions return false and
                // get default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val clearIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_uncomplete_gray)
        val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
        // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set first or
        // the icons will not show correctly.
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        searchIcon?.setBounds(0, 0, searchIcon.intrinsicWidth, searchIcon.intrinsicHeight)
        searchView?.setCompoundDrawables(searchIcon, null, null, null)

        // A tap released over the clear icon empties the search field
        searchView?.setOnTouchListener { view, motionEvent ->
            val searchEditText = view as SignupEditText
            // Index 2 is the right-hand drawable. The text watcher sets it only while the field
            // holds text, so with no clear icon the touch passes through.
            if (searchEditText.compoundDrawables[2] == null) {
                return@setOnTouchListener false
            }
            if (motionEvent.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            // The hit area starts at the clear icon's left edge: with width 400, right padding 16
            // and icon width 48, only x above 336 clears. Returning false still lets the EditText
            // handle the touch.
            if (motionEvent.x > searchEditText.width - searchEditText.paddingRight - (clearIcon?.intrinsicWidth ?: 0)) {
                searchEditText.setText("")
                searchEditText.setCompoundDrawables(searchIcon, null, null, null)
            }
            return@setOnTouchListener false
        }

        searchView?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                searchView?.apply {
                    // Runs on every change, including the clear from the icon and from onResume,
                    // so the clear icon appears only while there is text.
                    setCompoundDrawables(searchIcon, null, if (text.toString().isEmpty()) null else clearIcon, null)
                }
            }
        })

        searchView?.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        setupActionBar(getString(R.string.settings_integration_action_bar_title))
        // Each resume empties the search field; the text watcher then removes the clear icon.
        searchView?.setText("")
        // The options menu, and with it the skip item, exists only in the signup flow.
        setHasOptionsMenu(dto.isFromSignupFlow)
        setMenuVisibility(dto.isFromSignupFlow)
    }

    override fun onDestroyView() {
        // The view references are dropped so the destroyed view is not kept; defaultAdapter is
        // kept.
        searchView = null
        listView = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.ah_integration_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_integration_item)?.apply {
            isVisible = true
            // The shared menu item is always shown here and titled as skip.
            title = getString(R.string.skip)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_integration_item -> {
                finishIntegration()
                AHTracking.logEvent("menu_skip_SignupProvidersBrowse")
                // This return leaves the function directly, so the when branch value is not used.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun renderState(viewState: SettingsIntegrationBrowseViewState) {
        if (viewState.isLoading) {
            showSupportLoadingFragment("")
        } else {
            dismissSupportLoadingFragment()
        }
    }

    private fun handleEvent(event: SettingsIntegrationBrowseEvent) {
        when (event) {
            is SettingsIntegrationBrowseEvent.NavigateToTimesheetProviderLogin -> {
                actionListener?.toTimesheetProviderLogin(event.dto)
            }
            is SettingsIntegrationBrowseEvent.NavigateToIntegrationWebLogin -> {
                actionListener?.onIntegrationWebLogin(
                    oAuthUrl = event.oAuthUrl,
                    providerTypeName = event.providerTypeName,
                    credentialTypes = event.credentialTypes.map { it.toV1() }
                )
            }
            SettingsIntegrationBrowseEvent.FinishIntegration -> finishIntegration()
            is SettingsIntegrationBrowseEvent.DisplayDirectWebLoginDialog -> displayDirectWebLoginDialog(event)
            is SettingsIntegrationBrowseEvent.DisplayPopupDialog -> displayPopupDialog(event)
            is SettingsIntegrationBrowseEvent.DisplayOauthWebLoginDialog -> displayOauthWebLoginDialog(event)
            is SettingsIntegrationBrowseEvent.DisplayAssociateCompletedDialog -> {
                showCompletedDialog(
                    title = event.title,
                    content = fromHtml(event.content)
                )
            }
            is SettingsIntegrationBrowseEvent.Error -> onErrorResponse(event.error)
        }
    }

    private fun displayPopupDialog(event: SettingsIntegrationBrowseEvent.DisplayPopupDialog) {
        // OK tells the view model that the popup was confirmed; Back only dismisses.
        displayLoginDialog(event.title, fromHtml(event.content)) { viewModel.onPopupDialogButtonClicked() }
    }

    private fun displayDirectWebLoginDialog(event: SettingsIntegrationBrowseEvent.DisplayDirectWebLoginDialog) {
        displayLoginDialog(event.title, fromHtml(event.content)) {
            // OK starts associating the provider by its type name.
            viewModel.associateProvider(event.providerTypeName)
        }
    }

    private fun displayOauthWebLoginDialog(event: SettingsIntegrationBrowseEvent.DisplayOauthWebLoginDialog) {
        displayLoginDialog(event.title, fromHtml(event.content)) {
            // OK passes the OAuth URL, provider type and credential types back to the view model,
            // which can then ask for web-login navigation.
            viewModel.onOauthDialogButtonClicked(event.oauthUrl, event.providerTypeName, event.credentialTypes)
        }
    }

    /**
     * Back only dismisses. OK runs the action and then dismisses. Because the dialog is
     * cancellable, dismissing it by back or outside touch runs no action.
     */
    private fun displayLoginDialog(title: String, content: Spanned, positiveButtonAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_launcher_round)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(R.string.back) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.ok) { dialog, _ ->
                positiveButtonAction()
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    private fun setOriginalAdapter(adapter: BaseAdapter?) {
        // An adapter that is not a StickyBaseAdapter is cast to null, which leaves the list
        // without an adapter.
        listView?.adapter = adapter as? StickyBaseAdapter
    }

    private fun getProvidersLoginFields(
        providerTypeName: String,
        providerDisplayName: String,
        providerId: Int,
        authBehaviorTypeEnum: TimesheetProvider.AuthBehaviorTypeEnum
    ) {
        viewModel.getProviderRequirements(providerTypeName, providerDisplayName, providerId, authBehaviorTypeEnum)
    }

    private fun showCompletedDialog(title: String, content: Spanned) {
        AlertDialog.Builder(requireContext())
            .setIcon(AHDrawable.getAlertDialogIcon())
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(R.string.close) { dialog, _ ->
                dialog.dismiss()
                // Only Close finishes the integration; cancelling the dialog dismisses it without
                // finishing.
                finishIntegration()
            }
            .setCancelable(true)
            .show()
    }

    private fun finishIntegration() {
        actionListener?.onIntegrationFinish()
    }

    private fun fromHtml(content: String): Spanned {
        // Flag 0 is legacy HTML mode. If the parse returns null, the raw string is shown as plain
        // text instead.
        return Html.fromHtml(content, 0) ?: SpannedString(content)
    }

    /**
     * The hosting activity has to implement this interface, or the fragment's navigation and
     * finish calls do nothing.
     */
    interface ActionListener {

        fun toTimesheetProviderLogin(dto: ProviderLoginDto)

        fun onIntegrationFinish()

        fun onIntegrationWebLogin(oAuthUrl: String, providerTypeName: String, credentialTypes: List<CredentialType>)
    }

    companion object {
        private const val KEY_DTO = "dto"
        /**
         * Used as the footer row's data object in addFooterView.
         */
        private const val TYPE_FOOTER = "Footer"

        /**
         * Puts the dto into the arguments under KEY_DTO, which is where the lazy dto property
         * reads it.
         */
        fun newInstance(dto: BrowseTimesheetProvidersDto) = SettingsIntegrationBrowseFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_DTO, dto) }
        }
    }
}
