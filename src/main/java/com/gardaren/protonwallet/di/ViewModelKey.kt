/*
 * Map key annotation: when a ViewModel binding is placed into a map with @IntoMap, Dagger uses the
 * given class as that entry's key.
 */
package com.gardaren.protonwallet.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@Target( AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER )
@MustBeDocumented
@Retention( AnnotationRetention.RUNTIME )
annotation class ViewModelKey( val value : KClass<out ViewModel> )
