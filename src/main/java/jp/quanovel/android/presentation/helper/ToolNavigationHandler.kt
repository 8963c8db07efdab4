/*
 * Maps a ToolCategory to a screen on ActivityNavigator through three entry points: role-dependent
 * tools, URL or category screens, and content opened by an ID. Each method returns true when it
 * handles the category and false otherwise. A category can be handled by more than one method,
 * such as POSTPARTUM in both URL and content form. URLs come from string resources on the given
 * context.
 */
package jp.quanovel.android.presentation.helper

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import jp.quanovel.android.R
import jp.quanovel.android.usecase.ToolListUseCase
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.ToolCategory
import timber.log.Timber

/**
 * Handles tool item clicks.
 */
class ToolNavigationHandler(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val userInfoRepository: UserInfoRepository,
    private val toolsUseCase: ToolListUseCase,
    private val compositeDisposable: CompositeDisposable
) {

    /**
     * clear disposes what the container holds but leaves it able to accept new disposables.
     */
    fun dispose() {
        compositeDisposable.clear()
    }

    /**
     * ツールアイテムのクリック処理.
     */
    fun handleTool(tool: ToolCategory, role: ParentRole): Boolean {
        Timber.d("tool: %s", tool)
        // Counter screens open only for MOTHER; other roles get the history or list screen, which
        // receives the role.
        return when (tool) {
            // Navigation to Lists (Counter if mother, List if others)
            ToolCategory.BABY_KICKS -> {
                if (role == ParentRole.MOTHER) {
                    navigator.openBabyKicksCounter()
                } else {
                    navigator.openBabyKicksHistory(role)
                }
                true
            }
            ToolCategory.BIRTH_PAINS -> {
                if (role == ParentRole.MOTHER) {
                    navigator.openBirthPainsCounter()
                } else {
                    navigator.openBirthPainsList(role)
                }
                true
            }
            ToolCategory.BODY_WEIGHT -> {
                // Only MOTHER opens management, yet the branch returns true for every role, so for
                // other roles the click counts as handled with no navigation.
                if (role == ParentRole.MOTHER) {
                    navigator.openBodyWeightManagement(role)
                }
                true
            }
            ToolCategory.DIARIES -> {
                navigator.openDiaries(role)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * URLやカテゴリ画面などを開くツールの処理.
     */
    fun openToolUrl(tool: ToolCategory): Boolean {
        Timber.d("tool: %s", tool)
        // SUBSIDIES, MAMA_GUIDE and QUICK_CHART share the generic contents screen, while
        // POSTPARTUM and POSTPARTUM_CARE each open their own screen with a URL from resources.
        return when (tool) {
            ToolCategory.SUBSIDIES -> {
                val url = context.getString(R.string.subsidy_categories_url)
                navigator.openContents(url)
                true
            }
            ToolCategory.FOODS -> {
                navigator.openFoodCategories()
                true
            }
            ToolCategory.MEDICAL_CHECK -> {
                navigator.openMedicalCheckSelection(null, true)
                true
            }
            ToolCategory.POSTPARTUM -> {
                val url = context.getString(R.string.postpartum_url)
                navigator.openPostpartum(url)
                true
            }
            ToolCategory.POSTPARTUM_CARE -> {
                val url = context.getString(R.string.postpartum_care_url)
                navigator.openPostpartumCare(url)
                true
            }
            ToolCategory.MAMA_GUIDE -> {
                val url = context.getString(R.string.mama_guide_url)
                navigator.openContents(url)
                true
            }
            ToolCategory.QUICK_CHART -> {
                val url = context.getString(R.string.quick_chart_url)
                navigator.openContents(url)
                true
            }
            else -> false
        }
    }

    /**
     * IDベースのコンテンツを開くツール
     */
    fun openToolContent(tool: ToolCategory, contentId: Int): Boolean {
        Timber.d("tool: %s", tool)
        return when (tool) {
            ToolCategory.POSTPARTUM,
            ToolCategory.POSTPARTUM_CARE -> {
                // Both postpartum categories format the same content URL with contentId and open
                // the postpartum screen, unlike openToolUrl, which uses a separate URL for each.
                val url = context.getString(R.string.postpartum_content_url, contentId)
                navigator.openPostpartum(url)
                true
            }
            ToolCategory.BODY_WEIGHT -> {
                // Here contentId goes straight to the BMI question screen instead of into a URL.
                navigator.openBmiQuestion(contentId)
                true
            }
            else -> false
        }
    }
}
