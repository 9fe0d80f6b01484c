/*
 * Adapts a Kotlin function to a LiveData Observer. Each value is handed to delegate, and equality
 * and hashing follow the wrapped function through FunctionAdapter, so two wrappers around the same
 * function compare equal whatever their kind.
 */
package app.observer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T>(
    private val delegate: (T) -> Unit,
    private val kind: Int
) : Observer<T>, FunctionAdapter {

    /**
     * 实现 Observer 的 onChanged(value: T) 回调
     */
    override fun onChanged(value: T) {
        // Every kind branch invokes delegate the same way, so kind does not change what happens
        // when a value arrives.
        when(kind){
            1-> delegate.invoke(value)
            2-> delegate.invoke(value)
            3-> delegate.invoke(value)
            4-> delegate.invoke(value)
            else-> delegate.invoke(value)
        }
    }

    /**
     * 实现 FunctionAdapter 的 equals
     */
    override fun equals(other: Any?): Boolean {
        return when(kind){
            // Equal only to another Observer that is also a FunctionAdapter with an equal
            // delegate; kind is never compared.
            2-> other is Observer<*> && other is FunctionAdapter && delegate == other.functionDelegate
            3-> other is Observer<*> && other is FunctionAdapter && delegate == other.functionDelegate
            4-> other is Observer<*> && other is FunctionAdapter && delegate == other.functionDelegate
            else-> other is Observer<*> && other is FunctionAdapter && delegate == other.functionDelegate
        }
    }

    /**
     * 实现 FunctionAdapter 的 hashCode
     */
    override fun hashCode(): Int {
        return when(kind){
            2-> delegate.hashCode()
            3-> delegate.hashCode()
            4-> delegate.hashCode()
            else-> delegate.hashCode()
        }
    }

    /**
     * 实现 FunctionAdapter 的 getFunctionDelegate
     */
    override fun getFunctionDelegate(): Function<*> =
        when(kind){
            2-> delegate
            3-> delegate
            4-> delegate
            else-> delegate
        }
}
