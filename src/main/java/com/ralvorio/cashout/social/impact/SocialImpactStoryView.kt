package com.ralvorio.cashout.social.impact
