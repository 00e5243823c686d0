package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose
