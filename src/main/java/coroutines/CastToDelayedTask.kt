package coroutines

import coroutines.y0_2
import kotlin.coroutines.CoroutineContext

class CastToDelayedTask : Function1<CoroutineContext.Element?, y0_2?> {

    // 转换为y0_2类型，否则返回null
    override fun invoke(element: CoroutineContext.Element?): y0_2? = element?.run { this as? y0_2 }

    companion object {
        /**
         * The function holds no state, so one shared instance serves every lookup.
         */
        @JvmField
        val instance = CastToDelayedTask()
    }
}
