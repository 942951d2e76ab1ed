package ua.alrarel.android.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text

/**
 * Activity that only shows a placeholder Compose screen, used as a host for previews.
 */
class ComposePreviewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, since Android throws if an Activity's onCreate skips the super call.
        super.onCreate(savedInstanceState)
        // The saved state is never read because the screen shows only fixed text.
        setContent {
            Text(text = "ComposePreviewActivity — placeholder. This Activity exists only so Studio's interactive Compose Preview can resolve `AlrarelAppRootPreviews` against a manifest-registered renderable host. The real app entry point is `MainActivity` (in `app/.../ui/`).")
        }
    }
}
