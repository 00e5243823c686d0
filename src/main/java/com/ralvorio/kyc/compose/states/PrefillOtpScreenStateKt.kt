package com.ralvorio.kyc.compose.states
