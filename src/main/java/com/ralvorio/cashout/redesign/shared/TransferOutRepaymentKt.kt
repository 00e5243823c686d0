package com.ralvorio.cashout.redesign.shared
