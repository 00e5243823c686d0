package com.ralvorio.earninaccount.paycheckrouter.ui.settings.compose
