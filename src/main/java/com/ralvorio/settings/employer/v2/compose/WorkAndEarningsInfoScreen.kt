package com.ralvorio.settings.employer.v2.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.employer.PastRalvoRioPayrollEmployerState
import com.ralvorio.settings.employer.SettingsEmployerEvent
import com.ralvorio.settings.employer.SettingsEmployerViewModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Work and earnings info page: employer, work address, work email, pay schedule, earnings and
 * past payroll employers, drawn from the view model's employer state. Back and help go out as
 * the view model's OnBack and OnHelp events.
 */
@Composable
internal fun WorkAndEarningsInfoScreen(
    viewModel: SettingsEmployerViewModel,
    onWorkEmailClicked: () -> Unit,
    onWorkAddressClicked: () -> Unit,
    onEmployerClicked: () -> Unit,
    onSeeIssuesClicked: () -> Unit,
    onMyEarningsClicked: () -> Unit,
    onPastEmployerClicked: (PastRalvoRioPayrollEmployerState.PastEmployer) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    DS.SimplePage(
        screenTitle = rawData(state.screenTitleOverride ?: state.workInfoBoardHeaderTitle),
        leftButton = HeaderButton(DSIcons.Arrows.arrowLeft) {
            viewModel.eventLiveData.setSingleEventValue(SettingsEmployerEvent.OnBack)
        },
        rightButton = HeaderButton(DSIcons.Navigation.helpCircle) {
            viewModel.eventLiveData.setSingleEventValue(SettingsEmployerEvent.OnHelp)
        },
        useFullScreen = true,
    ) { modifier ->
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            DS.EmployerListItem(
                employerName = state.employerName,
                onClick = onEmployerClicked,
                employerDescription = state.employerSectionLabelOverride,
            )
            DS.WorkAddressItem(viewState = state, onClicked = onWorkAddressClicked)
            if (state.workEmailViewState.isVisible) {
                DS.WorkEmailItem(workEmailViewState = state.workEmailViewState, onClicked = onWorkEmailClicked)
            }
            if (state.payrollSystemViewState.isVisible) {
                DS.PayScheduleSection(
                    payrollSystemViewState = state.payrollSystemViewState,
                    onSeeIssuesClicked = onSeeIssuesClicked,
                )
            }
            DS.MyEarningsItem(
                onClick = onMyEarningsClicked,
                label = state.myEarningsLabelOverride,
                description = state.myEarningsDescriptionOverride,
            )
            if (state.pastRalvoRioPayrollEmployerState.isEnabled) {
                state.pastRalvoRioPayrollEmployerState.employers.forEach { employer ->
                    DS.PastRalvoRioPayrollEmployerItem(employer = employer, onClicked = onPastEmployerClicked)
                }
            }
        }
    }
}
