/*
 * Zero-argument Kotlin function bound to one activity that supplies the activity's default
 * CreationExtras each time it is invoked. Both methods switch on the index stored at construction,
 * but every branch in both makes the same call, so any index, including negative ones and ones
 * above 13, yields the owner's default extras.
 */
package ee;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    /**
     * Read only by the switch statements. Because every branch behaves alike, its value does not
     * change the result.
     */
    public final int index;
    public final ComponentActivity owner;

    /**
     * Takes the activity first and the index second. super(0) declares that the function takes no
     * arguments.
     */
    public CreationExtrasSupplier(ComponentActivity l2, int i) {
        super(0);
        this.index = i;
        this.owner = l2;
    }

    /**
     * Asks the owner on every call and stores nothing, so two calls make two separate requests to
     * the activity.
     */
    public final CreationExtras creationExtras() {
        switch (this.index) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 1:
                return this.owner.getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelCreationExtras();
            case 4:
                return this.owner.getDefaultViewModelCreationExtras();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelCreationExtras();
            case 7:
                return this.owner.getDefaultViewModelCreationExtras();
            case 8:
                return this.owner.getDefaultViewModelCreationExtras();
            case 9:
                return this.owner.getDefaultViewModelCreationExtras();
            case 10:
                return this.owner.getDefaultViewModelCreationExtras();
            case 11:
                return this.owner.getDefaultViewModelCreationExtras();
            case 12:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override // yh.a_2
    public final Object invoke() {
        // Cases 0 to 13 and default all delegate to creationExtras, so invoke returns the same as
        // creationExtras for any index.
        switch (this.index) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
