/*
 * Turns every incoming push intent into a custom notification with two buttons. handleIntent reads
 * the title, body, button titles and button action data from the extras, and sendNotification
 * builds collapsed and expanded RemoteViews around them. Each button fires a broadcast carrying
 * its action string and data, which NotificationReceiver turns into a WebActivity launch. The
 * fixed notification ID means a new message replaces the one showing, and removeNotification
 * cancels it.
 */
package ua.com.alrarel.mylifecell.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ua.com.alrarel.mylifecell.R;

public class AlrarelFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * These are the broadcast actions fired by the notification buttons; NotificationReceiver
     * switches on these same strings.
     */
    public static final String ACTION_LEFT_BUTTON = "ua.com.lifcell.action.LEFT_BUTTON";
    public static final String ACTION_RIGHT_BUTTON = "ua.com.lifcell.action.RIGHT_BUTTON";
    public static final String EXTRA_ACTION_BUTTON = "ua.com.lifcell.extra.ACTION_BUTTON";
    /**
     * notify and cancel both use this ID, so they address the same single notification.
     */
    public static final int NOTIFICATION_ID = 412;

    private static final String TAG = "FirebaseService";
    /**
     * Both buttons use this request code, but their PendingIntents stay distinct because their
     * actions differ.
     */
    private static final int REQUEST_CODE = 100;

    public AlrarelFirebaseMessagingService() {
    }

    /**
     * Left empty; the work happens in the handleIntent override below, which reads the extras
     * directly.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }


    @Override
    public void handleIntent(Intent intent) {
        // Missing extras come back as null and are passed on as null text and null action data.
        String title = intent.getStringExtra("message_title");
        String body = intent.getStringExtra("message_body");
        String buttonLeftTitle = intent.getStringExtra("button_left_title");
        String buttonRightTitle = intent.getStringExtra("button_right_title");
        String buttonLeftAction = intent.getStringExtra("button_left_action");
        String buttonRightAction = intent.getStringExtra("button_right_action");
        sendNotification(title, body, buttonLeftTitle, buttonRightTitle, buttonLeftAction, buttonRightAction);
    }

    private void sendNotification(String title, String body, String buttonLeftTitle, String buttonRightTitle, String buttonLeftAction, String buttonRightAction) {
        RemoteViews notificationBigView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_big_layout);
        RemoteViews notificationView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_layout);

        notificationBigView.setTextViewText(R.id.notificationText, body);
        notificationBigView.setTextViewText(R.id.notificationTitle, title);

        notificationBigView.setTextViewText(R.id.leftButton, buttonLeftTitle);
        notificationBigView.setTextViewText(R.id.rightButton, buttonRightTitle);

        notificationBigView.setOnClickPendingIntent(R.id.leftButton, getPendingIntentAction(ACTION_LEFT_BUTTON, buttonLeftAction));
        notificationBigView.setOnClickPendingIntent(R.id.rightButton, getPendingIntentAction(ACTION_RIGHT_BUTTON, buttonRightAction));

        // Only the expanded layout gets the buttons; the collapsed one shows just the title and
        // body.
        notificationView.setTextViewText(R.id.notificationText, body);
        notificationView.setTextViewText(R.id.notificationTitle, title);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext());

        // Auto-cancel dismisses the notification when its content is tapped. Button taps are
        // dismissed through removeNotification instead.
        notificationBuilder.setCustomBigContentView(notificationBigView)
                .setCustomContentView(notificationView)
                .setSmallIcon(R.drawable.icon_notification)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // If getSystemService returns null, nothing is shown.
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    /**
     * NotificationReceiver calls this after a button tap; cancelling an ID that is not showing has
     * no effect.
     */
    public static void removeNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private PendingIntent getPendingIntentAction(String action, String actionData) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_ACTION_BUTTON, actionData);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // action, so each new message's button data overwrites the previous message's.
        return PendingIntent.getBroadcast(getApplicationContext(), REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
