/*
 * Builds update statements and their filters for BabyKick rows, using the BabyKickSchema columns
 * id, babyKickId, startTimeMillis and endTimeMillis. Setter-style methods named after a column
 * write the new value into the inherited contents map. The Eq, Gt, Between, In and similar methods
 * add WHERE conditions through inherited helpers. Both kinds return a builder, so calls chain
 * before the update runs; id has conditions but no setter. The schema is fixed by whichever
 * constructor is used and is shared by clones.
 */
package jp.quanovel.android.model;

import java.util.Arrays;
import java.util.Collection;

public class BabyKickQueryBuilder extends com.github.gfx.android.orma.rx.RxUpdater<BabyKick,BabyKickQueryBuilder> {
  /**
   * Source of each ColumnDef passed to the where, whereBetween and in helpers.
   */
  final BabyKickSchema schema;

  public BabyKickQueryBuilder(com.github.gfx.android.orma.rx.RxOrmaConnection database, BabyKickSchema schema) {
    super(database);
    this.schema = schema;
  }

  /**
   * Takes the schema from the given BabyKickDao, which is also handed to the superclass.
   */
  public BabyKickQueryBuilder(BabyKickDao dao) {
    super(dao);
    this.schema = dao.getSchema();
  }

  @Override
  public BabyKickSchema getSchema() {
    return schema;
  }

  @Override
  public BabyKickQueryBuilder clone() {
    return new BabyKickQueryBuilder(this);
  }

  /**
   * Backs clone; the schema object is shared, not rebuilt.
   */
  public BabyKickQueryBuilder(BabyKickQueryBuilder builder) {
    super(builder);
    this.schema = builder.getSchema();
  }

