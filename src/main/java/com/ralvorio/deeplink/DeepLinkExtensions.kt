package com.ralvorio.deeplink
