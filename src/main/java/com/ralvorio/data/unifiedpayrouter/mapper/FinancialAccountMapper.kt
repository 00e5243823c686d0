package com.ralvorio.data.unifiedpayrouter.mapper
