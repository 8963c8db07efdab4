/*
 * Lists three baby stages: none, pregnancy, and born.
 */
package jp.quanovel.android.model

enum class BabyStatus {
    NO_BABY, PREGNANCY, BIRTHED
}
