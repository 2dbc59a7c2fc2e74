package handlers;

import kotlin.jvm.functions.Function1;

/** What an item menu hands the number the user entered to (a reader's go-to-page: PageJumpAction). */
public interface SortCallback extends Function1 {
}
