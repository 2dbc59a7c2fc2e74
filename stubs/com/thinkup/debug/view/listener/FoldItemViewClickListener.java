// Stand-in for the ThinkUp ads SDK's debug screen (not served).
package com.thinkup.debug.view.listener;

public interface FoldItemViewClickListener {
}
