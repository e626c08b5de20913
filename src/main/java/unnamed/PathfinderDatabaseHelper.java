/*
 * Opens the pathfinder.db SQLite database through ORMLite, creates each character-related table on
 * first open and migrates older schema versions. Every open of a writable database turns on SQLite
 * foreign key enforcement, which the child tables' on delete cascade references depend on.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class PathfinderDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static String databaseName = "pathfinder.db";
    /**
     * Raising this number makes Android call onUpgrade with the old and new versions on the next
     * open.
     */
    private static int databaseVersion = 2;

    public PathfinderDatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            PathfinderDatabaseHelper.class.getName();
            DebugLog.checkInstantDelay();

            TableUtils.createTable(connectionSource, CharacterRecord.class);
            TableUtils.createTable(connectionSource, CharacterInfo.class);
            TableUtils.createTable(connectionSource, CharacterAttack.class);
            TableUtils.createTable(connectionSource, CharacterStatistics.class);
            TableUtils.createTable(connectionSource, CharacterSkill.class);
            TableUtils.createTable(connectionSource, CharacterAcItem.class);
            TableUtils.createTable(connectionSource, CharacterGear.class);
            TableUtils.createTable(connectionSource, CharacterFeat.class);
            TableUtils.createTable(connectionSource, SpecialAbility.class);
            TableUtils.createTable(connectionSource, Spell.class);
            TableUtils.createTable(connectionSource, CharacterNote.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        DebugLog.log(this, "onUpgrade from version " + oldVersion + " to " + newVersion);
        // Upgrading from version 1 adds skill_armor_check_penalty to character_skill and then
        // falls through to default; any other old version changes nothing.
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE 'character_skill' ADD COLUMN 'skill_armor_check_penalty' INTEGER");
            default:
                break;
        }
    }
}
