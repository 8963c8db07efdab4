/*
 * Maps ReadStatus2 onto a single-column SQLite table, AlreadyReadHospitalAnnouncement, whose only
 * stored value is a unique, indexed alreadyReadId. Orma uses it to produce the DDL, the INSERT
 * text, the bound arguments and content values for writes, and to rebuild models from cursors. The
 * primary key it reports is SQLite's implicit _rowid_, which can be read from a cursor but not
 * taken from a model. The alias is always null, so every table reference is the plain escaped
 * table name.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import java.util.Arrays;
import java.util.List;

public class AlreadyReadSchema implements Schema<ReadStatus2> {
    /**
     * Shared instance, passed through Schemas.register before being stored.
     */
    public static final AlreadyReadSchema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new AlreadyReadSchema());
    private final String alias;
    public final ColumnDef<ReadStatus2, Long> _rowid_;
    public final ColumnDef<ReadStatus2, Integer> alreadyReadId;
    private final String[] defaultResultColumns;

    public AlreadyReadSchema() {
        this(null);
    }

    public AlreadyReadSchema(com.github.gfx.android.orma.internal.Aliases.ColumnPath alias) {
        // A non-null alias is rejected.
        if (alias != null) {
            // Throwing null raises a NullPointerException at this point.
            throw null;
        }
        this.alias = null;
        // PRIMARY_KEY and AUTO_VALUE describe SQLite's implicit rowid; only cursor reads work,
        // since ReadStatus2 holds no rowid.
        this._rowid_ = new ColumnDef<ReadStatus2, Long>(this, "_rowid_", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE) {

            @Override
            public Long getFromCursor(OrmaConnection dialect, Cursor cursor, int columnIndex) {
                return Long.valueOf(cursor.getLong(columnIndex));
            }

            @Override
            public Long get(ReadStatus2 instance) {
                // Reading the key from a model always fails, which is also why the query builder's
                // upsert throws.
                throw new com.github.gfx.android.orma.exception.NoValueException("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(ReadStatus2 instance) {
                throw new com.github.gfx.android.orma.exception.NoValueException("Missing @PrimaryKey definition");
            }
        };
        // INDEXED and UNIQUE match the index statement and the UNIQUE NOT NULL column in the DDL
        // below.
        this.alreadyReadId = new ColumnDef<ReadStatus2, Integer>(this, "alreadyReadId", Integer.TYPE, "INTEGER", ColumnDef.INDEXED | ColumnDef.UNIQUE) {

            @Override
            public Integer getFromCursor(OrmaConnection dialect, Cursor cursor, int columnIndex) {
                return Integer.valueOf(cursor.getInt(columnIndex));
            }

            @Override
            public Integer get(ReadStatus2 instance) {
                return Integer.valueOf(instance.getAlreadyReadId());
            }

            @Override
            public Integer getSerialized(ReadStatus2 instance) {
                return Integer.valueOf(instance.getAlreadyReadId());
            }
        };
        // Only alreadyReadId is selected by default, so newModelFromCursor finds it at offset + 0
        // and _rowid_ is never fetched.
        this.defaultResultColumns = new String[]{this.alreadyReadId.getQualifiedName()};
    }

    @Override // com.github.gfx.android.orma.Schema
    public Class<ReadStatus2> getModelClass() {
        return ReadStatus2.class;
    }

    public String getTableAlias() {
        return this.alias;
    }

    @Override // com.github.gfx.android.orma.Schema
    public String getTableName() {
        return "AlreadyReadHospitalAnnouncement";
    }

    @Override // com.github.gfx.android.orma.Schema
    public String getEscapedTableName() {
        return "`AlreadyReadHospitalAnnouncement`";
    }

    /**
     * alias is always null here, so this returns null and the select clause below is just the
     * escaped table name.
     */
    @Override // com.github.gfx.android.orma.Schema
    public String getEscapedTableAlias() {
        if (this.alias != null) {
            return "`" + this.alias + "`";
        }
        return null;
    }

    @Override // com.github.gfx.android.orma.Schema
    public String getSelectFromTableClause() {
        return "`AlreadyReadHospitalAnnouncement`" + (this.alias != null ? " AS `" + this.alias + "`" : "");
    }

    @Override // com.github.gfx.android.orma.Schema
    public ColumnDef<ReadStatus2, Long> getPrimaryKey() {
        return this._rowid_;
    }

    /**
     * Leaves out _rowid_, listing only the column that is written and read.
     */
    public List<ColumnDef<ReadStatus2, ?>> getColumns() {
        return Arrays.asList(this.alreadyReadId);
    }

    @Override // com.github.gfx.android.orma.Schema
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override // com.github.gfx.android.orma.Schema
    public Object[] convertToArgs(OrmaConnection dialect, ReadStatus2 instance, boolean withAutoValueColumn) {
        return new Object[]{instance.getAlreadyReadId()};
    }

    @Override // com.github.gfx.android.orma.Schema
    public ReadStatus2 newModelFromCursor(OrmaConnection dialect, Cursor cursor, int offset) {
        // offset is where this model's columns start in the cursor; with one column only offset
        // itself is read.
        ReadStatus2 model = new ReadStatus2();
        model.setAlreadyReadId(cursor.getInt(offset + 0));
        return model;
    }

    @Override // com.github.gfx.android.orma.Schema
    public void bindArgs(OrmaConnection dialect, com.github.gfx.android.orma.core.DatabaseStatement statement, ReadStatus2 instance, boolean withAutoValueColumn) {
        // Statement parameters are 1-based, so index 1 is the lone ? placeholder.
        statement.bindLong(1, instance.getAlreadyReadId());
    }

    @Override // com.github.gfx.android.orma.Schema
    public ContentValues convertToContentValues(OrmaConnection dialect, ReadStatus2 instance, boolean withAutoValueColumn) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("alreadyReadId", Integer.valueOf(instance.getAlreadyReadId()));
        return contentValues;
    }

    @Override // com.github.gfx.android.orma.Schema
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_alreadyReadId_on_AlreadyReadHospitalAnnouncement` ON `AlreadyReadHospitalAnnouncement` (`alreadyReadId`)");
    }

    @Override // com.github.gfx.android.orma.Schema
    public String getCreateTableStatement() {
        return "CREATE TABLE `AlreadyReadHospitalAnnouncement` (`alreadyReadId` INTEGER UNIQUE NOT NULL)";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AlreadyReadHospitalAnnouncement`";
    }

    /**
     * onConflict must be 0 through 5; 0 gives a plain INSERT and the others add an OR clause, so 4
     * yields INSERT OR IGNORE INTO `AlreadyReadHospitalAnnouncement` (`alreadyReadId`) VALUES (?).
     * Because alreadyReadId is UNIQUE, IGNORE skips a duplicate id and REPLACE removes the old row
     * before inserting.
     */
    @Override // com.github.gfx.android.orma.Schema
    public String getInsertStatement(int onConflict, boolean withAutoValueColumn) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        switch (onConflict) {
            case 0:
                break;
            case 1:
                sql.append(" OR ROLLBACK");
                break;
            case 2:
                sql.append(" OR ABORT");
                break;
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                sql.append(" OR IGNORE");
                break;
            case 5:
                sql.append(" OR REPLACE");
                break;
            // Any other value, such as 6 or -1, throws before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        sql.append(" INTO `AlreadyReadHospitalAnnouncement` (`alreadyReadId`) VALUES (?)");
        return sql.toString();
    }
}
