/*
 * Builds and immediately shows AppCompat alert dialogs with OK and Cancel buttons, passing clicks
 * to an optional listener. OnFullDialogListener has two methods, so a lambda can only target
 * OnDialogListener. A bare null listener in the message-only form matches both of the first two
 * overloads and needs a cast.
 */
package ua.com.alrarel.mylifecell.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import ua.com.alrarel.mylifecell.R;

public class DialogHelper {
    public interface OnDialogListener {
        void onPositiveButtonClick();
    }

    public interface OnFullDialogListener {
        void onPositiveButtonClick();
        void onCancelButtonClick();
    }

    /**
     * Only OK reaches the listener. Cancel and the back key just close the dialog.
     */
    public static void showDialog(Context context, String message, @Nullable OnDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.dialog_ok, (dialog, id) -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });

        builder.setNegativeButton(R.string.dialog_cancel, (dialog, id) -> dialog.cancel());

        builder.setOnCancelListener(DialogInterface::cancel);

        builder.show();
    }

    /**
     * The Cancel button calls onCancelButtonClick before closing. A cancel that does not come from
     * the button, such as the back key, goes only through the cancel listener, so
     * onCancelButtonClick is not called then.
     */
    public static void showDialog(Context context, String message, @Nullable OnFullDialogListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.dialog_ok, (dialogInterface, i) ->{
            if (listener != null){
                listener.onPositiveButtonClick();
            }
        });

        builder.setNegativeButton(R.string.dialog_cancel, (dialogInterface, i) ->{
            if (listener != null){
                listener.onCancelButtonClick();
            }

            dialogInterface.cancel();
        });

        builder.setOnCancelListener(DialogInterface::cancel);

        builder.show();
    }

    /**
     * Behaves the same as the message-only form with a full listener, but sets a title first.
     */
    public static void showDialog(Context context, String title, String message, @Nullable OnFullDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.dialog_ok, (dialog, id) -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });

        builder.setNegativeButton(R.string.dialog_cancel, (dialog, id) -> {
            if (listener != null) {
                listener.onCancelButtonClick();
            }

            dialog.cancel();
        });

        builder.setOnCancelListener(DialogInterface::cancel);

        builder.show();
    }
}
