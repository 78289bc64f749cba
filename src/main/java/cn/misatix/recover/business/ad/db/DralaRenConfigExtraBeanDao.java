/*
 * Maps DralaRenConfigExtraBean objects to rows of one SQLite table through greenDAO. createTable
 * and dropTable manage the table; bindValues copies the eleven fields into a statement for insert
 * or update, readEntity rebuilds an entity from a cursor row, and updateKeyAfterInsert gives the
 * generated row id back to the entity. The Properties ordinals, the bind indexes and the cursor
 * offsets all follow one column order, so a column added or moved must be changed in all of them
 * at once.
 */
package cn.misatix.recover.business.ad.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import db.DralaRenConfigExtraBean;

/**
 * DAO for table "DRALA_REN_CONFIG_EXTRA_BEAN".
 */
public class DralaRenConfigExtraBeanDao extends AbstractDao<DralaRenConfigExtraBean, Long> {

    public static final String TABLENAME = "DRALA_REN_CONFIG_EXTRA_BEAN";

    /**
     * Bind index is ordinal plus one and cursor column is offset plus ordinal: DefaultState
     * (ordinal 9) binds at 10 and is read at offset + 9, Time (ordinal 10) binds at 11 and is read
     * at offset + 10.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property Location = new Property(2, int.class, "location", false, "LOCATION");
        public final static Property Mode = new Property(3, int.class, "mode", false, "MODE");
        public final static Property StartHour = new Property(4, int.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(5, int.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(6, int.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(7, int.class, "endMinute", false, "END_MINUTE");
        public final static Property State = new Property(8, String.class, "state", false, "STATE");
        public final static Property DefaultState = new Property(9, String.class, "defaultState", false, "DEFAULT_STATE");
        public final static Property Time = new Property(10, long.class, "time", false, "TIME");
    }

    public DralaRenConfigExtraBeanDao(DaoConfig config) {
        super(config);
    }

    public DralaRenConfigExtraBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Every int and long column is NOT NULL to match the bean's primitives; TAG, STATE and
     * DEFAULT_STATE are the only text columns and may hold NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRALA_REN_CONFIG_EXTRA_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TAG\" TEXT," +
                "\"LOCATION\" INTEGER NOT NULL ," +
                "\"MODE\" INTEGER NOT NULL ," +
                "\"START_HOUR\" INTEGER NOT NULL ," +
                "\"START_MINUTE\" INTEGER NOT NULL ," +
                "\"END_HOUR\" INTEGER NOT NULL ," +
                "\"END_MINUTE\" INTEGER NOT NULL ," +
                "\"STATE\" TEXT," +
                "\"DEFAULT_STATE\" TEXT," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRALA_REN_CONFIG_EXTRA_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DralaRenConfigExtraBean entity) {
        // The statement is reused, so earlier bindings are cleared; any field skipped below is
        // then written as NULL rather than the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving a null id unbound lets AUTOINCREMENT assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
        // The six int fields are bound without a check because they are primitives; one never set
        // is stored as 0.
        stmt.bindLong(3, entity.getLocation());
        stmt.bindLong(4, entity.getMode());
        stmt.bindLong(5, entity.getStartHour());
        stmt.bindLong(6, entity.getStartMinute());
        stmt.bindLong(7, entity.getEndHour());
        stmt.bindLong(8, entity.getEndMinute());
        String state = entity.getState();
        // state and defaultState are each skipped when null, which leaves their columns NULL.
        if (state != null) {
            stmt.bindString(9, state);
        }
        String defaultState = entity.getDefaultState();
        if (defaultState != null) {
            stmt.bindString(10, defaultState);
        }
        stmt.bindLong(11, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DralaRenConfigExtraBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
        stmt.bindLong(3, entity.getLocation());
        stmt.bindLong(4, entity.getMode());
        stmt.bindLong(5, entity.getStartHour());
        stmt.bindLong(6, entity.getStartMinute());
        stmt.bindLong(7, entity.getEndHour());
        stmt.bindLong(8, entity.getEndMinute());
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(9, state);
        }
        String defaultState = entity.getDefaultState();
        if (defaultState != null) {
            stmt.bindString(10, defaultState);
        }
        stmt.bindLong(11, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DralaRenConfigExtraBean readEntity(Cursor cursor, int offset) {
        DralaRenConfigExtraBean entity = new DralaRenConfigExtraBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DralaRenConfigExtraBean entity, int offset) {
        // Reads eleven consecutive columns starting at offset; id and the three text columns are
        // tested for NULL, while the int and long columns are read directly because the table
        // never stores NULL there.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocation(cursor.getInt(offset + 2));
        entity.setMode(cursor.getInt(offset + 3));
        entity.setStartHour(cursor.getInt(offset + 4));
        entity.setStartMinute(cursor.getInt(offset + 5));
        entity.setEndHour(cursor.getInt(offset + 6));
        entity.setEndMinute(cursor.getInt(offset + 7));
        entity.setState(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDefaultState(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTime(cursor.getLong(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(DralaRenConfigExtraBean entity, long rowId) {
        // Copies the row id SQLite generated into the entity, so a later update or delete of the
        // same object targets its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DralaRenConfigExtraBean entity) {
        // A null entity gives a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DralaRenConfigExtraBean entity) {
        // Needs a non-null entity; false means it was never inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
