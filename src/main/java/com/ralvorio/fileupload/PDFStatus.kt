/*
 * Outcome of checkPdfPageLimit: within limit, over limit, or unreadable.
 */
package com.ralvorio.fileupload

enum class PDFStatus {
    Valid,
    TooLarge,
    Invalid,
}
