package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;

import c.c.a.a.a.b_2;
import c.c.a.a.a.g_2;
import c.c.a.a.a.j_2;

import java.util.Arrays;
import java.util.List;

/**
 * Maps ReadStatus2 onto AlreadyReadHospitalAnnouncement. There is one stored column,
 * alreadyReadId, and SQLite's implicit _rowid_ serves as the key.
 */
public class AlreadyReadSchema implements j_2<ReadStatus2> {
    public static final AlreadyReadSchema INSTANCE = c.c.a.a.a.q.d_2.a(new AlreadyReadSchema());
    private final String alias;
    public final b_2<ReadStatus2, Long> _rowid_;
    public final b_2<ReadStatus2, Integer> alreadyReadId;
    private final String[] defaultResultColumns;

    public AlreadyReadSchema() {
        this(null);
    }

    public AlreadyReadSchema(c.c.a.a.a.q.a alias) {
        // A non-null alias is rejected.
        if (alias != null) {
            // throw null raises a NullPointerException, so every schema built here has a null
            // alias and the alias branches below never run.
            throw null;
        }
        this.alias = null;
        // The model carries no rowid. This column can only be read from a cursor; reading it from
        // an instance always throws.
        this._rowid_ = new b_2<ReadStatus2, Long>(this, "_rowid_", Long.TYPE, "INTEGER", b_2.PRIMARY_KEY | b_2.AUTO_VALUE) {

            @Override
            public Long getFromCursor(g_2 dialect, Cursor cursor, int columnIndex) {
                return Long.valueOf(cursor.getLong(columnIndex));
            }

            @Override
            public Long get(ReadStatus2 instance) {
                throw new c.c.a.a.a.o.d_2("Missing @PrimaryKey definition");
            }

            @Override
            public Long getSerialized(ReadStatus2 instance) {
                throw new c.c.a.a.a.o.d_2("Missing @PrimaryKey definition");
            }
        };
        // The INDEXED | UNIQUE flags match the UNIQUE NOT NULL declaration in
        // getCreateTableStatement.
        this.alreadyReadId = new b_2<ReadStatus2, Integer>(this, "alreadyReadId", Integer.TYPE, "INTEGER", b_2.INDEXED | b_2.UNIQUE) {

            @Override
            public Integer getFromCursor(g_2 dialect, Cursor cursor, int columnIndex) {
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
        // Only alreadyReadId is selected by default, so newModelFromCursor reads it at offset + 0.
        // Adding a column means keeping this list, getColumns, the cursor offsets, the bind
        // positions and the INSERT column list in the same order.
        this.defaultResultColumns = new String[]{this.alreadyReadId.getQualifiedName()};
    }

    @Override // c.c.a.a.a.j_2
    public Class<ReadStatus2> getModelClass() {
        return ReadStatus2.class;
    }

    public String getTableAlias() {
        return this.alias;
    }

    @Override // c.c.a.a.a.j_2
    public String getTableName() {
        return "AlreadyReadHospitalAnnouncement";
    }

    @Override // c.c.a.a.a.j_2
    public String getEscapedTableName() {
        return "`AlreadyReadHospitalAnnouncement`";
    }

    /**
     * Returns null here because alias is always null.
     */
    @Override // c.c.a.a.a.j_2
    public String getEscapedTableAlias() {
        if (this.alias != null) {
            return "`" + this.alias + "`";
        }
        return null;
    }

    @Override // c.c.a.a.a.j_2
    public String getSelectFromTableClause() {
        // With a null alias this is just the escaped table name.
        return "`AlreadyReadHospitalAnnouncement`" + (this.alias != null ? " AS `" + this.alias + "`" : "");
    }

    @Override // c.c.a.a.a.j_2
    public b_2<ReadStatus2, Long> getPrimaryKey() {
        return this._rowid_;
    }

    public List<b_2<ReadStatus2, ?>> getColumns() {
        return Arrays.asList(this.alreadyReadId);
    }

    @Override // c.c.a.a.a.j_2
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override // c.c.a.a.a.j_2
    public Object[] convertToArgs(g_2 dialect, ReadStatus2 instance, boolean withAutoValueColumn) {
        // Holds one value in column order. withAutoValueColumn is ignored because _rowid_ is never
        // written.
        return new Object[]{instance.getAlreadyReadId()};
    }

    @Override // c.c.a.a.a.j_2
    public ReadStatus2 newModelFromCursor(g_2 dialect, Cursor cursor, int offset) {
        ReadStatus2 model = new ReadStatus2();
        model.setAlreadyReadId(cursor.getInt(offset + 0));
        return model;
    }

    @Override // c.c.a.a.a.j_2
    public void bindArgs(g_2 dialect, c.c.a.a.a.m.c_2 statement, ReadStatus2 instance, boolean withAutoValueColumn) {
        // Position 1 is the single ? placeholder in getInsertStatement.
        statement.f(1, instance.getAlreadyReadId());
    }

    @Override // c.c.a.a.a.j_2
    public ContentValues convertToContentValues(g_2 dialect, ReadStatus2 instance, boolean withAutoValueColumn) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("alreadyReadId", Integer.valueOf(instance.getAlreadyReadId()));
        return contentValues;
    }

    @Override // c.c.a.a.a.j_2
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index_alreadyReadId_on_AlreadyReadHospitalAnnouncement` ON `AlreadyReadHospitalAnnouncement` (`alreadyReadId`)");
    }

    @Override // c.c.a.a.a.j_2
    public String getCreateTableStatement() {
        return "CREATE TABLE `AlreadyReadHospitalAnnouncement` (`alreadyReadId` INTEGER UNIQUE NOT NULL)";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AlreadyReadHospitalAnnouncement`";
    }

    @Override // c.c.a.a.a.j_2
    public String getInsertStatement(int onConflict, boolean withAutoValueColumn) {
        StringBuilder sql = new StringBuilder();
        sql.append("INSERT");
        // Codes 0 to 5 give plain INSERT, OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR
        // REPLACE; any other code throws IllegalArgumentException. Because alreadyReadId is
        // UNIQUE, inserting an existing id succeeds only with 4, which skips the new row, or 5,
        // which replaces the old row.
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        sql.append(" INTO `AlreadyReadHospitalAnnouncement` (`alreadyReadId`) VALUES (?)");
        return sql.toString();
    }
}
