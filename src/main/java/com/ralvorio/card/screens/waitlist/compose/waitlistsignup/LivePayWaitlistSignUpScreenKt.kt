package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import com.landemex.R
import com.ralvorio.platform.services.push.PushNotificationHandlerName

/**
 * Color resource ids exposed as plain static fields; each is a var, so any caller may reassign it
 * and later reads see the new id.
 */
@JvmField var base_blue: Int = R.color.base_blue

@JvmField var base_success: Int = R.color.base_success

@JvmField var content_primary: Int = R.color.content_primary

@JvmField var ralvorio_body_input_hint: Int = R.color.ralvorio_body_input_hint

@JvmField var ralvorio_white: Int = R.color.ralvorio_white

@JvmField var gray_48: Int = R.color.gray_48

@JvmField var primary_blue: Int = R.color.primary_blue

@JvmField var primary_yellow: Int = R.color.primary_yellow

@JvmField var pulse_button_semi_transparent_white: Int = 
    R.color.pulse_button_semi_transparent_white

@JvmField var pulse_button_transparent_white: Int = R.color.pulse_button_transparent_white

@JvmField var _name: PushNotificationHandlerName? = null
