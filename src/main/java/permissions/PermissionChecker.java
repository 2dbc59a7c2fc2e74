/*
 * Checks and requests storage access. On Android R (API 30) and later this is all-files access
 * granted in system settings; below R it is the runtime READ_EXTERNAL_STORAGE permission. A
 * fragment first calls register, which keeps the fragment and makes two result launchers. trigger
 * then opens either the settings screen or the permission dialog, and both results report
 * isGranted to the callback. checker, permissionChecker and INSTANCE are one shared object, so the
 * latest register call replaces the fragment and launchers of earlier ones.
 */
package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class PermissionChecker {
    public static final PermissionChecker checker = new PermissionChecker();
    public static final PermissionChecker permissionChecker = checker;
    public static final PermissionChecker INSTANCE = checker;

    private Fragment fragment;
    private ActivityResultLauncher<Intent> settingsLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;

    public static boolean isGranted(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context) {
        return isGranted(context);
    }

    // Whether the system still shows the permission question, or only the settings screen can grant it.
    public static boolean canAskAgain(Activity activity) {
        // On R and later this is always false, because there only the settings screen grants
        // all-files access.
        if (activity == null || isRestricted()) {
            return false;
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // All-files access is granted in the system settings only.
    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public boolean hasReadPermissions(Context context) {
        return isGranted(context);
    }

    public void register(Fragment fragment, Function1 callback) {
        this.fragment = fragment;
        // Both callbacks ignore the result object and read isGranted again. The settings screen's
        // ActivityResult carries no grant state, and the dialog may grant only some of the
        // requested permissions.
        settingsLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> callback.invoke(isGranted(fragment.getContext())));
        permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> callback.invoke(isGranted(fragment.getContext())));
    }

    public void attach(Fragment fragment, Function1 callback) {
        register(fragment, callback);
    }

    /**
     * Must follow register, since fragment and both launchers are null until then.
     */
    public void trigger() {
        if (isRestricted()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            settingsLauncher.launch(intent);
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }
}
