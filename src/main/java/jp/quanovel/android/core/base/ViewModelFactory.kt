/*
 * Builds ViewModels for ViewModelProvider from an injected map of class-to-Provider bindings. It
 * looks up the exact requested class first. Failing that, it takes the first bound key that is a
 * subtype of the requested class, and it throws if nothing matches.
 */
package jp.quanovel.android.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * lifecycleライブラリのViewModelインスタンス生成を行うためのFactory.
 */
@Suppress("UNCHECKED_CAST")
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,@JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]

        if (creator == null) {
            // For example, requesting a base class returns the first bound subclass; with several
            // matches, the map's iteration order decides which one.
            creator = creators.filterKeys { modelClass.isAssignableFrom(it) }.values.firstOrNull()
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
