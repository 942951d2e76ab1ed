/*
 * On each phone-state broadcast, reads the current call state from TelephonyManager. When the call
 * has ended and the user enabled that trigger, it refreshes the balance widget.
 */
package ua.com.alrarel.mylifecell.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget4x1;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class PhoneStateReceiver extends BroadcastReceiver {
    private static final String TAG = PhoneStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The state comes from TelephonyManager rather than the broadcast's extras, so it is the
        // state at the moment this runs.
        switch (telephonyManager.getCallState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                Log.i(TAG, "incoming IDLE");
                if (AppSettingsManager.getInstance().isWidgetUpdateEventCall()) {
                    Log.e(TAG, "UPDATE BY CALL END STATE");
                    // The repository's balance cache is flagged dirty before the widget update is
                    // requested.
                    AlrarelApplication.getInstance().getRepository().isCacheBalancesDirty(true);
                    BalanceAppWidget4x1.updateWidget(context);
                }
                break;
            // The ringing and off-hook states are only logged.
            case TelephonyManager.CALL_STATE_RINGING:
                Log.i(TAG, "RINGING");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                Log.i(TAG, "incoming ACCEPT");
                break;
        }
    }

}
