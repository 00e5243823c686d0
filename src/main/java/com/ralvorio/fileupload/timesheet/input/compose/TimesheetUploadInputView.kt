package com.ralvorio.fileupload.timesheet.input.compose
