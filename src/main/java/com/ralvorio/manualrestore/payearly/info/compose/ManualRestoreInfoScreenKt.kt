package com.ralvorio.manualrestore.payearly.info.compose
