/*
 * Turns an integer selector into one of three fragment callbacks, and each instance keeps the
 * selector it was built with. The click path only forwards to the fragment's view model. The
 * factory path gets the injector from the fragment and returns the view model it builds from the
 * saved state handle. The render path reads the work email status and address from the
 * supplemental earnings response and builds a list of WorkEmailItem rows chosen by the status
 * ordinal. It stores that list and a group visibility flag in the view model's saved state under
 * "keyState", then passes the response to the fragment's earnings tracker.
 */
package com.ralvorio.earnings.info.workemail

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.earnings.workemailverification.toWevStatus
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.info.EarningsDataState
import com.ralvorio.earnings.info.workemail.WorkEmailAdapter.ViewType
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles

/**
 * Callbacks of [WorkEmailFragment], picked by [which]: 0 handles the add work email click,
 * 1 creates the view model from its saved state handle, any other value renders the earnings data.
 */
class WorkEmailDispatcher(val fragment: WorkEmailFragment, val which: Int) : Function1<Any?, Any?> {

    /**
     * The meaning of arg and of the return value depends on `which`. For 0 the argument is ignored.
     * For 1 it is the saved state handle and the result is the view model. Otherwise it is the
     * earnings state and the result is Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // which is a constructor val that never changes, so a given instance runs the same branch
        // on every call. A fragment that needs several of these callbacks must build one
        // dispatcher per selector value.
        when (which) {
            0 -> {
                // Nothing is read from or written to the saved state here. The view model alone
                // decides how to react, and the Unit result is only there to satisfy the Function1
                // signature.
                fragment.viewModel.onPrimaryButtonClicked()
                return Unit
            }
            1 -> {
                // Unchecked cast. If this callback is given anything other than a
                // SavedStateHandle, it throws ClassCastException.
                val savedStateHandle = arg as SavedStateHandle
                // The injector is fetched from the fragment on every call, and the factory's
                // result is handed back unchanged as the Any? result. Nothing is cached in this
                // class.
                return fragment.getInjector().getWorkEmailViewModelFactory().create(savedStateHandle)
            }
            else -> {
                // This cast works the same way as the one for the saved state handle. A wrong
                // argument type throws before any row is built or any state is written.
                val state = arg as EarningsDataState
                val response = state.supplementalEarningsResponse
                val viewModel = fragment.viewModel
                // A null status becomes WevStatus.None, so the ordinal switch below always has a
                // value to branch on.
                val workEmailStatus = response.workEmailStatus?.toWevStatus() ?: WevStatus.None
                // A null address becomes an empty string, so the rows that show the email still
                // get a non-null value and are still built.
                val workEmail = response.workEmail.orEmpty()

                // Both vals are declared without a value. Kotlin then needs every branch of the
                // when to assign each of them exactly once, so a new branch that leaves one out
                // will not compile.
                val items: List<WorkEmailItem>
                val groupVisibility: Int

                // Branches on the position of the status in WevStatus; the remaining statuses show the work email form.
                when (workEmailStatus.ordinal) {
                    // The switch uses ordinals, not constants, so reordering or inserting
                    // WevStatus entries changes which layout each status gets without any compile
                    // error. All five layouts begin with the same three rows: header, the
                    // forStatus row, and a divider. In this branch they are followed by a 64dp
                    // space and the stay tuned row, which gives five rows.
                    6 -> {
                        items = listOf(
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                title = StyleableText(2131954007),
                                subTitle = StyleableText(2131954005)
                            ),
                            WorkEmailItem.forStatus(workEmail, workEmailStatus),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_DIVIDER
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 64
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_STAY_TUNED
                            )
                        )
                        // The group is hidden here, as in every branch except the one for ordinal
                        // 5.
                        groupVisibility = View.GONE
                    }
                    // Eleven rows: the three shared rows, then a header with its subtitle hidden,
                    // then three method rows. Each method row has its own icon and subtitle and no
                    // title, and every method row is followed by a 16dp space, with one more 16dp
                    // space before the first.
                    5 -> {
                        items = listOf(
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                title = StyleableText(2131954007),
                                subTitle = StyleableText(2131954005)
                            ),
                            WorkEmailItem.forStatus(workEmail, workEmailStatus),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_DIVIDER
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                title = StyleableText(2131957030),
                                subTitleVisibility = View.GONE
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_METHOD,
                                statusIconDrawable = 2131233017,
                                titleVisibility = View.GONE,
                                subTitle = StyleableText(2131957026)
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_METHOD,
                                statusIconDrawable = 2131232844,
                                titleVisibility = View.GONE,
                                subTitle = StyleableText(2131957027)
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_METHOD,
                                statusIconDrawable = 2131233016,
                                titleVisibility = View.GONE,
                                subTitle = StyleableText(2131957028)
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            )
                        )
                        // This is the only branch that makes the group visible. Every other status
                        // stores View.GONE.
                        groupVisibility = View.VISIBLE
                    }
                    // Eight rows: the shared three, a 16dp space, and a warning row whose title
                    // and subtitle use the same color. Next come the work email row tagged
                    // WorkEmailInfo, then a header with its title hidden tagged WorkEmailFailed,
                    // and a closing 16dp space.
                    2 -> {
                        items = listOf(
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                title = StyleableText(2131954007),
                                subTitle = StyleableText(2131954005)
                            ),
                            WorkEmailItem.forStatus(workEmail, workEmailStatus),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_DIVIDER
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_WARNING,
                                statusIconDrawable = 2131232694,
                                title = StyleableText.Builder(2131957032)
                                    .apply { addStyleables(Styles(Style.Color(2131099905))) }
                                    .build(),
                                subTitle = StyleableText.Builder(2131957031)
                                    .apply { addStyleables(Styles(Style.Color(2131099905))) }
                                    .build(),
                                backgroundColor = 2131099748
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_WORK_EMAIL,
                                workEmail = workEmail,
                                employer = viewModel.userModelPrefs.employerName,
                                wevStatus = workEmailStatus,
                                type = WorkEmailItem.Type.WorkEmailInfo
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                titleVisibility = View.GONE,
                                subTitle = StyleableText.Builder(2131957037)
                                    .apply { addStyleables(Styles(Style.Color(2131099751))) }
                                    .build(),
                                type = WorkEmailItem.Type.WorkEmailFailed
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            )
                        )
                        // Hidden even though the work email row is shown. The visibility flag is
                        // stored apart from the rows, so the rows alone do not decide it.
                        groupVisibility = View.GONE
                    }
                    // Seven rows: the shared three, a 16dp space, and a warning row with a stroke
                    // color, an iconColor of 0 and the WorkEmailBroken tag. The work email row
                    // tagged WorkEmailInfo and a closing 16dp space follow.
                    4 -> {
                        items = listOf(
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                title = StyleableText(2131954007),
                                subTitle = StyleableText(2131954005)
                            ),
                            WorkEmailItem.forStatus(workEmail, workEmailStatus),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_DIVIDER
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_WARNING,
                                statusIconDrawable = 2131232683,
                                title = StyleableText.Builder(2131957008)
                                    .apply { addStyleables(Styles(Style.Color(2131099890))) }
                                    .build(),
                                subTitle = StyleableText.Builder(2131957007)
                                    .apply { addStyleables(Styles(Style.Color(2131099890))) }
                                    .build(),
                                backgroundColor = 2131099735,
                                strokeColor = 2131099890,
                                iconColor = 0,
                                type = WorkEmailItem.Type.WorkEmailBroken
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_WORK_EMAIL,
                                workEmail = workEmail,
                                employer = viewModel.userModelPrefs.employerName,
                                wevStatus = workEmailStatus,
                                type = WorkEmailItem.Type.WorkEmailInfo
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            )
                        )
                        // Hidden, as in every branch other than the one for ordinal 5.
                        groupVisibility = View.GONE
                    }
                    else -> {
                        // The fallback builds the smallest layout that has a form. It has five
                        // rows: the shared three, the work email row tagged WorkEmailInfo, and a
                        // 16dp space.
                        items = listOf(
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_HEADER,
                                title = StyleableText(2131954007),
                                subTitle = StyleableText(2131954005)
                            ),
                            WorkEmailItem.forStatus(workEmail, workEmailStatus),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_DIVIDER
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_WORK_EMAIL,
                                workEmail = workEmail,
                                employer = viewModel.userModelPrefs.employerName,
                                wevStatus = workEmailStatus,
                                type = WorkEmailItem.Type.WorkEmailInfo
                            ),
                            WorkEmailItem(
                                viewType = ViewType.VIEW_TYPE_SPACE,
                                heightInDp = 16
                            )
                        )
                        // The fallback also hides the group, so any status not listed above gets
                        // the form with the group hidden.
                        groupVisibility = View.GONE
                    }
                }

                // The view state lives in the view model's SavedStateHandle, not in the fragment.
                // The rows and flag written here are therefore kept in the view model's saved
                // state rather than in the fragment.
                val savedStateHandle = viewModel.savedStateHandle
                // If nothing is stored under "keyState" yet, this yields null and a default
                // WorkEmailViewState is used. copy receives items and groupVisibility by position,
                // so they fill its first two properties and every other property keeps its stored
                // value.
                val currentState = savedStateHandle.get<Any?>("keyState") as WorkEmailViewState?
                savedStateHandle.set("keyState", (currentState ?: WorkEmailViewState()).copy(items, groupVisibility))

                // This runs only after the new view state has been written, and it runs on every
                // earnings update that reaches this branch, whether or not the status changed.
                fragment.earningsTracker.updateEarnings(response)
                // This callback's effects are the state write and the tracker update, so it
                // returns only Unit.
                return Unit
            }
        }
    }
}
