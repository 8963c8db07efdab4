/*
 * Passes tool requests straight to ToolLocalDataSource and returns its Single unchanged.
 */
package jp.quanovel.android.data.tool

import io.reactivex.Single
import jp.quanovel.android.model.ToolCategory

class ToolRepository(
        private val localDataSource: ToolLocalDataSource) {

    fun getTools(): Single<List<ToolCategory>> {
        return localDataSource.getTools()
    }
}
