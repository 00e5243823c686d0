package com.ralvorio.unifiedpayrouter.shared
