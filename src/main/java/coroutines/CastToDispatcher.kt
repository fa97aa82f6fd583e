package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class CastToDispatcher : Function1<CoroutineContext.Element?, CoroutineDispatcher?> {

    // 转换为CoroutineDispatcher类型，否则返回null
    override fun invoke(element: CoroutineContext.Element?): CoroutineDispatcher? = element?.run { this as? CoroutineDispatcher }

    companion object {
        /**
         * The function holds no state, so one shared instance serves every lookup.
         */
        @JvmField
        val instance = CastToDispatcher()
    }
}
