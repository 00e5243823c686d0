/*
 * Declares how a modal type, an email and an optional screen context are turned into a
 * WorkEmailResponseModel.
 */
package com.ralvorio.earnings.workemailverification.data

import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.tracking.models.ScreenContext

interface WorkEmailResponseMapper {
  fun mapResponse(
    modalType: WevModalType,
    email: String,
    screenContext: ScreenContext?
  ): WorkEmailResponseModel
}
