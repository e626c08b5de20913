/*
 * Constructing a holder creates the shared DatabaseManager on first use and copies it into the
 * static manager field, so later holders reuse the same helper.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder {

    public static DatabaseHolder instance;
    public static DatabaseManager manager;

    public DatabaseHolder(Context context) {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager(context);
        }
        manager = DatabaseManager.instance;
    }
}
