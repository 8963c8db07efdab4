/*
 * Wraps a Service privately; createFirebaseServiceComponent's argument.
 */
package jp.quanovel.android.di

import android.app.Service

class ServiceHolder(private val service: Service)
