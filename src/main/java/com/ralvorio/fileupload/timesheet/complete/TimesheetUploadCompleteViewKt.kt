package com.ralvorio.fileupload.timesheet.complete
