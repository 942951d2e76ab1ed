/*
 * Shows a failed request's message in a snackbar on the activity's content view, choosing the text
 * from the exception's class. Without a listener the snackbar closes after the long duration. With
 * a listener it stays until dismissed, offers a try-again action that calls tryRequestAgain, and
 * reports when it appears and when it goes. getInstance creates one shared instance on first use.
 */
package ua.com.alrarel.mylifecell.data.source.remote;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.source.remote.constants.ResponseCode;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.IncorrectSubscriberException;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.InternalServerException;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.LogicBlockedRequestException;
import ua.com.alrarel.mylifecell.utils.Utils;

/**
 * Tells the user why a request failed, in a snackbar on the screen that made it. With a listener the
 * snackbar offers to try the request again.
 */
public class ErrorHelper {

    private static ErrorHelper INSTANCE;

    public interface OnErrorHandlerListener {
        void tryRequestAgain();

        void show(Snackbar snackbar);

        void hide(Snackbar snackbar);
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ErrorHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ErrorHelper();
        }
        return INSTANCE;
    }

    public void createErrorSnackBar(Activity activity, Throwable throwable, OnErrorHandlerListener listener) {
        // A missing or finishing activity gets no snackbar, since there is no screen to attach it
        // to.
        if (activity == null || activity.isFinishing()) return;
        // The activity's root content view anchors the snackbar.
        View view = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Utils.showCustomSnackbar(view, activity.getApplicationContext(), getMessage(activity, throwable),
                listener == null ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        // The action and both callbacks are added only when a listener exists, and they all call
        // into it.
        if (listener != null) {
            snackbar.setAction(activity.getString(R.string.snackbar_try_again), v -> listener.tryRequestAgain());
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onShown(Snackbar sb) {
                    // Passes the snackbar to the listener once it is on screen, and again once it
                    // is dismissed for any reason.
                    listener.show(sb);
                }

                @Override
                public void onDismissed(Snackbar sb, int event) {
                    listener.hide(sb);
                }
            });
        }
        snackbar.show();
    }

    private String getMessage(Activity activity, Throwable throwable) {
        // The checks run in order: these two exceptions use their own message only when it is
        // non-empty, and otherwise the later checks decide.
        if ((throwable instanceof IncorrectSubscriberException || throwable instanceof InternalServerException)
                && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        } else if (throwable instanceof LogicBlockedRequestException) {
            return ResponseCode.getAsString(ResponseCode.LOGIC_IS_BLOCKING);
        } else if (throwable instanceof IOException) {
            // Any IOException, such as a lost connection, maps to the no-connection text.
            return activity.getString(R.string.snackbar_no_connection);
        }
        // Anything else falls back to the internal-error text from ResponseCode.
        return ResponseCode.getAsString(ResponseCode.INTERNAL_ERROR);
    }
}
