/*
 * Describes the AlreadyReadAnnouncement SQLite table to Orma: its DDL, its insert SQL and how a
 * ReadStatus is written to and read from a row. The constructor builds two columns, the implicit
 * _rowid_ used as primary key and the stored alreadyReadId, and the other methods lean on them.
 * Only alreadyReadId is stored, selected, bound and read back. So insert, binding and cursor
 * reading each deal with one value, at position 1 or at firstColumnIndex. INSTANCE is the
 * registered schema handed to query builders.
 */
package jp.quanovel.android.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class AlreadyReadAnnouncementTable implements com.github.gfx.android.orma.Schema<ReadStatus> {
  /**
   * Registered once when the class loads, through Schemas.register. The no-arg constructor goes
   * through the ColumnPath one with null, the only argument it accepts.
   */
  public static final AlreadyReadAnnouncementTable INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new AlreadyReadAnnouncementTable());

  public AlreadyReadAnnouncementTable() {
    this(null);
  }

  private final String alias;
  private final String[] defaultResultColumns;

  public AlreadyReadAnnouncementTable(com.github.gfx.android.orma.internal.Aliases.ColumnPath config) {
    // Only the unaliased schema can be built
    if (config != null) {
      throw new NullPointerException();
    }
    alias = null;
    // Maps SQLite's implicit rowid, flagged as primary key and auto value. It can be read from a
    // cursor, but a ReadStatus carries no such field, so get and getSerialized throw.
    _rowid_ = new com.github.gfx.android.orma.ColumnDef<ReadStatus,Long>(this,"_rowid_",long.class,"INTEGER",com.github.gfx.android.orma.ColumnDef.PRIMARY_KEY | com.github.gfx.android.orma.ColumnDef.AUTO_VALUE) {
      @Override
      public Long get(ReadStatus p) {
        throw new com.github.gfx.android.orma.exception.NoValueException("Missing @PrimaryKey definition");
      }
      @Override
      public Long getFromCursor(com.github.gfx.android.orma.OrmaConnection dbWrapper, Cursor cursor, int columnIndex) {
        return cursor.getLong(columnIndex);
      }
      @Override
      public Long getSerialized(ReadStatus p) {
        throw new com.github.gfx.android.orma.exception.NoValueException("Missing @PrimaryKey definition");
      }
    };
    // Flagged INDEXED and UNIQUE, matching the UNIQUE constraint in getCreateTableStatement and
    // the separate index from getCreateIndexStatements.
    alreadyReadId = new com.github.gfx.android.orma.ColumnDef<ReadStatus,Integer>(this,"alreadyReadId",int.class,"INTEGER",com.github.gfx.android.orma.ColumnDef.INDEXED | com.github.gfx.android.orma.ColumnDef.UNIQUE) {
      @Override
      public Integer get(ReadStatus p) {
        return p.getAlreadyReadId();
      }
      @Override
      public Integer getFromCursor(com.github.gfx.android.orma.OrmaConnection dbWrapper, Cursor cursor, int columnIndex) {
        return cursor.getInt(columnIndex);
      }
      @Override
      public Integer getSerialized(ReadStatus p) {
        return p.getAlreadyReadId();
      }
    };
    // Only alreadyReadId is selected by default, which is why newModelFromCursor reads its value
    // at firstColumnIndex + 0.
    defaultResultColumns = new String[]{alreadyReadId.getQualifiedName()};
  }

  public final com.github.gfx.android.orma.ColumnDef<ReadStatus,Long> _rowid_;
  public final com.github.gfx.android.orma.ColumnDef<ReadStatus,Integer> alreadyReadId;

  @Override
  public Class<ReadStatus> getModelClass() {
    return ReadStatus.class;
  }

  @Override
  public String getSelectFromTableClause() {
    // alias is always null here, so this yields just `AlreadyReadAnnouncement` with no AS clause.
    return getEscapedTableName() + (alias != null ? " AS `" + alias + "`" : "");
  }

  @Override
  public com.github.gfx.android.orma.ColumnDef<ReadStatus,Long> getPrimaryKey() {
    return _rowid_;
  }

  /**
   * Lists only the declared column; _rowid_ is left out because the table never declares it.
   */
  public List<com.github.gfx.android.orma.ColumnDef<ReadStatus,?>> getColumns() {
    return Arrays.asList(alreadyReadId);
  }

  @Override
  public ReadStatus newModelFromCursor(com.github.gfx.android.orma.OrmaConnection dbWrapper, Cursor cursor, int firstColumnIndex) {
    final ReadStatus p = new ReadStatus();
    p.setAlreadyReadId(cursor.getInt(firstColumnIndex + 0));
    return p;
  }

  @Override
  public ContentValues convertToContentValues(com.github.gfx.android.orma.OrmaConnection dbWrapper, ReadStatus p, boolean forInsert) {
    final ContentValues  values = new ContentValues();
    values.put("alreadyReadId", p.getAlreadyReadId());
    return values;
  }

  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `AlreadyReadAnnouncement`";
  }

  @Override
  public List<String> getCreateIndexStatements() {
    return Arrays.asList("CREATE INDEX `index_alreadyReadId_on_AlreadyReadAnnouncement` ON `AlreadyReadAnnouncement` (`alreadyReadId`)");
  }

  @Override
  public String getEscapedTableName() {
    return "`AlreadyReadAnnouncement`";
  }

  @Override
  public String getCreateTableStatement() {
    // Declares only alreadyReadId, and SQLite supplies the rowid that _rowid_ maps to on its own.
    // The result is CREATE TABLE `AlreadyReadAnnouncement` (`alreadyReadId` INTEGER UNIQUE NOT
    // NULL).
    final StringBuilder createTable = new StringBuilder("CREATE TABLE ");
    createTable.append("`AlreadyReadAnnouncement`").append(" (");
    createTable.append("`alreadyReadId` INTEGER UNIQUE NOT NULL");
    createTable.append(")");
    return createTable.toString();
  }

  @Override
  public String getEscapedTableAlias() {
    return getTableAlias() != null ? "`" + getTableAlias() + "`" : null;
  }

  public String getTableAlias() {
    return alias;
  }

  @Override
  public String getTableName() {
    return "AlreadyReadAnnouncement";
  }

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @Override
  public void bindArgs(com.github.gfx.android.orma.OrmaConnection dbWrapper, com.github.gfx.android.orma.core.DatabaseStatement program, ReadStatus p, boolean forInsert) {
    // Binds to index 1 because the insert statement has a single ? placeholder, for alreadyReadId.
    program.bindLong(1,p.getAlreadyReadId());
  }

  @Override
  public String getInsertStatement(final int conflictAlgorithm, final boolean forInsert) {
    final StringBuilder insertStatement = new StringBuilder("INSERT");
    // Turns conflict codes 0 to 5 into SQLite's OR clause; any other code throws
    // IllegalArgumentException. For example, 4 gives INSERT OR IGNORE INTO
    // `AlreadyReadAnnouncement` (`alreadyReadId`) VALUES (?), and 0 gives a plain INSERT.
    switch(conflictAlgorithm) {
      case 0:
        break;
      case 1:
        insertStatement.append(" OR ROLLBACK");
        break;
      case 2:
        insertStatement.append(" OR ABORT");
        break;
      case 3:
        insertStatement.append(" OR FAIL");
        break;
      case 4:
        insertStatement.append(" OR IGNORE");
        break;
      case 5:
        insertStatement.append(" OR REPLACE");
        break;
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
    }
    insertStatement.append(" INTO `AlreadyReadAnnouncement` (`alreadyReadId`) VALUES (?)");
    return insertStatement.toString();
  }

  @Override
  public Object[] convertToArgs(com.github.gfx.android.orma.OrmaConnection dbWrapper, ReadStatus p, boolean forInsert) {
    // Holds the same single value as bindArgs, in the order of the insert placeholders.
    return new Object[]{p.getAlreadyReadId()};
  }

}
