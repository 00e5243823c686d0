package com.ralvorio.savingsv2.transfersuccess.compose
