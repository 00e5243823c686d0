package com.ralvorio.earnings.payroll.connectpayroll.compose
