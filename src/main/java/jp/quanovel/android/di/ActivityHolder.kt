/*
 * Wraps an AppCompatActivity, kept public, as createActivityComponent's argument.
 */
package jp.quanovel.android.di

import androidx.appcompat.app.AppCompatActivity

class ActivityHolder(val activity: AppCompatActivity)
