package com.ralvorio.earnings.info.workemail

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.earnings.R
import android.widget.TextView
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.databinding.ViewholderEarningsHeaderBinding
import com.ralvorio.earnings.databinding.ViewholderWorkEmailBinding
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.gps.openEarningsActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailReceiveFailedFragment
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The work email earnings page, as the earnings flow opens it for a work email whose verification mail is pending: its
// note for a mail that never came (the header WorkEmailDispatcher types WorkEmailFailed) opens the page that helps with
// it, WorkEmailReceiveFailedFragment, in the earnings container.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WorkEmailFragmentTest {

    @Test
    fun theEmailNeverCameNoteOpensItsHelpPage() {
        val activity = openEarningsActivity(SupplementalEarningsResponse(workEmail = "me@acme.example",
            workEmailStatus = SupplementalEarningsResponse.WorkEmailStatus.Pending))
        // What the earnings snapshot's work email card asks for (EarningsFragment's GotoWorkEmail).
        ViewModelProvider(activity)[EarningsNavigationViewModel::class.java].onWevStatusChanged(WevStatus.Pending)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.first { it is WorkEmailFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.earnings_recycler_view)
        val row = (list.adapter as WorkEmailAdapter).currentList.indexOfFirst { it.type == WorkEmailItem.Type.WorkEmailFailed }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        ViewholderEarningsHeaderBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).label.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.toString(),
            activity.supportFragmentManager.fragments.any { it is WorkEmailReceiveFailedFragment })
    }

    // Its work email row opens the manage sheet (ManageWorkEmailBottomSheetDialogFragment) for that email, and the
    // sheet's remove row asks to confirm the removal before anything is opted out.
    @Test
    fun theWorkEmailRowOpensTheManageSheetWhoseRemoveAsksToConfirm() {
        val activity = openEarningsActivity(SupplementalEarningsResponse(workEmail = "me@acme.example",
            workEmailStatus = SupplementalEarningsResponse.WorkEmailStatus.Pending))
        ViewModelProvider(activity)[EarningsNavigationViewModel::class.java].onWevStatusChanged(WevStatus.Pending)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.first { it is WorkEmailFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.earnings_recycler_view)
        val row = (list.adapter as WorkEmailAdapter).currentList.indexOfFirst { it.type == WorkEmailItem.Type.WorkEmailInfo }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        ViewholderWorkEmailBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = page.childFragmentManager.findFragmentByTag("MANAGE_WORK_EMAIL_DIALOG") as ManageWorkEmailBottomSheetDialogFragment
        assertTrue(sheet.isVisible)
        assertEquals("me@acme.example", sheet.requireArguments().getString("WORK_EMAIL"))
        sheet.binding.rowLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = sheet.childFragmentManager.fragments.single() as RalvorioModalDialog
        assertEquals(activity.getString(R.string.wev_confirm_title_remove_work_email),
            confirm.requireView().findViewById<TextView>(com.ralvorio.core.design.R.id.title_tv).text.toString())
        assertTrue(sheet.isVisible)
    }
}
