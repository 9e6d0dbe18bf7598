/*
 * Reads the device contacts through the ContentResolver and turns each one into an NUIPhoneContact
 * with its name, phone and email set. One top-level cursor over ContactsContract.Contacts drives
 * the loop. For each row, the contact's _ID feeds parameterized sub-queries on the phone, email
 * and Data tables, and each sub-cursor is opened and closed inside that iteration. Sub-queries run
 * only for contacts whose HAS_PHONE_NUMBER column is above zero, so other contacts come back with
 * only a name. Querying the contacts provider needs the READ_CONTACTS permission on the caller's
 * side.
 */
package com.ralvotro.nuicore.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

import com.ralvotro.nuicore.model.NUIPhoneContact

object NUIPhoneContactUtil {

    /**
     * Returns one entry per row of the Contacts table, in the provider's default order because no
     * sort order is passed.
     */
    fun getPhoneContact(context: Context): List<NUIPhoneContact> {
        val contentResolver: ContentResolver = context.contentResolver
        val lstPhoneContact: MutableList<NUIPhoneContact> = mutableListOf()
        // When the provider returns a null cursor, the still-empty list is returned at once, and
        // there is nothing to close on that path.
        val cursor: Cursor =
            contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
                ?: return lstPhoneContact
        // With zero rows the loop is skipped, but the cursor is still closed below.
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                // A fresh object for each row keeps one contact's phone or email from carrying
                // over to the next.
                val contact: NUIPhoneContact = NUIPhoneContact()
                // The _ID string is bound as the selection argument of every sub-query, so the id
                // never goes into the SQL text itself.
                val id: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                // A null DISPLAY_NAME becomes an empty string, so name is never null.
                val name: String =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) ?: ""
                contact.name = name
                // HAS_PHONE_NUMBER holds "0" or "1" as text. This gate covers all of the
                // sub-queries, including email, so a contact with an email but no number gets
                // neither field set.
                if (cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        .toInt() > 0
                ) {
                    // Selects the phone rows whose CONTACT_ID matches this contact.
                    val cPhoneCursor: Cursor? = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    if (cPhoneCursor != null) {
                        // Each row overwrites contact.phone. With numbers A then B, the contact
                        // ends with B, so only the last number returned is kept.
                        while (cPhoneCursor.moveToNext()) {
                            val phone: String = cPhoneCursor.getString(
                                cPhoneCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            contact.phone = phone
                        }
                        // Each sub-cursor is closed right after its loop, before the next query
                        // opens another one.
                        cPhoneCursor.close()
                    }
                    val cEmailCursor: Cursor? = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    if (cEmailCursor != null) {
                        // Same last-wins rule as for phone: with several addresses, the last row
                        // read is the one stored.
                        while (cEmailCursor.moveToNext()) {
                            // Email.DATA is the column that holds the address itself.
                            val email: String = cEmailCursor.getString(
                                cEmailCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Email.DATA
                                )
                            )
                            cEmailCursor.getString(
                                cEmailCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Email.TYPE
                                )
                            )

                            contact.email = email
                        }
                        cEmailCursor.close()
                    }
                    // The two values bind in order to the two placeholders: the id to CONTACT_ID,
                    // then the note MIME type to MIMETYPE.
                    val whereNoteParams: Array<String> =
                        arrayOf(id, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                    val noteCur: Cursor? = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                        whereNoteParams,
                        null
                    )
                    if (noteCur != null) {
                        // moveToFirst reads only the first matching row and returns false when
                        // there is none.
                        if (noteCur.moveToFirst()) {
                            noteCur.getString(noteCur.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE))
                        }
                        noteCur.close()
                    }
                    val dataCursor: Cursor? = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI,
                        null,
                        null,
                        null,
                        null
                    )
                    if (dataCursor != null) {
                        while (dataCursor.moveToNext()) {
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.POBOX
                                )
                            )
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.STREET
                                )
                            )
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.CITY
                                )
                            )
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.REGION
                                )
                            )
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
                                )
                            )
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY
                                )
                            )
                            dataCursor.getString(
                                dataCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE
                                )
                            )
                        }
                        dataCursor.close()
                    }
                    // Same id and MIME type pairing as for notes, here restricted to
                    // instant-messaging rows.
                    val whereIMParams: Array<String> =
                        arrayOf(id, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
                    val imCur: Cursor? = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                        whereIMParams,
                        null
                    )
                    if (imCur != null) {
                        if (imCur.moveToFirst()) {
                            imCur.getString(
                                imCur.getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA)
                            )
                            imCur.getString(
                                imCur.getColumnIndex(ContactsContract.CommonDataKinds.Im.TYPE)
                            )
                        }
                        imCur.close()
                    }
                    // Same pairing again, restricted to organization rows for this contact.
                    val whereOrganizationParams: Array<String> = arrayOf(
                        id,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                    )
                    val organizationCur: Cursor? = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI,
                        null,
                        ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                        whereOrganizationParams,
                        null
                    )
                    if (organizationCur != null) {
                        if (organizationCur.moveToFirst()) {
                            organizationCur.getString(
                                organizationCur
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA)
                            )
                            organizationCur.getString(
                                organizationCur
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE)
                            )
                        }
                        organizationCur.close()
                    }
                }
                // The contact is added whether or not the sub-queries ran, so contacts without a
                // number still appear.
                lstPhoneContact.add(contact)
            }
        }
        // Closed after the loop on both the zero-row and the non-empty path.
        cursor.close()
        // The mutable list is returned through the read-only List type.
        return lstPhoneContact
    }
}
