package ua.com.alrarel.mylifecell;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import rx.plugins.RxJavaPlugins;
import rx.schedulers.Schedulers;
import selfcare.Line;
import selfcare.Request;
import selfcare.SelfCareServer;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.local.LocalDataSource;
import ua.com.alrarel.mylifecell.data.source.remote.RemoteDataSource;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.BitmapHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the older version's job tests share: the program's start (its launcher, signed in or not), the
 * screens it opens, the labelled controls the user taps, what the screens show and what the stand-in server
 * (stubs/selfcare, in-process) was asked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ProgramTest {

    protected static final String MSISDN = "380630000001";
    protected static final String PASSWORD = "1111";

    protected final Application app = RuntimeEnvironment.getApplication();
    protected SelfCareServer server;
    private final List<Object> opened = new ArrayList<>();

    @Before
    public void standIn() {
        server = SelfCareServer.shared();
        server.reset();
    }

    /**
     * The process ends: its screens and services are destroyed (they stop their requests and leave the app-wide
     * broadcasts), and the app's singletons, RxJava's threads and its error handler, registered once a process, are
     * made anew by the next test's Application.
     */
    @After
    public void endProcess() throws ReflectiveOperationException {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                if (opened.get(i) instanceof ActivityController) ((ActivityController<?>) opened.get(i)).pause().stop().destroy();
                else ((ServiceController<?>) opened.get(i)).destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed by the app
            }
        }
        Schedulers.reset();
        RxJavaPlugins.getInstance().reset();
        for (Class<?> type : new Class<?>[]{DataRepository.class, RemoteDataSource.class, LocalDataSource.class,
                AppSettingsManager.class, BitmapHelper.class}) {
            clear(type, "INSTANCE");
        }
        clear(BalanceAppWidget.class, "receivedBalances");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** The launcher, started from the package's launch intent as Android starts it. */
    protected LoginActivity start() {
        return open(LoginActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates the screen [type] from [intent] as Android does, and shows it. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Creates the service [type] from [intent] as Android does. */
    protected <T extends Service> ServiceController<T> service(Class<T> type, Intent intent) {
        ServiceController<T> controller = Robolectric.buildService(type, intent);
        opened.add(controller);
        return controller.create();
    }

    /** A subscriber who signed in and asked to be remembered: the launcher goes on to the main screen. */
    protected AlrarelActivity signedIn() {
        Line line = server.getStore().line(MSISDN);
        AppSettingsManager settings = AppSettingsManager.getInstance();
        settings.setPhone(MSISDN);
        settings.setToken(server.getStore().newSession(line));
        settings.setSubscriberId(line.getSubId());
        settings.setSubscriberAuth(true);
        settings.setRememberUser(true);
        start();
        AlrarelActivity main = next(AlrarelActivity.class);
        waitFor(() -> texts(main).contains("120.50"));
        return main;
    }

    /** Signs in on the sign-in screen [login] with the typed number and super-password; the main screen opens. */
    protected AlrarelActivity signIn(LoginActivity login, String number, String password) {
        type(login, R.id.editNumber, number);
        type(login, R.id.editPassword, password);
        tap(login, app.getString(R.string.login_sign_in));
        return next(AlrarelActivity.class);
    }

    /** The screen the program started next, created as Android creates it from its intent (system screens skipped). */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started == null || started.getComponent() == null ? null : started;
        });
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Opens the main screen's drawer and taps its item [word]; the drawer closes, then the item's screen opens. */
    protected void drawer(AlrarelActivity main, String word) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView items = (RecyclerView) ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
        if (labelled(items, word) == null) items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        waitFor(() -> labelled(items, word));
        tap(items, word);
        // The drawer slides shut as the screen draws its frames.
        View screen = main.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            screen.draw(frame);
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** The web page a WebActivity the program started shows. */
    protected String webPage() {
        WebActivity web = next(WebActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The page the stand-in serves at [url] (the JVM's proxy points at it), as the web view loads it. */
    protected static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The next screen the program started that another app shows (an implicit intent). */
    protected Intent nextIntent() {
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Runs the main looper, its clock moving with real time, until [condition] gives a value (not false). */
    protected <T> T waitFor(Supplier<T> condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            if (System.currentTimeMillis() > deadline) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text) ? true : null);
    }

    /** Taps the control that shows [word] (its text or, for an icon button, its description). */
    protected void tap(View root, String word) {
        press(control(root, word), labelled(root, word));
    }

    /** Presses the control that shows [word] as the user can (see press(View)). */
    protected void press(View root, String word) {
        press(control(root, word));
    }

    protected void press(Activity activity, String word) {
        press(activity.getWindow().getDecorView(), word);
    }

    /**
     * Presses [view] as the user can: it is scrolled to where its screen scrolls, then it must be laid out on the
     * screen (a height above 0, inside its window), and a tap at its centre, which the window hands to the view
     * drawn on top there, must reach it or a control inside it (enabled, not under another view). A control
     * pressed on its label [at] is tapped at the label's centre.
     */
    protected void press(View view) {
        press(view, view);
    }

    protected void press(View view, View at) {
        at.requestRectangleOnScreen(new Rect(0, 0, at.getWidth(), at.getHeight()), true);
        waitFor(() -> true);
        Rect shown = new Rect();
        boolean laidOut = at.isShown() && at.getWidth() > 0 && at.getHeight() > 0 && at.getGlobalVisibleRect(shown) && shown.height() > 0;
        assertTrue(at + " is not laid out on the screen (" + at.getWidth() + " x " + at.getHeight() + " px at " + shown + ")", laidOut);
        View root = view.getRootView();
        long start = SystemClock.uptimeMillis();
        touch(root, start, MotionEvent.ACTION_DOWN, shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160)); // past the tap timeout, before a long press
        if (!view.isPressed() && pressed(view).isEmpty()) {
            List<View> instead = pressed(root);
            touch(root, start, MotionEvent.ACTION_CANCEL, shown);
            fail("A tap at the centre of " + at + " (" + shown.centerX() + ", " + shown.centerY() + ") reaches "
                    + (!instead.isEmpty() ? instead.get(0) : !view.isEnabled() ? "nothing: it is disabled" : "no view that takes it"));
        }
        touch(root, start, MotionEvent.ACTION_UP, shown);
        waitFor(() -> true);
    }

    /** Hands the window [root] a touch [action] at the centre of [at]. */
    private static void touch(View root, long start, int action, Rect at) {
        MotionEvent event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The clickable views of [view] a touch pressed, the deepest first. */
    private static List<View> pressed(View view) {
        List<View> pressed = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pressed.addAll(pressed(((ViewGroup) view).getChildAt(i)));
        }
        if (view.isPressed() && view.isClickable()) pressed.add(view);
        return pressed;
    }

    /** The clickable control that shows [word] (its text or, for an icon button, its description). */
    private View control(View root, String word) {
        View view = labelled(root, word);
        assertNotNull("no control shows " + word + " in " + texts(root), view);
        if (view instanceof ImageView) assertNotNull("no picture on " + word, ((ImageView) view).getDrawable());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    protected void tap(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    /** Taps [word] on the dialog the screen showed last. */
    protected void tapOnDialog(String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(dialog.getWindow().getDecorView(), word);
    }

    private static View labelled(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if ((view instanceof TextView && word.equals(((TextView) view).getText().toString()))
                || word.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text [text] of [activity] is shown whole, not cut short with an ellipsis. */
    protected void assertShownWhole(Activity activity, String text) {
        TextView view = (TextView) labelled(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + texts(activity), view);
        assertEquals(text + " cut short", 0, view.getLayout().getEllipsisCount(0));
    }

    /** The colour drawn most in [area] of [root]'s window: the ground behind a text there. */
    protected static int ground(View root, Rect area) {
        View window = root.getRootView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = area.left; x < area.right; x++) {
            for (int y = area.top; y < area.bottom; y++) counts.merge(shot.getPixel(x, y), 1, Integer::sum);
        }
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    /** The contrast of [colour] drawn on [view]'s place in its window with the ground there. */
    protected static double contrast(int colour, View view) {
        Rect area = new Rect();
        assertTrue(view + " is not on the screen", view.getGlobalVisibleRect(area));
        return ColorUtils.calculateContrast(colour, ground(view, area));
    }

    /** The contrast of the shown text [text] in [root] with the ground behind it. */
    protected static double contrast(View root, String text) {
        TextView view = shown(root, text);
        assertNotNull("no " + text + " in " + texts(root), view);
        return contrast(view.getCurrentTextColor(), view);
    }

    /** The contrast of the label of the field [id] of [activity] with the cursor in it (the user taps the field). */
    protected double labelContrast(Activity activity, int id) throws ReflectiveOperationException {
        View field = activity.findViewById(id);
        press(field);
        TextInputLayout layout = (TextInputLayout) field.getParent().getParent();
        return contrast(labelColour(layout), layout);
    }

    /** The colour [field]'s label is drawn in now (focused, in error or neither). */
    protected static int labelColour(TextInputLayout field) throws ReflectiveOperationException {
        Method label = TextInputLayout.class.getDeclaredMethod("getHintCurrentCollapsedTextColor");
        label.setAccessible(true);
        return (int) label.invoke(field);
    }

    /** The shown text view of [root] that reads [text]. */
    private static TextView shown(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Types into the field [id] of [activity]. */
    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        waitFor(() -> true);
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown on screen, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The requests of the call [name] the stand-in served, oldest first. */
    protected List<Request> requests(String name) {
        synchronized (server.getRequests()) {
            return server.getRequests().stream().filter(r -> r.getName().equals(name)).collect(Collectors.toList());
        }
    }

    /** Another app's provider (contacts, messages): the same rows for every query. */
    public static class TableProvider extends ContentProvider {
        public final MatrixCursor rows;

        public TableProvider(String... columns) {
            rows = new MatrixCursor(columns);
        }

        /** A provider of [authority] with these columns. */
        public static TableProvider of(String authority, String... columns) {
            TableProvider provider = new TableProvider(columns);
            ProviderInfo info = new ProviderInfo();
            info.authority = authority;
            provider.attachInfo(RuntimeEnvironment.getApplication(), info);
            ShadowContentResolver.registerProviderInternal(authority, provider);
            return provider;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor copy = new MatrixCursor(rows.getColumnNames());
            for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) row[i] = rows.getString(i);
                copy.addRow(row);
            }
            return copy;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
