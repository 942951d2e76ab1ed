/*
 * Queues contacts-provider operations in the order they are added and sends them in one applyBatch
 * call to the contacts authority when execute runs. size reports how many operations are pending.
 */
package ua.com.alrarel.mylifecell.contactsmanager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;

/**
 * Collects the contact provider operations of a sync and applies them in one batch.
 */
public class BatchOperation {

    private static final String TAG = BatchOperation.class.getSimpleName();

    private final ContentResolver resolver;
    /**
     * Pending operations, applied in the order add was called.
     */
    private final ArrayList<ContentProviderOperation> operations = new ArrayList<>();

    public BatchOperation(Context context) {
        resolver = context.getContentResolver();
    }

    public int size() {
        return operations.size();
    }

    public void add(ContentProviderOperation operation) {
        operations.add(operation);
    }

    public void execute() {
        // An empty queue makes no provider call at all.
        if (operations.isEmpty()) return;
        try {
            resolver.applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            // A failed batch is only logged, and execute does not rethrow.
            Log.e(TAG, "contacts batch failed", e);
        }
        // Cleared after success and after failure alike, so the next execute starts empty and
        // failed operations are not retried.
        operations.clear();
    }
}
