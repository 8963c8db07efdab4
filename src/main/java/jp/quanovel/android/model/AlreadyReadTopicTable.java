package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

import c.c.a.a.a.b_2;
import c.c.a.a.a.g_2;
import c.c.a.a.a.j_2;
import c.c.a.a.a.m.c_2;
import c.c.a.a.a.q.a;
import c.c.a.a.a.q.d_2;

/**
 * Maps AlreadyReadState to `AlreadyReadTopic`. It stores only alreadyReadId; the primary key is
 * SQLite's implicit _rowid_.
 */
public class AlreadyReadTopicTable implements j_2<AlreadyReadState> {
  public static final AlreadyReadTopicTable INSTANCE = d_2.a(new AlreadyReadTopicTable());

  private final String tableAlias;

  public final b_2<AlreadyReadState, Long> _rowid_;

  public final b_2<AlreadyReadState, Integer> alreadyReadId;

  private final String[] defaultResultColumns;

  public AlreadyReadTopicTable() {
    this((a) null);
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
    return tableAlias != null ? "`" + tableAlias + "`" : null;
  }

  @Override
  public String getSelectFromTableClause() {
    return "`AlreadyReadTopic`" + (tableAlias != null ? " AS `" + tableAlias + "`" : "");
  }

  @Override
  public b_2<AlreadyReadState, Long> getPrimaryKey() {
    // _rowid_ is not a declared column, so it appears in neither getColumns nor
    // defaultResultColumns.
    return _rowid_;
  }

  public List<b_2<AlreadyReadState, ?>> getColumns() {
    return Arrays.asList(alreadyReadId);
  }

  @Override
  public String getCreateTableStatement() {
    // UNIQUE NOT NULL means inserting the same id twice conflicts. onConflict 4 skips the
    // duplicate and 5 replaces the existing row.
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
  public AlreadyReadState newModelFromCursor(g_2 session, Cursor cursor, int offset) {
    AlreadyReadState model = new AlreadyReadState();
    // There is no null check because the column is NOT NULL.
    model.setAlreadyReadId(cursor.getInt(offset+0));
    return model;
  }

  @Override
  public ContentValues convertToContentValues(g_2 session, AlreadyReadState model, boolean saveAutoValues) {
    ContentValues values = new ContentValues();
    values.put("alreadyReadId", model.getAlreadyReadId());
    return values;
  }

  @Override
  public Object[] convertToArgs(g_2 session, AlreadyReadState model, boolean saveAutoValues) {
    // No auto value is ever written, so the array always has one slot whatever saveAutoValues is.
    Object[] args = new Object[saveAutoValues ? 1 : 1];
    args[0] = model.getAlreadyReadId();
    return args;
  }

  @Override
  public void bindArgs(g_2 session, c_2 statement, AlreadyReadState model, boolean saveAutoValues) {
    statement.f(1, model.getAlreadyReadId());
  }

  @Override
  public String getInsertStatement(int onConflict, boolean saveAutoValue) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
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
    // There is always one placeholder; saveAutoValue does not change the column list.
    sb.append(" INTO `AlreadyReadTopic` (`alreadyReadId`) VALUES (?)");
    return sb.toString();
  }

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  public AlreadyReadTopicTable(a config) {
    // Only the unaliased schema is supported
    if (config != null) {
      throw null;
    }

    this.tableAlias = null;

    this.alreadyReadId = new b_2<AlreadyReadState, Integer>(this, "alreadyReadId", int.class, "INTEGER", b_2.INDEXED | b_2.UNIQUE) {
      @Override
      public Integer getFromCursor(g_2 session, Cursor cursor, int index) {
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

    // Only getFromCursor yields a value. The model has no field for the row id.
    this._rowid_ = new b_2<AlreadyReadState, Long>(this, "_rowid_", long.class, "INTEGER", b_2.PRIMARY_KEY | b_2.AUTO_VALUE) {
      @Override
      public Long getFromCursor(g_2 session, Cursor cursor, int index) {
        return cursor.getLong(index);
      }
      @Override
      public Long get(AlreadyReadState model) {
        // The row id cannot be read from the model, so any call here throws.
        throw new c.c.a.a.a.o.d_2("Missing @PrimaryKey definition");
      }
      @Override
      public Long getSerialized(AlreadyReadState model) {
        throw new c.c.a.a.a.o.d_2("Missing @PrimaryKey definition");
      }
    };

    // Only alreadyReadId is selected by default, which is why newModelFromCursor reads offset+0
    // alone.
    defaultResultColumns = new String[] { alreadyReadId.getQualifiedName() };
  }
}
