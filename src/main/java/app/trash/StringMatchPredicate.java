/*
 * Two-argument string predicate that compares the pair with FileOperations.c and records each
 * match in its target. Mode 0 compares with the flag true and increments the target's field a. Any
 * other mode uses false and adds the first string to a List. TrashBinManager.moveToBin uses mode
 * 0, then checks whether a is above zero.
 */
package app.trash;

import app.prefs.flow.FileOperations;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function2;

import zh.t_2;

public final class StringMatchPredicate implements Function2 {
    public final int mode;
    /**
     * The target must be a t_2 for mode 0 and a List for other modes; a wrong type fails with
     * ClassCastException on the first match.
     */
    public final Object target;

    public StringMatchPredicate(Serializable serializable, int i) {
        this.mode = i;
        this.target = serializable;
    }

    public final Boolean matches(String str, String str2) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                FileOperations.a.getClass();
                boolean c4 = FileOperations.c(str, str2, true);
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                if (c4) {
                    ((t_2) obj).a++;
                }
                return Boolean.valueOf(c4);
            default:
                FileOperations.a.getClass();
                boolean c5 = FileOperations.c(str, str2, false);
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                com.bumptech.glide.c_2.r("");
                if (c5) {
                    ((List) obj).add(str);
                }
                return Boolean.valueOf(c5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return matches((String) obj, (String) obj2);
            default:
                return matches((String) obj, (String) obj2);
        }
    }
}
