/*
 * Runs DatabaseHelper on Robolectric's application context to check the order in which it applies
 * creation, upgrade and fixture steps, and how it reports a failing script. The rows helper opens
 * a database at a given version, which makes the helper run whatever steps are due. It then
 * flattens the item table into strings in rowid order, so each test can compare the exact sequence
 * of writes.
 */
package net.evberio.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private static List<String> rows(String dbName, int version) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication(), dbName, version).getWritableDatabase();
        // IFNULL turns a missing note into an empty string, so the row written at creation reads
        // as created|.
        Cursor cursor = db.rawQuery("SELECT name || '|' || IFNULL(note, '') FROM item ORDER BY rowid", null);
        List<String> result = new ArrayList<String>();
        while (cursor.moveToNext()) result.add(cursor.getString(0));
        cursor.close();
        db.close();
        return result;
    }

    @Test
    public void newDatabaseRunsCreateEveryUpgradeThenFixtures() {
        // On a new database at version 3, both upgrades run after the create step and the fixture
        // row comes last.
        assertEquals(Arrays.asList("created|", "a;b|two", "c;d|three", "fixture|"), rows("shop", 3));
    }

    @Test
    public void existingDatabaseRunsOnlyMissingUpgrades() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication(), "shop", 1).getWritableDatabase();
        assertEquals(1, db.getVersion());
        db.close();
        // Reopening at version 3 runs only the upgrades to 2 and 3, so their rows land after the
        // fixture row written when version 1 was created.
        assertEquals(Arrays.asList("created|", "fixture|", "a;b|two", "c;d|three"), rows("shop", 3));
    }

    @Test
    public void scriptErrorsNameTheScript() {
        for (final String dbName : new String[]{"missing", "broken"}) {
            DatabaseHelperException e = assertThrows(DatabaseHelperException.class, new ThrowingRunnable() {
                public void run() {
                    new DatabaseHelper(RuntimeEnvironment.getApplication(), dbName, 1).getWritableDatabase();
                }
            });
            // For both the missing and broken names, the message must end with the script name,
            // which is the database name followed by _create.sql.
            assertTrue(e.getMessage(), e.getMessage().endsWith("script " + dbName + "_create.sql"));
        }
    }
}
