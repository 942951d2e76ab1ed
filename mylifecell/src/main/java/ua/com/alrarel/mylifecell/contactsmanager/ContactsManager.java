/*
 * Mirrors the device's phone contacts into raw contacts under the sync account, using the display
 * name as the key. It first reads which names already carry sync data rows into a Contacts pair of
 * sets. It then walks every phone row and, according to ContactPhoneHelper's classification of the
 * number, queues inserts into BatchOperation: a raw contact, its name and a call-back action row,
 * plus request-balance and refill-balance rows for life numbers. Data inserts point at their raw
 * contact insert by back reference, so each contact's group stays in one batch, which is flushed
 * when it grows past 50 operations and again at the end. A second pass over the same phone rows
 * rebuilds the current name sets, and names no longer backed by a matching number are deleted or
 * lose their balance rows.
 */
package ua.com.alrarel.mylifecell.contactsmanager;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.utils.ContactPhoneHelper;

public class ContactsManager {

    private static final String DISPLAY_NAME_COLUMN = ContactsContract.Contacts.DISPLAY_NAME;
    private static final String NUMBER_COLUMN = ContactsContract.CommonDataKinds.Phone.NUMBER;

    private static final String ACCOUNT_TYPE_COLUMN = ContactsContract.RawContacts.ACCOUNT_TYPE;

    /**
     * Writes through DATA_URI and RAW_CONTACTS_URI carry the sync-adapter flag, so the provider
     * treats them as sync-adapter changes; for example, a delete through RAW_CONTACTS_URI removes
     * the row instead of only flagging it deleted.
     */
    private static final Uri DATA_URI =
            UriHelper.appendCallerIsSyncAdapter(ContactsContract.Data.CONTENT_URI);
    private static final Uri RAW_CONTACTS_URI =
            UriHelper.appendCallerIsSyncAdapter(ContactsContract.RawContacts.CONTENT_URI);
    /**
     * Phone data table: one row per phone number, so a contact with two numbers is visited twice
     * by the loops below.
     */
    private static final Uri CONTACTS_URI =
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    private final Context context;
    private final Account account;
    private final ContentResolver contentResolver;

    private final BatchOperation batchOperation;

    /**
     * Position that the latest raw contact insert takes in the pending batch; createDataRecord and
     * createContactName pass it as a back reference so their rows get that raw contact's id when
     * the batch is applied.
     */
    private int currentOperationIndex;

    public ContactsManager(Context context, Account account, ContentProviderClient provider) {
        this.context = context;
        this.account = account;

        this.contentResolver = context.getContentResolver();
        this.batchOperation = new BatchOperation(context);
    }

    /**
     * Has no effect when the phone query returns null; nothing is read, queued or deleted then.
     */
    public void perfomContactsSync() {
        // State from earlier syncs: names with refill rows count as life, names with call-back
        // rows count as Ukrainian.
        Contacts processedContacts = getContactsWithLifeActions();
        Cursor contacts = contentResolver.query(CONTACTS_URI, null, null, null, null);

        if (contacts != null) {
            int displayNameIndex = contacts.getColumnIndexOrThrow(DISPLAY_NAME_COLUMN);
            int numberIndex = contacts.getColumnIndexOrThrow(NUMBER_COLUMN);
            contacts.moveToFirst();
            while (!contacts.isAfterLast()) {
                String displayName = contacts.getString(displayNameIndex);
                // A name that already has life actions has everything this pass can add, so its
                // other numbers are skipped.
                if (processedContacts.hasLifeContact(displayName)) {
                    contacts.moveToNext();
                    continue;
                }
                String number = contacts.getString(numberIndex);

                boolean isLifeNumber = ContactPhoneHelper.isLifeNumber(number);
                // Example: a contact X with a Ukrainian non-life number followed by a life number.
                // The first row queues a Ukrainian contact and records X; the second row finds X
                // in the Ukrainian set and only adds balance rows through updateLifeContact.
                if (isLifeNumber) {
                    boolean hasUkrainianContact = processedContacts.hasUkrainianContact(displayName);
                    if(hasUkrainianContact) {
                        updateLifeContact(displayName);
                    } else {
                        createLifeContact(displayName);
                    }
                    // Recording the name here stops later rows of the same contact from queuing a
                    // second raw contact.
                    processedContacts.addContactWithLifeNumber(displayName);
                } else if (ContactPhoneHelper.isUkrainianNumber(number)
                        && !processedContacts.hasUkrainianContact(displayName)) {
                    createUkrainianContact(displayName);
                    processedContacts.addContactWithUkrainianNumber(displayName);
                }
                contacts.moveToNext();
            }
            // Flushes whatever is left below the 50-operation threshold before deletions are
            // decided.
            batchOperation.execute();

            // get again all available contacts
            Contacts existingContacts = new Contacts();
            // Rewinds the same cursor; this pass skips nothing, so every current life or Ukrainian
            // number counts.
            contacts.moveToFirst();
            while (!contacts.isAfterLast()) {
                String displayName = contacts.getString(displayNameIndex);
                String number = contacts.getString(numberIndex);
                boolean isLifeNumber = ContactPhoneHelper.isLifeNumber(number);
                if (isLifeNumber) {
                    existingContacts.addContactWithLifeNumber(displayName);
                } else {
                    boolean isUkrainianNumber = ContactPhoneHelper.isUkrainianNumber(number);
                    if (isUkrainianNumber) {
                        existingContacts.addContactWithUkrainianNumber(displayName);
                    }
                }
                contacts.moveToNext();
            }
            contacts.close();
            deleteUnusedContacts(existingContacts, processedContacts);
        }
    }

