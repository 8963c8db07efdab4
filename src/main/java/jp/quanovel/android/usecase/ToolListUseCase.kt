/*
 * Supplies the tool categories to show. A profile with the MOTHER role gets the repository list
 * unfiltered, and any other role gets it filtered by permissions fetched from the server.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.data.response.PermissionResponse
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.Permission
import jp.quanovel.android.model.ToolCategory
import jp.quanovel.android.repository.permission.PermissionRemoteRepository
import jp.quanovel.android.data.tool.ToolRepository
import jp.quanovel.android.data.repository.UserInfoRepository

class ToolListUseCase(
        private val toolsRepository: ToolRepository,
        private val permissionRepository: PermissionRemoteRepository,
        private val userInfoRepository: UserInfoRepository) {

    /**
     * The role is read when getTools() is called, not when the returned Single is subscribed.
     */
    fun getTools(): io.reactivex.Single<List<ToolCategory>> =
            if (userInfoRepository.profile.role == ParentRole.MOTHER) {
                toolsRepository.getTools()
            } else {
                // A failed request is replaced with a successful response that holds the default
                // Permission, so the zip below still emits. PermissionMapper also turns
                // unsuccessful responses into the default.
                val permission = permissionRepository.fetchPermissions()
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorReturnItem(retrofit2.Response.success(
                                PermissionResponse(Permission.buildDefault())))
                        .map(PermissionMapper.instance)
                // zip waits for both Singles and pairs the tool list with the permission, in the
                // order ToolFilter expects.
                io.reactivex.rxkotlin.Singles.zip(toolsRepository.getTools(), permission)
                        .map(ToolFilter.instance)
            }
}
