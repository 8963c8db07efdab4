// Stand-in for Orma's RxRelation (com.github.gfx.android.orma.rx): conditions and ordering on
// one table, from which the generated relations hand out selectors, updaters and deleters.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConditionBase;

@SuppressWarnings("unchecked")
public abstract class RxRelation<Model, R extends RxRelation<Model, R>> extends OrmaConditionBase<Model, R> {
    public RxRelation(RxOrmaConnection conn) {
        super(conn);
    }

    public RxRelation(RxRelation<Model, ?> relation) {
        super(relation);
    }

    public R orderBy(String ordering) {
        orderings.add(ordering);
        return (R) this;
    }

    public abstract RxSelector<Model, ?> selector();

    public abstract RxUpdater<Model, ?> updater();

    public abstract RxDeleter<Model, ?> deleter();

    public abstract Model upsertWithoutTransaction(Model model);
}
