/*
 * Delegates every contract call to an inner contract that the constructor picks once, so this one
 * class can stand for several contracts chosen by id.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Activity-result contracts; the id selects which one (1: ask for one permission). */
public final class ResultContract extends ActivityResultContract {
    public final int id;
    public final ActivityResultContract contract;

    public ResultContract(int id) {
        this.id = id;
        // Only id 1 is handled; any other id throws at construction, so every instance that exists
        // has a contract.
        switch (id) {
            case 1:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            default:
                throw new IllegalStateException("ResultContract " + id);
        }
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        // For a permission request, this returns a result at once, without launching anything,
        // when the permission is already granted.
        return this.contract.getSynchronousResult(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // For the permission contract, the parsed result is a Boolean telling whether the
        // permission was granted.
        return this.contract.parseResult(resultCode, intent);
    }
}