    /**
     * For each name that had life actions and now has no life number, the raw contact is removed
     * if no Ukrainian number is left either, otherwise only its balance rows go. Life names also
     * sit in the Ukrainian set, so the second loop deletes any synced name with no Ukrainian or
     * life number at all.
     */
    private void deleteUnusedContacts(Contacts existingContacts, Contacts processedContacts) {
        Iterator<String> iterator = processedContacts.contactsWithLifeNumber.iterator();
        while (iterator.hasNext()) {
            String savedContactWithLifeNumber = iterator.next();
            boolean hasLifeNumberContact = existingContacts.hasLifeContact(savedContactWithLifeNumber);
            if (!hasLifeNumberContact) {
                boolean hasUkrainianContact = existingContacts.hasUkrainianContact(savedContactWithLifeNumber);
                if (!hasUkrainianContact) {
                    deleteLifeContact(savedContactWithLifeNumber);
                } else {
                    downgradeLifeContact(savedContactWithLifeNumber);
                }
            }
        }
        Iterator<String> ukrainianNumbersIterator = processedContacts.contactsWithUkrainianNumber.iterator();
        while (ukrainianNumbersIterator.hasNext()) {
            String next = ukrainianNumbersIterator.next();
            boolean hasUkrainianContact = existingContacts.hasUkrainianContact(next);
            if (!hasUkrainianContact) {
                deleteLifeContact(next);
            }
        }
    }

    /**
     * Removes the whole raw contact, with all of its data rows; -1 from findRawContactId means no
     * raw contact matched, so nothing is deleted.
     */
    private void deleteLifeContact(String displayName) {
        long rawContactId = findRawContactId(displayName);
        if (rawContactId != -1) {
            Uri updateUri = ContentUris.withAppendedId(RAW_CONTACTS_URI, rawContactId);
            contentResolver.delete(updateUri, null, null);
        }
    }

    /**
     * Keeps the name and call-back rows, so on the next sync the name is read back as Ukrainian
     * only, because life status is keyed on refill rows.
     */
    private void downgradeLifeContact(String savedContactWithLifeNumber) {
        deleteRequestBalanceData(savedContactWithLifeNumber);
        deleteRefillBalanceData(savedContactWithLifeNumber);
    }

    private void deleteRefillBalanceData(String savedContactWithLifeNumber) {
        String refillBalanceMimeType = context.getString(R.string.contactsRefillBalanceMimeType);
        deleteDataRecord(savedContactWithLifeNumber, refillBalanceMimeType);
    }

    private void deleteRequestBalanceData(String savedContactWithLifeNumber) {
        String requestBalanceMimeType = context.getString(R.string.contactsRequestBalanceMimeType);
        deleteDataRecord(savedContactWithLifeNumber, requestBalanceMimeType);
    }

    /**
     * Matches rows by mime type and the display name stored in DATA1, not by raw contact id, so
     * every row of that type for that name is deleted; both balance mime types are passed in
     * through refillBalanceMimeType.
     */
    private void deleteDataRecord(String savedContactWithLifeNumber, String refillBalanceMimeType) {
        Uri uri = DATA_URI;
        String where = ContactsContract.Data.MIMETYPE + "=? AND " + ContactsContract.Data.DATA1 + " =?";
        String[] args = {refillBalanceMimeType, savedContactWithLifeNumber};
        contentResolver.delete(uri, where, args);
    }

