package feedback

import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel
import com.ant.helper.launcher.module.home.model.Feedback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that sends [feedback] to the server through [FeedbackViewModel.httpReq]. The
 * answer is not passed on (a failure is only logged by httpReq).
 *
 * The trailing continuation argument is the launch-time placeholder and is not used.
 */
class SubmitFeedbackAction(
    private val viewModel: FeedbackViewModel,
    private val feedback: Feedback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.httpReq { it.feedback(feedback) }
    }
}
