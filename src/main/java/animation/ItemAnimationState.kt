package animation

/**
 * Item placement animation state of a lazy list, created with its [kind] and [initialCount].
 */
class ItemAnimationState(
  val kind: Int,
  val initialCount: Int
)