    /**
     * Queues five operations: the raw contact and four data rows, all pointing back to the raw
     * contact insert.
     */
    private void createLifeContact(String displayName) {
        currentOperationIndex = batchOperation.size();
        createRawContact(displayName);
        createContactName(displayName);
        createCallBackData(displayName);
        createRequestBalanceData(displayName);
        createRefillBalanceData(displayName);
        executeBatchOperationsIfNeeded();
    }

    /**
     * Adds the two balance rows to an existing raw contact by explicit id rather than by back
     * reference.
     */
    private void updateLifeContact(String displayName) {
        // The raw contact may still be queued from this run, so flush before looking it up.
        if (batchOperation.size() > 0) {
            batchOperation.execute();
        }
        long rawContactId = findRawContactId(displayName);
        createRequestBalanceData(rawContactId, displayName);
        createRefillBalanceData(rawContactId, displayName);
        executeBatchOperationsIfNeeded();
    }

    /**
     * Runs only after a full contact group is queued, so a raw contact insert and its
     * back-referencing rows are never split across batches; the batch can hold up to 50 and reach
     * 55 before it is flushed, e.g. 50 pending plus a five-operation life contact.
     */
    private void executeBatchOperationsIfNeeded() {
        if (batchOperation.size() > 50) {
            batchOperation.execute();
        }
    }

    /**
     * Returns the first raw contact whose account type matches and whose SYNC1 holds the display
     * name, or -1 when none does; the account name is not part of the match.
     */
    private long findRawContactId(String displayName) {
        long phoneContactId = -1;
        Uri uri = RawContacts.CONTENT_URI;
        String[] projection = {RawContacts._ID};
        String where = ACCOUNT_TYPE_COLUMN + "=? AND " + RawContacts.SYNC1 + "=?";
        String[] args = new String[]{account.type, displayName};
        Cursor raw = contentResolver.query(uri, projection, where, args, null);
        if (raw.moveToFirst()) {
            int phoneContactsIdIndex = raw.getColumnIndexOrThrow(RawContacts._ID);
            phoneContactId = raw.getLong(phoneContactsIdIndex);
        }
        raw.close();
        return phoneContactId;
    }

    /**
     * Queues three operations: raw contact, name and call-back row, without balance rows.
     */
    private void createUkrainianContact(String displayName) {
        currentOperationIndex = batchOperation.size();
        createRawContact(displayName);
        createContactName(displayName);
        createCallBackData(displayName);
        executeBatchOperationsIfNeeded();
    }

    /**
     * SYNC1 stores the display name, which is the key findRawContactId later uses to find this raw
     * contact.
     */
    private void createRawContact(String displayName) {
        Uri uri = RAW_CONTACTS_URI;
        Builder builder = ContentProviderOperation.newInsert(uri);
        builder.withValue(RawContacts.ACCOUNT_NAME, account.name);
        builder.withValue(RawContacts.ACCOUNT_TYPE, account.type);
        builder.withValue(RawContacts.SYNC1, displayName);

        ContentProviderOperation operation = builder.build();
        batchOperation.add(operation);
    }

