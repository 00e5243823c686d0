package com.ralvorio.network.userexternal.api
