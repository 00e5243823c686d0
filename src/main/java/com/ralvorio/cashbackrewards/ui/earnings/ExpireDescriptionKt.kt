package com.ralvorio.cashbackrewards.ui.earnings
