package com.ralvorio.tools.push.braze

object BrazePushUtils
