/*
 * Base class for ORMLite-stored models: each instance gets its DAO from the shared DatabaseHolder
 * helper by its runtime class and creates, reads, updates or deletes its own row, catching SQL
 * failures rather than throwing them.
 */
package unnamed;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class DatabaseModel {
    public static <T extends DatabaseModel> Dao<T, Long> getDao(T model) {
        Dao<T, Long> dao = null;
        try {
            // On SQLException the trace is printed and null is returned.
            dao = (Dao<T, Long>) DatabaseHolder.manager.helper.getDao(model.getClass());
        } catch (SQLException sqlE) {
            sqlE.printStackTrace();
        }
        return dao;
    }

    public static <T extends DatabaseModel> ArrayList<T> queryAll(Class<T> modelClass) {
        ArrayList<T> model = null;
        try {
            // The model class needs an accessible no-argument constructor, as a throwaway instance
            // is made only to look up the DAO; any failure leaves the result null.
            Dao<T, Long> dao = getDao((T) modelClass.newInstance());
            model = (ArrayList<T>) dao.queryForAll();
        } catch (SQLException sqlE) {
            DebugLog.checkInstantDelay();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return model;
    }

    public final int create() {
        // Holds the row count ORMLite returns, or -1 if the insert fails.
        int createStatus = -1;

        try {
            DebugLog.log(this, "Create");
            createStatus = getDao(this).create(this);
        } catch (SQLException sqlE) {
            DebugLog.checkInstantDelay();
        }
        return createStatus;
    }

    public final <T extends DatabaseModel> T read() {
        T model = null;
        try {
            DebugLog.log(this, "Read");
            // Looks up the row by this object's id and returns a fresh object, or null when no row
            // matches or the query fails.
            model = (T) getDao(this).queryForSameId(this);
        } catch (SQLException sqlE) {
            DebugLog.checkInstantDelay();
        }
        return model;
    }

    public final int update() {
        int updateStatus = -1;
        try {
            DebugLog.log(this, "Update");
            updateStatus = getDao(this).update(this);
        } catch (SQLException sqlE) {
            DebugLog.checkInstantDelay();
        }
        return updateStatus;
    }

    public final void delete() {
        try {
            DebugLog.log(this, "Delete");
            getDao(this).delete(this);
        } catch (SQLException sqlE) {
            DebugLog.checkInstantDelay();
        }
    }
}
