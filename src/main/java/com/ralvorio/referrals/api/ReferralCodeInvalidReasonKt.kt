package com.ralvorio.referrals.api
