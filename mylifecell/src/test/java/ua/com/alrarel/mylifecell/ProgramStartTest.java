package ua.com.alrarel.mylifecell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import ua.com.alrarel.mylifecell.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's start as Android runs it: Robolectric creates the manifest's Application, then
 * the launcher activity is launched from the package's launch intent.
 */
public class ProgramStartTest extends ProgramTest {

    /** The README's start command: the first screen's texts printed and a PNG of it. */
    @Test
    public void firstScreen() throws IOException {
        assertEquals(AlrarelApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity screen = open(LoginActivity.class, launch);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts(screen);
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        texts.forEach(text -> System.out.println("  " + text));
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.login_remember)));
    }
}
