/*
 * Shows a user's daily max and pay-period max, with a progress bar, an optional temporary
 * increase, a two-column grid of max factors and an increase-max card, and forwards sub-factor
 * taps to the hosting activity. All screen data comes from a MaxDetailsDataModel parcelable stored
 * in the arguments by newInstance, and is read lazily through MaxDetailsViewModel. onViewCreated
 * binds the views and fills them. onActivityCreated, which runs after it, starts observing the
 * increase-max card config. onResume installs the fragment's own toolbar. Tapping a factor cell
 * opens one dialog of sub-factors; tapping a row passes its action to the host through
 * ActionListener, and some actions also close the dialog. onDestroyView dismisses that dialog and
 * drops every view reference.
 */
package com.landemex.ui.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.landemex.R
import com.landemex.models.datamodel.MaxDetailsDataModel
import com.landemex.models.viewmodel.MaxDetailsViewModel
import com.landemex.models.viewmodel.MaxSubFactorsDto
import com.landemex.models.viewmodel.risk.max.IncreaseMaxDetailsViewConfig
import com.landemex.models.viewmodel.risk.max.IncreaseMaxDetailsViewModel
import com.landemex.repositories.maxdetails.MaxDetailsRepository
import com.landemex.repositories.maxdetails.MaxDetailsRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.adapters.MaxSubFactorAdapter
import com.landemex.util.AHDrawable
import com.landemex.util.setHtml
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger.model.MaxSubfactor

import kotlin.math.ceil

import timber.log.Timber

class FragMaxDetails : AbstractSupportFragment() {

    /**
     * View references are null outside the onViewCreated to onDestroyView window, and every use
     * goes through ?., so a call made after the view is gone does nothing.
     */
    private var dailyMaxAmount: TextView? = null
    private var dailyMaxTitle: TextView? = null

    private var periodMaxAmount: TextView? = null
    private var periodMaxAmountIncrease: TextView? = null
    private var periodMaxTitle: TextView? = null
    private var periodMaxContent: TextView? = null
    private var periodMaxRefreshes: TextView? = null
    private var periodMaxProgressBar: ProgressBar? = null
    private var periodMaxPossibleAmount: TextView? = null
    private var periodMaxPossibleContent: TextView? = null
    /**
     * Filled by setupGrid only after the first layout pass, because cell size depends on its
     * measured width.
     */
    protected var maxFactorsGrid: GridLayout? = null

    private var maxFactorsTitle: TextView? = null

    private var increaseMaxDetailsCard: View? = null
    private var increaseMaxHeader: TextView? = null
    private var increaseMaxBody: TextView? = null

    /**
     * Built on first access, which is populateUI during onViewCreated; throws
     * IllegalStateException when the argument is absent, so the fragment must be created through
     * newInstance.
     */
    protected val viewModel: MaxDetailsViewModel by lazy {
        val dataModel = arguments?.getParcelable<MaxDetailsDataModel>(KEY_DATA_MODEL)
                ?: throw IllegalStateException("You MUST set \"$KEY_DATA_MODEL\" argument")
        MaxDetailsViewModel(dataModel)
    }

    /**
     * Non-null exactly while a sub-factor dialog is open; showMaxSubFactor uses it to allow only
     * one dialog at a time.
     */
    private var subFactorAlertDialog: AlertDialog? = null

    /**
     * Toolbar from this fragment's layout, installed as the support action bar in onResume.
     */
    private var replaceActionBar: Toolbar? = null

    /**
     * Implemented by the host activity. onScreensControllerPositionChange gets false on back press
     * and for the balance-shield and bank-affiliates actions, and true for the employer-vouch
     * action.
     */
    interface ActionListener {
        fun onScreensControllerPositionChange(increasePositionInFlow: Boolean)
        fun onMaxSubfactorActionTaken(selectedMaxSubfactorAction: MaxSubfactor.SubfactorActionEnum?)
    }

    /**
     * Returns null when the host does not implement ActionListener; every callback is then skipped
     * without error.
     */
    private fun getActionListener(): ActionListener? {
        return activity as? ActionListener
    }

