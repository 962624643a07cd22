/*
 * Holds attached files plus identity-card text fields, each defaulting to empty, so a no-argument
 * instance is possible.
 */
package com.bank.jilin.model

data class OCRIdCardResponse(
    val files: List<FileInfo> = emptyList(),
    val address: String = "",
    val birthday: String = "",
    val cardno: String = "",
    val folk: String = "",
    val name: String = "",
    val validdate1: String = "",
    val validdate2: String = ""
) {
    /**
     * Quotes the string fields; files appear in the list's own string form.
     */
    override fun toString(): String {
        return "OCRIdCardResponse(files=$files, address='$address', birthday='$birthday', cardno='$cardno', folk='$folk', name='$name', validdate1='$validdate1', validdate2='$validdate2')"
    }
}
