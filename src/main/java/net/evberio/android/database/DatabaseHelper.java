/*
 * Builds and migrates a SQLite database from SQL scripts stored in the app's assets. Creation runs
 * the name_create.sql script, then replays each upgrade step up to the target version, then loads
 * optional fixtures. An upgrade runs one name_upgrade_i_j.sql script per version step. Each script
 * is read whole and split into statements by SqlParser, and any read or SQL failure is rethrown as
 * DatabaseHelperException.
 */
package net.evberio.android.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.evberio.android.StringUtils;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "[DB]";
    private static final String FIXTURES_SQL = "fixtures.sql";
    private final Context context;

    private final int dbVersion;
    private final String dbName;


    public DatabaseHelper(final Context context, String dbName, int version) {
        // The database file gets a .db suffix, while script names use the bare dbName.
        super(context, dbName + ".db", null, version);
        this.context = context;
        this.dbVersion = version;
        this.dbName = dbName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        execScript(db, dbName + "_create.sql");
        // The create script therefore describes version 1. For version 3, this runs the create
        // script, then upgrade_1_2, then upgrade_2_3.
        for (int i = 1; i < dbVersion; i++) onUpgrade(db, i, i + 1);
        executeFixtures(db);
    }

    private void execScript(final SQLiteDatabase db, final String script) {
        final AssetManager mgr = context.getAssets();
        final StringBuilder scriptContents = new StringBuilder();
        try {
            final BufferedReader rd = new BufferedReader(new InputStreamReader(mgr.open(script)));
            String line;
            while ((line = rd.readLine()) != null) {
                scriptContents.append(line).append("\n");
            }
            rd.close();
        } catch (IOException e) {
            throw new DatabaseHelperException("Failed to load script " + script, e);
        }
        SqlParser parser = SqlParser.forScript(scriptContents.toString());
        try {
            while (parser.hasMoreTokens()) {

                final String sql = parser.nextStatement();
                // Skips fragments that hold only whitespace, such as the text after the final
                // semicolon.
                if (TextUtils.isEmpty(StringUtils.removeWhitespace(sql))) continue;
                db.execSQL(sql);
            }
        } catch (Exception ex) {
            throw new DatabaseHelperException("Failed to execute script " + script, ex);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = oldVersion; i < newVersion; i++) {
            Log.d(TAG, String.format("Updating db from [%d] to [%d]", i, i + 1));
            execScript(db, dbName + "_upgrade_" + i + "_" + (i + 1) + ".sql");
        }
    }

    public void executeFixtures(final SQLiteDatabase db) {
        try {
            // Opening and closing the asset checks whether fixtures.sql exists. If it is missing,
            // the IOException is swallowed and no fixtures run, but failures while executing the
            // script still propagate.
            context.getAssets().open(FIXTURES_SQL).close();
            execScript(db, FIXTURES_SQL);
        } catch (IOException ignore) {
        }
    }
}
