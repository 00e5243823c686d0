package com.ralvorio.referrals.util.ui
