/*
 * Builds a LocaleSpan for a given LocaleList, passing the list straight through.
 */
package locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

public abstract class LocaleSpanFactory {
   public static LocaleSpan createLocaleSpan(LocaleList locales) {
      return new LocaleSpan(locales);
   }
}
