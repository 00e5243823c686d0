package com.landemex.models.datamodel

import com.landemex.ui.fragments.usersetup.ActionCellDetailsViewModel
import com.landemex.ui.fragments.usersetup.ActionCellMainViewModel
import com.ralvorio.network.nativeapi.model.SetupProgressControllerData
import com.ralvorio.network.nativeapi.model.UserSetupCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory.ButtonActions
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory.Status
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The setup progress rows built from the controller data as the server sends it (status info as JSON), read through
// the app's NetworkModule serializer.
@RunWith(RobolectricTestRunner::class)
class SetupProgressDataModelTest {

    private fun sub(type: Type, status: Status, info: String, actions: List<ButtonActions> = emptyList()) =
        UserSetupSubCategory(actions, false, type, status, info)

    private val earned = sub(Type.Earnings, Status.Complete, """{"earningsPennies":12345}""")
    private val location = sub(Type.WorkLocation, Status.NeedsAction, """{"allowSkip":true,"skipPreviouslyRequested":true,"copyCode":"InProgress"}""", listOf(ButtonActions.AddWorkLocation))

    private fun model(vararg categories: UserSetupCategory) = SetupProgressDataModel(SetupProgressControllerData(categories.toList()))

    @Test
    fun rowNeedingActionIsExpandedWithItsDetailsBelow() {
        val cells = model(UserSetupCategory(listOf(earned, location))).cellViewModels
        val money = cells[0] as ActionCellMainViewModel
        assertEquals("Money Earned", money.title)
        assertTrue(money.subText!!.contains("123.45"))
        val work = cells[1] as ActionCellMainViewModel
        assertEquals("Skipped" to true, work.subText to work.isExpanded)
        assertEquals(listOf(ButtonActions.AddWorkLocation), (cells[2] as ActionCellDetailsViewModel).buttonActions)
        assertEquals(3, cells.size)
    }

    @Test
    fun theChosenCategoryIsShownAndALoneRowOpensItsDetails() {
        val done = sub(Type.WorkLocation, Status.Complete, """{"allowSkip":false,"copyCode":"InProgress"}""", listOf(ButtonActions.UpdateWorkLocation))
        val data = model(
            UserSetupCategory(listOf(earned, location), UserSetupCategory.Type.BankAccount),
            UserSetupCategory(listOf(done), UserSetupCategory.Type.EarningsAccount),
        ).apply { setupCategoryType = UserSetupCategory.Type.EarningsAccount }
        val cells = data.cellViewModels
        assertTrue((cells[0] as ActionCellMainViewModel).isExpanded)
        assertEquals(listOf(ButtonActions.UpdateWorkLocation), (cells[1] as ActionCellDetailsViewModel).buttonActions)
        assertEquals(2, cells.size)
    }
}
