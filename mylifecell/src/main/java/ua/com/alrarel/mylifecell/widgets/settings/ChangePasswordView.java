/*
 * Provides a form with current, new and confirmation password fields, plus a button that validates
 * them before reporting a change. On a click the three texts are read. If any fails
 * ValidationHelper.isPasswordValid, a snackbar reports an invalid password; if the new and
 * confirmation passwords differ, another snackbar reports the mismatch. Otherwise the listener
 * receives the current and new passwords, and the view performs no change itself.
 */
package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.utils.ValidationHelper;

public class ChangePasswordView extends AnimateStateShow {

    private EditText currentPasswordEditText;
    private EditText newPasswordEditText;
    private EditText confirmNewPasswordEditText;
    private OnChangePasswordListener listener;

    public ChangePasswordView(Context context) {
        super(context);
        init(context);
    }

    public ChangePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChangePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.change_password_layout, this, true);

        currentPasswordEditText = (EditText) view.findViewById(R.id.currentPassword);
        currentPasswordEditText.setHint(R.string.settings_change_password_enter);
        currentPasswordEditText.setTextColor(getResources().getColor(R.color.colorAccent));

        newPasswordEditText = (EditText) view.findViewById(R.id.newPassword);
        newPasswordEditText.setHint(R.string.settings_change_password_new);
        newPasswordEditText.setTextColor(getResources().getColor(R.color.colorAccent));

        confirmNewPasswordEditText = (EditText) view.findViewById(R.id.confirmNewPassword);
        confirmNewPasswordEditText.setHint(R.string.settings_change_password_confirm);
        confirmNewPasswordEditText.setTextColor(getResources().getColor(R.color.colorAccent));

        // The inflated layout root, not the clicked button, is passed on as the anchor for the
        // snackbars.
        view.findViewById(R.id.changePasswordButton).setOnClickListener(view1 -> changePasswordValidation(view));
    }

    private void changePasswordValidation(View view) {
        String currentPassword = currentPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String confirmNewPassword = confirmNewPasswordEditText.getText().toString();

        // All three fields are checked for validity before the match check, so an invalid
        // confirmation shows the invalid-password message even when it also differs from the new
        // password.
        if (ValidationHelper.isPasswordValid(currentPassword) &&
                ValidationHelper.isPasswordValid(newPassword) &&
                ValidationHelper.isPasswordValid(confirmNewPassword)) {
            // The comparison is exact and case-sensitive; for example, new "abc1" and confirmation
            // "Abc1" give the mismatch snackbar. With no listener set, valid matching input does
            // nothing and shows no message.
            if (!newPassword.equals(confirmNewPassword)) {
                Utils.showCustomSnackbar(view, getContext(),
                        getResources().getString(R.string.snackbar_invalid_new_password), Snackbar.LENGTH_SHORT).show();
            } else if (listener != null) {
                listener.onPasswordChanged(currentPassword, newPassword);
            }
        } else {
            Utils.showCustomSnackbar(view, getContext(),
                    getResources().getString(R.string.snackbar_invalid_password), Snackbar.LENGTH_SHORT).show();
        }
    }

    public void setOnChangePasswordListener(OnChangePasswordListener listener) {
        this.listener = listener;
    }

    public interface OnChangePasswordListener {
        void onPasswordChanged(String currentPassword, String newPassword);
    }
}
