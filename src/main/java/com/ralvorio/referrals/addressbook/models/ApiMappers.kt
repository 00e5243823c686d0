package com.ralvorio.referrals.addressbook.models
