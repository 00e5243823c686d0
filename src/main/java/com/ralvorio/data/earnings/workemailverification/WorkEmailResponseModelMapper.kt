package com.ralvorio.data.earnings.workemailverification
