/*
 * Delegates menu loading to MenuLocalSource; the field named remoteLocalSource holds that local
 * source.
 */
package jp.quanovel.android.repository.menu

import io.reactivex.Single
import jp.quanovel.android.model.QuizContent

class MenuLocalRepository(private val remoteLocalSource: MenuLocalSource) {

    fun loadMenu(): Single<QuizContent> {
        return remoteLocalSource.loadMenu()
    }

}
