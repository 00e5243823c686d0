package com.landemex.util.mappers

import com.welmetor.swagger.model.UserInterceptDialog
import com.welmetor.swagger_v2.model.TextAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.welmetor.swagger_v2.model.UserInterceptDialog as UserInterceptDialogV2

class UserInterceptDialogMapperTest {

    @Test
    fun aDialogKeepsItsTemplateAndEachButtonsTextAndAction() {
        val dialog = UserInterceptDialogV2(
            "Update your bank", "We can't reach your bank",
            TextAction("Update login", TextAction.Action.UpdateBankAccountLogin),
            UserInterceptDialogV2.Template.ThreeButton,
            TextAction("Call us", TextAction.Action.ContactCustomerService),
            TextAction("Later", TextAction.Action.NoAction),
        ).toV1()

        assertEquals("Update your bank" to "We can't reach your bank", dialog.title to dialog.message)
        assertEquals(UserInterceptDialog.TemplateEnum.ThreeButton, dialog.template)
        assertEquals(
            listOf(
                TextAction("Update login", TextAction.Action.UpdateBankAccountLogin),
                TextAction("Call us", TextAction.Action.ContactCustomerService),
                TextAction("Later", TextAction.Action.NoAction),
            ),
            listOf(dialog.primaryButton, dialog.secondaryButton, dialog.tertiaryButton),
        )
    }

    @Test
    fun aMissingDialogGivesAnEmptyPrimaryButtonAndNoOthers() {
        val dialog = (null as UserInterceptDialogV2?).toV1()

        assertNull(dialog.title)
        assertNull(dialog.template)
        assertEquals(TextAction("", null), dialog.primaryButton)
        assertNull(dialog.secondaryButton)
        assertNull(dialog.tertiaryButton)
    }
}
