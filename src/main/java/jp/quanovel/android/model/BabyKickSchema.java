/*
 * Describes the BabyKick table to Orma: its four column definitions, the SQL that creates the
 * table and its three indexes, and the conversions between BabyKick objects and rows. The columns
 * appear in the same order, babyKickId, startTimeMillis, endTimeMillis, id, in
 * defaultResultColumns, getColumns, the insert SQL, bindArgs, convertToArgs and
 * newModelFromCursor. A change to that order in one place must be copied to all the others. A
 * single INSTANCE is registered with Orma's Schemas when the class loads.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class BabyKickSchema implements com.github.gfx.android.orma.Schema<BabyKick> {

    /**
     * Built through the no-argument constructor, so the registered instance has no alias.
     */
    public static final BabyKickSchema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new BabyKickSchema());

    public final com.github.gfx.android.orma.ColumnDef<BabyKick, Integer> babyKickId;

    public final com.github.gfx.android.orma.ColumnDef<BabyKick, Long> startTimeMillis;

    public final com.github.gfx.android.orma.ColumnDef<BabyKick, Long> endTimeMillis;

    public final com.github.gfx.android.orma.ColumnDef<BabyKick, Long> id;

    /**
     * Qualified column names in the order newModelFromCursor reads them.
     */
    private final String[] defaultResultColumns;

    /**
     * Always null, because the constructor throws for any other value.
     */
    private final String tableAlias;


    public BabyKickSchema() {
        this(null);
    }


    public BabyKickSchema(com.github.gfx.android.orma.internal.Aliases.ColumnPath tableAlias) {
        // Only the unaliased schema is supported; any alias is rejected
        if (tableAlias != null) {
            throw new NullPointerException();
        }
        this.tableAlias = null;
        // The primary key is flagged as auto-valued and autoincrement. It is read with getLong and
        // no null check.
        id = new com.github.gfx.android.orma.ColumnDef<BabyKick, Long>(this, "id", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE | com.github.gfx.android.orma.ColumnDef.AUTOINCREMENT) {
                    @Override
                    public Long get(BabyKick modelObject) {
                        return modelObject.getId();
                    }
                    @Override
                    public Long getFromCursor(com.github.gfx.android.orma.OrmaConnection conn, Cursor cursor, int columnIndex) {
                        return cursor.getLong(columnIndex);
                    }
                    @Override
                    public Long getSerialized(BabyKick modelObject) {
                        return get(modelObject);
                    }
                };

        // The only nullable column. Its getFromCursor checks for SQL NULL first, so a missing
        // value comes back as null instead of 0.
        babyKickId = new com.github.gfx.android.orma.ColumnDef<BabyKick, Integer>(this, "babyKickId", Integer.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.NULLABLE | com.github.gfx.android.orma.ColumnDef.INDEXED) {
                    @Override
                    public Integer get(BabyKick modelObject) {
                        return modelObject.getBabyKickId();
                    }
                    @Override
                    public Integer getFromCursor(com.github.gfx.android.orma.OrmaConnection conn, Cursor cursor, int columnIndex) {
                        // original type: java.lang.Integer
                        return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
                    }
                    @Override
                    public Integer getSerialized(BabyKick modelObject) {
                        return get(modelObject);
                    }
                };

        // Has no NULLABLE flag, matching NOT NULL in the create statement, so getLong is read
        // without a null check.
        startTimeMillis = new com.github.gfx.android.orma.ColumnDef<BabyKick, Long>(this, "startTimeMillis", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
                    @Override
                    public Long get(BabyKick modelObject) {
                        return modelObject.getStartTimeMillis();
                    }
                    @Override
                    public Long getFromCursor(com.github.gfx.android.orma.OrmaConnection conn, Cursor cursor, int columnIndex) {
                        return cursor.getLong(columnIndex);
                    }
                    @Override
                    public Long getSerialized(BabyKick modelObject) {
                        return get(modelObject);
                    }
                };

        endTimeMillis = new com.github.gfx.android.orma.ColumnDef<BabyKick, Long>(this, "endTimeMillis", long.class, "INTEGER", com.github.gfx.android.orma.ColumnDef.INDEXED) {
                    @Override
                    public Long get(BabyKick modelObject) {
                        return modelObject.getEndTimeMillis();
                    }
                    @Override
                    public Long getFromCursor(com.github.gfx.android.orma.OrmaConnection conn, Cursor cursor, int columnIndex) {
                        return cursor.getLong(columnIndex);
                    }
                    @Override
                    public Long getSerialized(BabyKick modelObject) {
                        return get(modelObject);
                    }
                };

        // Must run after all four columns are assigned, since getQualifiedName is called on each
        // one.
        defaultResultColumns = new String[] { babyKickId.getQualifiedName(), startTimeMillis.getQualifiedName(), endTimeMillis.getQualifiedName(), id.getQualifiedName() };
    }


    public String getTableAlias() {
        return tableAlias;
    }


    /**
     * Since tableAlias is always null, this returns null.
     */
    @Override
    public String getEscapedTableAlias() {
        return tableAlias != null ? "`" + tableAlias + "`" : null;
    }


    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }


    /**
     * When excludePkIfNull is true, the array has 3 slots and the id is left out, whatever its
     * value. A null babyKickId leaves slot 0 at the array default of null. For example, with the
     * flag false, babyKickId null, start 100, end 200 and id 7, the result is {null, 100, 200, 7}.
     */
    @Override
    public Object[] convertToArgs(com.github.gfx.android.orma.OrmaConnection conn, BabyKick modelObject, boolean excludePkIfNull) {
        final Object[] values = new Object[excludePkIfNull ? 3 : 4];
        if (modelObject.getBabyKickId() != null) {
            values[0] = modelObject.getBabyKickId();
        }
        values[1] = modelObject.getStartTimeMillis();
        values[2] = modelObject.getEndTimeMillis();
        if (!excludePkIfNull) {
            values[3] = modelObject.getId();
        }
        return values;
    }


    @Override
    public ContentValues convertToContentValues(com.github.gfx.android.orma.OrmaConnection conn, BabyKick modelObject, boolean excludePkIfNull) {
        // putNull writes the column explicitly as NULL instead of leaving the key out, so the
        // value always appears in the ContentValues.
        final ContentValues values = new ContentValues();
        if (modelObject.getBabyKickId() != null) {
            values.put("babyKickId", modelObject.getBabyKickId());
        } else {
            values.putNull("babyKickId");
        }
        values.put("startTimeMillis", modelObject.getStartTimeMillis());
        values.put("endTimeMillis", modelObject.getEndTimeMillis());
        if (!excludePkIfNull) {
            values.put("id", modelObject.getId());
        }
        return values;
    }


    /**
     * The bind indexes start at 1 and match the placeholders of getInsertStatement called with the
     * same flag. The id is bound at 4 only when the statement has a fourth placeholder.
     */
    @Override
    public void bindArgs(com.github.gfx.android.orma.OrmaConnection conn, com.github.gfx.android.orma.core.DatabaseStatement stmt, BabyKick modelObject, boolean excludePkIfNull) {
        if (modelObject.getBabyKickId() != null) {
            // The Integer is widened and bound as a long, the binding used for SQLite INTEGER
            // columns.
            stmt.bindLong(1, modelObject.getBabyKickId().intValue());
        } else {
            stmt.bindNull(1);
        }
        stmt.bindLong(2, modelObject.getStartTimeMillis());
        stmt.bindLong(3, modelObject.getEndTimeMillis());
        if (!excludePkIfNull) {
            stmt.bindLong(4, modelObject.getId());
        }
    }


    /**
     * For example, onConflictAlgorithm 5 with excludePkIfNull true gives "INSERT OR REPLACE INTO
     * `BabyKick` (`babyKickId`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?)".
     */
    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean excludePkIfNull) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // A value of 0 adds no conflict clause. The values 1 through 5 each add one clause, and
        // any other value throws before any SQL is returned.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        if (excludePkIfNull) {
        sb.append(" INTO `BabyKick` (`babyKickId`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?)");
        } else {
        sb.append(" INTO `BabyKick` (`babyKickId`,`startTimeMillis`,`endTimeMillis`,`id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }


    /**
     * Reads four consecutive columns starting at colIdx, so one cursor can hold other columns
     * before this model's. For example, colIdx 2 reads babyKickId from column 2 and id from column
     * 5.
     */
    @Override
    public BabyKick newModelFromCursor(com.github.gfx.android.orma.OrmaConnection conn, Cursor cursor, int colIdx) {
        final BabyKick modelObject = new BabyKick();
        // Checks for NULL first, because getInt would return 0 for a NULL cell.
        if (cursor.isNull(colIdx + 0)) {
          modelObject.setBabyKickId(null);
        } else {
        modelObject.setBabyKickId(cursor.getInt(colIdx + 0));
        }
        modelObject.setStartTimeMillis(cursor.getLong(colIdx + 1));
        modelObject.setEndTimeMillis(cursor.getLong(colIdx + 2));
        modelObject.setId(cursor.getLong(colIdx + 3));
        return modelObject;
    }


    /**
     * babyKickId is the only column without NOT NULL. id is declared INTEGER PRIMARY KEY
     * AUTOINCREMENT, so SQLite assigns it when it is left out of the insert.
     */
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `BabyKick` (`babyKickId` INTEGER , `startTimeMillis` INTEGER NOT NULL, `endTimeMillis` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT" + ")";
    }

    /**
     * IF EXISTS keeps this from failing when the table has not been created.
     */
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `BabyKick`";
    }


    public List<com.github.gfx.android.orma.ColumnDef<BabyKick, ?>> getColumns() {
        return Arrays.<com.github.gfx.android.orma.ColumnDef<BabyKick, ?>>asList(babyKickId, startTimeMillis, endTimeMillis, id);
    }


    @Override
    public String getEscapedTableName() {
        return "`BabyKick`";
    }


    @Override
    public String getTableName() {
        return "BabyKick";
    }


    /**
     * With tableAlias always null, this yields just `BabyKick`.
     */
    @Override
    public String getSelectFromTableClause() {
        return "`BabyKick`" + (tableAlias != null ? " AS `" + tableAlias + "`" : "");
    }


    @Override
    public com.github.gfx.android.orma.ColumnDef<BabyKick, Long> getPrimaryKey() {
        return id;
    }

    @Override
    public Class<BabyKick> getModelClass() {
        return BabyKick.class;
    }


    /**
     * One index for each column flagged INDEXED; the primary key needs none.
     */
    @Override
    public List<String> getCreateIndexStatements() {
      return Arrays.asList("CREATE INDEX `index_babyKickId_on_BabyKick` ON `BabyKick` (`babyKickId`)",
          "CREATE INDEX `index_startTimeMillis_on_BabyKick` ON `BabyKick` (`startTimeMillis`)",
          "CREATE INDEX `index_endTimeMillis_on_BabyKick` ON `BabyKick` (`endTimeMillis`)");
    }
  }
