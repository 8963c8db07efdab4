/*
 * Serves as the single entry point to a database of six tables, all reached through one
 * RxOrmaConnection. For each table it hands out creators, inserters, selectors, updaters,
 * deleters, relations and cursor readers, each built from that connection and the table's
 * singleton INSTANCE. Builder pairs the connection with the static SCHEMAS list and reports
 * SCHEMA_HASH. Insert calls funnel through overload families into two-argument prepareInsertInto
 * methods, whose defaults are 0 and true. Transactions either run a block through the connection
 * directly or wrap it in a Completable that runs it later.
 */
package jp.quanovel.android.model;

import android.content.Context;
import android.database.Cursor;

import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unused", "unchecked"})
public class QuanoVelDatabase {
  // Collects settings through the inherited OrmaDatabaseBuilderBase methods and turns them into a
  // QuanoVelDatabase, using the static SCHEMAS and SCHEMA_HASH declared at the end of the outer
  // class.
  public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
    public Builder(Context context) {
      super(context);
    }

    public QuanoVelDatabase build() {
      // Each build call makes a new RxOrmaConnection from fillDefaults() and SCHEMAS, so two
      // builds give two databases that share no connection object.
      return new QuanoVelDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
    }

    @Override
    protected String getSchemaHash() {
      // Reports the static SCHEMA_HASH to the base builder, reading the field at the moment of
      // each call.
      return SCHEMA_HASH;
    }
  }

  // Same as new Builder(context); the context goes straight to the Builder constructor.
  public static Builder builder(Context context) {
    return new Builder(context);
  }

  // The only instance state. Every helper object this class hands out is built on this same
  // connection, so they all work against one database.
  private final RxOrmaConnection connection;

  // Any RxOrmaConnection can be passed in here. Builder.build is the path that pairs one with
  // SCHEMAS.
  public QuanoVelDatabase(RxOrmaConnection connection) {
    this.connection = connection;
  }

  // The create methods differ only in the table instance passed to connection.createModel. The
  // model returned is whatever createModel gives back.
  public ReadStatus createAlreadyReadAnnouncement(ModelFactory<ReadStatus> creator) {
    return connection.createModel(AlreadyReadAnnouncementTable.INSTANCE, creator);
  }

  public ReadStatus2 createAlreadyReadHospitalAnnouncement(ModelFactory<ReadStatus2> creator) {
    return connection.createModel(AlreadyReadSchema.INSTANCE, creator);
  }

  public AlreadyReadState createAlreadyReadTopic(ModelFactory<AlreadyReadState> creator) {
    return connection.createModel(AlreadyReadTopicTable.INSTANCE, creator);
  }

  public BabyKick createBabyKick(ModelFactory<BabyKick> creator) {
    return connection.createModel(BabyKickSchema.INSTANCE, creator);
  }

  public BirthPain createBirthPain(ModelFactory<BirthPain> creator) {
    return connection.createModel(BirthPainTable.INSTANCE, creator);
  }

  public BodyWeight createBodyWeight(ModelFactory<BodyWeight> creator) {
    return connection.createModel(BodyWeightTable.INSTANCE, creator);
  }

  // Delegates to the connection; no table list is passed, so which tables get emptied is decided
  // by the connection.
  public void deleteAll() {
    connection.deleteAll();
  }

  // Each deleteFrom method builds a new object on every call from the connection and the table's
  // INSTANCE. The returned class differs per table, for example VisitQuery for BodyWeightTable, so
  // callers must use the types as declared.
  public AlreadyReadQuery deleteFromAlreadyReadAnnouncement() {
    return new AlreadyReadQuery(connection, AlreadyReadAnnouncementTable.INSTANCE);
  }

  public AlreadyReadDeleter deleteFromAlreadyReadHospitalAnnouncement() {
    return new AlreadyReadDeleter(connection, AlreadyReadSchema.INSTANCE);
  }

  public AlreadyReadDeleter2 deleteFromAlreadyReadTopic() {
    return new AlreadyReadDeleter2(connection, AlreadyReadTopicTable.INSTANCE);
  }

  public BabyKickDeleter deleteFromBabyKick() {
    return new BabyKickDeleter(connection, BabyKickSchema.INSTANCE);
  }

  public BirthPainDeleter deleteFromBirthPain() {
    return new BirthPainDeleter(connection, BirthPainTable.INSTANCE);
  }

  public VisitQuery deleteFromBodyWeight() {
    return new VisitQuery(connection, BodyWeightTable.INSTANCE);
  }

  // Returns the same connection object that every helper here uses, not a new one.
  public RxOrmaConnection getConnection() {
    return connection;
  }

  public RxInserter<ReadStatus> prepareInsertIntoAlreadyReadAnnouncement() {
    // Each table's insert family has four short entry points, and each ends in the two-argument
    // form further down. Forms without onConflictAlgorithm pass 0, and all of them pass
    // withoutAutoId as true. For example, prepareInsertIntoAlreadyReadAnnouncement() becomes
    // prepareInsertIntoAlreadyReadAnnouncement(0, true).
    return prepareInsertIntoAlreadyReadAnnouncement(0, true);
  }

  // The AsSingle overloads only forward to their two-argument AsSingle form, so no inserter exists
  // until the returned Single is subscribed.
  public io.reactivex.Single<RxInserter<ReadStatus>> prepareInsertIntoAlreadyReadAnnouncementAsSingle(
      final int onConflictAlgorithm) {
    return prepareInsertIntoAlreadyReadAnnouncementAsSingle(onConflictAlgorithm, true);
  }

  public RxInserter<ReadStatus> prepareInsertIntoAlreadyReadAnnouncement(int onConflictAlgorithm) {
    return prepareInsertIntoAlreadyReadAnnouncement(onConflictAlgorithm, true);
  }

  public io.reactivex.Single<RxInserter<ReadStatus>> prepareInsertIntoAlreadyReadAnnouncementAsSingle() {
    return prepareInsertIntoAlreadyReadAnnouncementAsSingle(0, true);
  }

  public RxInserter<ReadStatus2> prepareInsertIntoAlreadyReadHospitalAnnouncement() {
    return prepareInsertIntoAlreadyReadHospitalAnnouncement(0, true);
  }

  public io.reactivex.Single<RxInserter<ReadStatus2>> prepareInsertIntoAlreadyReadHospitalAnnouncementAsSingle(
      final int onConflictAlgorithm) {
    return prepareInsertIntoAlreadyReadHospitalAnnouncementAsSingle(onConflictAlgorithm, true);
  }

  public RxInserter<ReadStatus2> prepareInsertIntoAlreadyReadHospitalAnnouncement(int onConflictAlgorithm
      ) {
    return prepareInsertIntoAlreadyReadHospitalAnnouncement(onConflictAlgorithm, true);
  }

  public io.reactivex.Single<RxInserter<ReadStatus2>> prepareInsertIntoAlreadyReadHospitalAnnouncementAsSingle() {
    return prepareInsertIntoAlreadyReadHospitalAnnouncementAsSingle(0, true);
  }

  public RxInserter<AlreadyReadState> prepareInsertIntoAlreadyReadTopic() {
    return prepareInsertIntoAlreadyReadTopic(0, true);
  }

  public io.reactivex.Single<RxInserter<AlreadyReadState>> prepareInsertIntoAlreadyReadTopicAsSingle(
      final int onConflictAlgorithm) {
    return prepareInsertIntoAlreadyReadTopicAsSingle(onConflictAlgorithm, true);
  }

  public RxInserter<AlreadyReadState> prepareInsertIntoAlreadyReadTopic(int onConflictAlgorithm) {
    return prepareInsertIntoAlreadyReadTopic(onConflictAlgorithm, true);
  }

  public io.reactivex.Single<RxInserter<AlreadyReadState>> prepareInsertIntoAlreadyReadTopicAsSingle() {
    return prepareInsertIntoAlreadyReadTopicAsSingle(0, true);
  }

  public RxInserter<BabyKick> prepareInsertIntoBabyKick() {
    return prepareInsertIntoBabyKick(0, true);
  }

  public io.reactivex.Single<RxInserter<BabyKick>> prepareInsertIntoBabyKickAsSingle(final int onConflictAlgorithm) {
    return prepareInsertIntoBabyKickAsSingle(onConflictAlgorithm, true);
  }

  public RxInserter<BabyKick> prepareInsertIntoBabyKick(int onConflictAlgorithm) {
    return prepareInsertIntoBabyKick(onConflictAlgorithm, true);
  }

  public io.reactivex.Single<RxInserter<BabyKick>> prepareInsertIntoBabyKickAsSingle() {
    return prepareInsertIntoBabyKickAsSingle(0, true);
  }

  public RxInserter<BirthPain> prepareInsertIntoBirthPain() {
    return prepareInsertIntoBirthPain(0, true);
  }

  public io.reactivex.Single<RxInserter<BirthPain>> prepareInsertIntoBirthPainAsSingle(final int onConflictAlgorithm) {
    return prepareInsertIntoBirthPainAsSingle(onConflictAlgorithm, true);
  }

  public RxInserter<BirthPain> prepareInsertIntoBirthPain(int onConflictAlgorithm) {
    return prepareInsertIntoBirthPain(onConflictAlgorithm, true);
  }

  public io.reactivex.Single<RxInserter<BirthPain>> prepareInsertIntoBirthPainAsSingle() {
    return prepareInsertIntoBirthPainAsSingle(0, true);
  }

  public RxInserter<BodyWeight> prepareInsertIntoBodyWeight() {
    return prepareInsertIntoBodyWeight(0, true);
  }

  public io.reactivex.Single<RxInserter<BodyWeight>> prepareInsertIntoBodyWeightAsSingle(final int onConflictAlgorithm
      ) {
    return prepareInsertIntoBodyWeightAsSingle(onConflictAlgorithm, true);
  }

  public RxInserter<BodyWeight> prepareInsertIntoBodyWeight(int onConflictAlgorithm) {
    return prepareInsertIntoBodyWeight(onConflictAlgorithm, true);
  }

  public io.reactivex.Single<RxInserter<BodyWeight>> prepareInsertIntoBodyWeightAsSingle() {
    return prepareInsertIntoBodyWeightAsSingle(0, true);
  }

  // Each relationOf method returns a new object per call. The AlreadyReadAnnouncementQueryBuilder
  // made here is also the type accepted by the builder constructors of
  // AlreadyReadAnnouncementSelect and AlreadyReadAnnouncementUpdate.
  public AlreadyReadAnnouncementQueryBuilder relationOfAlreadyReadAnnouncement() {
    return new AlreadyReadAnnouncementQueryBuilder(connection, AlreadyReadAnnouncementTable.INSTANCE);
  }

  public AlreadyReadQueryBuilder relationOfAlreadyReadHospitalAnnouncement() {
    return new AlreadyReadQueryBuilder(connection, AlreadyReadSchema.INSTANCE);
  }

  public AlreadyReadQuery2 relationOfAlreadyReadTopic() {
    return new AlreadyReadQuery2(connection, AlreadyReadTopicTable.INSTANCE);
  }

  public BabyKickDao relationOfBabyKick() {
    return new BabyKickDao(connection, BabyKickSchema.INSTANCE);
  }

  public BirthPainQuery relationOfBirthPain() {
    return new BirthPainQuery(connection, BirthPainTable.INSTANCE);
  }

  public BodyWeightQuery relationOfBodyWeight() {
    return new BodyWeightQuery(connection, BodyWeightTable.INSTANCE);
  }

  // A new prepared object with the defaults 0 and true is built on every call, and the long result
  // of execute is returned unchanged.
  public long insertIntoAlreadyReadAnnouncement(ReadStatus model) {
    return prepareInsertIntoAlreadyReadAnnouncement().execute(model);
  }

  public long insertIntoAlreadyReadHospitalAnnouncement(ReadStatus2 model) {
    return prepareInsertIntoAlreadyReadHospitalAnnouncement().execute(model);
  }

  public long insertIntoAlreadyReadTopic(AlreadyReadState model) {
    return prepareInsertIntoAlreadyReadTopic().execute(model);
  }

  public long insertIntoBabyKick(BabyKick model) {
    return prepareInsertIntoBabyKick().execute(model);
  }

  public long insertIntoBirthPain(BirthPain model) {
    return prepareInsertIntoBirthPain().execute(model);
  }

  public long insertIntoBodyWeight(BodyWeight model) {
    return prepareInsertIntoBodyWeight().execute(model);
  }

  public void migrate() {
    // Delegates migration to the connection; nothing here checks whether it has already run.
    connection.migrate();
  }

  public ReadStatus newAlreadyReadAnnouncementFromCursor(Cursor cursor) {
    // Each newFromCursor method passes 0 as the starting column position and does not move the
    // cursor, so it reads whatever row the caller has positioned the cursor on.
    return AlreadyReadAnnouncementTable.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  public ReadStatus2 newAlreadyReadHospitalAnnouncementFromCursor(Cursor cursor) {
    return AlreadyReadSchema.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  public AlreadyReadState newAlreadyReadTopicFromCursor(Cursor cursor) {
    return AlreadyReadTopicTable.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  public BabyKick newBabyKickFromCursor(Cursor cursor) {
    return BabyKickSchema.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  public BirthPain newBirthPainFromCursor(Cursor cursor) {
    return BirthPainTable.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  public BodyWeight newBodyWeightFromCursor(Cursor cursor) {
    return BodyWeightTable.INSTANCE.newModelFromCursor(connection, cursor, 0);
  }

  // Each selectFrom method returns a new selector per call, bound to the shared connection and the
  // table's INSTANCE. For this table it is the AlreadyReadAnnouncementSelect with the filters,
  // order and aggregates shown earlier.
  public AlreadyReadAnnouncementSelect selectFromAlreadyReadAnnouncement() {
    return new AlreadyReadAnnouncementSelect(connection, AlreadyReadAnnouncementTable.INSTANCE);
  }

  public AlreadyReadSelector selectFromAlreadyReadHospitalAnnouncement() {
    return new AlreadyReadSelector(connection, AlreadyReadSchema.INSTANCE);
  }

  public ReadStatusQuery selectFromAlreadyReadTopic() {
    return new ReadStatusQuery(connection, AlreadyReadTopicTable.INSTANCE);
  }

  public BabyKickQuery selectFromBabyKick() {
    return new BabyKickQuery(connection, BabyKickSchema.INSTANCE);
  }

  public PainRecordQuery selectFromBirthPain() {
    return new PainRecordQuery(connection, BirthPainTable.INSTANCE);
  }

  public BodyWeightSelector selectFromBodyWeight() {
    return new BodyWeightSelector(connection, BodyWeightTable.INSTANCE);
  }

  // The block runs through transactionSync, so the sync and async forms share the one
  // connection.transactionSync path. Nothing runs when this method is called; the block only runs once the
  // wrapping Runnable's run is invoked.
  public io.reactivex.Completable transactionAsCompletable(final Runnable block) {
    return io.reactivex.Completable.fromRunnable(new Runnable() {
      @Override
      public void run() {
        QuanoVelDatabase.this.transactionSync(block);
      }
    });
  }

  public void transactionSync(Runnable block) {
    // Passes the block straight to the connection; transactionAsCompletable reaches this same call
    // when its Completable runs.
    connection.transactionSync(block);
  }

  // This follows the same pattern as transactionAsCompletable, but goes through
  // connection.transactionNonExclusiveSync instead of transactionSync.
  public io.reactivex.Completable transactionNonExclusiveAsCompletable(final Runnable block) {
    return io.reactivex.Completable.fromRunnable(new Runnable() {
      @Override
      public void run() {
        QuanoVelDatabase.this.transactionNonExclusiveSync(block);
      }
    });
  }

  public void transactionNonExclusiveSync(Runnable block) {
    // The non-exclusive counterpart of transactionSync, and the method that
    // transactionNonExclusiveAsCompletable ends in.
    connection.transactionNonExclusiveSync(block);
  }

  // Each update method returns a new updater per call. For this table it is
  // AlreadyReadAnnouncementUpdate, whose setter and filters are shown earlier. The other tables
  // use the classes as declared, such as DateValueUpdater for BodyWeightTable.
  public AlreadyReadAnnouncementUpdate updateAlreadyReadAnnouncement() {
    return new AlreadyReadAnnouncementUpdate(connection, AlreadyReadAnnouncementTable.INSTANCE);
  }

  public AlreadyReadUpdater updateAlreadyReadHospitalAnnouncement() {
    return new AlreadyReadUpdater(connection, AlreadyReadSchema.INSTANCE);
  }

  public AnnouncementQuery updateAlreadyReadTopic() {
    return new AnnouncementQuery(connection, AlreadyReadTopicTable.INSTANCE);
  }

  public BabyKickQueryBuilder updateBabyKick() {
    return new BabyKickQueryBuilder(connection, BabyKickSchema.INSTANCE);
  }

  public PainRecordUpdate updateBirthPain() {
    return new PainRecordUpdate(connection, BirthPainTable.INSTANCE);
  }

  public DateValueUpdater updateBodyWeight() {
    return new DateValueUpdater(connection, BodyWeightTable.INSTANCE);
  }

  // The base insert method that all four AlreadyReadAnnouncement insert overloads reach. A new
  // RxInserter is made on every call with the given conflict algorithm and withoutAutoId flag, and
  // the table's INSTANCE fixes which table it writes to.
  public RxInserter<ReadStatus> prepareInsertIntoAlreadyReadAnnouncement(int onConflictAlgorithm,
      boolean withoutAutoId) {
    return new RxInserter<ReadStatus>(connection, AlreadyReadAnnouncementTable.INSTANCE,
        onConflictAlgorithm, withoutAutoId);
  }

  public io.reactivex.Single<RxInserter<ReadStatus>> prepareInsertIntoAlreadyReadAnnouncementAsSingle(
      final int onConflictAlgorithm, final boolean withoutAutoId) {
    // Single.fromCallable defers building the inserter until subscription and runs call again for
    // each subscription, so subscribing twice yields two separate inserters. The parameters are
    // final so that the anonymous Callable can capture them.
    return io.reactivex.Single.fromCallable(new Callable<RxInserter<ReadStatus>>() {
      @Override
      public RxInserter<ReadStatus> call() {
        return new RxInserter<ReadStatus>(connection, AlreadyReadAnnouncementTable.INSTANCE,
            onConflictAlgorithm, withoutAutoId);
      }
    });
  }

  public RxInserter<ReadStatus2> prepareInsertIntoAlreadyReadHospitalAnnouncement(int onConflictAlgorithm,
      boolean withoutAutoId) {
    return new RxInserter<ReadStatus2>(connection, AlreadyReadSchema.INSTANCE,
        onConflictAlgorithm, withoutAutoId);
  }

  public io.reactivex.Single<RxInserter<ReadStatus2>> prepareInsertIntoAlreadyReadHospitalAnnouncementAsSingle(
      final int onConflictAlgorithm, final boolean withoutAutoId) {
    return io.reactivex.Single.fromCallable(new Callable<RxInserter<ReadStatus2>>() {
      @Override
      public RxInserter<ReadStatus2> call() {
        return new RxInserter<ReadStatus2>(connection, AlreadyReadSchema.INSTANCE,
            onConflictAlgorithm, withoutAutoId);
      }
    });
  }

  public RxInserter<AlreadyReadState> prepareInsertIntoAlreadyReadTopic(int onConflictAlgorithm,
      boolean withoutAutoId) {
    return new RxInserter<AlreadyReadState>(connection, AlreadyReadTopicTable.INSTANCE,
        onConflictAlgorithm, withoutAutoId);
  }

  public io.reactivex.Single<RxInserter<AlreadyReadState>> prepareInsertIntoAlreadyReadTopicAsSingle(
      final int onConflictAlgorithm, final boolean withoutAutoId) {
    return io.reactivex.Single.fromCallable(new Callable<RxInserter<AlreadyReadState>>() {
      @Override
      public RxInserter<AlreadyReadState> call() {
        return new RxInserter<AlreadyReadState>(connection, AlreadyReadTopicTable.INSTANCE,
            onConflictAlgorithm, withoutAutoId);
      }
    });
  }

  // The remaining prepareInsertInto pairs repeat this shape for their own tables: the plain form
  // builds the inserter at once, and the AsSingle form builds it at subscription.
  public RxInserter<BabyKick> prepareInsertIntoBabyKick(int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<BabyKick>(connection, BabyKickSchema.INSTANCE, onConflictAlgorithm,
        withoutAutoId);
  }

  public io.reactivex.Single<RxInserter<BabyKick>> prepareInsertIntoBabyKickAsSingle(final int onConflictAlgorithm,
      final boolean withoutAutoId) {
    return io.reactivex.Single.fromCallable(new Callable<RxInserter<BabyKick>>() {
      @Override
      public RxInserter<BabyKick> call() {
        return new RxInserter<BabyKick>(connection, BabyKickSchema.INSTANCE, onConflictAlgorithm,
            withoutAutoId);
      }
    });
  }

  public RxInserter<BirthPain> prepareInsertIntoBirthPain(int onConflictAlgorithm, boolean withoutAutoId) {
    return new RxInserter<BirthPain>(connection, BirthPainTable.INSTANCE, onConflictAlgorithm,
        withoutAutoId);
  }

  public io.reactivex.Single<RxInserter<BirthPain>> prepareInsertIntoBirthPainAsSingle(final int onConflictAlgorithm,
      final boolean withoutAutoId) {
    return io.reactivex.Single.fromCallable(new Callable<RxInserter<BirthPain>>() {
      @Override
      public RxInserter<BirthPain> call() {
        return new RxInserter<BirthPain>(connection, BirthPainTable.INSTANCE, onConflictAlgorithm,
            withoutAutoId);
      }
    });
  }

  public RxInserter<BodyWeight> prepareInsertIntoBodyWeight(int onConflictAlgorithm, boolean withoutAutoId
      ) {
    return new RxInserter<BodyWeight>(connection, BodyWeightTable.INSTANCE, onConflictAlgorithm,
        withoutAutoId);
  }

  public io.reactivex.Single<RxInserter<BodyWeight>> prepareInsertIntoBodyWeightAsSingle(
      final int onConflictAlgorithm, final boolean withoutAutoId) {
    return io.reactivex.Single.fromCallable(new Callable<RxInserter<BodyWeight>>() {
      @Override
      public RxInserter<BodyWeight> call() {
        return new RxInserter<BodyWeight>(connection, BodyWeightTable.INSTANCE, onConflictAlgorithm,
            withoutAutoId);
      }
    });
  }

  // The six schemas given to every connection made by Builder.build. Arrays.asList returns a
  // fixed-size list, so add or remove on it throws UnsupportedOperationException.
  public static final List<Schema<?>> SCHEMAS = Arrays.asList(BodyWeightTable.INSTANCE, AlreadyReadSchema.INSTANCE, AlreadyReadAnnouncementTable.INSTANCE,
      AlreadyReadTopicTable.INSTANCE, BabyKickSchema.INSTANCE, BirthPainTable.INSTANCE);

  // Returned by Builder.getSchemaHash; the field is static but not final, so the builder gets
  // whatever value it holds when asked.
  public static String SCHEMA_HASH = "19218F376A3AAC03DCF490A3F9B2ACA18361E9992EFCD07F1BFBCDBA764E9AA7";

  public List<Schema<?>> getSchemas() {
    // Returns the shared static list itself rather than a copy, which is the same object the
    // builder gives to each connection.
    return SCHEMAS;
  }
}
