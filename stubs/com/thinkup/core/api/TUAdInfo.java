// Stand-in for the ThinkUp ads SDK (not served): information about a shown ad (none is ever shown).
package com.thinkup.core.api;

public class TUAdInfo {
}
