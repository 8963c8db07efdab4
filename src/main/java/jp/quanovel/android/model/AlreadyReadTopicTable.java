/*
 * Describes to the Orma library how AlreadyReadState objects map to the SQLite table
 * AlreadyReadTopic, whose only declared column, alreadyReadId, is an indexed, unique, non-null
 * integer. It supplies the table's create, index and drop SQL, the text of insert statements, and
 * the conversions between a model and a row: reading from a Cursor, or writing through
 * ContentValues, an argument array or a bound statement. The single column sits first everywhere,
 * so cursor offset+0, argument slot 0 and bind parameter 1 all refer to it. The primary key is
 * SQLite's implicit _rowid_.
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

public class AlreadyReadTopicTable implements Schema<AlreadyReadState> {
  /**
   * Shared schema object, built with the no-argument constructor; the value returned by
   * Schemas.register is the one kept.
   */
  public static final AlreadyReadTopicTable INSTANCE = Schemas.register(new AlreadyReadTopicTable());

  /**
   * The constructor always sets this to null, so every alias-dependent method below takes its
   * unaliased branch.
   */
  private final String tableAlias;

  /**
   * Stands for SQLite's implicit rowid, so it is absent from getColumns and from the CREATE TABLE
   * text; it can be read from a cursor, but reading it from a model throws NoValueException.
   */
  public final ColumnDef<AlreadyReadState, Long> _rowid_;

  public final ColumnDef<AlreadyReadState, Integer> alreadyReadId;

  private final String[] defaultResultColumns;

  public AlreadyReadTopicTable() {
    this((Aliases.ColumnPath) null);
  }

  @Override
  public Class<AlreadyReadState> getModelClass() {
    return AlreadyReadState.class;
  }

  @Override
  public String getTableName() {
    return "AlreadyReadTopic";
  }

  @Override
  public String getEscapedTableName() {
    return "`AlreadyReadTopic`";
  }

  public String getTableAlias() {
    return tableAlias;
  }

  @Override
  public String getEscapedTableAlias() {
    // With the alias always null, this returns null.
    return tableAlias != null ? "`" + tableAlias + "`" : null;
  }

  @Override
  public String getSelectFromTableClause() {
    // With no alias this is just the quoted table name.
    return "`AlreadyReadTopic`" + (tableAlias != null ? " AS `" + tableAlias + "`" : "");
  }

  @Override
  public ColumnDef<AlreadyReadState, Long> getPrimaryKey() {
    return _rowid_;
  }

  public List<ColumnDef<AlreadyReadState, ?>> getColumns() {
    return Arrays.asList(alreadyReadId);
  }

  @Override
  public String getCreateTableStatement() {
    // Because of UNIQUE, inserting an id that is already stored fails unless the insert carries a
    // clause such as OR IGNORE or OR REPLACE.
    return "CREATE TABLE `AlreadyReadTopic` (`alreadyReadId` INTEGER UNIQUE NOT NULL)";
  }

  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `AlreadyReadTopic`";
  }

  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index_alreadyReadId_on_AlreadyReadTopic` ON `AlreadyReadTopic` (`alreadyReadId`)");
  }

  @Override
  public AlreadyReadState newModelFromCursor(OrmaConnection session, Cursor cursor, int offset) {
    AlreadyReadState model = new AlreadyReadState();
    // offset is where this table's columns begin in the cursor row; alreadyReadId is the first and
    // only default result column.
    model.setAlreadyReadId(cursor.getInt(offset+0));
    return model;
  }

  @Override
  public ContentValues convertToContentValues(OrmaConnection session, AlreadyReadState model, boolean saveAutoValues) {
    ContentValues values = new ContentValues();
    values.put("alreadyReadId", model.getAlreadyReadId());
    return values;
  }

  @Override
  public Object[] convertToArgs(OrmaConnection session, AlreadyReadState model, boolean saveAutoValues) {
    Object[] args = new Object[saveAutoValues ? 1 : 1];
    args[0] = model.getAlreadyReadId();
    return args;
  }

  @Override
  public void bindArgs(OrmaConnection session, DatabaseStatement statement, AlreadyReadState model, boolean saveAutoValues) {
    // Index 1 is the single placeholder in the statement built by getInsertStatement.
    statement.bindLong(1, model.getAlreadyReadId());
  }

  @Override
  public String getInsertStatement(int onConflict, boolean saveAutoValue) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    // Codes map to SQLite conflict clauses: 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE, 5 REPLACE; 0
    // adds nothing and any other value throws. For example, 4 yields "INSERT OR IGNORE INTO
    // `AlreadyReadTopic` (`alreadyReadId`) VALUES (?)".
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
    // saveAutoValue does not change the column list, because no column here is filled in by the
    // database.
    sb.append(" INTO `AlreadyReadTopic` (`alreadyReadId`) VALUES (?)");
    return sb.toString();
  }

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  public AlreadyReadTopicTable(Aliases.ColumnPath config) {
    // Only the unaliased schema is supported
    if (config != null) {
      throw null;
    }

    this.tableAlias = null;

    // INDEXED and UNIQUE correspond to the index statement and to the UNIQUE constraint in the
    // table definition.
    this.alreadyReadId = new ColumnDef<AlreadyReadState, Integer>(this, "alreadyReadId", int.class, "INTEGER", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @Override
      public Integer getFromCursor(OrmaConnection session, Cursor cursor, int index) {
        return cursor.getInt(index);
      }
      @Override
      public Integer get(AlreadyReadState model) {
        return model.getAlreadyReadId();
      }
      @Override
      public Integer getSerialized(AlreadyReadState model) {
        return model.getAlreadyReadId();
      }
    };

    this._rowid_ = new ColumnDef<AlreadyReadState, Long>(this, "_rowid_", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE) {
      @Override
      public Long getFromCursor(OrmaConnection session, Cursor cursor, int index) {
        return cursor.getLong(index);
      }
      @Override
      public Long get(AlreadyReadState model) {
        throw new com.github.gfx.android.orma.exception.NoValueException("Missing @PrimaryKey definition");
      }
      @Override
      public Long getSerialized(AlreadyReadState model) {
        throw new com.github.gfx.android.orma.exception.NoValueException("Missing @PrimaryKey definition");
      }
    };

    // Selecting only alreadyReadId by default is what lets newModelFromCursor read exactly one
    // column.
    defaultResultColumns = new String[] { alreadyReadId.getQualifiedName() };
  }
}
