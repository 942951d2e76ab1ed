/*
 * Sets up process-wide state when the app starts: StrictMode policies, a static handle to itself,
 * the shared DataRepository built from the remote and local sources, Firebase with a subscription
 * to the "news" topic, an optional dial shortcut, and a global RxJava error handler. Other classes
 * reach the repository through getInstance().getRepository(), so both return usable values only
 * after onCreate has run.
 */
package ua.com.alrarel.mylifecell;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.leakcanary.LeakCanary;

import java.util.Arrays;
import java.util.List;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;

import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.local.LocalDataSource;
import ua.com.alrarel.mylifecell.data.source.remote.RemoteDataSource;
import ua.com.alrarel.mylifecell.utils.Utils;

public class AlrarelApplication extends MultiDexApplication{

    /**
     * Assigned in onCreate, so getInstance returns null before the application object is created.
     */
    private static AlrarelApplication INSTANCE;
    /**
     * ID of the dial shortcut; containDialShortcut matches on it so the shortcut is not published
     * twice.
     */
    private static final String SHORTCUT_DEAL_ID = "dealShortcut";
    private DataRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so the thread and VM policies already watch the disk, network and resource
        // use of every setup step below.
        configStrictMode();
        INSTANCE = this;
        repository = DataRepository.getInstance(RemoteDataSource.getInstance(),
                            LocalDataSource.getInstance());
        // Firebase is initialised before createFCM so that FirebaseMessaging has an app to
        // subscribe with.
        FirebaseApp.initializeApp(this);
        createFCM();
        if (Utils.allowShortcuts()) createDealShortcut();
        RxJavaPlugins
                .getInstance()
                .registerErrorHandler(new RxJavaErrorHandler() {
                    @Override
                    public void handleError(Throwable e) {
                        e.printStackTrace();
                        FirebaseCrash.report(e);
                        super.handleError(e);
                    }
                });
    }

    private void createFCM() {
        FirebaseMessaging.getInstance().subscribeToTopic("news");
    }

    private void createLeakCanary() {
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);
        }
    }

    private void configStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .build());
    }

    /**
     * ShortcutManager exists only from API 25, hence the annotation; onCreate calls this only when
     * Utils.allowShortcuts returns true.
     */
    @TargetApi(25)
    private void createDealShortcut() {
        final ShortcutManager shortcutManager =
                getSystemService(ShortcutManager.class);

        // Skipped on devices without telephony, and when a dynamic shortcut with SHORTCUT_DEAL_ID
        // survives from an earlier start.
        if (Utils.hasTelephony(getApplicationContext()) &&
                !containDialShortcut(shortcutManager)) {


            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(getString(R.string.operator_number)));

            final ShortcutInfo shortcutDeal = new ShortcutInfo.Builder(this, SHORTCUT_DEAL_ID)
                    .setShortLabel(getString(R.string.dial_shortcut))
                    .setLongLabel(getString(R.string.dial_long_shortcut))
                    .setIcon(Icon.createWithResource(getApplicationContext(), R.drawable.icon_shortcut_deal))
                    .setIntent(intent)
                    .build();

            // setDynamicShortcuts replaces the whole dynamic list, so this shortcut becomes the
            // app's only dynamic shortcut.
            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcutDeal));
        }
    }

    @TargetApi(25)
    private boolean containDialShortcut(ShortcutManager manager) {
        List<ShortcutInfo> shortcutInfo = manager.getDynamicShortcuts();
        for (ShortcutInfo si : shortcutInfo) {
            if (si.getId().equals(SHORTCUT_DEAL_ID)) return true;
        }
        return false;
    }

    public static synchronized AlrarelApplication getInstance() {
        return INSTANCE;
    }

    public DataRepository getRepository() {
        return repository;
    }

}
