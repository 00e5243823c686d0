package com.ralvorio.datacashout.data.upselltype

object UpsellTypeUtils
