package com.ralvorio.referrals.addressbook.repository
