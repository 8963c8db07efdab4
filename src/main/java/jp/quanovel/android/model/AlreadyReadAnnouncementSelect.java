/*
 * Builds and runs SELECT queries over ReadStatus rows through Orma's Rx selector, and every
 * filter, order and aggregate here targets the alreadyReadId column of the held schema. Filter and
 * order methods pass that column and an SQL operator to the inherited where, whereBetween, in and
 * orderBy helpers, so calls can be chained. The aggregate methods run at once through
 * executeWithColumns, read column 0 of the first row, and close the cursor in finally. All three
 * constructors must set schema, because every column reference and getSchema read it.
 */
package jp.quanovel.android.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "unused", "RedundantCast"})
public class AlreadyReadAnnouncementSelect
    extends RxSelector<ReadStatus, AlreadyReadAnnouncementSelect> {
  // Final and set by each constructor, either from the argument or from the getSchema of the copy
  // or query builder being wrapped.
  final AlreadyReadAnnouncementTable schema;

  public AlreadyReadAnnouncementSelect(RxOrmaConnection conn, AlreadyReadAnnouncementTable schema) {
    super(conn);
    this.schema = schema;
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdBetween(int begin, int end) {
    return whereBetween(schema.alreadyReadId, begin, end);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdEq(int value) {
    return where(schema.alreadyReadId, "=", value);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdGe(int value) {
    return where(schema.alreadyReadId, ">=", value);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdGt(int value) {
    return where(schema.alreadyReadId, ">", value);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdIn(Collection<Integer> values) {
    // The false first argument gives IN; alreadyReadIdNotIn passes true to the same helper to get
    // NOT IN.
    return in(false, schema.alreadyReadId, values);
  }

  // The varargs are wrapped by Arrays.asList and handed to the Collection overload, so both forms
  // build the same condition.
  public final AlreadyReadAnnouncementSelect alreadyReadIdIn(final Integer... values) {
    return alreadyReadIdIn(Arrays.asList(values));
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdLe(int value) {
    return where(schema.alreadyReadId, "<=", value);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdLt(int value) {
    return where(schema.alreadyReadId, "<", value);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdNotEq(int value) {
    return where(schema.alreadyReadId, "<>", value);
  }

  public AlreadyReadAnnouncementSelect alreadyReadIdNotIn(Collection<Integer> values) {
    return in(true, schema.alreadyReadId, values);
  }

  public final AlreadyReadAnnouncementSelect alreadyReadIdNotIn(final Integer... values) {
    return alreadyReadIdNotIn(Arrays.asList(values));
  }

  public Double avgByAlreadyReadId() {
    // An SQL aggregate with no GROUP BY yields exactly one row, so moveToFirst lands on it. When
    // no row matches, AVG is NULL, and isNull turns that into a null Double rather than 0.0.
    Cursor _c = executeWithColumns(schema.alreadyReadId.<Integer> buildCallExpr("AVG"));
    try {
      _c.moveToFirst();
      return _c.isNull(0) ? null : _c.getDouble(0);
    } finally {
      _c.close();
    }
  }

  @Override
  public AlreadyReadAnnouncementTable getSchema() {
    return schema;
  }

  public Integer maxByAlreadyReadId() {
    Cursor _c = executeWithColumns(schema.alreadyReadId.<Integer> buildCallExpr("MAX"));
    try {
      _c.moveToFirst();
      // MAX is read back through the column's getFromCursor, so the result is converted as the
      // column's own type. AVG and SUM instead read a raw double or long.
      return _c.isNull(0) ? null : schema.alreadyReadId.getFromCursor(conn, _c, 0);
    } finally {
      _c.close();
    }
  }

  public Integer minByAlreadyReadId() {
    Cursor _c = executeWithColumns(schema.alreadyReadId.<Integer> buildCallExpr("MIN"));
    try {
      _c.moveToFirst();
      return _c.isNull(0) ? null : schema.alreadyReadId.getFromCursor(conn, _c, 0);
    } finally {
      _c.close();
    }
  }

  public AlreadyReadAnnouncementSelect orderByAlreadyReadIdAsc() {
    return orderBy(schema.alreadyReadId.orderInAscending());
  }

  public AlreadyReadAnnouncementSelect orderByAlreadyReadIdDesc() {
    return orderBy(schema.alreadyReadId.orderInDescending());
  }

  public Long sumByAlreadyReadId() {
    Cursor _c = executeWithColumns(schema.alreadyReadId.<Integer> buildCallExpr("SUM"));
    try {
      _c.moveToFirst();
      // SUM is read as a long because a sum of ints can exceed int range. For example, two rows of
      // 2,000,000,000 sum to 4,000,000,000. It is null when no row matches.
      return _c.isNull(0) ? null : _c.getLong(0);
    } finally {
      _c.close();
    }
  }

  public AlreadyReadAnnouncementSelect(AlreadyReadAnnouncementSelect copy) {
    super(copy);
    // The copy constructor takes the schema from copy.getSchema(), which returns the copy's schema
    // field.
    this.schema = (AlreadyReadAnnouncementTable) copy.getSchema();
  }

  @Override
  public AlreadyReadAnnouncementSelect clone() {
    // clone goes through the copy constructor, so the schema travels with the inherited state
    // copied by super(copy).
    return new AlreadyReadAnnouncementSelect(this);
  }

  public AlreadyReadAnnouncementSelect(AlreadyReadAnnouncementQueryBuilder _builder) {
    super(_builder);
    this.schema = (AlreadyReadAnnouncementTable) _builder.getSchema();
  }
}
