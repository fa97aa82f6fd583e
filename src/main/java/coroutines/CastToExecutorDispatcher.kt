package coroutines

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class CastToExecutorDispatcher : Function1<CoroutineContext.Element?, ExecutorCoroutineDispatcher?> {

    // 转换为ExecutorCoroutineDispatcher类型，否则返回null
    override fun invoke(element: CoroutineContext.Element?): ExecutorCoroutineDispatcher? = element?.run { this as? ExecutorCoroutineDispatcher }

    companion object {
        /**
         * The function holds no state, so one shared instance serves every lookup.
         */
        @JvmField
        val instance = CastToExecutorDispatcher()
    }
}
