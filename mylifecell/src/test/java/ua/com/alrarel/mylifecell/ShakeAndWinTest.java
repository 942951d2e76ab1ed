/*
 * Plays Shake and Win from the drawer three times. The first shake wins a voice gift, the second
 * play shows the end of the game, and the third opening shows that end at once without a further
 * server request. The accelerometer is a Robolectric shadow sensor, registered before sign-in.
 * play sends it one strong reading once the phone picture has started to animate. The picture
 * shown is identified by the resource id its drawable was created from.
 */
package ua.com.alrarel.mylifecell;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.shake.ShakeAndWinActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shake and Win from the drawer, played by shaking the phone. */
public class ShakeAndWinTest extends ProgramTest {

    @Test
    public void shakeWinsAGiftThenTheSpentQuotaEndsTheGame() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before any game screen opens, so it is present whenever the
        // activity looks for one.
        shadowOf(sensors).addSensor(accelerometer);
        AlrarelActivity main = signedIn();

        ShakeAndWinActivity game = play(main, sensors, accelerometer);
        waitFor(() -> shown(game) == R.drawable.shake_and_win_voice_en);
        // The win shows on both sides: the voice picture on screen and a GIFT_VOICE_50 gift on the
        // line in the store.
        assertTrue(server.getStore().line(MSISDN).getGifts().stream().anyMatch(g -> g.getCode().equals("GIFT_VOICE_50")));
        game.finish();

        ShakeAndWinActivity second = play(main, sensors, accelerometer);
        waitFor(() -> shown(second) == R.drawable.shake_and_win_end_game_en);
        // Two plays, two requests: each shaken game asked the server once.
        assertEquals(2, requests("getShakeAndWin").size());
        second.finish();

        drawer(main, app.getString(R.string.nav_shake_and_win));
        ShakeAndWinActivity ended = next(ShakeAndWinActivity.class);
        // The third opening shows the end picture straight away and the request count stays at
        // two.
        assertEquals(R.drawable.shake_and_win_end_game_en, shown(ended));
        assertEquals(2, requests("getShakeAndWin").size());
    }

    /** Opens the game from the drawer and shakes the phone once the game waits for it. */
    private ShakeAndWinActivity play(AlrarelActivity main, SensorManager sensors, Sensor accelerometer) {
        drawer(main, app.getString(R.string.nav_shake_and_win));
        ShakeAndWinActivity game = next(ShakeAndWinActivity.class);
        // waitFor returns once the phone image carries an animation, the sign that the game is
        // waiting for a shake.
        waitFor(() -> game.findViewById(R.id.shakeAndWinPhone).getAnimation());
        // A reading of 20 on every axis has a magnitude of about 34.6 m/s² (the square root of 3 ×
        // 400), far above gravity's 9.8.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{20f, 20f, 20f}).build());
        return game;
    }

    private static int shown(ShakeAndWinActivity game) {
        // Robolectric's shadow drawable records the resource id it was made from, so screens are
        // compared by id rather than by pixels.
        return shadowOf(((ImageView) game.findViewById(R.id.shakeAndWinResource)).getDrawable()).getCreatedFromResId();
    }
}
