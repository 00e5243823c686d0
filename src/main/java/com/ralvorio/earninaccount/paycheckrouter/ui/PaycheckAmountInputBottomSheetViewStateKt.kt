package com.ralvorio.earninaccount.paycheckrouter.ui
