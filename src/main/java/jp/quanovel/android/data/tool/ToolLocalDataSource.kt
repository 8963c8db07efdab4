/*
 * Supplies a fixed list of tool categories as a Single emitted on the io scheduler, in the order
 * body weight, diaries, baby kicks, birth pains.
 */
package jp.quanovel.android.data.tool

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.model.ToolCategory

class ToolLocalDataSource {

    fun getTools(): Single<List<ToolCategory>> {
        return Single.just(listOf(
                ToolCategory.BODY_WEIGHT,
                ToolCategory.DIARIES,
                ToolCategory.BABY_KICKS,
                ToolCategory.BIRTH_PAINS))
                .subscribeOn(Schedulers.io())
    }

}