  /**
   * Boxes the long with Long.valueOf because where takes an object value. The other long
   * comparisons follow the same pattern with their own operator.
   */
  public BabyKickQueryBuilder idEq(long value) {
    return where(schema.id,"=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder idNotEq(long value) {
    return where(schema.id,"<>",Long.valueOf(value));
  }

  public BabyKickQueryBuilder idGt(long value) {
    return where(schema.id,">",Long.valueOf(value));
  }

  public BabyKickQueryBuilder idLt(long value) {
    return where(schema.id,"<",Long.valueOf(value));
  }

  public BabyKickQueryBuilder idGe(long value) {
    return where(schema.id,">=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder idLe(long value) {
    return where(schema.id,"<=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder idBetween(long a, long b) {
    return whereBetween(schema.id,a,b);
  }

  public BabyKickQueryBuilder idIn(Collection<Long> objects) {
    return in(false,schema.id, objects);
  }

  public BabyKickQueryBuilder idNotIn(Collection<Long> objects) {
    return in(true,schema.id, objects);
  }

  /**
   * babyKickId is nullable, so a null argument stores an explicit NULL with putNull rather than
   * leaving the column out. Keys carry backticks to match the quoted column names.
   */
  public BabyKickQueryBuilder babyKickId(Integer value) {
    if(value == null) {
      contents.putNull("`babyKickId`");
    } else {
      contents.put("`babyKickId`",value);
    }
    return this;
  }

  public BabyKickQueryBuilder babyKickIdEq(Integer value) {
    return where(schema.babyKickId,"=",value);
  }

  public BabyKickQueryBuilder babyKickIdNotEq(Integer value) {
    return where(schema.babyKickId,"<>",value);
  }

  public BabyKickQueryBuilder babyKickIdGt(Integer value) {
    return where(schema.babyKickId,">",value);
  }

  public BabyKickQueryBuilder babyKickIdLt(Integer value) {
    return where(schema.babyKickId,"<",value);
  }

  public BabyKickQueryBuilder babyKickIdGe(Integer value) {
    return where(schema.babyKickId,">=",value);
  }

  public BabyKickQueryBuilder babyKickIdLe(Integer value) {
    return where(schema.babyKickId,"<=",value);
  }

  public BabyKickQueryBuilder babyKickIdBetween(Integer a, Integer b) {
    return whereBetween(schema.babyKickId,a,b);
  }

  /**
   * false gives IN and true gives NOT IN. The varargs overloads at the end wrap their arrays with
   * Arrays.asList and call these collection forms.
   */
  public BabyKickQueryBuilder babyKickIdIn(Collection<Integer> objects) {
    return in(false,schema.babyKickId, objects);
  }

  public BabyKickQueryBuilder babyKickIdNotIn(Collection<Integer> objects) {
    return in(true,schema.babyKickId, objects);
  }

  /**
   * Passes only an operator and no value, so rows whose babyKickId is NULL can be matched.
   * babyKickIdIsNotNull below selects the opposite rows.
   */
  public BabyKickQueryBuilder babyKickIdIsNull() {
    return where(schema.babyKickId, " IS NULL");
  }

  public BabyKickQueryBuilder babyKickIdIsNotNull() {
    return where(schema.babyKickId, " IS NOT NULL");
  }

  /**
   * startTimeMillis and endTimeMillis are primitive longs, so unlike babyKickId they have no null
   * case and no IsNull conditions.
   */
  public BabyKickQueryBuilder startTimeMillis(long value) {
    contents.put("`startTimeMillis`",Long.valueOf(value));
    return this;
  }

  public BabyKickQueryBuilder startTimeMillisEq(long value) {
    return where(schema.startTimeMillis,"=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder startTimeMillisNotEq(long value) {
    return where(schema.startTimeMillis,"<>",Long.valueOf(value));
  }

  public BabyKickQueryBuilder startTimeMillisGt(long value) {
    return where(schema.startTimeMillis,">",Long.valueOf(value));
  }

  public BabyKickQueryBuilder startTimeMillisLt(long value) {
    return where(schema.startTimeMillis,"<",Long.valueOf(value));
  }

  public BabyKickQueryBuilder startTimeMillisGe(long value) {
    return where(schema.startTimeMillis,">=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder startTimeMillisLe(long value) {
    return where(schema.startTimeMillis,"<=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder startTimeMillisBetween(long a, long b) {
    return whereBetween(schema.startTimeMillis,a,b);
  }

  public BabyKickQueryBuilder startTimeMillisIn(Collection<Long> objects) {
    return in(false,schema.startTimeMillis, objects);
  }

  public BabyKickQueryBuilder startTimeMillisNotIn(Collection<Long> objects) {
    return in(true,schema.startTimeMillis, objects);
  }

  /**
   * Stores the boxed long under the backticked column key, like startTimeMillis. Nothing here ties
   * it to startTimeMillis, so an end earlier than the start is accepted.
   */
  public BabyKickQueryBuilder endTimeMillis(long value) {
    contents.put("`endTimeMillis`",Long.valueOf(value));
    return this;
  }

  public BabyKickQueryBuilder endTimeMillisEq(long value) {
    return where(schema.endTimeMillis,"=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder endTimeMillisNotEq(long value) {
    return where(schema.endTimeMillis,"<>",Long.valueOf(value));
  }

  public BabyKickQueryBuilder endTimeMillisGt(long value) {
    return where(schema.endTimeMillis,">",Long.valueOf(value));
  }

  public BabyKickQueryBuilder endTimeMillisLt(long value) {
    return where(schema.endTimeMillis,"<",Long.valueOf(value));
  }

  public BabyKickQueryBuilder endTimeMillisGe(long value) {
    return where(schema.endTimeMillis,">=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder endTimeMillisLe(long value) {
    return where(schema.endTimeMillis,"<=",Long.valueOf(value));
  }

  public BabyKickQueryBuilder endTimeMillisBetween(long a, long b) {
    return whereBetween(schema.endTimeMillis,a,b);
  }

  public BabyKickQueryBuilder endTimeMillisIn(Collection<Long> objects) {
    return in(false,schema.endTimeMillis, objects);
  }

  public BabyKickQueryBuilder endTimeMillisNotIn(Collection<Long> objects) {
    return in(true,schema.endTimeMillis, objects);
  }

  /**
   * Arrays.asList wraps the varargs array as a fixed-size view without copying it. The call then
   * goes to the Collection overload above.
   */
  public final BabyKickQueryBuilder idIn(Long ...objects) {
    return idIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder idNotIn(Long ...objects) {
    return idNotIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder babyKickIdIn(Integer ...objects) {
    return babyKickIdIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder babyKickIdNotIn(Integer ...objects) {
    return babyKickIdNotIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder startTimeMillisIn(Long ...objects) {
    return startTimeMillisIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder startTimeMillisNotIn(Long ...objects) {
    return startTimeMillisNotIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder endTimeMillisIn(Long ...objects) {
    return endTimeMillisIn(Arrays.asList(objects));
  }

  public final BabyKickQueryBuilder endTimeMillisNotIn(Long ...objects) {
    return endTimeMillisNotIn(Arrays.asList(objects));
  }
  
}
