package com.ralvorio.earninaccount.utils
