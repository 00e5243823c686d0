package com.ralvorio.ddupgrade.directdeposit.compose
