/*
 * Describes the BodyWeight table to Orma: three column definitions, the create, index and drop
 * SQL, and conversions between a BodyWeight and statement arguments, ContentValues and cursor
 * rows. The columns keep one order, date, value, id, in getColumns, the default result columns,
 * bindArgs, convertToArgs, newModelFromCursor and the insert SQL, so a change to one of these
 * needs the same change in the others. Dates are stored as TEXT through
 * BodyWeight.BodyWeightConverter. The alias is always null, so every alias-dependent method takes
 * its unaliased branch.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import org.joda.time.LocalDate;

public class BodyWeightTable implements Schema<BodyWeight> {

    /**
     * Each column pairs a name and SQL type with how to read its value from a model and from a
     * cursor.
     */
    public final ColumnDef<BodyWeight, Long>   id;
    public final ColumnDef<BodyWeight, LocalDate>     date;
    public final ColumnDef<BodyWeight, Float>   value;

    public List<ColumnDef<BodyWeight, ?>> getColumns() {
        return Arrays.asList(date, value, id);
    }

    /**
     * Qualified names built once in the constructor and returned by getDefaultResultColumns as the
     * same array each time.
     */
    private final String[] defaultResultColumns;
    /**
     * Set only to null in the constructor.
     */
    private final String alias;

    // Create an unaliased instance
    public static final BodyWeightTable INSTANCE = Schemas.register(new BodyWeightTable());

    public BodyWeightTable() {
        this(null);
    }

    /**
     * Any non-null config throws before a field is set, so every instance built here is unaliased.
     */
    public BodyWeightTable(Aliases.ColumnPath config) {
        // only the unaliased schema is supported
        if (config != null) {
            throw null;
        }
        this.alias = null;
        // Primary key with AUTO_VALUE and AUTOINCREMENT; both getters box the model's long id.
        id = new ColumnDef<BodyWeight, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override public Long get(BodyWeight item) { return item.getId(); }
            @Override public Long getSerialized(BodyWeight item) { return item.getId(); }
            @Override public Long getFromCursor(OrmaConnection db, Cursor c, int columnIndex) { return c.getLong(columnIndex); }
        };
        // Stored as TEXT; getSerialized and getFromCursor go through the converter in opposite
        // directions. INDEXED matches the index statement below.
        date = new ColumnDef<BodyWeight, LocalDate>(this, "date", LocalDate.class, "TEXT", ColumnDef.INDEXED) {
            @Override public LocalDate get(BodyWeight item) { return item.getDate(); }
            @Override public String getSerialized(BodyWeight item) { return BodyWeight.BodyWeightConverter.serialize(item.getDate()); }
            @Override public LocalDate getFromCursor(OrmaConnection db, Cursor c, int columnIndex) { return BodyWeight.BodyWeightConverter.deserialize(c.getString(columnIndex)); }
        };
        // Stored as REAL with no flags and read back with getFloat.
        value = new ColumnDef<BodyWeight, Float>(this, "value", float.class, "REAL", 0) {
            @Override public Float get(BodyWeight item) { return item.getValue(); }
            @Override public Float getSerialized(BodyWeight item) { return item.getValue(); }
            @Override public Float getFromCursor(OrmaConnection db, Cursor c, int columnIndex) { return c.getFloat(columnIndex); }
        };

        // The date, value, id order here fixes the cursor positions that newModelFromCursor reads
        // at offsets 0, 1 and 2.
        defaultResultColumns = new String[] { date.getQualifiedName(), value.getQualifiedName(), id.getQualifiedName() };
    }

    @Override
    public String getTableName() {
        return "BodyWeight";
    }

    @Override
    public Class<BodyWeight> getModelClass() {
        return BodyWeight.class;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // Indexes date, the column that the date conditions and orderings filter and sort on.
        return Arrays.asList("CREATE INDEX `index_date_on_BodyWeight` ON `BodyWeight` (`date`)");
    }

    @Override
    public ColumnDef<BodyWeight, Long> getPrimaryKey() {
        return id;
    }

    @Override
    public String getCreateTableStatement() {
        // date and value are NOT NULL; id is last, matching the order used by binding and the
        // insert SQL.
        return "CREATE TABLE `BodyWeight` (`date` TEXT NOT NULL, `value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `BodyWeight`";
    }

    @Override
    public void bindArgs(OrmaConnection db, DatabaseStatement stmt, BodyWeight model, boolean excludeAutoIncrementColumn) {
        // Statement parameters start at 1; i advances after each bind to keep the date, value, id
        // order.
        int i = 1;
        stmt.bindString(i++, BodyWeight.BodyWeightConverter.serialize(model.getDate()));
        // The float value is widened to double for the REAL column.
        stmt.bindDouble(i++, model.getValue());
        // When true, id is left unbound so SQLite assigns it; this matches the two-placeholder
        // insert SQL.
        if (!excludeAutoIncrementColumn) {
            stmt.bindLong(i++, model.getId());
        }
    }

    @Override
    public Object[] convertToArgs(OrmaConnection db, BodyWeight model, boolean excludeAutoIncrementColumn) {
        // Sized for date and value, plus id unless it is excluded: 2 or 3 slots.
        Object[] args = new Object[excludeAutoIncrementColumn ? 2 : 3];
        // The date is checked here before serialize is called, and a missing one fails with an
        // IllegalArgumentException.
        if (model.getDate() == null) {
            throw new IllegalArgumentException("BodyWeight.date must not be null, or use @Nullable to declare it as NULL");
        }
        int i = 0;
        args[i++] = BodyWeight.BodyWeightConverter.serialize(model.getDate());
        args[i++] = model.getValue();
        if (!excludeAutoIncrementColumn) {
            args[i++] = model.getId();
        }
        return args;
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection db, BodyWeight model, boolean excludeAutoIncrementColumn) {
        ContentValues cv = new ContentValues();
        // Keys are plain column names; id is put only when it is not excluded.
        cv.put("date", BodyWeight.BodyWeightConverter.serialize(model.getDate()));
        cv.put("value", model.getValue());
        if (!excludeAutoIncrementColumn) { cv.put("id", model.getId()); }
        return cv;
    }

    @Override
    public BodyWeight newModelFromCursor(OrmaConnection db, Cursor c, int offset) {
        // offset is where the BodyWeight columns begin in the row; with offset 0, date is column
        // 0, value 1 and id 2.
        LocalDate vDate = BodyWeight.BodyWeightConverter.deserialize(c.getString(offset + 0));
        float vValue = c.getFloat(offset + 1);
        long vId = c.getLong(offset + 2);
        BodyWeight value = new BodyWeight(vId, vDate, vValue);
        return value;
    }

    public String getTableAlias() {
        return alias;
    }
    @Override
    public String getEscapedTableName() {
        return "`BodyWeight`";
    }
    @Override
    public String getEscapedTableAlias() {
        // alias is null, so this returns null.
        return alias != null ? "`" + alias + "`" : null;
    }
    @Override
    public String getSelectFromTableClause() {
        // With no alias this is just the escaped table name.
        return getEscapedTableName() + (alias != null ? " AS " + getEscapedTableAlias() : "");
    }
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }
    @Override
    public String getInsertStatement(int conflictPolicy, boolean excludeAutoIncrementColumn) {
        StringBuilder result = new StringBuilder();
        result.append("INSERT");
        // Maps SQLite conflict constants to INSERT OR ... clauses; CONFLICT_NONE adds nothing and
        // an unknown value throws IllegalArgumentException.
        switch(conflictPolicy) {
            case SQLiteDatabase.CONFLICT_NONE: break;
            case SQLiteDatabase.CONFLICT_ROLLBACK: result.append(" OR ROLLBACK"); break;
            case SQLiteDatabase.CONFLICT_ABORT: result.append(" OR ABORT"); break;
            case SQLiteDatabase.CONFLICT_FAIL: result.append(" OR FAIL"); break;
            case SQLiteDatabase.CONFLICT_IGNORE: result.append(" OR IGNORE"); break;
            case SQLiteDatabase.CONFLICT_REPLACE: result.append(" OR REPLACE"); break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictPolicy);
        }
        // Example: CONFLICT_IGNORE with the id excluded yields INSERT OR IGNORE INTO `BodyWeight`
        // (`date`,`value`) VALUES (?,?).
        if (excludeAutoIncrementColumn) {
            result.append(" INTO `BodyWeight` (`date`,`value`) VALUES (?,?)");
        } else {
            result.append(" INTO `BodyWeight` (`date`,`value`,`id`) VALUES (?,?,?)");
        }
        return result.toString();
    }
}
