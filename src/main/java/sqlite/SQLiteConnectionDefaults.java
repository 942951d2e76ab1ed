/*
 * Fallback for inTransaction that always fails, throwing NotImplementedError naming the connection
 * passed in.
 */
package sqlite;

import androidx.sqlite.SQLiteConnection;

import kotlin.NotImplementedError;

public abstract class SQLiteConnectionDefaults {
   public static boolean inTransaction(SQLiteConnection connection) {
      throw new NotImplementedError(connection + " does not implement inTransaction().");
   }
}
