package coroutines

import coroutines.c0_2
import kotlin.coroutines.CoroutineContext

class CastToBaseTask : Function1<CoroutineContext.Element?, c0_2?> {

    // 转换为c0_2类型，否则返回null
    override fun invoke(element: CoroutineContext.Element?): c0_2? = element?.run { this as? c0_2 }

    companion object {
        /**
         * The function holds no state, so one shared instance serves every lookup.
         */
        @JvmField
        val instance = CastToBaseTask()
    }
}
