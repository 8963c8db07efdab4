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
     * Mothers get the full tool list. Other roles see only the categories their permission
     * enables.
     */
    fun getTools(): e.b.u<List<ToolCategory>> =
            if (userInfoRepository.getProfile().role == ParentRole.MOTHER) {
                toolsRepository.getTools()
            } else {
                // The value given to q wraps Permission.buildDefault(), the same default
                // PermissionMapper falls back to.
                val permission = permissionRepository.fetchPermissions()
                        .o(e.b.z.b.a.a())
                        .v(e.b.g0.a.b())
                        .q(l.r.g(
                                PermissionResponse(Permission.buildDefault())))
                        .n(PermissionMapper.instance)
                // Pairs the tool list with the permission so ToolFilter receives both together.
                e.b.f0.b_2.a(toolsRepository.getTools(), permission)
                        .n(ToolFilter.instance)
            }
}
