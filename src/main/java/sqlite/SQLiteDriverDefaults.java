/*
 * Driver fallbacks: isSupported always reports false, and noop does nothing.
 */
package sqlite;

import androidx.sqlite.SQLiteDriver;

public abstract class SQLiteDriverDefaults {
   public static boolean isSupported(SQLiteDriver driver) {
      return false;
   }

   public static void noop() {
   }
}
