package com.ralvorio.manualrestore.payearly.complete.compose
