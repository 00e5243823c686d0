package com.ralvorio.cashout.lspass
