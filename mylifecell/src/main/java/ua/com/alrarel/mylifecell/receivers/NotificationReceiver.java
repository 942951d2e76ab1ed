/*
 * Handles taps on the two push-notification buttons. Either button opens WebActivity with that
 * button's action data. Any broadcast that carries an action then removes the notification and
 * closes the notification shade.
 */
package ua.com.alrarel.mylifecell.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ua.com.alrarel.mylifecell.services.AlrarelFirebaseMessagingService;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // This is the action data attached to the button's PendingIntent; it is null if the push
        // message carried none.
        String extras = intent.getStringExtra(AlrarelFirebaseMessagingService.EXTRA_ACTION_BUTTON);

        if (action != null) {
            switch (action) {
                case AlrarelFirebaseMessagingService.ACTION_LEFT_BUTTON:
                case AlrarelFirebaseMessagingService.ACTION_RIGHT_BUTTON:
                    Intent i = new Intent(context, WebActivity.class);
                    // A receiver's context is not an activity, so this flag is needed to start
                    // one.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", extras);
                    context.startActivity(i);
                    break;
            }
            // This runs for any non-null action, even one not matched above; a null action leaves
            // the notification showing.
            AlrarelFirebaseMessagingService.removeNotification(context);
            closeNotificationBar(context);
        }
    }

    private void closeNotificationBar(Context context) {
        Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(it);
    }
}
