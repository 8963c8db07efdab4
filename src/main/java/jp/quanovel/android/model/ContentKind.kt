/*
 * Fixed set of five content kinds, listed in declaration order.
 */
package jp.quanovel.android.model

enum class ContentKind {
    COLUMN,
    Q_AND_A,
    CHAPTER,
    RECOMMENDED,
    FROM_PUSH
}
