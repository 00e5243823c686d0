package com.ralvorio.cashout.lspass.unenroll
