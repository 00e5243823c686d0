package com.ralvorio.data.earninpayroll.model
