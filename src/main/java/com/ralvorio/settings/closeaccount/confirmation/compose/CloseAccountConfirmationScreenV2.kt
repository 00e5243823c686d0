package com.ralvorio.settings.closeaccount.confirmation.compose
