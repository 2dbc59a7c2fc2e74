package app.main;

import common.Intrinsics;

public final class MainNavigationDelegate extends Intrinsics {
}
