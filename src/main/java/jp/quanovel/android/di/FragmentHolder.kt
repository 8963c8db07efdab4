/*
 * Wraps a Fragment in a private val; createScreenComponent's argument.
 */
package jp.quanovel.android.di

import androidx.fragment.app.Fragment

class FragmentHolder(private val fragment: Fragment)
