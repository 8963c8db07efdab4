package jp.quanovel.android.model

/**
 * アプリ起動時のデータソース
 *
 */
enum class LaunchSource {
    /**
     * The constants carry no data; only their identity distinguishes the source.
     */
    FROM_ARTICLES, // 記事データ
    FROM_NOTIFICATIONS, // アプリ内通知データ
    FROM_PUSH // プッシュ通知データ
}
