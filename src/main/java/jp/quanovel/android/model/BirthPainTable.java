/*
 * Tells Orma how BirthPain objects map to the BirthPain table: a nullable, indexed birthPainId,
 * non-null indexed start and end times in milliseconds, and an auto-incrementing primary key id.
 * Every conversion uses the same column order: birthPainId, startTimeMillis, endTimeMillis, id.
 * That order holds for cursor offsets, argument slots, bind indices and the default result
 * columns. The saveAutoValues flag decides whether id is written: when true it is left out so
 * SQLite assigns one, and when false the model's own id is stored. getInsertStatement and bindArgs
 * must be given the same flag so the placeholders match the bound values.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

public class BirthPainTable implements Schema<BirthPain> {
  /**
   * Shared schema object; the value returned by Schemas.register is the one kept.
   */
  public static final BirthPainTable INSTANCE = Schemas.register(new BirthPainTable());

  private final String tableAlias;

  public final ColumnDef<BirthPain, Integer> birthPainId;

  public final ColumnDef<BirthPain, Long> startTimeMillis;

  public final ColumnDef<BirthPain, Long> endTimeMillis;

  /**
   * The primary key column returned by getPrimaryKey.
   */
  public final ColumnDef<BirthPain, Long> id;

  private final String[] defaultResultColumns;

  public BirthPainTable() {
    this((Aliases.ColumnPath) null);
  }

  @Override
  public Class<BirthPain> getModelClass() {
    return BirthPain.class;
  }

  @Override
  public String getTableName() {
    return "BirthPain";
  }

  @Override
  public String getEscapedTableName() {
    return "`BirthPain`";
  }

  public String getTableAlias() {
    return tableAlias;
  }

  @Override
  public String getEscapedTableAlias() {
    return tableAlias != null ? "`" + tableAlias + "`" : null;
  }

  @Override
  public String getSelectFromTableClause() {
    return "`BirthPain`" + (tableAlias != null ? " AS `" + tableAlias + "`" : "");
  }

  @Override
  public ColumnDef<BirthPain, Long> getPrimaryKey() {
    return id;
  }

  public List<ColumnDef<BirthPain, ?>> getColumns() {
    // This order is the order of cursor offsets, bind indices and default result columns.
    return Arrays.asList(birthPainId, startTimeMillis, endTimeMillis, id);
  }

  @Override
  public String getCreateTableStatement() {
    // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows.
    return "CREATE TABLE `BirthPain` (`birthPainId` INTEGER , `startTimeMillis` INTEGER NOT NULL, `endTimeMillis` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `BirthPain`";
  }

  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index_birthPainId_on_BirthPain` ON `BirthPain` (`birthPainId`)", "CREATE INDEX `index_startTimeMillis_on_BirthPain` ON `BirthPain` (`startTimeMillis`)", "CREATE INDEX `index_endTimeMillis_on_BirthPain` ON `BirthPain` (`endTimeMillis`)");
  }

  @Override
  public BirthPain newModelFromCursor(OrmaConnection session, Cursor cursor, int offset) {
    BirthPain model = new BirthPain();
    // Checking isNull keeps a SQL NULL as a Java null instead of turning it into a number.
    model.setBirthPainId(cursor.isNull(offset+0) ? null : cursor.getInt(offset+0));
    model.setStartTimeMillis(cursor.getLong(offset+1));
    model.setEndTimeMillis(cursor.getLong(offset+2));
    // id is read from offset+3, so the cursor must have been built with all four default result
    // columns in order.
    model.setId(cursor.getLong(offset+3));
    return model;
  }

  @Override
  public ContentValues convertToContentValues(OrmaConnection session, BirthPain model, boolean saveAutoValues) {
    ContentValues values = new ContentValues();
    // A null id is written explicitly with putNull, so an update also clears the column instead of
    // leaving its old value.
    if (model.getBirthPainId() != null) {
      values.put("birthPainId", model.getBirthPainId());
    } else {
      values.putNull("birthPainId");
    }
    values.put("startTimeMillis", model.getStartTimeMillis());
    values.put("endTimeMillis", model.getEndTimeMillis());
    // When saveAutoValues is true, id is left out so the database assigns it.
    if (!saveAutoValues) {
      values.put("id", model.getId());
    }
    return values;
  }

  @Override
  public Object[] convertToArgs(OrmaConnection session, BirthPain model, boolean saveAutoValues) {
    // Three slots when id is auto-assigned, four otherwise. A null birthPainId leaves slot 0 as
    // null.
    Object[] args = new Object[saveAutoValues ? 3 : 4];
    if (model.getBirthPainId() != null) {
      args[0] = model.getBirthPainId();
    }
    args[1] = model.getStartTimeMillis();
    args[2] = model.getEndTimeMillis();
    if (!saveAutoValues) {
      args[3] = model.getId();
    }
    return args;
  }

  @Override
  public void bindArgs(OrmaConnection session, DatabaseStatement statement, BirthPain model, boolean saveAutoValues) {
    if (model.getBirthPainId() != null) {
      // The boxed Integer is widened to a long for binding; a null value goes to bindNull instead.
      statement.bindLong(1, model.getBirthPainId().intValue());
    } else {
      statement.bindNull(1);
    }
    statement.bindLong(2, model.getStartTimeMillis());
    statement.bindLong(3, model.getEndTimeMillis());
    // Parameter 4 exists only in the insert text built with saveAutoValue false.
    if (!saveAutoValues) {
      statement.bindLong(4, model.getId());
    }
  }

  @Override
  public String getInsertStatement(int onConflict, boolean saveAutoValue) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Same code-to-clause mapping as the other tables. For example, 5 with saveAutoValue true
    // yields "INSERT OR REPLACE INTO `BirthPain` (`birthPainId`,`startTimeMillis`,`endTimeMillis`)
    // VALUES (?,?,?)".
    switch (onConflict) {
      case 2: {
        sb.append(" OR ABORT");
      } break;
      case 3: {
        sb.append(" OR FAIL");
      } break;
      case 4: {
        sb.append(" OR IGNORE");
      } break;
      case 5: {
        sb.append(" OR REPLACE");
      } break;
      case 1: {
        sb.append(" OR ROLLBACK");
      } break;
      default: {
        // 0 means no conflict clause
        if (onConflict != 0) {
          throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
      }
    }
    if (saveAutoValue) {
      sb.append(" INTO `BirthPain` (`birthPainId`,`startTimeMillis`,`endTimeMillis`) VALUES (?,?,?)");
    } else {
      sb.append(" INTO `BirthPain` (`birthPainId`,`startTimeMillis`,`endTimeMillis`,`id`) VALUES (?,?,?,?)");
    }
    return sb.toString();
  }

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  public BirthPainTable(Aliases.ColumnPath config) {
    // Only the unaliased schema is supported
    if (config != null) {
      throw null;
    }

    this.tableAlias = null;

    // Declared with the boxed Integer.class and the NULLABLE flag, matching the column having no
    // NOT NULL constraint.
    this.birthPainId = new ColumnDef<BirthPain, Integer>(this, "birthPainId", Integer.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Override
      public Integer getFromCursor(OrmaConnection session, Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
      }
      @Override
      public Integer get(BirthPain model) {
        return model.getBirthPainId();
      }
      @Override
      public Integer getSerialized(BirthPain model) {
        return model.getBirthPainId();
      }
    };

    this.startTimeMillis = new ColumnDef<BirthPain, Long>(this, "startTimeMillis", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      public Long getFromCursor(OrmaConnection session, Cursor cursor, int index) {
        return cursor.getLong(index);
      }
      @Override
      public Long get(BirthPain model) {
        return model.getStartTimeMillis();
      }
      @Override
      public Long getSerialized(BirthPain model) {
        return model.getStartTimeMillis();
      }
    };

    this.endTimeMillis = new ColumnDef<BirthPain, Long>(this, "endTimeMillis", long.class, "INTEGER", ColumnDef.INDEXED) {
      @Override
      public Long getFromCursor(OrmaConnection session, Cursor cursor, int index) {
        return cursor.getLong(index);
      }
      @Override
      public Long get(BirthPain model) {
        return model.getEndTimeMillis();
      }
      @Override
      public Long getSerialized(BirthPain model) {
        return model.getEndTimeMillis();
      }
    };

    // PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT together describe the id that the database
    // generates on insert.
    this.id = new ColumnDef<BirthPain, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      public Long getFromCursor(OrmaConnection session, Cursor cursor, int index) {
        return cursor.getLong(index);
      }
      @Override
      public Long get(BirthPain model) {
        return model.getId();
      }
      @Override
      public Long getSerialized(BirthPain model) {
        return model.getId();
      }
    };

    // Qualified names in column order; newModelFromCursor relies on this order for its offsets.
    defaultResultColumns = new String[] { birthPainId.getQualifiedName(), startTimeMillis.getQualifiedName(), endTimeMillis.getQualifiedName(), id.getQualifiedName() };
  }
}
