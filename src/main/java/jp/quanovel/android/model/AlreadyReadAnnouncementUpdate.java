/*
 * Builds UPDATE statements for ReadStatus rows. The alreadyReadId setter records the new column
 * value in the inherited contents, and the Eq, Gt, In and similar methods add WHERE conditions on
 * that same column through the inherited helpers. The schema field supplies the column object for
 * conditions. It is set from the argument, from a copy, or from an
 * AlreadyReadAnnouncementQueryBuilder.
 */
package jp.quanovel.android.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "unused", "RedundantCast"})
public class AlreadyReadAnnouncementUpdate
    extends RxUpdater<ReadStatus, AlreadyReadAnnouncementUpdate> {
  final AlreadyReadAnnouncementTable schema;

  public AlreadyReadAnnouncementUpdate(RxOrmaConnection conn, AlreadyReadAnnouncementTable schema) {
    super(conn);
    this.schema = schema;
  }

  public AlreadyReadAnnouncementUpdate alreadyReadId(int alreadyReadId) {
    // Stores the value under the backquoted column name string, not under the schema column. A
    // second call puts under the same key again, so the last value set is the one written.
    contents.put("`alreadyReadId`", alreadyReadId);
    return this;
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdBetween(int begin, int end) {
    // Unlike the setter, this and the other filter methods change only which rows the update
    // touches, not what is written.
    return whereBetween(schema.alreadyReadId, begin, end);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdEq(int value) {
    return where(schema.alreadyReadId, "=", value);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdGe(int value) {
    return where(schema.alreadyReadId, ">=", value);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdGt(int value) {
    return where(schema.alreadyReadId, ">", value);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdIn(Collection<Integer> values) {
    return in(false, schema.alreadyReadId, values);
  }

  public final AlreadyReadAnnouncementUpdate alreadyReadIdIn(final Integer... values) {
    return alreadyReadIdIn(Arrays.asList(values));
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdLe(int value) {
    return where(schema.alreadyReadId, "<=", value);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdLt(int value) {
    return where(schema.alreadyReadId, "<", value);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdNotEq(int value) {
    return where(schema.alreadyReadId, "<>", value);
  }

  public AlreadyReadAnnouncementUpdate alreadyReadIdNotIn(Collection<Integer> values) {
    // Passing true makes the shared in helper produce NOT IN, while alreadyReadIdIn passes false.
    return in(true, schema.alreadyReadId, values);
  }

  public final AlreadyReadAnnouncementUpdate alreadyReadIdNotIn(final Integer... values) {
    return alreadyReadIdNotIn(Arrays.asList(values));
  }

  @Override
  public AlreadyReadAnnouncementTable getSchema() {
    return schema;
  }

  public AlreadyReadAnnouncementUpdate(AlreadyReadAnnouncementUpdate copy) {
    super(copy);
    // Reads the schema back through getSchema and casts it, matching the select class's copy
    // constructor.
    this.schema = (AlreadyReadAnnouncementTable) copy.getSchema();
  }

  @Override
  public AlreadyReadAnnouncementUpdate clone() {
    return new AlreadyReadAnnouncementUpdate(this);
  }

  public AlreadyReadAnnouncementUpdate(AlreadyReadAnnouncementQueryBuilder _builder) {
    super(_builder);
    this.schema = (AlreadyReadAnnouncementTable) _builder.getSchema();
  }
}
