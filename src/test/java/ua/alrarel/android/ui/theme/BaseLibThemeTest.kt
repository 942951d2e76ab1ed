/*
 * Checks that BaseLibTheme provides the dark or light palette and drawables for each theme choice,
 * and that for System it follows the device's night mode.
 */
package ua.alrarel.android.ui.theme

import androidx.compose.material3.MaterialTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.alrarel.android.composeForTest

@RunWith(RobolectricTestRunner::class)
class BaseLibThemeTest {

    private fun paletteUnder(theme: Theme): Pair<BaseLibColorsPalette, AppDrawables> {
        // Captured from inside the composition, since composition locals can only be read there;
        // the !! below fails if the content never composed.
        var seen: Pair<BaseLibColorsPalette, AppDrawables>? = null
        composeForTest {
            BaseLibTheme(theme) {
                seen = LocalBaseLibColorsPalette.current to LocalBaseLibDrawables.current
                // Also ties the palette's primaryButton to the Material color scheme's primary.
                assertEquals(LocalBaseLibColorsPalette.current.primaryButton, MaterialTheme.colorScheme.primary)
            }
        }
        return seen!!
    }

    @Test
    fun chosenThemeGivesItsPaletteAndDrawables() {
        assertEquals(DarkColorsPalette to DarkAppDrawables, paletteUnder(Theme.Dark))
        assertEquals(LightColorsPalette to LightAppDrawables, paletteUnder(Theme.Light))
    }

    @Test
    @Config(qualifiers = "night")
    fun systemThemeFollowsTheNightMode() {
        assertEquals(DarkColorsPalette to DarkAppDrawables, paletteUnder(Theme.System))
    }
}
