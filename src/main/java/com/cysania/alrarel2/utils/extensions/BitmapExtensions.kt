package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.util.Base64

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide

import java.io.ByteArrayOutputStream
import java.io.IOException

fun String.base64ToImage(): Bitmap? {
    // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw IllegalArgumentException; bytes
    // that are not an image give null.
    val imageBytes =
        Base64.decode(this, 0)

    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}


@Suppress("MemberVisibilityCanBePrivate", "unused")
@Throws(IllegalArgumentException::class)
fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap? {
    // A null drawable also falls to else and throws. A BitmapDrawable returns its own bitmap, not
    // a copy.
    return when (val drawable = AppCompatResources.getDrawable(context, drawableId)) {
        is BitmapDrawable -> drawable.bitmap
        is VectorDrawableCompat, is VectorDrawable -> {
            // Vectors are rasterised at their intrinsic size.
            val bitmap = Bitmap
                .createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        else -> {
            throw IllegalArgumentException("unsupported drawable type")
        }
    }
}

fun Bitmap.prepareForNotification(sizePx: Int): Bitmap {
    // The circle fills the square. For example, sizePx 128 gives radius 64, centred at (64, 64).
    val cornerRadius = sizePx.toFloat() / 2

    // Scale the bitmap to the desired size for the notification
    val scaledBitmap = Bitmap.createScaledBitmap(this, sizePx, sizePx, true)

    // Create a new bitmap with the desired size
    val outputBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)

    // Create a Paint object with anti-aliasing enabled
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Create a canvas to draw the circular mask on the output bitmap
    val canvas = Canvas(outputBitmap)

    // The circle must be drawn before SRC_IN is set, because SRC_IN keeps bitmap pixels only where
    // this circle has alpha.
    canvas.drawCircle(cornerRadius, cornerRadius, cornerRadius, paint)

    // Set the Xfermode to only draw the bitmap inside the circle
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    // Draw the bitmap onto the canvas clipped to the circle
    canvas.drawBitmap(scaledBitmap, 0f, 0f, paint)

    return outputBitmap
}


fun Bitmap.toBase64(): String {
    val storyImageBaos = ByteArrayOutputStream()
    try {
        // JPEG drops transparency, so transparent areas lose their alpha.
        this.compress(Bitmap.CompressFormat.JPEG, 100, storyImageBaos)
        storyImageBaos.flush()
        storyImageBaos.close()
        return Base64.encodeToString(
            storyImageBaos.toByteArray(),
            Base64.DEFAULT
        )
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            storyImageBaos.flush()
            storyImageBaos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    // Reached only after an IOException; callers then get an empty string.
    return ""
}

fun String.urlToImage(ctx: Context): Bitmap?{
    return try {
        // get() blocks until loading finishes, so this must run off the main thread. Any failure
        // yields null.
        Glide.with(ctx).asBitmap().load(this).submit().get()
    } catch (e: Exception){
        null
    }
}
