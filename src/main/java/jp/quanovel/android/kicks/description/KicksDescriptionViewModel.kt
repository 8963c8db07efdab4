package jp.quanovel.android.kicks.description

/**
 * View model of the kicks description dialog for mothers (view pager with two pages). Its binding
 * only holds it; the pages have their own view models.
 */
class KicksDescriptionViewModel