    companion object {
        private const val KEY_DATA_MODEL = "dataModel"

        /**
         * This is the only path shown that stores the data model that viewModel and
         * hookIncreaseMaxCard read back.
         */
        fun newInstance(dataModel: MaxDetailsDataModel): FragMaxDetails {
            val fragment = FragMaxDetails()
            val args = Bundle()
            args.putParcelable(KEY_DATA_MODEL, dataModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on every resume, so the toolbar, title and menu are restored after returning from
     * another screen, and the screen-view event is logged each time, not only once.
     */
    override fun onResume() {
        super.onResume()
        replaceActionBar(getString(R.string.max_info_details_title))
        setHasOptionsMenu(true)

        AHTracking.logEvent(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.MaxInfo)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_max_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setShouldAutoSetToolbarColor(false)

        dailyMaxAmount = view.findViewById(R.id.maxDetails_dailyMaxAmount)
        dailyMaxTitle = view.findViewById(R.id.maxDetails_dailyMaxTitle)

        periodMaxAmount = view.findViewById(R.id.maxDetails_periodMaxAmount)
        periodMaxAmountIncrease = view.findViewById(R.id.maxDetails_periodMaxAmount_increase)
        periodMaxTitle = view.findViewById(R.id.maxDetails_periodMaxTitle)
        periodMaxContent = view.findViewById(R.id.maxDetails_periodMaxContent)
        periodMaxRefreshes = view.findViewById(R.id.maxDetails_periodMaxRefreshes)
        periodMaxProgressBar = view.findViewById(R.id.maxDetails_periodMaxProgressBar)
        periodMaxPossibleAmount = view.findViewById(R.id.maxDetails_periodMaxPossibleAmount)
        periodMaxPossibleContent = view.findViewById(R.id.maxDetails_periodMaxPossibleContent)

        increaseMaxDetailsCard = view.findViewById(R.id.increaseMaxDetailsCard)
        increaseMaxHeader = view.findViewById(R.id.maxDetails_increaseMaxTitle)
        increaseMaxBody = view.findViewById(R.id.maxDetails_increaseMaxBody)
        maxFactorsTitle = view.findViewById(R.id.maxDetails_maxFactorsTitle)
        maxFactorsGrid = view.findViewById(R.id.maxDetails_maxFactorsGrid)
        replaceActionBar = view.findViewById(R.id.max_info_screen_toolbar)

        // Must come after every findViewById above, since populateUI reads these fields and skips
        // any that are still null.
        populateUI()
    }

    /**
     * The dialog is dismissed before the views are released so it does not outlive the view
     * hierarchy. dismiss does not fire the cancel listener, so the field is cleared here by hand.
     */
    override fun onDestroyView() {
        subFactorAlertDialog?.dismiss()
        subFactorAlertDialog = null

        dailyMaxAmount = null
        dailyMaxTitle = null

        periodMaxAmount = null
        periodMaxTitle = null
        periodMaxContent = null
        periodMaxRefreshes = null
        periodMaxAmountIncrease = null
        periodMaxProgressBar = null
        periodMaxPossibleAmount = null
        periodMaxPossibleContent = null

        maxFactorsTitle = null
        maxFactorsGrid = null

        increaseMaxDetailsCard = null
        increaseMaxHeader = null
        increaseMaxBody = null
        replaceActionBar = null

        super.onDestroyView()
    }

    /**
     * Runs after onViewCreated, so the card views are already bound and viewLifecycleOwner is
     * available for the observation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated Fragment")
        hookIncreaseMaxCard()
    }

    /**
     * Tells the host to step back in its flow before back handling goes on.
     */
    override fun onFragmentBackPressed(): Boolean {
        Timber.d("onFragmentBackPressed")
        getActionListener()?.onScreensControllerPositionChange(false)
        return false
    }

    /**
     * Hides the original customer-service item and shows its v2 variant in this screen's menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        showMenuItem(false, menu, R.id.menu_customerservice)
        showMenuItem(true, menu, R.id.menu_customerservice_v2)
    }

    private fun populateUI() {
        // Applied first because setTextAppearance also sets text color; the explicit colors below
        // must come after it to take effect.
        configureNewTypeFace()

        dailyMaxAmount?.setTextColor(
                ContextCompat.getColor(requireActivity(),
                        R.color.ralvorio_body)
        )
        periodMaxAmount?.setTextColor(
                ContextCompat.getColor(requireActivity(),
                        R.color.ralvorio_body)
        )
        periodMaxAmountIncrease?.setTextColor(
                ContextCompat.getColor(requireActivity(),
                        R.color.ralvorio_royal)
        )

        // max is set before progress because ProgressBar clamps progress to the current max. With
        // a total of 500 and a current value of 300, setting progress first against the default
        // max of 100 would leave it at 100.
        periodMaxProgressBar?.max = viewModel.periodMaxProgressBarTotalLength
        periodMaxProgressBar?.progress = viewModel.periodMaxProgressBarCurrentLength

        dailyMaxAmount?.text = viewModel.dailyMaxAmountString
        dailyMaxTitle?.text = viewModel.dailyMaxTitleString

        periodMaxAmount?.text = viewModel.periodMaxAmountString

        val temporaryPayPeriodMaxIncrease = viewModel.temporaryPayPeriodMaxIncreaseString
        // An empty string means there is no temporary increase. The increase label is then GONE,
        // so it takes no space.
        val isTemporaryMaxIncreaseAvailable = temporaryPayPeriodMaxIncrease.isNotEmpty()
        // Royal progress bar color for a temporary increase
        if (isTemporaryMaxIncreaseAvailable) {
            periodMaxAmountIncrease?.text = temporaryPayPeriodMaxIncrease
            periodMaxAmountIncrease?.visibility = View.VISIBLE
            setProgressBarColor(R.color.ralvorio_royal)
        } else {
            periodMaxAmountIncrease?.visibility = View.GONE
            setProgressBarColor(R.color.ralvorio_body)
        }
        periodMaxTitle?.text = viewModel.periodMaxTitleString
        periodMaxContent?.setHtml(viewModel.periodMaxContentString)

        periodMaxRefreshes?.text = viewModel.periodMaxRefreshesString
        // Visibility comes from its own view-model flag, separate from whether the text is empty.
        periodMaxRefreshes?.isVisible = viewModel.periodMaxRefreshesVisible

        periodMaxPossibleAmount?.text = viewModel.periodMaxPossibleAmountString
        periodMaxPossibleContent?.text = viewModel.periodMaxPossibleContentString
        maxFactorsTitle?.text = viewModel.maxFactorsTitleString

        val maxSubFactorsViewModelList = viewModel.maxSubFactorsDtoList
        // With horizontal orientation the cells fill each row left to right before moving to the
        // next row.
        maxFactorsGrid?.orientation = LinearLayout.HORIZONTAL
        maxFactorsGrid?.columnCount = 2

        // Two columns, so rows are the factor count divided by two, rounded up: 5 factors give
        // ceil(2.5) = 3 rows, and 0 factors give 0 rows.
        val rowCount = ceil(maxSubFactorsViewModelList.size.toDouble() / 2).toInt()
        maxFactorsGrid?.rowCount = rowCount

        /* We set up the max factors grid once the grid width is available,
         since the cell dimensions depend on it */
        val viewTreeObserver = maxFactorsGrid?.viewTreeObserver

        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the grid build exactly once. Otherwise every
                // later layout pass would call setupGrid again and append a duplicate set of
                // cells.
                maxFactorsGrid?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                Timber.d("GridWidth = %s", maxFactorsGrid?.width.toString())

                maxFactorsGrid?.width?.let { setupGrid(it, viewModel, maxSubFactorsViewModelList) }
            }
        })

