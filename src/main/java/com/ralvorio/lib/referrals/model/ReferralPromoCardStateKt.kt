package com.ralvorio.lib.referrals.model
