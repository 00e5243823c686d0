package com.ralvorio.cashout.lspass.debit.schedule.home.views.compose
