package com.ralvorio.authentication.accountrecovery.data
