// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (Google Play services wallet,
// served by no registry here): delivers a Google Pay task's outcome to the activity's
// onActivityResult under the request code, as RESULT_OK with the PaymentData, or RESULT_ERROR
// with its Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {}

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        if (task.isSuccessful()) {
            resultCode = Activity.RESULT_OK;
            Object result = task.getResult();
            if (result instanceof PaymentData) data.putExtra(PaymentData.EXTRA, ((PaymentData) result).toJson());
        } else {
            resultCode = RESULT_ERROR;
            int code = CommonStatusCodes.API_NOT_CONNECTED;
            try {
                task.getResult(ApiException.class);
            } catch (ApiException e) {
                code = e.getStatusCode();
            } catch (RuntimeException ignored) {
            }
            data.putExtra(EXTRA_STATUS, new Status(code));
        }
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, requestCode, resultCode, data));
    }

    /** Calls the activity's onActivityResult, as the returning Google Pay sheet would. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
