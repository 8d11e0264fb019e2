package viewmodel

import androidx.lifecycle.m0_2
import androidx.lifecycle.n_2
import mr.c_2

/**
 * Optional extras and providers default to null when the caller omits them.
 */
class ViewModelArgs<T>(
    val clazz: c_2<T>,
    val owner: n_2,
    val extras: jt.a_2? = null,
    val storeProvider: gr.a_2<m0_2>? = null,
    val factoryProvider: gr.a_2<ht.a_2>? = null
)
