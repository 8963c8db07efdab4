/*
 * Builds Orma queries over the AlreadyReadAnnouncement table, whose rows hold ReadStatus models
 * with a single alreadyReadId column. Each filter and ordering method passes a column of the
 * shared AlreadyReadAnnouncementTable schema to an inherited helper and returns the builder, so
 * calls chain. selector, updater and deleter then wrap this builder to run the query. The schema
 * is set once by either constructor and carried over by clone, so copies keep the same table.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

public class AlreadyReadAnnouncementQueryBuilder extends com.github.gfx.android.orma.rx.RxRelation<ReadStatus,AlreadyReadAnnouncementQueryBuilder> {
  final AlreadyReadAnnouncementTable schema;

  public AlreadyReadAnnouncementQueryBuilder(com.github.gfx.android.orma.rx.RxOrmaConnection database, AlreadyReadAnnouncementTable schema) {
    super(database);
    this.schema = schema;
  }

  @Override
  public AlreadyReadAnnouncementTable getSchema() {
    return schema;
  }

  @Override
  public AlreadyReadAnnouncementQueryBuilder clone() {
    return new AlreadyReadAnnouncementQueryBuilder(this);
  }

  /**
   * Backs clone: the source builder goes to the superclass and the very same schema object is
   * reused.
   */
  public AlreadyReadAnnouncementQueryBuilder(AlreadyReadAnnouncementQueryBuilder builder) {
    super(builder);
    this.schema = builder.getSchema();
  }

  @Override
  public AlreadyReadAnnouncementUpdate updater() {
    return new AlreadyReadAnnouncementUpdate(this);
  }

  @Override
  public ReadStatus upsertWithoutTransaction(ReadStatus p) {
    throw new UnsupportedOperationException("upsert is not supported because of missing @PrimaryKey");
  }

  @Override
  public AlreadyReadAnnouncementSelect selector() {
    return new AlreadyReadAnnouncementSelect(this);
  }

  @Override
  public AlreadyReadQuery deleter() {
    return new AlreadyReadQuery(this);
  }

  /**
   * Boxes the int with Integer.valueOf because where takes an object value. The other comparison
   * methods follow the same pattern with their own SQL operator.
   */
  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdEq(int value) {
    return where(schema.alreadyReadId,"=",Integer.valueOf(value));
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdNotEq(int value) {
    return where(schema.alreadyReadId,"<>",Integer.valueOf(value));
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdGt(int value) {
    return where(schema.alreadyReadId,">",Integer.valueOf(value));
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdLt(int value) {
    return where(schema.alreadyReadId,"<",Integer.valueOf(value));
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdGe(int value) {
    return where(schema.alreadyReadId,">=",Integer.valueOf(value));
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdLe(int value) {
    return where(schema.alreadyReadId,"<=",Integer.valueOf(value));
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdBetween(int a, int b) {
    return whereBetween(schema.alreadyReadId,a,b);
  }

  /**
   * The boolean picks IN (false) or NOT IN (true). The varargs overloads below wrap their array
   * with Arrays.asList and land in these collection forms.
   */
  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdIn(Collection<Integer> objects) {
    return in(false,schema.alreadyReadId, objects);
  }

  public AlreadyReadAnnouncementQueryBuilder alreadyReadIdNotIn(Collection<Integer> objects) {
    return in(true,schema.alreadyReadId, objects);
  }

  public final AlreadyReadAnnouncementQueryBuilder alreadyReadIdIn(Integer ...objects) {
    return alreadyReadIdIn(Arrays.asList(objects));
  }

  public final AlreadyReadAnnouncementQueryBuilder alreadyReadIdNotIn(Integer ...objects) {
    return alreadyReadIdNotIn(Arrays.asList(objects));
  }

  public AlreadyReadAnnouncementQueryBuilder orderByAlreadyReadIdAsc() {
    return orderBy(schema.alreadyReadId.orderInAscending());
  }

  public AlreadyReadAnnouncementQueryBuilder orderByAlreadyReadIdDesc() {
    return orderBy(schema.alreadyReadId.orderInDescending());
  }
  
}
