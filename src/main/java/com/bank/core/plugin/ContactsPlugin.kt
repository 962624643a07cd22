/*
 * Lets web content pick a phone contact and get back its name and number as JSON through the
 * bridge callback. select stores the callback, then either requests READ_CONTACTS or opens the
 * system picker directly. A granted permission opens the picker, and a denial reports an error
 * code. The picked URI is resolved into a display name and number by scanning that contact's data
 * rows.
 */
package com.bank.core.plugin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.webkit.JavascriptInterface

import androidx.core.content.ContextCompat

import com.bank.core.jsbridge.CompletionHandler
import com.bank.core.jsbridge.KayakPlugin

import org.json.JSONObject

class ContactsPlugin : KayakPlugin() {

    companion object {
        private const val PICK_CONTACT = 1
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 2
    }

    /**
     * Callback of the most recent select call; a later call replaces it, so only the latest
     * request is answered.
     */
    var handler: CompletionHandler<Any>? = null


    @JavascriptInterface
    fun select(any: Any, handler: CompletionHandler<Any>) {
        this.handler = handler
        if (
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), PERMISSIONS_REQUEST_READ_CONTACTS)
        } else {
            openContacts()
        }
    }

    private fun openContacts() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(
            intent, PICK_CONTACT
        )
    }

    /**
     * Only a successful pick answers the handler; a cancelled pick goes to the superclass and the
     * handler is left uncompleted. Other request codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PICK_CONTACT -> if (resultCode == Activity.RESULT_OK) {
                getContacts(data?.data)?.let {
                    // Either slot may be null when the contact has no such row, and org.json
                    // removes a key put with null, so the JSON then lacks that field.
                    handler?.complete(
                        JSONObject().apply { put("name", it.get(0)); put("number", it.get(1)) }
                    )
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Only the first result is read, matching the single permission requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContacts()
            } else {
                handler?.error("000001")
            }
        }
    }

    /**
     * Returns two slots, the name at index 0 and the number at index 1, which stay null when the
     * URI is null or no matching row exists. Every data row of every contact the URI yields is
     * scanned, so if there are several names or numbers the last one read wins.
     */
    private fun getContacts(uri: Uri?): Array<String?> {
        val array = arrayOfNulls<String>(2)
        uri?.let {
            val cursor =
                activity.contentResolver.query(
                    uri,
                    arrayOf(ContactsContract.Contacts._ID),
                    null,
                    null,
                    null
                )
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val personCursor = activity.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    arrayOf(
                        ContactsContract.Contacts.Data.MIMETYPE,
                        ContactsContract.Contacts.Data.DATA1,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ),
                    ContactsContract.Data.CONTACT_ID + "=" + id,
                    null,
                    null
                )
                while (personCursor != null && personCursor.moveToNext()) {
                    // MIMETYPE tells the kind of data row; only structured-name and phone rows are
                    // used.
                    val column = personCursor.getString(personCursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                    if (column == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) {
                        array[0] =
                                personCursor.getString(personCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
                    } else if (column == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                        array[1] =
                                personCursor.getString(personCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    }
                }
                personCursor?.close()
            }
            cursor?.close()
        }
        return array
    }
}
