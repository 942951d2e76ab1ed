/*
 * Counts the values a Compose preview parameter provider yields by walking its whole sequence.
 */
package preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.SequencesKt;

public abstract class PreviewParameterProviderKt {
   public static int count(PreviewParameterProvider provider) {
      return SequencesKt.count(provider.getValues());
   }

   /**
    * Gives the same result as count, to which it delegates.
    */
   public static int countValues(PreviewParameterProvider provider) {
      return count(provider);
   }
}
