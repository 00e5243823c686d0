package com.ralvorio.cashout