        Timber.d("populateUI DONE")
    }

    /**
     * Recolors the bar's progress drawable. populateUI uses royal when a temporary increase is
     * shown and the body color otherwise.
     */
    private fun setProgressBarColor(@ColorRes colorRes: Int) {
        AHDrawable.fillDrawableColor(
                activity,
                periodMaxProgressBar?.progressDrawable,
                colorRes,
                PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Inflates one square cell per DTO and adds it to maxFactorsGrid. The icon and label for
     * position i come from the view model's arrays at the same index i as the DTO list, so those
     * arrays, when non-null, need at least as many entries as the list or indexing throws. For a
     * width of 1000, each cell is 500 by 500. With 16 px of left and right padding on the outer
     * container, the inner container is 500 - 32 = 468 high.
     */
    protected fun setupGrid(
            gridWidth: Int,
            model: MaxDetailsViewModel,
            maxSubFactorsDtoList: List<MaxSubFactorsDto>
    ) {
        // Each cell is a square of half the grid width
        val gridChildDimension = gridWidth / 2
        val lp = LinearLayout.LayoutParams(gridChildDimension, gridChildDimension)
        lp.gravity = Gravity.CENTER

        val columns = maxSubFactorsDtoList.size
        val layoutInflater = LayoutInflater.from(activity)
        for (column in 0 until columns) {
            val entry = layoutInflater.inflate(R.layout.entry_max_factor, maxFactorsGrid, false)
            val outerContainer: LinearLayout = entry.findViewById(R.id.maxFactorOuterContainer)
            val container: RelativeLayout = entry.findViewById(R.id.maxFactorEntryContainer)
            val icon: ImageView = entry.findViewById(R.id.maxFactorEntryIcon)
            val text: TextView = entry.findViewById(R.id.maxFactorEntryText)
            text.setTextAppearance(R.style.MaxInfoBody)
            entry.layoutParams = lp
            container.setBackgroundResource(R.drawable.max_info_grid_selector_dark)

            // The cast requires the container's parent in entry_max_factor to be a LinearLayout;
            // any other parent type throws ClassCastException.
            val containerLp = container.layoutParams as LinearLayout.LayoutParams
            containerLp.height =
                    gridChildDimension -
                            (outerContainer.paddingLeft + outerContainer.paddingRight)

            // When either array is null the icon or label keeps whatever the inflated layout had.
            model.maxFactorIconResId?.let { icon.setImageResource(it[column]) }

            model.maxFactorTypeStringArray?.let { text.text = it[column] }
            val dto = maxSubFactorsDtoList[column]
            // dto is captured per iteration, so each cell opens the dialog for its own factor.
            container.setOnClickListener { showMaxSubFactor(dto) }
            maxFactorsGrid?.addView(entry)
        }
        Timber.d("setupGrid DONE")
    }

    /**
     * Returns early while a dialog is open, so repeated taps on cells never stack dialogs.
     */
    private fun showMaxSubFactor(maxSubFactorsDto: MaxSubFactorsDto) {
        // Max Sub Factors Dialog
        if (subFactorAlertDialog != null) {
            Timber.d("subFactorAlertDialog is EXISTS, NOTHING MORE")
            return
        }

        Timber.d("subFactorAlertDialog is NULL, CREATE NEW DIALOG")

        // Inflated with no parent because the view gets its parent only when the AlertDialog is
        // built below.
        val maxSubFactorDialogContentView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_max_sub_factor, null)
        val close: ImageView = maxSubFactorDialogContentView.findViewById(R.id.maxSubFactor_x)
        AHDrawable.fillDrawableColor(
                activity, close,
                R.color.colorCoreText, PorterDuff.Mode.SRC_IN
        )
        // cancel is used instead of dismiss so the cancel listener clears subFactorAlertDialog and
        // the next cell tap can open a new dialog.
        close.setOnClickListener {
            if (subFactorAlertDialog != null && subFactorAlertDialog!!.isShowing &&
                    activity != null) {
                subFactorAlertDialog?.cancel()
            }
        }

        val icon: ImageView = maxSubFactorDialogContentView.findViewById(R.id.maxSubFactor_icon)
        icon.setImageResource(
                maxSubFactorsDto.maxSubFactorIconResId
        )

        val type: TextView = maxSubFactorDialogContentView.findViewById(R.id.maxSubFactor_maxFactorsType)
        type.text = maxSubFactorsDto.maxSubFactorNameString

        val title: TextView = maxSubFactorDialogContentView.findViewById(R.id.maxSubFactor_maxFactorsTitle)
        title.text = maxSubFactorsDto.maxSubFactorTitleString
        type.setTextAppearance(R.style.MaxInfoDialogTitle)
        title.setTextAppearance(R.style.MaxInfoBody)

        // Rows are filled from the content list, so the row position only lines up with the type
        // and action arrays when they share the same order.
        val list: ListView = maxSubFactorDialogContentView.findViewById(R.id.maxSubFactor_list)

        // Placeholder descriptions when the factor has no content
        val maxSubFactorContentArray: List<String?> = if (maxSubFactorsDto.maxSubFactorContentArray.isEmpty())
            listOf(
                    "MaxSubfactor A Description. aslcjnas vanclas aca",
                    "MaxSubfactor b Description. thytsese aeht eea",
                    "MaxSubfactor C Description. pekopen apjc aasaa zzzzaq")
        else maxSubFactorsDto.maxSubFactorContentArray

        // Null descriptions are shown as empty rows so rows stay aligned with the other arrays.
        val adapter = MaxSubFactorAdapter(maxSubFactorContentArray.map { it ?: "" })
        list.adapter = adapter
        // The click position indexes the type and action arrays directly; a row with no matching
        // entry is treated as a null type and action.
        list.setOnItemClickListener(AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val selectedSubFactor =
                    if (maxSubFactorsDto.maxSubFactorTypeArray.getOrNull(position) != null) maxSubFactorsDto.maxSubFactorTypeArray[position].toString()
                    else "null"
            val maxSubFactorActionType =
                    if (maxSubFactorsDto.maxSubFactorActionArray.getOrNull(position) != null) maxSubFactorsDto.maxSubFactorActionArray[position].toString()
                    else "null"
            val overallDesc = "SubFactor = $selectedSubFactor, Action = $maxSubFactorActionType"
            // Passes the action at the tapped row, or null when the action array has no entry
            // there, together with a text form used only for the verbose log.
            onSelectedMaxSubfactorAction(maxSubFactorsDto.maxSubFactorActionArray.getOrNull(position), overallDesc)
        })

        // When the fragment is detached, no dialog is created and the field stays null, so a later
        // tap tries again.
        activity?.let {
            subFactorAlertDialog = AlertDialog.Builder(it)
                    .setView(maxSubFactorDialogContentView)
                    .setCancelable(true)
                    .setOnCancelListener { subFactorAlertDialog = null }
                    .show()
        }
    }

    /**
     * Only the three listed actions close the dialog and move the host's flow; any other action or
     * null leaves the dialog open. onMaxSubfactorActionTaken is called for every row tap,
     * including a null action.
     */
    private fun onSelectedMaxSubfactorAction(
            selectedMaxSubfactorAction: MaxSubfactor.SubfactorActionEnum?,
            overallDesc: String) {
        when (selectedMaxSubfactorAction) {
            MaxSubfactor.SubfactorActionEnum.ShowBalanceShield -> {
                // cancel rather than dismiss, so the cancel listener resets the field.
                subFactorAlertDialog?.cancel()
                getActionListener()?.onScreensControllerPositionChange(false)
            }

            MaxSubfactor.SubfactorActionEnum.ShowBankAffiliates -> {
                subFactorAlertDialog?.cancel()
                getActionListener()?.onScreensControllerPositionChange(false)
            }
            MaxSubfactor.SubfactorActionEnum.ShowEmployerVouch -> {
                subFactorAlertDialog?.cancel()
                getActionListener()?.onScreensControllerPositionChange(true)
            }
            else -> {
            }
        }
        getActionListener()?.onMaxSubfactorActionTaken(selectedMaxSubfactorAction)
        Timber.v(overallDesc)
    }

    /**
     * Observes the increase max view config and fills out the Max Increase Details card
     */
    private fun hookIncreaseMaxCard() {
        // Reads the argument directly instead of through viewModel, and returns without hooking
        // the card when it is absent.
        val dataModel = arguments?.getParcelable<MaxDetailsDataModel>(KEY_DATA_MODEL) ?: return
        val repository: MaxDetailsRepository = MaxDetailsRepositoryImpl(dataModel, null)
        val vmCreator = IncreaseMaxDetailsViewModel.ViewModelCreator.create(requireActivity(), repository)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and cannot reach
        // the nulled fields of a dead view. Visibility is set before rendering, so a config with
        // show false hides the card.
        vmCreator.viewStates().nonNullObserve(viewLifecycleOwner) { viewConfig ->
            increaseMaxDetailsCard?.isVisible = viewConfig.show
            renderIncreaseMaxCard(viewConfig)
        }

        // The observer is registered before the fetch starts, so the config it produces is
        // delivered to it.
        vmCreator.fetchViewConfig()
    }

    private fun renderIncreaseMaxCard(viewConfig: IncreaseMaxDetailsViewConfig) {
        // The card is already hidden by the observer, so header and body keep their previous text.
        if (!viewConfig.show) {
            return
        }

        // Span indexes refer to positions in this body string. A pair of (4, 9) colors characters
        // 4 through 8. Indexes outside the body length make setSpan throw
        // IndexOutOfBoundsException.
        val bodyText = SpannableString(viewConfig.body)

        //Indexes are pairs of (inclusive start element position, exclusive end element position)
        viewConfig.giftGivenReplacementIndex?.apply {
            applyIncreaseMaxTextColor(bodyText, first, second)
        }

        viewConfig.giftSuccessRateReplacementIndex?.apply {
            applyIncreaseMaxTextColor(bodyText, first, second)
        }

        increaseMaxHeader?.text = viewConfig.header
        increaseMaxBody?.text = bodyText
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored. The body is not
     * edited after this, so only the given range is colored.
     */
    private fun applyIncreaseMaxTextColor(spannableString: SpannableString, start: Int, end: Int) {
        spannableString.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(requireActivity(),
                                R.color.ralvorio_royal)
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Called at the start of populateUI, before any explicit text color, because each
     * setTextAppearance call replaces the view's color with the style's.
     */
    private fun configureNewTypeFace() {
        increaseMaxHeader?.setTextAppearance(R.style.MaxInfoTitle)
        increaseMaxBody?.setTextAppearance(R.style.MaxInfoBody)

        dailyMaxTitle?.setTextAppearance(R.style.MaxInfoTitle)
        dailyMaxAmount?.setTextAppearance(R.style.MaxInfoAmount)

        periodMaxTitle?.setTextAppearance(R.style.MaxInfoTitle)
        periodMaxContent?.setTextAppearance(R.style.MaxInfoBodySmall)
        periodMaxRefreshes?.setTextAppearance(R.style.MaxInfoBodySmall)
        periodMaxPossibleAmount?.setTextAppearance(R.style.MaxInfoBodyExtraSmall)
        periodMaxPossibleContent?.setTextAppearance(R.style.MaxInfoBodyExtraSmall)

        periodMaxAmount?.setTextAppearance(R.style.MaxInfoValue)
        periodMaxAmountIncrease?.setTextAppearance(R.style.MaxInfoValue)
        // Set after setTextAppearance so it overrides the style's color; populateUI later sets
        // ralvorio_royal on the same view.
        periodMaxAmountIncrease?.setTextColor(ContextCompat.getColor(requireActivity(),
                R.color.max_amount_increase_text_color))

        maxFactorsTitle?.setTextAppearance(R.style.MaxInfoBodySmall)
    }

    private fun replaceActionBar(title: String) {
        // Returns without touching the toolbar when the host is not an AppCompatActivity.
        val activity = this.activity as? AppCompatActivity ?: return

        activity.setSupportActionBar(replaceActionBar)
        // The fragment's toolbar is made visible only when installing it produced a support action
        // bar. The up button shows the close drawable instead of the default arrow.
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(getCloseDrawable())
            this.title = title
            replaceActionBar?.visibility = View.VISIBLE
        }
    }
}
