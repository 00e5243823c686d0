@file:JvmName("PaycheckRouterSheetKt")

package com.ralvorio.earninaccount.paycheckrouter.ui.settings.compose
