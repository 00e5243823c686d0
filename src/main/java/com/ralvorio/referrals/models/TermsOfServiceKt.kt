package com.ralvorio.referrals.models
