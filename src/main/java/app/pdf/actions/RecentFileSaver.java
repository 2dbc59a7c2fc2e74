/*
 * Coroutine body that writes one FileMetaRecord through FileMetaRepository.DEFAULT.upsert and
 * suspends until the write completes. State 0 starts the call. State 1 is where it resumes,
 * rethrowing any failure from the repository before returning Unit.
 */
package app.pdf.actions;

import filemeta.FileMetaRecord;
import filemeta.FileMetaRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecentFileSaver extends SuspendLambda implements Function2 {
	public int state;
	/**
	 * create copies this reference, so every instance made from this one writes the same record.
	 */
	public final FileMetaRecord documentInfo;

	public RecentFileSaver(final FileMetaRecord documentInfo,
		final Continuation continuation) {
		super(2, continuation);
		this.documentInfo = documentInfo;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		return new RecentFileSaver(this.documentInfo, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((RecentFileSaver) this.create((CoroutineScope) scope,
			(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object obj) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				FileMetaRepository repository = FileMetaRepository.DEFAULT;
				FileMetaRecord record = this.documentInfo;
				// The state changes before upsert, so a resumption does not issue a second write.
				this.state = 1;
				if (repository.upsert(record, this) == suspended) {
					return suspended;
				}
				break;
			case 1:
				// A failed upsert surfaces here as an exception from throwOnFailure.
				ResultKt.throwOnFailure(obj);
				break;
			default:
				throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
		}

		return Unit.INSTANCE;
	}
}
