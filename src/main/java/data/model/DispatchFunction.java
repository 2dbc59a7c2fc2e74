/*
 * Two-argument function whose behavior is chosen by the kind fixed at construction. invoke casts
 * both arguments to the types that kind expects, so wrong types throw ClassCastException. The
 * kinds read JSON array elements as floats or RemoteItems, compare ParcelableEntry image values,
 * compare Integers, join coroutine context elements into a string, and fold an element into a
 * coroutine context while keeping any ContinuationInterceptor outermost.
 */
package data.model;

import app.config.RemoteItem;

import app.filetype.ParcelableEntry;

import app.reporting.ReportUploadTask;

import com.tallator.zone.ui.split.PreviewSplitAct;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import runtime.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.ContinuationInterceptor.Key;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 7 takes the default context-folding
     * branch.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0: obj is a JSONArray and obj2 an index; a missing or non-numeric entry
                // yields NaN.
                return Float.valueOf((float) ((JSONArray) obj).optDouble(((Integer) obj2).intValue()));
            case 1:
                JSONArray array = (JSONArray) obj;
                int index = ((Integer) obj2).intValue();
                // reading the table makes sure ReportUploadTask is initialized
                KProperty[] properties = ReportUploadTask.delegatedProperties;
                JSONObject item = array.optJSONObject(index);
                // Kind 1: an entry that is not a JSON object yields null instead of a RemoteItem.
                return item == null ? null : new RemoteItem(item);
            case 2:
                ParcelableEntry otherTag = (ParcelableEntry) obj;
                ParcelableEntry tag = (ParcelableEntry) obj2;
                Long tagStart = tag.image;
                Long otherStart = otherTag.image;
                // Kinds 2 and 3 both answer whether the two entries' image values are equal.
                return Boolean.valueOf(Intrinsics.areEqualNullable(tagStart, otherStart));
            case 3:
                ParcelableEntry otherTag2 = (ParcelableEntry) obj;
                ParcelableEntry tag2 = (ParcelableEntry) obj2;
                Long tagStart2 = tag2.image;
                Long otherStart2 = otherTag2.image;
                return Boolean.valueOf(Intrinsics.areEqualNullable(tagStart2, otherStart2));
            case 4:
                ParcelableEntry otherTag3 = (ParcelableEntry) obj;
                ParcelableEntry tag3 = (ParcelableEntry) obj2;
                Long tagStart3 = tag3.image;
                Long otherStart3 = otherTag3.image;
                // Kind 4 passes obj2's image first and obj's second, the reverse of the argument
                // order.
                return Integer.valueOf(Intrinsics.compareNullable(tagStart3, otherStart3));
            case 5:
                ((Integer) obj2).intValue();
                // Kind 5 only unboxes obj2 as an Integer and returns Unit.
                return Unit.INSTANCE;
            case 6:
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                int splitDefault = PreviewSplitAct.DEFAULT_VALUE;
                // Kind 6 compares the two Integers in argument order.
                return Integer.valueOf(Intrinsics.compareNullable(first, second));
            case 7:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Kind 7 builds a comma-separated list: the first element goes into an empty
                // accumulator without a separator, so folding A and then B gives "A" and then "A,
                // B".
                if (str.length() == 0){
                    return element.toString();
                }
                return str + ", " + element;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                CoroutineContext context = element2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(context, "element");
                // Default branch: any element with the same key is removed first, so the new
                // element replaces it instead of appearing twice.
                CoroutineContext remaining = coroutineContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is returned.
                if (remaining != emptyCoroutineContext) {
                    Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    // Without an interceptor, the element is added after what remains.
                    if (continuationInterceptor == null) {
                        context = new CombinedContext(remaining, element2);
                    } else {
                        // An interceptor is taken out and added back outermost; for example,
                        // folding a Job into [Name, Interceptor] gives
                        // CombinedContext(CombinedContext(Name, Job), Interceptor).
                        CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
                        if (withoutInterceptor == emptyCoroutineContext) {
                            // When the interceptor was the only other element, the result is the
                            // element followed by the interceptor.
                            context = new CombinedContext(element2, continuationInterceptor);
                        } else {
                            context = new CombinedContext(new CombinedContext(withoutInterceptor, element2), continuationInterceptor);
                        }
                    }
                }
                return context;
        }
    }
}
