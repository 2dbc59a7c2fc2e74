package app.main;

import result.ResultUtils;

public final class MainLifecycleHelper extends ResultUtils {
}
