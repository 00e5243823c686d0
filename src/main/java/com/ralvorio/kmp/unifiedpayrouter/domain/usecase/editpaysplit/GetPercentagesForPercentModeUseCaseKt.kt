package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit
