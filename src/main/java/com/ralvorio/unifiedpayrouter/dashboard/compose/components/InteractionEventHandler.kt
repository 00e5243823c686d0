package com.ralvorio.unifiedpayrouter.dashboard.compose.components
