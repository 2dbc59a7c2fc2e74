/*
 * Coroutine body that finds the words touching a rectangle. It walks every line's words and
 * collects the bounds of those that overlap area, in line order and then word order. It never
 * suspends, so invokeSuspend returns the list directly.
 */
package pdf;

import com.artifex.mupdf.fitz.Rect;

import java.util.ArrayList;
import java.util.List;

import common.StateHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.ResultKt;
import words.WordBuilder;

public final class TextExtractor extends SuspendLambda implements Function2 {
    public final List<List<WordBuilder>> lines;
    public final Rect area;
    public final StateHolder sync;

    public TextExtractor(List lines, Rect area, StateHolder sync, Continuation continuation) {
        super(2, continuation);
        this.lines = lines;
        this.area = area;
        this.sync = sync;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TextExtractor(this.lines, this.area, this.sync, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextExtractor) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<Rect> found = new ArrayList<>();
        Rect a = this.area;
        // Sorting the corners lets a rectangle with swapped corners work. For example, area
        // (10,10)-(0,0) becomes left 0, right 10, top 0, bottom 10.
        float left = Math.min(a.x0, a.x1);
        float right = Math.max(a.x0, a.x1);
        float top = Math.min(a.y0, a.y1);
        float bottom = Math.max(a.y0, a.y1);
        for (List<WordBuilder> line : this.lines) {
            for (WordBuilder word : line) {
                Rect b = word.bounds;
                // Touching edges count as overlap: with right at 10, a word running from x 10 to
                // 15 is kept. Words with null bounds are skipped.
                if (b != null && b.x0 <= right && b.x1 >= left && b.y0 <= bottom && b.y1 >= top) {
                    found.add(b);
                }
            }
        }
        return found;
    }
}
