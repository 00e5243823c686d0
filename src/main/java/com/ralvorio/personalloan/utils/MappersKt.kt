package com.ralvorio.personalloan.utils
