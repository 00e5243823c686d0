package com.ralvorio.referrals.inbound
