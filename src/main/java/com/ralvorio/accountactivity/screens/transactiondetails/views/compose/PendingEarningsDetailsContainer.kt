package com.ralvorio.accountactivity.screens.transactiondetails.views.compose
