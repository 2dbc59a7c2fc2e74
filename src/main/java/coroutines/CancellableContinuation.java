package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The app's cancellable continuation: kotlinx-coroutines' CancellableContinuationImpl, built as the app's
 * suspend functions build it, with the resume mode first and the intercepted continuation second.
 */
public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
