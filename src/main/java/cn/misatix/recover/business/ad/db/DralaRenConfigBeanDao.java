/*
 * Maps DralaRenConfigBean objects to rows of one SQLite table through greenDAO. createTable and
 * dropTable manage the table; bindValues writes an entity's five fields into an insert or update
 * statement, readEntity fills one back from a cursor row, and updateKeyAfterInsert gives the new
 * row id back to the entity. All of them share one column order: Properties ordinals, bind indexes
 * and cursor offsets must stay in step, so adding or moving a column means changing every one of
 * those places together.
 */
package cn.misatix.recover.business.ad.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import db.DralaRenConfigBean;

/**
 * DAO for table "DRALA_REN_CONFIG_BEAN".
 */
public class DralaRenConfigBeanDao extends AbstractDao<DralaRenConfigBean, Long> {

    public static final String TABLENAME = "DRALA_REN_CONFIG_BEAN";

    /**
     * Each ordinal is the column's place in the row: the bind index is ordinal plus one and the
     * cursor column is offset plus ordinal, so State (ordinal 3) binds at index 4 and is read at
     * offset + 3.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Location = new Property(2, int.class, "location", false, "LOCATION");
        public final static Property State = new Property(3, String.class, "state", false, "STATE");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public DralaRenConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public DralaRenConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * LOCATION and TIME are NOT NULL because the bean keeps them as primitives that always have a
     * value, while ACTION and STATE may hold NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DRALA_REN_CONFIG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACTION\" TEXT," +
                "\"LOCATION\" INTEGER NOT NULL ," +
                "\"STATE\" TEXT," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRALA_REN_CONFIG_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DralaRenConfigBean entity) {
        // Statements are reused across entities, so old bindings go first; a field left unbound
        // below is then written as NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays NULL so AUTOINCREMENT picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
        stmt.bindLong(3, entity.getLocation());
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(4, state);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DralaRenConfigBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
        stmt.bindLong(3, entity.getLocation());
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(4, state);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DralaRenConfigBean readEntity(Cursor cursor, int offset) {
        DralaRenConfigBean entity = new DralaRenConfigBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DralaRenConfigBean entity, int offset) {
        // offset lets the columns start partway through a row; only the nullable columns are
        // checked for NULL, since LOCATION and TIME never store it.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocation(cursor.getInt(offset + 2));
        entity.setState(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(DralaRenConfigBean entity, long rowId) {
        // Stores the generated row id in the entity, so later updates or deletes of the same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DralaRenConfigBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DralaRenConfigBean entity) {
        // Unlike getKey, this needs a non-null entity; false means the entity has never had a row
        // id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
