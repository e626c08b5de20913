/*
 * Holds the ORMLite PathfinderDatabaseHelper obtained from OpenHelperManager for a context; the
 * static instance is filled by DatabaseHolder.
 */
package unnamed;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;

public final class DatabaseManager {
    public static DatabaseManager instance;
    public final PathfinderDatabaseHelper helper;

    public DatabaseManager(Context context) {
        helper = OpenHelperManager.getHelper(context, PathfinderDatabaseHelper.class);
    }
}
