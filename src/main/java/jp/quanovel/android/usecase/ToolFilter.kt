/*
 * Narrows a list of tool categories to those the paired Permission enables, keeping the input
 * order. As an RxJava Function, it lets a zipped (tools, permission) pair be mapped straight to
 * the list to show.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.model.Permission
import jp.quanovel.android.model.ToolCategory

class ToolFilter : io.reactivex.functions.Function<Pair<List<ToolCategory>, Permission>, List<ToolCategory>> {

    companion object {
        val instance = ToolFilter()
    }

    override fun apply(t: Pair<List<ToolCategory>, Permission>): List<ToolCategory> {
        val filtered: MutableList<ToolCategory> = ArrayList()
        val tools = t.first
        val permission = t.second
        for (tool in tools) {
            // Only four categories can pass, each through its own Permission flag. Any other
            // category maps to false and is dropped. Duplicates in the input are kept if enabled.
            val enabled = when (tool) {
                ToolCategory.DIARIES -> permission.diary
                ToolCategory.BODY_WEIGHT -> permission.bodyWeight
                ToolCategory.BABY_KICKS -> permission.babyKick
                ToolCategory.BIRTH_PAINS -> permission.birthPain
                else -> false
            }
            if (enabled) {
                filtered.add(tool)
            }
        }
        return filtered
    }

}
