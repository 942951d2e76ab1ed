/*
 * Adapts boolean, int and float values to statements that bind and read only long and double, and
 * lists column names.
 */
package sqlite;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class SQLiteStatementHelpers {
   /**
    * Booleans are stored as integer 1 or 0.
    */
   public static void bindBoolean(SQLiteStatement statement, int index, boolean value) {
      statement.bindLong(index, value ? 1 : 0);
   }

   public static void bindFloat(SQLiteStatement statement, int index, float value) {
      statement.bindDouble(index, value);
   }

   public static void bindInt(SQLiteStatement statement, int index, int value) {
      statement.bindLong(index, value);
   }

   /**
    * Names come back in column order, index 0 first; a statement with no columns gives an empty
    * list.
    */
   public static List getColumnNames(SQLiteStatement statement) {
      int columnCount = statement.getColumnCount();
      ArrayList names = new ArrayList(columnCount);

      for(int i = 0; i < columnCount; ++i) {
         names.add(statement.getColumnName(i));
      }

      return names;
   }

   public static float readFloat(SQLiteStatement statement, int index) {
      return (float)statement.getDouble(index);
   }

   public static int readInt(SQLiteStatement statement, int index) {
      // The cast keeps only the low 32 bits, so 4294967297 reads as 1.
      return (int)statement.getLong(index);
   }

   public static boolean readBoolean(SQLiteStatement statement, int index) {
      // Any nonzero value, not just 1, reads as true.
      return statement.getLong(index) != 0L;
   }
}
