package com.ralvorio.data.referrals.mapper
