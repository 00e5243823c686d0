package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding
