/*
 * Names the user-interface requests a message can carry. Gson decodes each one from the JSON
 * string that matches its constant name, such as OpenScreen or ShareImage.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface

import com.google.gson.annotations.SerializedName

enum class UserInterfaceMessageType {
    @SerializedName("OpenScreen")
    OpenScreen,

    @SerializedName("CompleteWebFlow")
    CompleteWebFlow,

    @SerializedName("AddEventCalendar")
    AddEventCalendar,

    @SerializedName("RequestCalendarPermission")
    RequestCalendarPermission,

    @SerializedName("ShareImage")
    ShareImage,

    @SerializedName("PerformAction")
    PerformAction
}
