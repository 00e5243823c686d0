package com.ralvorio.savingsv2.activitydetail.compose
