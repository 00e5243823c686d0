package com.ralvorio.cashout.gopass.unenroll
