/*
 * Runs a shake-to-win prize screen. On entry it reads stored quota flags for the two SIM setups
 * and, if one is set, shows only a final localized image. Otherwise it arms either the
 * accelerometer or a tap button, then drives a chain of view animations through a Handler:
 * position the views, reveal the gifts, fade them out. The last fade sends a repository request,
 * and its result picks the prize image, vibration and follow-up message. The state shared along
 * this path is the Handler, the one-shot needFetch flag and flagUsim, which carries the prize type
 * from showGift into the message animation.
 */
package ua.com.alrarel.mylifecell.ui.shake;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.response.ShakeAndWinResponse;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.CacheManager;
import ua.com.alrarel.mylifecell.utils.CacheManagerSim2;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

/**
 * Every image picked in this class follows one rule: language "uk" or "ru" gets its own drawable,
 * and any other language code falls back to the English one.
 */
public class ShakeAndWinActivity extends AnalyticsActivity {
    static {
        // Runs once when the class loads, before any onCreate, so AppCompat can load the vector
        // drawables used by the image views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set to 1 by showGift only for the three USIM gigabyte bonuses and to 0 for the other matched
     * bonuses. invisibleResource reads it to decide between swapping the prize image and hiding
     * it.
     */
    int flagUsim = 0;
    boolean flagWebLink = false;
    String webGiftLink = "";
    /**
     * What codes for the Handler built in FetchAnimationThread, in the order they are used: lay
     * out the start positions, reveal the gifts, then fade them out and fetch.
     */
    private static final int MESSAGE_POSITION = 0;
    private static final int MESSAGE_GIFT_ANIMATE = 1;
    private static final int MESSAGE_GIFT_GENERATE = 2;
    /**
     * Assigned on the helper thread in onLooperPrepared and used by the button, the sensor
     * listener and the animation callbacks. Until that runs it is null.
     */
    private Handler handler;
    private HandlerThread fetchHandlerThread;
    private ViewGroup container;
    private ImageView phone;
    private ImageView startButton;
    private ImageView message;
    private ImageView tryMessaage;
    private ImageView details;
    private ImageView resource;
    /**
     * One-shot guard shared by the tap button and the sensor listener. It is only ever set to
     * false, so the first trigger starts the game and any later shake or tap in this activity
     * instance does nothing.
     */
    private boolean needFetch = true;
    private boolean hasAccelerometer;
    /**
     * State for shake detection. accel is a decaying sum of changes in the acceleration magnitude;
     * accelCurrent and accelLast are the last two magnitudes in m/s².
     */
    private float accel;
    private float accelCurrent;
    private float accelLast;
    private MaterialProgressBar progressBar;
    /**
     * Left null on both quota-exceeded paths, and onDestroy relies on that to skip cleanup.
     */
    private RepositoryLoader<ShakeAndWinResponse> repositoryLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_and_win);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
        }

        // Checked once and cached, because onResume, onPause and the Handler all branch on it.
        hasAccelerometer = hasAccelerometer();

        container = (ViewGroup) findViewById(R.id.giftsContainer);
        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);

        resource = (ImageView) findViewById(R.id.shakeAndWinResource);

        phone = (ImageView) findViewById(R.id.shakeAndWinPhone);

        startButton = (ImageView) findViewById(R.id.shakeAndWinStartButton);

        message = (ImageView) findViewById(R.id.shakeAndWinMessage);

        tryMessaage = (ImageView) findViewById(R.id.shakeAndWinTryMessage);


        details = (ImageView) findViewById(R.id.shakeAndWinPromoDetails);
        // The promo link opens at any time; the view is hidden while the gifts animate and shown
        // again just before the fetch.
        details.setOnClickListener(v -> startPromoDetailsWebActivity());
        setPromoDetailsResource();

        // The SIM1 flag counts only when the settings say USIM type. Whenever this test fails,
        // including a USIM user whose SIM1 flag is clear, the SIM2 flag is checked next.
        if (CacheManager.isQuotaExceededSubscribe() && AppSettingsManager.getInstance().isUsimType()) {
            // Hides both triggers so no game can start; nothing else is created on this path.
            hideAnimatePhone();
            invisibleStartButton();
            unregisterSensorListener();

            String locale = Utils.getLocaleLanguage(getApplicationContext());

            switch (locale) {
                case "uk":
                    resource.setImageResource(R.drawable.shake_and_win_end_game_uk);
                    break;
                case "ru":
                    resource.setImageResource(R.drawable.shake_and_win_end_game_ru);
                    break;
                default:
                    resource.setImageResource(R.drawable.shake_and_win_end_game_en);
                    break;
            }
        } else {
            // Same end screen as above, reached through the second SIM's stored flag.
            if (CacheManagerSim2.isQuotaExceededSubscribe()) {
                hideAnimatePhone();

                invisibleStartButton();

                unregisterSensorListener();

                String locale = Utils.getLocaleLanguage(getApplicationContext());

                switch (locale) {
                    case "uk":
                        resource.setImageResource(R.drawable.shake_and_win_end_game_uk);
                        break;
                    case "ru":
                        resource.setImageResource(R.drawable.shake_and_win_end_game_ru);
                        break;
                    default:
                        resource.setImageResource(R.drawable.shake_and_win_end_game_en);
                        break;
                }
            } else {
                // The welcome background differs by trigger: a shake prompt when there is an
                // accelerometer, a button prompt otherwise.
                if (hasAccelerometer) {
                    setStartAccelerometerResource();
                } else {
                    setStartButtonResource();
                }

                // Built before the helper thread starts, so it exists by the time the last gift
                // fade calls fetchShakeAnWin.
                repositoryLoader = new RepositoryLoader<>();
                repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<ShakeAndWinResponse>() {
                    @Override
                    public void onDataLoad(ShakeAndWinResponse response) {
                        // A response that arrives but is not successful gets the generic error
                        // image, not a prize.
                        if (response.isSuccessful()) {
                            showGift(response);
                        } else {
                            showErrorResponseCode(response);
                            // Brings back the up arrow with the back-to-menu title, since no
                            // message animation will do it on this path.
                            createToolbarDisplayHomeAsUpEnabled();
                        }
                        // Runs on both branches, so the spinner shown by fetchShakeAnWin is always
                        // cleared once data arrives.
                        hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // A transport failure shows the same error image as an unsuccessful
                        // response.
                        checkRequestError();
                        createToolbarDisplayHomeAsUpEnabled();
                        hideProgressBar();
                    }
                });


                // Starting the thread leads to onLooperPrepared, which creates the Handler and
                // queues MESSAGE_POSITION; that is what sets up the first screen.
                fetchHandlerThread = new FetchAnimationThread();
                fetchHandlerThread.start();

            }
        }
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Shake and Win screen";
    }

    private void startPromoDetailsWebActivity() {
        Intent intent = new Intent(this, WebActivity.class);
        // The extra keys are plain strings, so they have to match the ones the receiving activity
        // reads.
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.promo_details_link));
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getString(R.string.app_name));
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_NEED_BACKGROUND", true);
        startActivity(intent);
    }

    private void setPromoDetailsResource() {
        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                details.setImageResource(R.drawable.shake_and_win_promo_uk);
                break;
            case "ru":
                details.setImageResource(R.drawable.shake_and_win_promo_ru);
                break;
            default:
                details.setImageResource(R.drawable.shake_and_win_promo_en);
                break;
        }
    }

    /**
     * Welcome image shown when the device can detect shakes.
     */
    private void setStartAccelerometerResource() {
        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                resource.setImageResource(R.drawable.shake_and_win_welcome_background_uk);
                break;
            case "ru":
                resource.setImageResource(R.drawable.shake_and_win_welcome_background_ru);
                break;
            default:
                resource.setImageResource(R.drawable.shake_and_win_welcome_background_en);
                break;
        }
    }

    /**
     * Welcome image for devices without an accelerometer, where the start button is the only
     * trigger.
     */
    private void setStartButtonResource() {
        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                resource.setImageResource(R.drawable.shake_and_win_button_background_uk);
                break;
            case "ru":
                resource.setImageResource(R.drawable.shake_and_win_button_background_ru);
                break;
            default:
                resource.setImageResource(R.drawable.shake_and_win_button_background_en);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read as (SIM1 exceeded and USIM type) or SIM2 exceeded, the same cases onCreate treats
        // as game over. The listener is registered only when neither applies and an accelerometer
        // exists.
        if (CacheManager.isQuotaExceededSubscribe() && AppSettingsManager.getInstance().isUsimType() || CacheManagerSim2.isQuotaExceededSubscribe()) {
            unregisterSensorListener();
        } else {
            if (hasAccelerometer) {
                registerSensorListener();
            } else {
                unregisterSensorListener();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor events while the screen is not in front; onResume registers the listener
        // again and resets the shake state.
        if (hasAccelerometer) {
            unregisterSensorListener();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects exist only when onCreate took the game path, so the end-screen paths skip
        // this cleanup.
        if (repositoryLoader != null && fetchHandlerThread != null) {
            if (handler != null) {
                // Drops queued messages so no animation step or fetch starts after the activity is
                // gone.
                handler.removeCallbacksAndMessages(null);
            }
            for (int i = 0; i < container.getChildCount(); i++) {
                // The listener is cleared before cancel, so the onAnimationEnd callbacks that send
                // MESSAGE_GIFT_GENERATE or start the fetch cannot run.
                ViewCompat.animate(container.getChildAt(i)).setListener(null).cancel();
            }
            ViewCompat.animate(message).setListener(null).cancel();
            // Stops delivery of a pending response to callbacks that would touch destroyed views,
            // then ends the helper thread's looper.
            repositoryLoader.unsubscribe();
            fetchHandlerThread.quit();
        }
    }


    private boolean hasAccelerometer() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without this sensor type.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        return accelerometerSensor != null;
    }

    private void registerSensorListener() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

        // Resets the filter at each registration. Both magnitudes start at standard gravity (about
        // 9.81), so a phone at rest first yields a delta near 0. Left at the field default of 0,
        // the first reading would give a delta of about 9.81 and pass the 8.0 threshold with no
        // shake.
        accel = 0.00f;
        accelCurrent = SensorManager.GRAVITY_EARTH;
        accelLast = SensorManager.GRAVITY_EARTH;
    }

    private void unregisterSensorListener() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.unregisterListener(sensorListener);
    }

    private void showGift(ShakeAndWinResponse response) {

        Log.e("shake","[res]: "+response.toString());

        visibleResource();

        String locale = Utils.getLocaleLanguage(getApplicationContext());

        String bonusValue = response.getBonusValue();

        Log.e("shake","[bonus]: "+ bonusValue+" [locale]: "+locale);

        // Any result other than the three listed changes nothing here, apart from the resource
        // view already made visible above.
        switch (response.getResult()) {
            case "PERMIT":

                // This break leaves the outer result switch, so a lost draw gets no vibration, no
                // message animation and no try-again image.
                if (bonusValue.equals("unsuccessful due to probability")) {
                    flagUsim = 0;

                    switch (locale) {
                        case "uk":
                            resource.setImageResource(R.drawable.shake_and_win_unsuccessful_uk);
                            break;
                        case "ru":
                            resource.setImageResource(R.drawable.shake_and_win_unsuccessful_ru);
                            break;
                        default:
                            resource.setImageResource(R.drawable.shake_and_win_unsuccessful_en);
                            break;
                    }
                    // no vibration or message when nothing was won
                    break;
                } else {
                    // Each known bonus sets flagUsim and its image. A value not listed keeps
                    // whatever image the view already holds, yet still goes on to the vibration
                    // and message below.
                    switch (bonusValue) {
                        case "OTF_SHAKE_AND_WIN_INTERNET":
                            flagUsim = 0;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_internet_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_internet_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_internet_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_VOICE":
                            flagUsim = 0;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_voice_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_voice_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_voice_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_SMS":
                            flagUsim = 0;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_sms_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_sms_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_sms_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_VIDEO":
                            flagUsim = 0;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_video_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_video_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_video_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_SN":
                            flagUsim = 0;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_sn_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_sn_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_sn_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_YANDEX":
                            flagUsim = 0;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_yandex_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_yandex_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_yandex_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_USIM_5GB":
                            // The three USIM bonuses set flagUsim to 1, so when the message slides
                            // in the view switches to a second prize screen instead of being
                            // hidden.
                            flagUsim = 1;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_5gb_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_5gb_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_5gb_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_USIM_7GB":
                            flagUsim = 1;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_7gb_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_7gb_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_7gb_en);
                                    break;
                            }

                            break;
                        case "OTF_SHAKE_AND_WIN_USIM_10GB":

                            flagUsim = 1;

                            switch (locale) {
                                case "uk":
                                    resource.setImageResource(R.drawable.shake_and_win_10gb_uk);
                                    break;
                                case "ru":
                                    resource.setImageResource(R.drawable.shake_and_win_10gb_ru);
                                    break;
                                default:
                                    resource.setImageResource(R.drawable.shake_and_win_10gb_en);
                                    break;
                            }

                            break;
                    }
                }

                // The prize image and try-again image stay up while the phone vibrates. About 6.5
                // s later the message animation starts and swaps them out.
                successVibrate();

                animateMessage();

                createTryMessage();

                break;

            // Localized error image for a refused draw; nothing else on screen changes.
            case "NOT_PERMIT":

                switch (locale) {
                    case "uk":
                        resource.setImageResource(R.drawable.shake_and_win_seven_days_error_uk);
                        break;
                    case "ru":
                        resource.setImageResource(R.drawable.shake_and_win_seven_days_error_ru);
                        break;
                    default:
                        resource.setImageResource(R.drawable.shake_and_win_seven_days_error_en);
                        break;
                }
                break;

            // Records the exhausted quota for the SIM setup in use, so the next onCreate and
            // onResume go straight to the end screen.
            case "QUOTA_EXCEEDED":

                switch (locale) {
                    case "uk":
                        resource.setImageResource(R.drawable.shake_and_win_end_game_uk);
                        break;
                    case "ru":
                        resource.setImageResource(R.drawable.shake_and_win_end_game_ru);
                        break;
                    default:
                        resource.setImageResource(R.drawable.shake_and_win_end_game_en);
                        break;
                }

                if (AppSettingsManager.getInstance().isUsimType()) {
                    CacheManager.addQuotaExceededSubscriber();
                } else {
                    CacheManagerSim2.addQuotaExceededSubscriber();
                }

                break;
        }
    }

    private void animateMessage() {
        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                message.setImageResource(R.drawable.shake_and_win_message_uk);
                break;
            case "ru":
                message.setImageResource(R.drawable.shake_and_win_message_ru);
                break;
            default:
                message.setImageResource(R.drawable.shake_and_win_message_en);
                break;
        }

        // The message was pushed 800 px down by translateMessageToPosition. After a 6500 ms delay
        // it slides back to 0 and fades in over 1500 ms, ending about 8 s after showGift.
        ViewCompat.animate(message)
                .alpha(1.0f)
                .translationY(0.0f)
                .setStartDelay(6500)
                .setDuration(1500)
                .setInterpolator(new DecelerateInterpolator(1.2f))
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The try-again image goes away and the prize image is hidden or swapped,
                        // depending on flagUsim.
                        invisibleTryMessage();

                        invisibleResource();
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The up arrow and back-to-menu title appear only after the message
                        // settles.
                        createToolbarDisplayHomeAsUpEnabled();
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                });
    }

    private void animateGifts() {
        for (int i = 0; i < container.getChildCount(); i++) {

            final View v = container.getChildAt(i);

            // Gifts were moved 800 px up earlier. Each slides back and fades in over 3000 ms with
            // a staggered delay of i*400+500 ms: child 0 starts at 500 ms, child 1 at 900 ms,
            // child 2 at 1300 ms.
            ViewCompat.animate(v)
                    .alpha(1.0f)
                    .translationY(0.0f)
                    .setStartDelay(i * 400 + 500)
                    .setDuration(3000)
                    .setInterpolator(new DecelerateInterpolator(1.2f))
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // The next stage is keyed to one view id, not to the last child, so it
                            // starts when that particular gift finishes, whatever its position in
                            // the container.
                            if (v.getId() == R.id.giftGbBig) {
                                handler.sendEmptyMessage(MESSAGE_GIFT_GENERATE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    });
        }

        container.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void generateGift() {
        for (int i = 0; i < container.getChildCount(); i++) {
            final View v = container.getChildAt(i);

            // Fades each gift out over 800 ms with a delay of i*300+300 ms: child 0 is gone at
            // 1100 ms, child 1 at 1400 ms.
            ViewCompat.animate(v)
                    .alpha(0.0f)
                    .setStartDelay(i * 300 + 300)
                    .setDuration(800)
                    .setInterpolator(new DecelerateInterpolator(1.2f))
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {

                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // The end of this one gift's fade is the only place the network
                            // request starts, and it does so once per game.
                            if (v.getId() == R.id.giftSmsBig) {
                                visiblePromoDetails();
                                fetchShakeAnWin();
                            }
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    });
        }
    }

    private void fetchShakeAnWin() {
        showProgressBar();
        // The listener set in onCreate receives the result; repositoryLoader is non-null here
        // because this path only runs after the game branch of onCreate.
        repositoryLoader.initLoader(AlrarelApplication.getInstance().getRepository().getShakeAndWin());
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void successVibrate() {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 2000 ms.
        v.vibrate(2000);
    }

    private void animateButton() {
        String locale = Utils.getLocaleLanguage(getApplicationContext());

        // Ukrainian and Russian share one button image; every other language uses the English one.
        switch (locale) {
            case "uk":
            case "ru":
                startButton.setImageResource(R.drawable.shake_and_win_button_ru_uk);
                break;
            default:
                startButton.setImageResource(R.drawable.shake_and_win_button_en);
                break;
        }

        // Shares the needFetch guard with the sensor listener, so only the first tap sends
        // MESSAGE_GIFT_ANIMATE.
        startButton.setOnClickListener(v -> {
            if (needFetch) {
                needFetch = false;
                handler.sendEmptyMessage(MESSAGE_GIFT_ANIMATE);
            }
        });

    }


    private void animatePhone() {
        // Rotation animation on the phone image that prompts the user to shake; hideAnimatePhone
        // clears it.
        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        phone.startAnimation(animation);
    }

    private void hideAnimatePhone() {
        phone.clearAnimation();
        phone.setVisibility(View.GONE);
    }

    private void translateGiftsToPosition() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            // No duration is set, so the move uses the default animator timing; animateGifts later
            // brings each gift back to 0.
            ViewCompat.animate(v).translationY(-800);
        }
    }

    private void translateMessageToPosition() {
        // Pushes the message 800 px down, out of view, until animateMessage slides it back.
        ViewCompat.animate(message).translationY(800);
    }

    private void createToolbarDisplayHomeAsUpEnabled() {
        // getSupportActionBar is used without a null check; onCreate sets it only when the layout
        // has a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.back_to_menu));
    }

    private void checkRequestError() {
        visibleResource();

        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                resource.setImageResource(R.drawable.shake_and_win_error_uk);
                break;
            case "ru":
                resource.setImageResource(R.drawable.shake_and_win_error_ru);
                break;
            default:
                resource.setImageResource(R.drawable.shake_and_win_error_en);
                break;
        }
    }

    /**
     * Shows the same localized error image as checkRequestError; the response itself only picked
     * this path.
     */
    private void showErrorResponseCode(ShakeAndWinResponse response) {
        visibleResource();

        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                resource.setImageResource(R.drawable.shake_and_win_error_uk);
                break;
            case "ru":
                resource.setImageResource(R.drawable.shake_and_win_error_ru);
                break;
            default:
                resource.setImageResource(R.drawable.shake_and_win_error_en);
                break;
        }
    }

    private void createTryMessage() {
        String locale = Utils.getLocaleLanguage(getApplicationContext());

        switch (locale) {
            case "uk":
                tryMessaage.setImageResource(R.drawable.shake_and_win_try_uk);
                break;
            case "ru":
                tryMessaage.setImageResource(R.drawable.shake_and_win_try_ru);
                break;
            default:
                tryMessaage.setImageResource(R.drawable.shake_and_win_try_en);
                break;
        }
        tryMessaage.setVisibility(View.VISIBLE);

    }

    private void invisibleResource() {

        // For a USIM prize the view stays visible with a second-screen image; any other outcome
        // hides it, but keeps its layout space.
        if (flagUsim == 1) {
            String locale = Utils.getLocaleLanguage(getApplicationContext());

            switch (locale) {
                case "uk":
                    resource.setImageResource(R.drawable.shake_and_win_2screen_uk);
                    break;
                case "ru":
                    resource.setImageResource(R.drawable.shake_and_win_2screen_ru);
                    break;
                default:
                    resource.setImageResource(R.drawable.shake_and_win_2screen_en);
                    break;
            }

        } else {
            resource.setVisibility(View.INVISIBLE);
        }


    }

    private void visibleResource() {
        resource.setVisibility(View.VISIBLE);
    }

    private void invisibleStartButton() {
        startButton.setVisibility(View.GONE);
    }

    private void visibleStartButton() {
        startButton.setVisibility(View.VISIBLE);
    }

    private void invisiblePromoDetails() {
        details.setVisibility(View.GONE);
    }

    private void visiblePromoDetails() {
        details.setVisibility(View.VISIBLE);
    }

    private void invisibleTryMessage() {
        tryMessaage.setVisibility(View.GONE);
    }

    private void openBrowser(String giftLink) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", giftLink);
        startActivity(intent);
    }

    private String parseLink(String pointsString) {
        // Returns the text before the first ";", for example "a;b" gives "a"; a string with no ";"
        // comes back whole. A string made only of semicolons splits to an empty array, and
        // items[0] then throws.
        String[] items = pointsString.split(";");
        Log.d("WEBLINK", items[0]);
        return items[0];
    }

    private class FetchAnimationThread extends HandlerThread {

        public FetchAnimationThread() {
            // Names the thread after the class, which is what shows up in thread dumps.
            super(FetchAnimationThread.class.getName());
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // getMainLooper here resolves to the activity's Context method, so the Handler runs
            // every message on the UI thread, which all the view calls below need. The helper
            // thread only builds it.
            handler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // First screen setup: gifts and message move out of view, then either the
                        // rotating phone or the start button becomes the trigger.
                        case MESSAGE_POSITION:
                            translateGiftsToPosition();
                            translateMessageToPosition();
                            if (hasAccelerometer) {
                                invisibleStartButton();
                                animatePhone();
                            } else {
                                hideAnimatePhone();
                                visibleStartButton();
                                animateButton();
                            }
                            break;

                        // Reached from the first shake or tap. It clears the welcome image, phone,
                        // button and promo link before the gifts rise in.
                        case MESSAGE_GIFT_ANIMATE:
                            invisibleResource();
                            hideAnimatePhone();
                            invisibleStartButton();
                            invisiblePromoDetails();
                            animateGifts();
                            break;

                        // Sent when the giftGbBig rise ends; starts the fade-out that leads to the
                        // fetch.
                        case MESSAGE_GIFT_GENERATE:
                            generateGift();
                            break;
                    }
                }
            };
            // Queued as soon as the Handler exists, so the layout positions are set right after
            // the thread starts.
            handler.sendEmptyMessage(MESSAGE_POSITION);
        }
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent se) {
            float x = se.values[0];
            float y = se.values[1];
            float z = se.values[2];
            accelLast = accelCurrent;
            // Magnitude of the acceleration vector, about 9.81 at rest. accel adds each change and
            // decays the old sum by 10% per event, so slow drift fades out while quick changes add
            // up.
            accelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = accelCurrent - accelLast;
            accel = accel * 0.90f + delta; // smoothed change of the acceleration magnitude

            // Worked example: from rest (accel 0, magnitude 9.81), a reading of 15 gives delta
            // 5.19 and accel 5.19, below 8. A next reading of 19 gives delta 4, so accel =
            // 5.19*0.9+4 ≈ 8.67 and the game starts. A single jump from 9.81 to 20 (delta 10.19)
            // starts it at once.
            if (accel > 8.00f && needFetch) {
                needFetch = false;
                handler.sendEmptyMessage(MESSAGE_GIFT_ANIMATE);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    };

}
