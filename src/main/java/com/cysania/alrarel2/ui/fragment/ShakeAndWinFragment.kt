/*
 * Runs a shake-to-win screen: an accelerometer listener, or a tappable button on devices without
 * one, starts a full-screen animation, and when it ends the presenter is asked for the gift
 * result. The presenter reports back through setNewAnimation, which downloads animation JSON, and
 * showGiftResponse, which may vibrate and then opens the result page. needFetch and
 * animationInProgress together allow one run at a time, and clearScreenAfterError reopens it.
 * onCreate must attach the presenter before any callback, and onViewCreated must detect the sensor
 * before the Compose content is set.
 */
package com.cysania.alrarel2.ui.fragment

import android.animation.Animator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentShakeAndWinBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.mvp.model.network.response.ShakeAndWinResponse
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter
import com.cysania.alrarel2.mvp.view.ShakeAndWinView
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class ShakeAndWinFragment : Hilt_ShakeAndWinFragment(), ShakeAndWinView {

    @Inject
    lateinit var presenter: ShakeAndWinPresenter

    /**
     * Set in onViewCreated before the Compose content is built. The composable reads it to choose
     * the shake hint or the button, and onResume and onPause read it to decide whether to register
     * the listener.
     */
    private var hasAccelerometer: Boolean = false

    /**
     * Low-pass accumulator of changes in acceleration magnitude, compared against the shake
     * threshold.
     */
    private var accel = 0f
    /**
     * Magnitudes of the latest and previous sensor readings in m/s².
     */
    private var accelCurrent = 0f
    private var accelLast = 0f

    override val analyticsScreenName = "ShakeAndWinFragment"

    override val binding by viewBinding<FragmentShakeAndWinBinding>()

    /**
     * Gate that lets exactly one shake or tap start the animation. It is reset only by
     * clearScreenAfterError.
     */
    private var needFetch = true

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(se: SensorEvent) {
            val x = se.values[0]
            val y = se.values[1]
            val z = se.values[2]
            accelLast = accelCurrent
            // Uses the vector magnitude, so a shake in any direction counts the same way.
            accelCurrent = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = accelCurrent - accelLast
            // Old energy decays by 10% per reading and new change is added. Example: at rest, 9.81
            // followed by a spike to 19.0 gives delta 9.19, so accel goes from 0 to 9.19 and
            // passes 8. If the next reading stays at 19.0, accel is 8.27, which is still above 8,
            // but needFetch already blocks a second start.
            accel = (accel * 0.9f + delta)
            if (accel > 8 && needFetch) {
                needFetch = false
                animationInProgress.value = true
                animateGifts()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Compose state, so setting it recomposes the screen and hides the bottom hint or button while
     * the animation runs.
     */
    private var animationInProgress = mutableStateOf(false)

    @Composable
    private fun shakeAndWinScreen() {
        val infiniteTransition = rememberInfiniteTransition()
        // Swings between -5 and 5 degrees, reversing every 100 ms, to wobble the phone hint.
        val angle by infiniteTransition.animateFloat(
            initialValue = -5F,
            targetValue = 5F,
            animationSpec = infiniteRepeatable(
                animation = tween(100),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )
        // Tracks the current index for switching between images
        var currentIndex by rememberSaveable { mutableStateOf(2) }

        // Coroutine for flipping images every 300ms
        LaunchedEffect(Unit) {
            delay(300) // Wait 300ms before starting the image flip
            while (true) {
                // Index starts at 2, so only the phone shows for the first 300 ms. After that it
                // cycles 1, 0, 1…, alternating the top and bottom shake marks.
                currentIndex = (currentIndex + 1) % 2
                delay(300) // Wait 300ms before switching to the next image
            }
        }

        // The three spacer weights (1, 0.3, 1) split the free vertical space, centring the image
        // and text block.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.lifeU_primary_button_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.gift_box_img),
                contentDescription = "gift",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp, vertical = 0.dp),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.weight(0.3f))
            Text(
                text = stringResource(R.string.shake_win_gifts_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 30.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_medium))
                )
            )
            Text(
                text = stringResource(R.string.shake_win_gifts_description),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_medium))
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // The bottom controls appear only while no animation is playing.
            if(animationInProgress.value.not()){
                if (hasAccelerometer) {
                    Box(
                        Modifier
                            .padding(bottom = 30.dp)
                            .size(60.dp, 80.dp)
                            .align(Alignment.CenterHorizontally)
                            .rotate(angle),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (currentIndex == 0) {
                            Image(
                                painter = painterResource(R.drawable.ic_bottom_shake),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                            )
                        }
                                // The phone image is drawn on every frame, and the shake marks are
                                // layered around it by index.
                                Image(
                                    painter = painterResource(R.drawable.ic_phone),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .fillMaxSize()
                                        .padding(vertical = 10.dp),
                                    contentScale = ContentScale.FillHeight
                                )
                        if (currentIndex == 1) {
                            Image(
                                painter = painterResource(R.drawable.ic_top_shake),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                            )
                        }
                    }
                } else {
                    // An app language of "uk" picks the localized button image; any other value
                    // uses the English one.
                    val drawableId = if(presenter.sharedPreferences.getAppLanguage() == "uk") R.drawable.shake_and_win_button_ru_uk else R.drawable.shake_and_win_button_en
                    val image: Painter = painterResource(drawableId)
                    Image(
                        painter = image,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 20.dp)
                            .clickable {
                                // Same one-shot gate as the sensor path, so a tap and a shake
                                // cannot both start a run.
                                if (needFetch) {
                                    needFetch = false
                                    animationInProgress.value = true
                                    animateGifts()
                                }
                            },
                        contentDescription = "", )
                }
            }
        }
    }

    /**
     * Undoes animateGifts by showing the toolbar, hiding the overlay views and reopening the gate,
     * so the user can try again.
     */
    override fun clearScreenAfterError() {
        (requireActivity() as BaseActivity).showToolbar()
        binding.animationBackground.visibility = View.GONE
        binding.shakeWinAnimationView.visibility = View.GONE
        needFetch = true
        animationInProgress.value = false
    }

    private fun animateGifts() {
        (requireActivity() as BaseActivity).hideToolbar()
        binding.animationBackground.visibility = View.VISIBLE
        binding.shakeWinAnimationView.visibility = View.VISIBLE
        try {
            // Clears listeners from earlier runs. Otherwise each run would add another end
            // callback, and the gift request would fire once per stacked listener.
            binding.shakeWinAnimationView.removeAllAnimatorListeners()
            binding.shakeWinAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Connectivity is checked only when the animation ends. Without a network, the
                    // error dialog is shown and the screen is reset instead of calling the
                    // presenter.
                    if (requireActivity().isNetworkAvailable()) {
                        presenter.getShakeAndWin()
                    }
                    else {
                        showErrorDialogNoInternet()
                        clearScreenAfterError()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            binding.shakeWinAnimationView.playAnimation()

        } catch (e: Exception) {
            // Any failure while setting up or starting playback falls back to the bundled default
            // animation.
            onAnimationSetError(e)
        }
    }

    /**
     * True when the system reports a default accelerometer.
     */
    private fun hasAccelerometer(): Boolean {
        val sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    override val layout: Int = R.layout.fragment_shake_and_win

    /**
     * Logs the error, then loads the bundled raw animation into the same view as a fallback.
     */
    fun onAnimationSetError(e: Throwable) {
        e.printStackTrace()
        // This scope has its own handler, which only prints exceptions so they do not propagate.
        val scope = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
        )
        scope.launch {
            // The view is changed on the main thread, because this scope starts on the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                binding.shakeWinAnimationView.setAnimation(R.raw.shake_win_default_animation)
            }
        }
    }

    /**
     * Hooks for the base class: its presenter, root content and progress bar.
     */
    override val basePresenter: BasePresenter get() = presenter

    override val baseContent: ViewGroup get() = binding.root

    override val progressBar: ProgressBar get() = binding.pBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attach comes first so the presenter has a view when its animation callback arrives.
        presenter.attach(this)
        // Requests the animation URL; the result arrives in setNewAnimation.
        presenter.getShakeAnimation()
    }

    private fun successVibrate() {
        val v = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 2000 ms.
        v.vibrate(2000)
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while the fragment is resumed.
        if (hasAccelerometer) registerSensorListener()
    }

    private fun registerSensorListener() {
        val sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Starting both magnitudes at gravity makes the first reading at rest give a delta near 0.
        // If they started at 0, that first reading would add about 9.81 and set off a shake
        // immediately.
        accel = 0.00f
        accelCurrent = SensorManager.GRAVITY_EARTH
        accelLast = SensorManager.GRAVITY_EARTH
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so sensor events stop arriving while the fragment is not resumed.
        if (hasAccelerometer) {
            unregisterSensorListener()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setContent, so the first composition already sees the correct sensor flag.
        hasAccelerometer = hasAccelerometer()
        binding.composeView.setContent {
            shakeAndWinScreen()
        }
    }

    private fun unregisterSensorListener() {
        val sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.unregisterListener(sensorListener)
    }

    /**
     * Downloads the animation JSON from the given URL on the IO dispatcher. A non-2xx response
     * closes the response and throws; that exception is caught, and the bundled default animation
     * is loaded instead.
     */
    override fun setNewAnimation(animation: String) {
        lifecycleScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                onAnimationSetError(throwable)
            }
        ) {
            try {
                // Failures the view reports later, such as errors while parsing, also fall back to
                // the default animation.
                binding.shakeWinAnimationView.setFailureListener { throwable ->
                    onAnimationSetError(throwable)
                }

                val client = OkHttpClient.Builder().build()

                val request = Request.Builder()
                    .url(animation)
                    .build()
                val call = client.newCall(request)
                // A blocking call, which is acceptable here because the coroutine runs on the IO
                // dispatcher.
                val response = call.execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("Unexpected response code: ${response.code}")
                }

                // A missing body yields null, which is passed on unchanged.
                val jsonAnimation = response.body?.string()
                setAnimationFromJson(jsonAnimation)

            } catch (e: Exception) {
                onAnimationSetError(e)
            }
        }
    }

    override fun showGiftResponse(response: ShakeAndWinResponse) {
        val linkBonusValue = response.bonusValue
        val result = response.result
        // Only the result "PERMIT" triggers the 2-second vibration; any other result goes straight
        // to the web page.
        if (result == "PERMIT") successVibrate()
        // The bonus value is passed as both link arguments to the web screen.
        openWebViewResult(linkBonusValue!!)
    }

    /**
     * Switches to the main thread, because the animation view is updated from an IO coroutine.
     */
    private suspend fun setAnimationFromJson(jsonAnimation: String?) {
        withContext(Dispatchers.Main) {
            binding.shakeWinAnimationView.setAnimationFromJson(jsonAnimation)
        }
    }

    override fun setupToolbar() {
        // The host must be a BaseActivity, which also serves as the AppToolbarActivity for the
        // toolbar calls.
        val toolbarActivity: AppToolbarActivity = (requireActivity() as BaseActivity)
        toolbarActivity.setNavigationIcon(R.drawable.ic_back_dark_icon)
        toolbarActivity.setBackground(R.color.lifeU_primary_button_color)
    }

    private fun openWebViewResult(linkBonusValue: String) {
        WebActivity.start(
            requireActivity(),
            getString(R.string.shakeandwin_title),
            linkBonusValue,
            linkBonusValue
        )
        // After the web screen is launched, the host activity is finished, so this screen is not
        // kept behind it.
        requireActivity().finish()
    }

    companion object {

        /**
         * Creates the fragment with no arguments; all of its state comes from the presenter and
         * the sensor.
         */
        fun newInstance(): ShakeAndWinFragment = ShakeAndWinFragment()
    }

}
