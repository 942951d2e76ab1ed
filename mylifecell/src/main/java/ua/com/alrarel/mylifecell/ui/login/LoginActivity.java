/*
 * Hosts LoginFragment and, on first creation, asks for READ_PHONE_STATE. When the result arrives
 * granted, it finds the fragment by its tag and calls permissionsGranted. The fragment is added
 * before the request, so it is in place when the result comes back.
 */
package ua.com.alrarel.mylifecell.ui.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;

/**
 * The launcher: the sign-in screen (LoginFragment). It asks for the phone permission, and once it is
 * granted the fragment fills in the SIM's own number.
 */
public class LoginActivity extends AnalyticsActivity {

    /**
     * Request code that ties the permission result back to this request.
     */
    private static final int PHONE_PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Skipped after recreation: the fragment manager restores the fragment, and the permission
        // dialog is not shown again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, LoginFragment.newInstance(), LoginFragment.class.getName())
                    .commit();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looked up by the tag used in onCreate; it may be null or not yet attached when the
        // result arrives.
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getName());
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before index 0, and only the first entry is read because one permission was asked for.
        if (requestCode == PHONE_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && fragment != null && fragment.isAdded()) {
            fragment.permissionsGranted();
        }
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return ScreenNames.LOGIN;
    }
}
