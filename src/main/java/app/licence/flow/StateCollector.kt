package app.licence.flow

import app.collector.RefCollector
import app.ref.ValueRef

// Never returns: the source is collected for as long as the coroutine lives.
suspend fun FlowState.collectState(groupCallFlag: GroupCallFlag): Nothing {
  val ref = ValueRef()
  // Each call makes a fresh ValueRef and passes it to RefCollector.
  groupCallFlag.collect(RefCollector(ref, 2, this))
}
