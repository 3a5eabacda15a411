/*
 * Maps HistoryPoiMDL entities to rows of HISTORY_POI_MDL for greenDAO's AbstractDao. Properties
 * fixes each column's ordinal. bindValues writes entity fields to statement positions equal to
 * ordinal + 1, and readEntity reads them back from cursor columns at offset + ordinal. createTable
 * and dropTable build and remove the schema with the same column order. After an insert, the new
 * row id is copied into the entity, and getKey and hasKey then report it.
 */
package com.belrero.fs_android.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 表 HISTORY_POI_MDL 的 DAO。名称、地址、经纬度和距离是父类 PoiInfoMDL 的属性，按其 get/set 读写
 */
public class HistoryPoiMDLDao extends AbstractDao<HistoryPoiMDL, Long> {

    /**
     * Table name in the SQL below, repeated there as a literal, so renaming the table means
     * changing both.
     */
    public static final String TABLENAME = "HISTORY_POI_MDL";

    /**
     * 各列，顺序即 bindValues、readEntity 的下标
     */
    public static class Properties {
        /**
         * Nullable Long key stored in "_id"; a new entity with a null id gets its value from
         * SQLite on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DATA_ID is declared UNIQUE, so a second row with the same non-null dataId fails to
         * insert; SQLite still allows several NULLs.
         */
        public final static Property DataId = new Property(1, String.class, "dataId", false, "DATA_ID");
        /**
         * Primitive property types here and below map to NOT NULL columns in createTable.
         */
        public final static Property HisType = new Property(2, int.class, "hisType", false, "HIS_TYPE");
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Latitude = new Property(6, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(7, double.class, "longitude", false, "LONGITUDE");
        public final static Property Distance = new Property(8, String.class, "distance", false, "DISTANCE");
    }

    public HistoryPoiMDLDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals and the positions used in bindValues and
        // readEntity; change all of them together.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_POI_MDL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DATA_ID\" TEXT UNIQUE ," +
                "\"HIS_TYPE\" INTEGER NOT NULL ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"LATITUDE\" REAL NOT NULL ," +
                "\"LONGITUDE\" REAL NOT NULL ," +
                "\"DISTANCE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_POI_MDL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryPoiMDL entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL;
        // without it a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id is inserted as NULL, which lets the INTEGER PRIMARY KEY take a new rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
        // Positions are 1-based, one more than the ordinal: HisType has ordinal 2 and binds at 3,
        // Distance has ordinal 8 and binds at 9.
        stmt.bindLong(3, entity.getHisType());
        stmt.bindLong(4, entity.getUpdateTime());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
        stmt.bindDouble(7, entity.getLatitude());
        stmt.bindDouble(8, entity.getLongitude());
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(9, distance);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryPoiMDL entity) {
        // Wraps the platform statement so both overloads share the binding logic above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives a null key instead of 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HistoryPoiMDL readEntity(Cursor cursor, int offset) {
        HistoryPoiMDL entity = new HistoryPoiMDL();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryPoiMDL entity, int offset) {
        // Columns are read at offset + ordinal, e.g. with offset 0 Name comes from column 4 and
        // Distance from column 8.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setDataId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NOT NULL columns are read without an isNull check; a NULL here would come back as 0.
        entity.setHisType(cursor.getInt(offset + 2));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLatitude(cursor.getDouble(offset + 6));
        entity.setLongitude(cursor.getDouble(offset + 7));
        entity.setDistance(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryPoiMDL entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so a later update or delete of the
        // same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryPoiMDL entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryPoiMDL entity) {
        // The entity must not be null; an entity counts as keyed only once its id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat rows of this table as updatable.
        return true;
    }
}
