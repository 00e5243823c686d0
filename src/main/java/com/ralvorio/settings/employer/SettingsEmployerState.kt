/*
 * Holds the immutable display state for an employer settings screen: titles and label overrides,
 * loading flag, employer identity and address, status text, icon and colour resources, timesheet
 * provider details and nested view states for work email, payroll system, work info and past
 * payroll employer. The state is Parcelable, so it can be written to a Parcel and rebuilt from
 * one. Defaults describe an empty, not-yet-loaded screen.
 */
package com.ralvorio.settings.employer

import com.ralvorio.settings.R
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.ralvorio.data.earnings.model.ImageModel
import com.ralvorio.data.earnings.model.LocationModel

/**
 * Every property has a default except employerAddressText, so each construction must pass it.
 * Parcelize writes only the primary-constructor properties.
 */
@Parcelize
data class SettingsEmployerState(
    @StringRes val title: Int = R.string.space,
    val screenTitleOverride: String? = null,
    val isCashOutLinkEnrolled: Boolean = false,
    val workInfoBoardHeaderTitle: String = "Work info",
    val employerSectionLabelOverride: String? = null,
    val myEarningsLabelOverride: String? = null,
    val myEarningsDescriptionOverride: String? = null,
    val isLoading: Boolean = false,
    val employerId: Int = 0,
    val isNonWageUser: Boolean = false,
    val employerName: String = "",
    val employerAddress: String = "",
    val employerAddressText: String,
    val employerAddressVisibility: Boolean = false,
    @StringRes val workAddressStatusText: Int = R.string.space,
    @StringRes val employerStatusText: Int = R.string.space,
    @DrawableRes val employerStatusIcon: Int = R.drawable.ic_baseline_info_24,
    @ColorRes val employerStatusColor: Int = R.color.yellow,
    val imageList: List<ImageModel> = listOf(),
    val providerName: String = "",
    @DrawableRes val providerIconDrawable: Int = 0,
    @ColorInt val providerIconColor: Int = Color.GRAY,
    val providerTitle: String = "",
    val providerContent: String = "",
    val currentMode: TimesheetProviderMode = TimesheetProviderMode.NO_INTEGRATION,
    val payInfoVisibility:Boolean = false,
    val workEmailViewState: WorkEmailViewState = WorkEmailViewState(),
    val payrollSystemViewState: PayrollSystemViewState = PayrollSystemViewState(),
    val workInfoViewState: WorkInfoViewState = WorkInfoViewState(
        false,
        false,
        false,
        false,
        false,
        R.string.space,
        2131232069,
        2131101047,
        2131101047,
        R.string.space
    ),
    val payType: String = "",
    val workAddressVerificationStatus: LocationModel.AddressVerificationStatus? = null,
    val earningsTrackingSetupProgress: Float = 0f,
    val pastRalvoRioPayrollEmployerState: PastRalvoRioPayrollEmployerState = PastRalvoRioPayrollEmployerState()
) : Parcelable {
    // The value is computed once from employerAddress when the object is built. It is left out of
    // the parcel and recomputed when the state is rebuilt. For example, an employerAddress of "  "
    // is blank, so this is false.
    @IgnoredOnParcel
    val hasEmployerAddress: Boolean = (this.employerAddress.isBlank().not())

    // currentMode defaults to NO_INTEGRATION.
    enum class TimesheetProviderMode {
        NO_INTEGRATION, HAS_INTEGRATION_ASSOCIATED, HAS_INTEGRATION_UNASSOCIATED, HAS_INTEGRATION_MANUAL_REVIEW
    }
}