    /**
     * Rows of this mime type give the raw contact its visible name.
     */
    private void createContactName(String displayName) {
        Builder builder = ContentProviderOperation.newInsert(DATA_URI);
        builder.withValueBackReference(Data.RAW_CONTACT_ID, currentOperationIndex);
        builder.withValue(Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        builder.withValue(CommonDataKinds.StructuredName.DISPLAY_NAME, displayName);
        batchOperation.add(builder.build());
    }

    /**
     * The sub-label template has %CONTACT_NAME% replaced with the display name, so each contact's
     * action line names that contact.
     */
    private void createCallBackData(String displayName) {
        String callBackMimeType = context.getString(R.string.contactsCallBackMimeType);
        String callBackLabel = context.getString(R.string.contactsCallBackLabel);
        String callBackSubLabel = context
                .getString(R.string.contactsCallBackSubLabel)
                .replace("%CONTACT_NAME%", displayName);
        ContentProviderOperation callBackDataRecord = createDataRecord(
                displayName, callBackMimeType, callBackLabel, callBackSubLabel);
        batchOperation.add(callBackDataRecord);
    }

    /**
     * Back-reference variant, for use right after createRawContact within the same contact group.
     */
    private void createRequestBalanceData(String displayName) {
        String requestBalanceMimeType = context.getString(R.string.contactsRequestBalanceMimeType);
        String requestBalanceLabel = context.getString(R.string.contactsRequestBalanceLabel);
        String requestBalanceSubLabel = context
                .getString(R.string.contactsRequestBalanceSubLabel)
                .replace("%CONTACT_NAME%", displayName);
        ContentProviderOperation requestBalanceDataRecord = createDataRecord(
                displayName, requestBalanceMimeType, requestBalanceLabel, requestBalanceSubLabel);
        batchOperation.add(requestBalanceDataRecord);
    }

    /**
     * Explicit-id variant, used by updateLifeContact for a raw contact that already exists.
     */
    private void createRequestBalanceData(long rawContactId, String displayName) {
        String requestBalanceMimeType = context.getString(R.string.contactsRequestBalanceMimeType);
        String requestBalanceLabel = context.getString(R.string.contactsRequestBalanceLabel);
        String requestBalanceSubLabel = context
                .getString(R.string.contactsRequestBalanceSubLabel)
                .replace("%CONTACT_NAME%", displayName);
        ContentProviderOperation requestBalanceDataRecord = createDataRecord(rawContactId,
                displayName, requestBalanceMimeType, requestBalanceLabel, requestBalanceSubLabel);
        batchOperation.add(requestBalanceDataRecord);
    }

    private void createRefillBalanceData(String displayName) {
        String refillBalanceMimeType = context.getString(R.string.contactsRefillBalanceMimeType);
        String refillBalanceLabel = context.getString(R.string.contactsRefillBalanceLabel);
        String refillBalanceSubLabel = context
                .getString(R.string.contactsRefillSubLabel)
                .replace("%CONTACT_NAME%", displayName);

        ContentProviderOperation refillBalanceDataRecord = createDataRecord(
                displayName, refillBalanceMimeType, refillBalanceLabel, refillBalanceSubLabel);
        batchOperation.add(refillBalanceDataRecord);
    }

    private void createRefillBalanceData(long rawContactId, String displayName) {
        String refillBalanceMimeType = context.getString(R.string.contactsRefillBalanceMimeType);
        String refillBalanceLabel = context.getString(R.string.contactsRefillBalanceLabel);
        String refillBalanceSubLabel = context
                .getString(R.string.contactsRefillSubLabel)
                .replace("%CONTACT_NAME%", displayName);

        ContentProviderOperation refillBalanceDataRecord = createDataRecord(rawContactId,
                displayName, refillBalanceMimeType, refillBalanceLabel, refillBalanceSubLabel);
        batchOperation.add(refillBalanceDataRecord);
    }

    /**
     * DATA1 holds the display name, which readContactsWithLifeActions, readContactsWithUkrAction
     * and deleteDataRecord match on; DATA2 holds the label and DATA3 the sub-label.
     */
    private ContentProviderOperation createDataRecord(String username, String mimeType,
                        String label, String subLabel) {
        Builder builder = ContentProviderOperation.newInsert(DATA_URI);
        builder.withValueBackReference(Data.RAW_CONTACT_ID, currentOperationIndex);
        builder.withValue(Data.MIMETYPE, mimeType);
        builder.withValue(Data.DATA1, username);
        builder.withValue(Data.DATA2, label);
        builder.withValue(Data.DATA3, subLabel);
        return builder.build();
    }

    /**
     * Static because it takes the raw contact id directly and needs no currentOperationIndex.
     */
    private static ContentProviderOperation createDataRecord(long rawContactId,
            String username, String mimeType, String label, String subLabel) {
        Builder builder = ContentProviderOperation.newInsert(DATA_URI);
        builder.withValue(Data.RAW_CONTACT_ID, rawContactId);
        builder.withValue(Data.MIMETYPE, mimeType);
        builder.withValue(Data.DATA1, username);
        builder.withValue(Data.DATA2, label);
        builder.withValue(Data.DATA3, subLabel);
        return builder.build();
    }

    /**
     * The Ukrainian read runs second; since adding a life name also adds it to the Ukrainian set,
     * the order does not change the result.
     */
    private Contacts getContactsWithLifeActions() {
        Contacts contacts = new Contacts();
        readContactsWithLifeActions(contacts);
        readContactsWithUkrAction(contacts);
        return contacts;
    }

    /**
     * Refill-balance rows serve as the marker that a name has life actions.
     */
    private void readContactsWithLifeActions(Contacts contacts) {
        Uri dataUri = DATA_URI;
        String[] projection = {ContactsContract.Data.DATA1, ContactsContract.Data.MIMETYPE};
        String where = ContactsContract.Data.MIMETYPE + "=?";
        String refillMimeType = context.getString(R.string.contactsRefillBalanceMimeType);
        String[] args = {refillMimeType};
        Cursor dataCursor = contentResolver.query(dataUri, projection, where, args, null);
        if (dataCursor != null) {
            int column = dataCursor.getColumnIndexOrThrow(ContactsContract.Data.DATA1);
            dataCursor.moveToFirst();
            while (!dataCursor.isAfterLast()) {
                String displayName = dataCursor.getString(column);
                contacts.addContactWithLifeNumber(displayName);
                dataCursor.moveToNext();
            }
            dataCursor.close();
        }
    }

    /**
     * Call-back rows serve as the marker that a name has a synced contact of either kind.
     */
    private void readContactsWithUkrAction(Contacts contacts) {
        Uri dataUri = DATA_URI;
        String[] projection = {ContactsContract.Data.DATA1, ContactsContract.Data.MIMETYPE};
        String where = ContactsContract.Data.MIMETYPE + "=?";
        String callBackMimeType = context.getString(R.string.contactsCallBackMimeType);
        String[] args = {callBackMimeType};
        Cursor dataCursor = contentResolver.query(dataUri, projection, where, args, null);
        if (dataCursor != null) {
            int column = dataCursor.getColumnIndexOrThrow(ContactsContract.Data.DATA1);
            dataCursor.moveToFirst();
            while (!dataCursor.isAfterLast()) {
                String displayName = dataCursor.getString(column);
                contacts.addContactWithUkrainianNumber(displayName);
                dataCursor.moveToNext();
            }
            dataCursor.close();
        }
    }

    /**
     * Rewrites the labels of every action row of the three mime types, then applies them together
     * with anything else pending.
     */
    private void updateActionsData() {
        updateCallBackData();
        updateRefillBalanceData();
        updateRequestBalanceData();
        batchOperation.execute();
    }

    private void updateCallBackData() {
        String callBackMimeType = context.getString(R.string.contactsCallBackMimeType);
        String callBackLabel = context.getString(R.string.contactsCallBackLabel);
        ContentProviderOperation updateCallBackAction = updateDataRecords(callBackMimeType, callBackLabel);
        batchOperation.add(updateCallBackAction);
    }

    private void updateRefillBalanceData() {
        String refillMimeType = context.getString(R.string.contactsRefillBalanceMimeType);
        String refillLabel = context.getString(R.string.contactsRefillBalanceLabel);
        ContentProviderOperation updateRefillAction = updateDataRecords(refillMimeType, refillLabel);
        batchOperation.add(updateRefillAction);
    }

    private void updateRequestBalanceData() {
        String requestMimeType = context.getString(R.string.contactsRequestBalanceMimeType);
        String requestLabel = context.getString(R.string.contactsRequestBalanceLabel);
        ContentProviderOperation updateRequestAction = updateDataRecords(requestMimeType, requestLabel);
        batchOperation.add(updateRequestAction);
    }

    /**
     * The selection filters on mime type only, so a single operation updates every row of that
     * type; DATA3, the sub-label, is set to the plain label, with no per-contact name inserted.
     */
    private static ContentProviderOperation updateDataRecords(String mimeType, String label) {
        Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI);
        String where = Data.MIMETYPE + "=?";
        String[] args = new String[]{mimeType};
        builder.withSelection(where, args);
        builder.withValue(Data.DATA2, label);
        builder.withValue(Data.DATA3, label);
        return builder.build();
    }

    /**
     * Two sets of display names; HashSet absorbs duplicates, and contacts sharing a display name
     * share one entry.
     */
    private static class Contacts {

        Set<String> contactsWithLifeNumber = new HashSet<>();
        Set<String> contactsWithUkrainianNumber = new HashSet<>();

        public Contacts() {
        }

        /**
         * Also adds the name to the Ukrainian set, so the life set is always contained in the
         * Ukrainian set.
         */
        private void addContactWithLifeNumber(String displayName) {
            contactsWithLifeNumber.add(displayName);
            contactsWithUkrainianNumber.add(displayName);
        }

        private void addContactWithUkrainianNumber(String displayName) {
            contactsWithUkrainianNumber.add(displayName);
        }

        private boolean hasLifeContact(String contactName) {
            return contactsWithLifeNumber.contains(contactName);
        }

        private boolean hasUkrainianContact(String contactName) {
            return contactsWithUkrainianNumber.contains(contactName);
        }
    }
}
