/*
 * Handles a failed read-state save by writing one fixed error message under a fixed Timber tag,
 * whatever the throwable is.
 */
package jp.quanovel.android.presentation.screens.topics

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.tag("TopicContentViewModel").e("Failed to insert AlreadyReadTopicsRepositoryImpl.")
    }
}
