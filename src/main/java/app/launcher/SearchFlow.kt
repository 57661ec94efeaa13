package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A flow whose body is a suspend lambda on its collector (Kotlin's flow builder). */
@Suppress("UNCHECKED_CAST")
class SearchFlow(block: Any) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
